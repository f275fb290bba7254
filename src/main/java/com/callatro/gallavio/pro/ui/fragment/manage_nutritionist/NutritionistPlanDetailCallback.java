/*
 * Stores a plan detail response on a NutritionistMyStudyHasPlanFragment1 and then rebuilds the
 * fragment's day list for one day.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;

public final class NutritionistPlanDetailCallback extends TaggedResponseListener {
    public final NutritionistMyStudyHasPlanFragment1 fragment;
    public final int position;

    public NutritionistPlanDetailCallback(NutritionistMyStudyHasPlanFragment1 nutritionistMyStudyHasPlanFragment1, int i) {
        super(25);
        this.fragment = nutritionistMyStudyHasPlanFragment1;
        this.position = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        // planDetail is set before refreshDayList runs, so the refresh works on this response.
        this.fragment.planDetail = (HttpNutritionistGetStudyPlanDetailListBean) obj;
        // The requested day is used only when the plan status is 1 and position is zero or more.
        // Any other status, or a position such as -1, falls back to day 0.
        if (this.fragment.plan.getPlanStatus() == 1 && this.position >= 0) {
            NutritionistMyStudyHasPlanFragment1.refreshDayList(this.fragment, this.position);
        } else {
            NutritionistMyStudyHasPlanFragment1.refreshDayList(this.fragment, 0);
        }
    }
}
