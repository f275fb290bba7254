/*
 * Takes a loaded study-plan list and, for every plan whose end time is earlier than the holder's
 * currentTime, starts a separate CoachPlanService.loadPage request whose ExpiredPlanCloseCallback
 * receives this callback and that plan.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;

public final class CoachExpiredPlanCallback extends TaggedResponseListener {
    public final CoachStudyHolder studyHolder;

    public CoachExpiredPlanCallback(CoachStudyHolder studyHolder) {
        super(25);
        this.studyHolder = studyHolder;
    }

    @Override
    public void onSuccess(Object object) {
        HttpCoachGetStudyPlanListBean studyPlanListBean = (HttpCoachGetStudyPlanListBean) object;
        for (HttpCoachGetStudyPlanListBean.DataBean.ListBean listBean : studyPlanListBean.getData().getList()) {
            // The comparison is strict, so a plan ending exactly at currentTime is not treated as
            // expired and gets no request.
            if (listBean.getPlanEndTime() < studyHolder.currentTime) {
                CoachPlanService planService = new CoachPlanService();
                planService.loadPage(1, listBean.getId(),new ExpiredPlanCloseCallback(this, listBean));
            }
        }
    }
}
