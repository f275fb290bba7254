/*
 * Handles one student's plan list. For each plan whose end time is before the timestamp held in
 * the DetailSortComparator, it calls loadPage on NutritionistPlanService, passing a
 * GeneralParamMap that keeps this callback and that plan.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;

public final class NutritionistExpiredPlanCallback extends TaggedResponseListener {
    public final DetailSortComparator fragmentHolder;

    public NutritionistExpiredPlanCallback(DetailSortComparator detailSortComparator) {
        super(25);
        this.fragmentHolder = detailSortComparator;
    }

    @Override
    public final void onSuccess(Object obj) {
        for (HttpNutritionistGetStudyPlanListBean.DataBean.ListBean listBean : ((HttpNutritionistGetStudyPlanListBean) obj).getData().getList()) {
            // currentTime is fixed when the comparator is built, so every plan in one response is
            // compared against the same moment. A plan ending exactly at that moment is skipped.
            if (listBean.getPlanEndTime() < this.fragmentHolder.currentTime) {
                new NutritionistPlanService().loadPage(1, listBean.getId(), new GeneralParamMap(this, listBean));
            }
        }
    }
}
