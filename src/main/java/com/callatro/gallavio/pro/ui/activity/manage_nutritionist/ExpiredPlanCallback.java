/*
 * Scans a student's plan list, and for each plan whose end time is earlier than the holder's check
 * time, starts a separate page-1 NutritionistPlanService request with a PlanEndCallback bound to
 * that plan.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;

/**
 * 学员计划列表的网络回调，对已过期的计划逐个发起请求
 */
public final class ExpiredPlanCallback extends TaggedResponseListener {
    public final PlanTimeHolder holder;

    public ExpiredPlanCallback(PlanTimeHolder holder) {
        super(25);
        this.holder=holder;
    }

    @Override
    public void onSuccess(Object response) {
        HttpNutritionistGetStudyPlanListBean httpNutritionistGetStudyPlanListBean = (HttpNutritionistGetStudyPlanListBean) response;
        for (HttpNutritionistGetStudyPlanListBean.DataBean.ListBean listBean : httpNutritionistGetStudyPlanListBean.getData().getList()) {
            // Compares raw millisecond times, not day starts, so a plan ending earlier the same
            // day already counts once its end time has passed.
            if (listBean.getPlanEndTime() < holder.checkTime) {
                new NutritionistPlanService().loadPage(1, listBean.getId(),
                        new PlanEndCallback(this, listBean));
            }
        }

    }
}
