/*
 * Requests page 1 of items for each plan in the response whose planEndTime is strictly earlier
 * than the time the StudyPlanRequest stored when the chain started; equal times are skipped. Each
 * request gets a PlanItemCallback holding this callback and that plan.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;

public final class StudyPlanListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyPlanRequest planContext;

    public StudyPlanListCallback(StudyPlanRequest plan) {
        super(25);
        this.planContext = plan;
    }

    @Override
    public final void onSuccess(Object r) {
        HttpCoachGetStudyPlanListBean bean = (HttpCoachGetStudyPlanListBean) r;
        for (HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean : bean.getData().getList()) {
            if (planBean.getPlanEndTime() < planContext.currentTime) {//检查训练计划是否过期
                new CoachPlanService().loadPage(1, planBean.getId(), new PlanItemCallback(this, planBean));
            }
        }
    }
}
