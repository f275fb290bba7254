package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.HttpBaseUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanDetailParams;

import java.util.ArrayList;

/**
 * Receives the days of a running plan that has ended and closes it: status 2 (ended, not yet
 * evaluated) with the number of days the student signed in.
 */
public final class PlanEndCallback extends TaggedResponseListener {
    public final ExpiredPlanCallback parent;
    public final HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan;

    public PlanEndCallback(ExpiredPlanCallback parent, HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan) {
        super(25);
        this.parent = parent;
        this.plan = plan;
    }

    @Override
    public void onSuccess(Object response) {
        close(plan, (HttpNutritionistGetStudyPlanDetailListBean) response, new TaggedResponseListener(26));
    }

    /** Closes a running plan (status 1) with the days of it the student signed in; others are left. */
    public static void close(HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan, HttpNutritionistGetStudyPlanDetailListBean days,
                             HttpBaseUtil.OnResponseListenerBase listener) {
        if (plan.getPlanStatus() != 1) {
            return;
        }
        int signedDays = 0;
        for (HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean day : days.getData().getList()) {
            if (day.getPushCardStatus() == 1) {
                signedDays++;
            }
        }
        NutritionistPlanDetailParams params = new NutritionistPlanDetailParams(plan.getId(), null, null, new ArrayList<>());
        params.put("planStatus", 2);
        params.put("planpunchCardDays", signedDays);
        HttpNutritionistUtil.savePlanDetails(params, listener);
    }
}
