/*
 * Builds the three pager pages for CoachNewStudyActivity as CoachManagerFragment instances and
 * also stores them on the activity. It sorts the activity's studyList by pass time into the last
 * 7, 30 and 365 days and records each bucket's size on the activity for the pager title. It sets
 * the seven-day title because that page shows first. It must be constructed only after studyList
 * and titleText are set.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachManagerFragment;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

public final class CoachNewStudyPagerList extends ArrayList {

    public final CoachNewStudyActivity activity;

    public CoachNewStudyPagerList(CoachNewStudyActivity coachNewStudyActivity) {
        this.activity = coachNewStudyActivity;
        coachNewStudyActivity.pendingFragment = new CoachManagerFragment();
        this.activity.doneFragment = new CoachManagerFragment();
        this.activity.commentFragment = new CoachManagerFragment();
        long startOfDay = AppUtils.startOfDay(System.currentTimeMillis());
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // One item can land in several buckets. A 5-day-old item goes into all three, and a
        // 20-day-old one only into the 30-day and 365-day lists.
        for (int i = 0; i < this.activity.studyList.size(); i++) {
            HttpCoachGetStudyListBean.DataBean.ListBean listBean
                    = this.activity.studyList.get(i);
            long startOfDay2 = AppUtils.startOfDay(listBean.getPassTime());
            // Both sides are day starts, so whole days are compared and an item passed exactly 7
            // days ago still counts. 86400000 ms is one day, and 7 days is 604800000, which fits
            // in an int.
            if (86400000 * 7 + startOfDay2 >= startOfDay) {
                arrayList.add(listBean);
            }
            // A long literal is needed here: 30 days is 2592000000 ms, which is above
            // Integer.MAX_VALUE (2147483647), so int multiplication would overflow.
            if (86400000L * 30 + startOfDay2 >= startOfDay) {
                arrayList2.add(listBean);
            }
            // 31536000000 ms is 365 days.
            if (startOfDay2 + 31536000000L >= startOfDay) {
                arrayList3.add(listBean);
            }
        }
        this.activity.firstTabIndex = arrayList.size();
        this.activity.secondTabIndex = arrayList2.size();
        this.activity.thirdTabIndex = arrayList3.size();
        this.activity.titleText.setText(String.format(
                this.activity.getResources().getString(
                        R.string.title_study_total_count_seven_days),
                this.activity.firstTabIndex));
        this.activity.pendingFragment.dataList = arrayList;
        this.activity.doneFragment.dataList = arrayList2;
        this.activity.commentFragment.dataList = arrayList3;
        // The order of the add calls fixes the page order 0, 1, 2, matching the title cases in
        // CoachNewStudyPageListener.
        add(this.activity.pendingFragment);
        add(this.activity.doneFragment);
        add(this.activity.commentFragment);
    }
}
