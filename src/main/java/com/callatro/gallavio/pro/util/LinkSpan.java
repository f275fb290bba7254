/*
 * A clickable text span that reports taps to a listener and styles its own text. The int type
 * picks the argument passed to the listener's i method on click, while drawing uses the same color
 * and no underline for every type.
 */
package com.callatro.gallavio.pro.util;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.data.m_2;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;

final public class LinkSpan extends ClickableSpan {
    public final Activity activity;
    public final m_2 listener;
    public final int type;

    /**
     * The activity is kept only to resolve the color resource in updateDrawState.
     */
    public LinkSpan(m_2 listener, BaseActivity activity, int type) {
        this.type = type;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Type 0 sends 1 to i; any other type value sends 2.
        switch (type) {
            case 0:
                listener.i(1);
                break;
            default:
                listener.i(2);
                break;
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        switch (type) {
            case 0:
                // super applies the default link styling first, so the color and underline set
                // after it take precedence.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.tc));
                ds.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.tc));
                ds.setUnderlineText(false);
                break;
        }
    }
}
