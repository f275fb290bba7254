package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.PlanEndCallback;

/**
 * Receives the days of a running plan that has ended and closes it: status 2 (ended, not yet
 * evaluated) with the number of days the student signed in; the tab reloads after
 * (NutritionistResultCallback type 1). The close itself is PlanEndCallback.close, as on the activity side.
 */
public final class GeneralParamMap extends TaggedResponseListener {
    public final NutritionistExpiredPlanCallback planCallback;
    public final HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan;

    public GeneralParamMap(NutritionistExpiredPlanCallback planCallback, HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan) {
        super(25);
        this.planCallback = planCallback;
        this.plan = plan;
    }

    @Override
    public void onSuccess(Object response) {
        PlanEndCallback.close(plan, (HttpNutritionistGetStudyPlanDetailListBean) response, new NutritionistResultCallback(1, this));
    }
}
