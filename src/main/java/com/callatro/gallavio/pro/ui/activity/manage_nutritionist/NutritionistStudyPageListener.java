/*
 * Updates NutritionistNewStudyActivity's title while its three pages are dragged. The title shows
 * the count for the page that is mostly in view: tabIndex for page 0, pageIndex for page 1 and
 * lastPageIndex for page 2.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import androidx.viewpager.widget.ViewPager;

public final class NutritionistStudyPageListener implements ViewPager.OnPageChangeListener {

    public final NutritionistNewStudyActivity activity;

    public NutritionistStudyPageListener(NutritionistNewStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        // The title follows the next page once it is more than half scrolled in
        position = position + (v > 0.5f ? 1 : 0);
        // At position 0 with offset 0.6 the case becomes 1, so the page-1 title shows. Positions
        // above 2 leave the title unchanged.
        switch (position) {
            case 0:
                activity.titleText.setText(String.format(activity.getResources().getString(2131755628), activity.tabIndex));
                break;
            case 1: {
                activity.titleText.setText(String.format(activity.getResources().getString(2131755626), activity.pageIndex));
                break;
            }
            case 2: {
                activity.titleText.setText(String.format(activity.getResources().getString(2131755630), activity.lastPageIndex));
                break;
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
