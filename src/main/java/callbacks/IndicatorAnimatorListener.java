package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.callatro.gallavio.pro.view.TabIndicatorLayout;

/**
 * End of the indicator animation of a tab strip: the indicator now rests on the target tab.
 */
public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final TabIndicatorLayout view;
    public final int position;
    public final int tag;

    public IndicatorAnimatorListener(TabIndicatorLayout view, int position, int tag) {
        this.view = view;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.selectedPosition = position;
        view.positionOffset = 0f;
    }
}
