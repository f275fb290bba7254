/*
 * Forwards any tap on the guide, inside or outside, to MainActivity.onGuideStepSelected with the
 * stored activity. The two handlers are identical, so where the user taps does not change what
 * happens next.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.view.NewbieGuideView;

public final class NewbieGuideSelectListener implements NewbieGuideView.OnSelectListener {
    public final MainActivity activity;
    public NewbieGuideSelectListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onOutside() {
        MainActivity.onGuideStepSelected(this.activity);
    }

    @Override
    public final void onInside() {
        MainActivity.onGuideStepSelected(this.activity);
    }
}
