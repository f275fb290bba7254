/*
 * Keeps CoachNewStudyActivity's title in step with its three-page pager, showing the study count
 * for the seven-day, one-month or one-year page. The counts come from firstTabIndex,
 * secondTabIndex and thirdTabIndex, which CoachNewStudyPagerList fills in, so that list must be
 * built before any scrolling.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;

public final class CoachNewStudyPageListener implements ViewPager.OnPageChangeListener {

    public final CoachNewStudyActivity activity;

    public CoachNewStudyPageListener(CoachNewStudyActivity coachNewStudyActivity) {
        this.activity = coachNewStudyActivity;
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float v, int i2) {
        // Treat the page as switched once it is more than half scrolled
        int pos = position + (v > 0.5f ? 1 : 0);
        // The title updates during scrolling, not on selection. For example, position 0 with
        // offset 0.6 gives pos 1 and shows the one-month title. A pos above 2 leaves the text as
        // it was.
        switch (pos) {
            case 0:
                this.activity.titleText.setText(String.format(
                        this.activity.getResources().getString(R.string.title_study_total_count_seven_days),
                        this.activity.firstTabIndex));
                break;
            case 1:
                this.activity.titleText.setText(String.format(
                        this.activity.getResources().getString(R.string.title_study_total_count_one_month),
                        this.activity.secondTabIndex));
                break;
            case 2:
                this.activity.titleText.setText(String.format(
                        this.activity.getResources().getString(R.string.title_study_total_count_one_year)
                        , this.activity.thirdTabIndex));
                break;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
