/*
 * Dates each day of a plan detail response: index i gets the plan's start time plus i whole days,
 * formatted as yyyy-MM-dd. The dated list is then sent to HttpCoachUtil.savePlanDetails under the
 * plan's id.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachStudyPlanBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanDetailParams;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Receives all days of the plan the student has just started and gives them their calendar dates,
 * day 1 on the plan's start day, then saves the days.
 */
public final class EditPlanInitListener extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final HttpCoachStudyPlanBean plan;

    public EditPlanInitListener(HttpCoachStudyPlanBean plan) {
        super(25);
        this.plan = plan;
    }

    @Override
    public final void onSuccess(Object result) {
        List<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> days = ((HttpCoachGetStudyPlanDetailListBean) result).getData().getList();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 0; i < days.size(); i++) {
            // The L suffix keeps i * 86400000 in long arithmetic; as int it would overflow from i
            // = 25, since 25 * 86400000 = 2,160,000,000. Example: i = 2 yields the start day plus
            // two days.
            days.get(i).setCoachPlanDate(format.format(new Date(plan.getData().getPlanStartTime() + i * 86400000L)));
        }
        HttpCoachUtil.savePlanDetails(new CoachPlanDetailParams(plan.getData().getId(), null, null, new ArrayList<>(days)),
                new com.bumptech.glide.load.engine.TaggedResponseListener(26));
    }
}
