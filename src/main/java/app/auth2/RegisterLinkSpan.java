/*
 * Makes a tappable span of text on the registration screen, matching the login span. A tap posts
 * BroadcastIntent 1036 for type 0, or 1037 for any other type, through the fragment. The text is
 * drawn underlined in one colour resource.
 */
package app.auth2;

import androidx.core.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.callatro.gallavio.pro.ui.fragment.auth.AuthRegisterFragment;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;

public final class RegisterLinkSpan extends ClickableSpan {
    public RegisterLinkSpan(AuthRegisterFragment authRegisterFragment, int type) {
        this.type = type;
        this.fragment = authRegisterFragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects 1036; any other type, negatives included, falls to the default branch and
        // posts 1037.
        switch (this.type) {
            case 0:
                this.fragment.postEvent(new BroadcastIntent(1036, new ArrayList<>()));
                break;
            default:
                this.fragment.postEvent(new BroadcastIntent(1037, new ArrayList<>()));
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Called by Android before the span is drawn; the colour is resolved again from
        // fragment.context on each call.
        switch (this.type) {
            case 0:
                textPaint.setColor(ContextCompat.getColor(this.fragment.context, 2131034163));
                textPaint.setUnderlineText(true);
                break;
            default:
                textPaint.setColor(ContextCompat.getColor(this.fragment.context, 2131034163));
                textPaint.setUnderlineText(true);
                break;
        }
    }

    public final int type;
    public final AuthRegisterFragment fragment;
}
