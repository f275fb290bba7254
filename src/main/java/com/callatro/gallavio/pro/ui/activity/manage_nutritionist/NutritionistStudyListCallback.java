/*
 * Sorts the nutritionist's students from a study-list response into four lists for the manager's
 * fragments: uncommented, plan still running, plan ended, and warning. Each student lands in
 * exactly one of the first three, while the warning list is filled separately from the body
 * indicators. An unfiltered load also replaces allStudyList, and each student whose plan has ended
 * triggers a separate plan-list request.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetStudyListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.activity.manage_coach.PostTask;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.WarningUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 营养师学员列表的网络回调，按评价状态、计划是否结束和预警分组
 */
public final class NutritionistStudyListCallback extends TaggedResponseListener {

    public final NutritionistManagerActivity activity;
    /**
     * Search text for this request; an empty key marks an unfiltered load.
     */
    public final String searchKey;

    public NutritionistStudyListCallback(NutritionistManagerActivity activity, String key) {
        super(25);
        this.activity = activity;
        this.searchKey = key;
    }

    @Override
    public void onSuccess(Object response) {
        HttpNutritionistGetStudyListBean httpNutritionistGetStudyListBean = (HttpNutritionistGetStudyListBean) response;

        // Only an unfiltered load refreshes allStudyList, so a search result never overwrites the
        // full list.
        if (searchKey.equals("")) {
            activity.allStudyList = new ArrayList<>();
            activity.allStudyList.addAll(httpNutritionistGetStudyListBean.getData().getList());
        }

        List<HttpNutritionistGetStudyListBean.DataBean.ListBean> listBean7 = new ArrayList<>();
        List<HttpNutritionistGetStudyListBean.DataBean.ListBean> listBean7End = new ArrayList<>();
        List<HttpNutritionistGetStudyListBean.DataBean.ListBean> listEvalA = new ArrayList<>();
        List<HttpNutritionistGetStudyListBean.DataBean.ListBean> listEvalC = new ArrayList<>();
        for (int i = 0; i < httpNutritionistGetStudyListBean.getData().getList().size(); i++) {
            HttpNutritionistGetStudyListBean.DataBean.ListBean info = httpNutritionistGetStudyListBean.getData().getList().get(i);
            // Both times are cut to day starts, so a plan ending today still counts as running;
            // the ended test needs an end day strictly before today.
            long endTime = AppUtils.startOfDay(info.getPlanEndTime());
            long now = AppUtils.startOfDay(System.currentTimeMillis());
            // The warning flag is recomputed from the seven indicator results and written back
            // onto the item before grouping.
            info.setWarningStudy(WarningUtil.hasAbnormalIndicator(info.getWeightResult(),
                    info.getBmiResult(), info.getBfrResult(), info.getRomResult(), info.getPpResult(),
                    info.getUviResult(), info.getBmrResult()));
            if (info.isWarningStudy()) {
                listEvalC.add(info);
            }
            // a plan that has ended is closed in the background
            if (info.getPlanEndTime() > 0 && endTime < now) {
                // Each ended student gets its own ExpiredPlanCallback, with a holder stamped at
                // the current time.
                new NutritionistPlanService().loadPlans(info.getCreateUserId(), new ExpiredPlanCallback(new PlanTimeHolder(System.currentTimeMillis())));
            }
            // Comment status 0 wins over the end date, so an uncommented student goes to the first
            // list even if the plan has ended.
            if (info.getCommentStatus() == 0) {
                listEvalA.add(info);
            } else if (endTime >= now) {
                listBean7.add(info);
            } else {
                listBean7End.add(info);
            }
        }

        activity.uncommentedFragment.studyList = listEvalA;
        activity.inPlanFragment.studyList = listBean7;
        activity.planEndedFragment.studyList = listBean7End;
        activity.warningFragment.studyList = listEvalC;
        // All four lists are assigned before the task is posted, so it runs with every list in
        // place.
        activity.handler.post(new PostTask(3,this));
    }
}
