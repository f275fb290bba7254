package task;

import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleSingleShareResultActivity;

/**
 * Scroll steps of the single-record share card; kind picks the step.
 * 1: the header is filled: start at the top of the card.
 * 0: the card is complete: bring it into view from the top again after its rows were added.
 */
public final class ScrollRunnable implements Runnable {
    public final ScaleSingleShareResultActivity activity;
    public final int kind;

    public ScrollRunnable(ScaleSingleShareResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.scrollContainer.scrollTo(0, 0);
        } else {
            activity.scrollContainer.smoothScrollTo(0, 0);
        }
    }
}
