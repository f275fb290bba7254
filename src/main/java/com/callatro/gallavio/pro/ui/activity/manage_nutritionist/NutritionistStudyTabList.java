/*
 * Builds the page list for NutritionistNewStudyActivity from three NutritionistManagerFragment
 * instances. They hold the studies passed within the last 7, 30 and 365 days. The buckets overlap,
 * so a study passed 3 days ago appears in all three. The constructor also stores each bucket's
 * size on the activity and sets the first page's title, so studyList and titleText must be ready
 * before it runs.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetStudyListBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistManagerFragment;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

public final class NutritionistStudyTabList extends ArrayList {

    public final NutritionistNewStudyActivity activity;

    public NutritionistStudyTabList(NutritionistNewStudyActivity activity) {
        this.activity = activity;
        activity.pendingStudyFragment = new NutritionistManagerFragment();
        activity.activeStudyFragment = new NutritionistManagerFragment();
        activity.finishedStudyFragment = new NutritionistManagerFragment();

        long currentTime = AppUtils.startOfDay(System.currentTimeMillis());
        ArrayList<HttpNutritionistGetStudyListBean.DataBean.ListBean> weekList = new ArrayList<>();
        ArrayList<HttpNutritionistGetStudyListBean.DataBean.ListBean> monthList = new ArrayList<>();
        ArrayList<HttpNutritionistGetStudyListBean.DataBean.ListBean> yearList = new ArrayList<>();
        for (int i = 0; i < activity.studyList.size(); i++) {
            HttpNutritionistGetStudyListBean.DataBean.ListBean bean = (HttpNutritionistGetStudyListBean.DataBean.ListBean) activity.studyList.get(i);
            long time = AppUtils.startOfDay(bean.getPassTime());
            // The L suffix keeps the products in long arithmetic, since 365 days is 31,536,000,000
            // ms and beyond the int range. A study passed 10 days ago misses the 7-day window but
            // lands in the other two.
            if (time + 1000L * 60 * 60 * 24 * 7 >= currentTime) {
                weekList.add(bean);
            }
            if (time + 1000L * 60 * 60 * 24 * 30 >= currentTime) {
                monthList.add(bean);
            }
            if (time + 1000L * 60 * 60 * 24 * 365 >= currentTime) {
                yearList.add(bean);
            }
        }
        activity.tabIndex = weekList.size();
        activity.pageIndex = monthList.size();
        activity.lastPageIndex = yearList.size();

        activity.titleText.setText(String.format(activity.getResources().getString(2131755628), activity.tabIndex));
        activity.pendingStudyFragment.studyList = weekList;
        activity.activeStudyFragment.studyList = monthList;
        activity.finishedStudyFragment.studyList = yearList;

        // Added in week, month and year order, which matches the positions 0, 1 and 2 that
        // NutritionistStudyPageListener maps to these counts.
        add(activity.pendingStudyFragment);
        add(activity.activeStudyFragment);
        add(activity.finishedStudyFragment);

    }

}
