/*
 * On page selection, the page index is stored as the point view's currentItem and the view is
 * redrawn. Scroll progress and scroll-state changes are ignored, so the highlighted point changes
 * only when a page becomes selected.
 */
package app.view.listeners;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.view.ViewPagerPointView;

public final class PointPageListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerPointView pointView;

    public PointPageListener(ViewPagerPointView a) {
        pointView = a;

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        this.pointView.currentItem = position;
        this.pointView.invalidate();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
