/*
 * Builds the raw list of page fragments for the student-plan screen: four fragments always, plus a
 * fifth only when planListBean is present and holds at least one plan. Each fragment that needs
 * data gets a StudyHasPlanUpdater posted to the activity's handler, so its data is filled in after
 * this constructor returns.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment3;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment4;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment5;

import java.util.ArrayList;

/**
 * 学员计划页面的 Fragment 列表，有计划数据时追加第五个页签
 */
public final class StudyHasPlanFragmentList extends ArrayList {
    public final NutritionistMyStudyHasPlanActivity activity;

    public StudyHasPlanFragmentList(NutritionistMyStudyHasPlanActivity activity) {
        this.activity=activity;
        activity.fragment1 = new NutritionistMyStudyHasPlanFragment1();
        // Handler.post queues the updater instead of running it here.
        activity.mHandler.post(new StudyHasPlanUpdater(this,0));
        activity.fragment2 = new NutritionistMyStudyHasPlanFragment2();
        activity.mHandler.post(new StudyHasPlanUpdater(this,1));
        activity.fragment3 = new NutritionistMyStudyHasPlanFragment3();
        activity.mHandler.post(new StudyHasPlanUpdater(this,2));
        // fragment4 gets no updater, so no student data is pushed into it from here.
        activity.fragment4 = new NutritionistMyStudyHasPlanFragment4();
        this.add(activity.fragment1);
        this.add(activity.fragment2);
        this.add(activity.fragment3);
        this.add(activity.fragment4);
        if (activity.planListBean != null) {
            if (activity.planListBean.getData().getList().size() > 0) {
                activity.fragment5 = new NutritionistMyStudyHasPlanFragment5();
                // Tab index 3 reaches the updater's default branch, which reads planListBean and
                // fragment5; both are set on this path.
                activity.mHandler.post(new StudyHasPlanUpdater(this,3));
                this.add(activity.fragment5);
            }
        }
    }
}
