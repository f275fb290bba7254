/*
 * Keeps a ViewPager in step with tab selection. Selecting a tab moves the pager to that tab's
 * position, and unselecting does nothing.
 */
package com.callatro.gallavio.pro.view;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerTabSelectedListener implements MyTabLayout.OnTabSelectedListener {

    public final ViewPager viewPager;

    public ViewPagerTabSelectedListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabUnselected(Tab tab) {
        // No-op
    }


    @Override
    public void onTabSelected(Tab tab) {
        viewPager.setCurrentItem(tab.position);
    }

}
