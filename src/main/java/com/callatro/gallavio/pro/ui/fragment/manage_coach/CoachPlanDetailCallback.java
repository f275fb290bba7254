/*
 * Stores the loaded plan detail on the fragment and then refreshes its day display. The requested
 * position is used only when the fragment's plan has status 1 and the position is not negative;
 * otherwise day 0 is shown.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;

public final class CoachPlanDetailCallback extends TaggedResponseListener {

    public final CoachMyStudyHasPlanFragment1 fragment;
    public final int position;

    public CoachPlanDetailCallback(CoachMyStudyHasPlanFragment1 fragment, int position) {
        super(25);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        HttpCoachGetStudyPlanDetailListBean planDetailListBean = (HttpCoachGetStudyPlanDetailListBean) object;
        fragment.planDetail = planDetailListBean;
        // A position of -1 therefore falls back to day 0, even for a status-1 plan.
        if (fragment.planBean.getPlanStatus() == 1 && position >= 0) {
            CoachMyStudyHasPlanFragment1.refreshPlanDays(fragment, position);
        } else {
            CoachMyStudyHasPlanFragment1.refreshPlanDays(fragment, 0);
        }
    }
}
