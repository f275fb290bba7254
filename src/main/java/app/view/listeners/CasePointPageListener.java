/*
 * Keeps a page indicator in step with a ViewPager. When a page is selected, its index is stored on
 * the indicator view and the view is redrawn. Scroll progress and scroll-state changes are
 * ignored, so the indicator only moves once a page is selected.
 */
package app.view.listeners;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.view.ViewPagerCasePointView;

public final class CasePointPageListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerCasePointView pointView;

    public CasePointPageListener(ViewPagerCasePointView a) {
        pointView = a;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        this.pointView.currentPage = position;
        this.pointView.invalidate();
    }
}
