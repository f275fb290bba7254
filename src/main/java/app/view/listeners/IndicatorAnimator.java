/*
 * Animates a tab indicator's left and right edges from start to end positions, driven by a
 * ValueAnimator's update callbacks. Each frame writes the interpolated edges into the
 * TabIndicatorLayout and schedules a redraw on the next animation frame.
 */
package app.view.listeners;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.callatro.gallavio.pro.view.TabIndicatorLayout;

public final class IndicatorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final TabIndicatorLayout view;
    public final int startLeft;
    public final int endLeft;
    public final int startRight;
    public final int endRight;

    public IndicatorAnimator(TabIndicatorLayout tabIndicatorLayout
            , int startLeft, int endLeft
            , int startRight, int endRight) {

        this.view = tabIndicatorLayout;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRight;
        this.endRight = endRight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float t = valueAnimator.getAnimatedFraction();
        // Linear interpolation of both indicator edges.
        int left = Math.round((this.endLeft - this.startLeft) * t) + this.startLeft;
        int right = Math.round(t * (this.endRight - this.startRight)) + this.startRight;
        TabIndicatorLayout view = this.view;
        // The redraw is skipped when rounding leaves both edges the same as in the last frame.
        if (left == view.indicatorLeft && right == view.indicatorRight) {
            return;
        }
        view.indicatorLeft = left;
        view.indicatorRight = right;
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
