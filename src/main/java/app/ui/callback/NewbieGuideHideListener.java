/*
 * Hides the guide overlay on any tap. onOutside and onInside both set the activity's guideView to
 * GONE, which also removes it from layout, and do nothing else, so no preference or guide state
 * changes here.
 */
package app.ui.callback;

import android.view.View;

import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.view.NewbieGuideView;

public final class NewbieGuideHideListener implements NewbieGuideView.OnSelectListener {
    public final MainActivity activity;
    public NewbieGuideHideListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onOutside() {
        this.activity.guideView.setVisibility(View.GONE);
    }

    @Override
    public final void onInside() {
        this.activity.guideView.setVisibility(View.GONE);
    }
}
