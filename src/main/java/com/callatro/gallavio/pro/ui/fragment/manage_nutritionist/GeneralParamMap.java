package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.bumptech.glide.load.engine.v;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanDetailParams;

import java.util.ArrayList;

/**
 * Receives the days of a running plan that has ended and closes it: status 2 (ended, not yet
 * evaluated) with the number of days the student signed in; the tab reloads after
 * (NutritionistResultCallback type 1). Activity-side twin: PlanEndCallback.
 */
public final class GeneralParamMap extends v {
    public final NutritionistExpiredPlanCallback planCallback;
    public final HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan;

    public GeneralParamMap(NutritionistExpiredPlanCallback planCallback, HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan) {
        super(25);
        this.planCallback = planCallback;
        this.plan = plan;
    }

    @Override
    public void onSuccess(Object response) {
        if (plan.getPlanStatus() != 1) {
            return;
        }
        int signedDays = 0;
        for (HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean day : ((HttpNutritionistGetStudyPlanDetailListBean) response).getData().getList()) {
            if (day.getPushCardStatus() == 1) {
                signedDays++;
            }
        }
        NutritionistPlanDetailParams params = new NutritionistPlanDetailParams(plan.getId(), null, null, new ArrayList<>());
        params.put("planStatus", 2);
        params.put("planpunchCardDays", signedDays);
        HttpNutritionistUtil.savePlanDetails(params, new NutritionistResultCallback(1, this));
    }
}
