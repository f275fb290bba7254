/*
 * Runs on the activity's handler to copy student and plan data from
 * NutritionistMyStudyHasPlanActivity into one page fragment, chosen by tabIndex. Index 0 gives the
 * first fragment the plan, nickname, head picture and status "ing", then starts its plan-detail
 * load. Indexes 1 and 2 give the second and third fragments the student id, and the second also
 * gets the nickname and head picture. Any other index fills the fifth fragment with the plan list
 * and the student bean.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment5;

import java.util.List;

/**
 * 向各个页签的 Fragment 传入学员和计划数据
 */
public final class StudyHasPlanUpdater implements Runnable {

    public final int tabIndex;
    public final StudyHasPlanFragmentList host;

    public StudyHasPlanUpdater(StudyHasPlanFragmentList host, int tabIndex) {
        this.tabIndex = tabIndex;
        this.host = host;
    }

    @Override
    public void run() {
        NutritionistMyStudyHasPlanActivity activity = host.activity;
        switch (this.tabIndex) {
            case 0: {
                NutritionistMyStudyHasPlanFragment1 fragment = activity.fragment1;
                fragment.plan = activity.planBean;
                fragment.nick = activity.studyBean.getNick();
                fragment.headPicUrl = activity.studyBean.getHeadPicUrl();
                fragment.status = "ing";
                // Called only after the four fields are set, so the load starts with the plan and
                // status in place.
                fragment.loadPlanDetail();
                break;
            }
            case 1: {
                NutritionistMyStudyHasPlanFragment2 fragment = activity.fragment2;
                fragment.studyId = activity.studyBean.getStudyId();
                fragment.nick = activity.studyBean.getNick();
                fragment.headPicUrl = activity.studyBean.getHeadPicUrl();
                break;
            }
            case 2: {
                activity.fragment3.studyId = activity.studyBean.getStudyId();
                break;
            }
            default: {
                // Reads planListBean and fragment5, both of which StudyHasPlanFragmentList sets
                // before it posts index 3.
                List<HttpNutritionistGetStudyPlanListBean.DataBean.ListBean> list = activity.planListBean.getData().getList();
                NutritionistMyStudyHasPlanFragment5 fragment = activity.fragment5;
                fragment.planList = list;
                fragment.managerBean = activity.studyBean;
                break;
            }
        }
    }
}
