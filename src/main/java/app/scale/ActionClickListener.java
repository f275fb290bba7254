/*
 * Dismisses the shared dialog through CommonDialogs when clicked, unless its action id is 0, in
 * which case a click does nothing.
 */
package app.scale;

import android.view.View;

import com.callatro.gallavio.pro.util.CommonDialogs;
import app.callback.ActivityDialogCallback;

public final class ActionClickListener implements android.view.View.OnClickListener {

    public final int actionId;

    public ActionClickListener(int actionId) {
        this.actionId = actionId;
    }

    private final void ignoreClick(View v) {
    }

    @Override
    public final void onClick(android.view.View v) {
        switch(actionId) {
            case 0:
                break;
            default:
                CommonDialogs.dismissDialog();
                break;
        }
    }

    /**
     * The callback is not kept, and the id is fixed at 16, which takes the default branch, so
     * clicks dismiss the dialog.
     */
    public ActionClickListener(ActivityDialogCallback callback) {
        this.actionId = 16;
    }
}
