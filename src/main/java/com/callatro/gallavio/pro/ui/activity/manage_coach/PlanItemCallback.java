/*
 * Handles the day list of one plan fetched for the student plan list. While the plan is still
 * running, it counts the signed days and saves the plan with the closing status and that count.
 * This listener carries tag 25, and the save reply goes to a plain listener tagged 26.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanDetailParams;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;

import java.util.ArrayList;

/**
 * Receives the days of a running plan that has ended and closes it: status 2 (ended, not yet
 * evaluated) with the number of days the student signed in.
 */
public final class PlanItemCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyPlanListCallback parent;
    public final HttpCoachGetStudyPlanListBean.DataBean.ListBean plan;

    public PlanItemCallback(StudyPlanListCallback parent, HttpCoachGetStudyPlanListBean.DataBean.ListBean plan) {
        super(25);
        this.parent = parent;
        this.plan = plan;
    }

    @Override
    public final void onSuccess(Object r) {
        // Only status 1 is closed; any other status ignores the reply, so a plan already at status
        // 2 is not saved a second time.
        if (plan.getPlanStatus() != 1) {
            return;
        }
        int signedDays = 0;
        // The raw reply is cast to the detail list bean. For example, three days with push-card
        // statuses 1, 0, 1 give signedDays 2.
        for (HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean day : ((HttpCoachGetStudyPlanDetailListBean) r).getData().getList()) {
            if (day.getPushCardStatus() == 1) {
                signedDays++;
            }
        }
        // Only the plan id and an empty list go into the constructor; the two closing fields are
        // added below by key.
        CoachPlanDetailParams params = new CoachPlanDetailParams(plan.getId(), null, null, new ArrayList<>());
        params.put("planStatus", 2);
        params.put("planpunchCardDays", signedDays);
        HttpCoachUtil.savePlanDetails(params, new com.bumptech.glide.load.engine.TaggedResponseListener(26));
    }
}
