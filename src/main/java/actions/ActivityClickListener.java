package actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.http.HttpConfig;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;

/**
 * Click handler that opens a page from a dialog; tag 4 = the help page (help icon of the target
 * weight picker).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int tag;
    public final Activity activity;

    public ActivityClickListener(int tag, Activity activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 4:
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", HttpConfig.HTTP_USE_HELP_API);
                activity.startActivity(intent);
                break;
        }
    }
}
