/*
 * Ends the newbie guide no matter where the user taps. onOutside and onInside do the same work:
 * each calls MainActivity.onGuideFinished first, then writes NEWBIE_GUIDE as true and commits it,
 * so the stored flag is set after the activity has been told.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.NewbieGuideView;

public final class NewbieGuideFinishListener implements NewbieGuideView.OnSelectListener {
    public final MainActivity activity;
    public NewbieGuideFinishListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onOutside() {
        MainActivity.onGuideFinished(this.activity);
        AppUtils.prefsEditor.putBoolean("NEWBIE_GUIDE", true);
        AppUtils.prefsEditor.commit();
    }

    @Override
    public final void onInside() {
        MainActivity.onGuideFinished(this.activity);
        AppUtils.prefsEditor.putBoolean("NEWBIE_GUIDE", true);
        AppUtils.prefsEditor.commit();
    }
}
