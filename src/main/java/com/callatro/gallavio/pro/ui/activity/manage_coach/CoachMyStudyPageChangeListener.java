/*
 * Moves the add-plan button with the ViewPager while the first page is being dragged, and hides it
 * once a later page is the leftmost visible one. onPageScrolled reports the leftmost visible page,
 * so position 0 covers the whole drag from the first page toward the second.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CoachMyStudyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CoachMyStudyHasPlanActivity activity;

    public CoachMyStudyPageChangeListener(CoachMyStudyHasPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position > 0) {
            // 隐藏
            activity.addPlanButton.setVisibility(View.GONE);
        } else {
            // 显示并调整边距
            int offset = (int) activity.titleOffsetPx + positionOffsetPixels;
            // titleOffsetPx is truncated to int before the drag is added; e.g. 40 plus a 100 px
            // drag gives a margin of 140.
            ViewGroup.MarginLayoutParams cardLayoutParams =
                    (ViewGroup.MarginLayoutParams)activity.addPlanButton.getLayoutParams();
            // The right margin grows by the pixels dragged, so the button tracks the page;
            // setLayoutParams is what makes the new margin take effect in layout.
            cardLayoutParams.rightMargin = offset;
            activity.addPlanButton.setLayoutParams(cardLayoutParams);
            activity.addPlanButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
