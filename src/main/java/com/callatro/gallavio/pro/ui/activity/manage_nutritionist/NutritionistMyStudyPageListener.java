/*
 * Page-change listener for NutritionistMyStudyHasPlanActivity that ties the edit-plan button to
 * the first page; onPageSelected and onPageScrollStateChanged do nothing.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NutritionistMyStudyPageListener implements ViewPager.OnPageChangeListener {
    public final NutritionistMyStudyHasPlanActivity activity;

    public NutritionistMyStudyPageListener(NutritionistMyStudyHasPlanActivity activity) {
        this.activity = activity;
    }

    // Moves the edit button along with the first page while it scrolls and hides it on later pages
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position > 0) {
            // 8 is View.GONE, so from page 1 onward the button takes no space.
            this.activity.editPlanButton.setVisibility(8);
            return;
        }
        // The right margin grows with the scroll. With marginPx at 40 and 120 pixels scrolled
        // toward page 1, it becomes 160, which pushes the button left as the page slides away.
        int rPx = (int) this.activity.marginPx + positionOffsetPixels;
        ViewGroup.MarginLayoutParams lParams = (ConstraintLayout.LayoutParams) this.activity.editPlanButton.getLayoutParams();
        lParams.rightMargin = rPx;
        this.activity.editPlanButton.setLayoutParams(lParams);
        // 0 is View.VISIBLE, which brings the button back when the pager returns to page 0.
        this.activity.editPlanButton.setVisibility(0);
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
