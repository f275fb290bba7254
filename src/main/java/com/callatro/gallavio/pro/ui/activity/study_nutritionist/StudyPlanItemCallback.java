/*
 * Gives each day of a started nutritionist plan its calendar date and saves the days. It holds the
 * plan bean given at construction. When the day list arrives, day i gets the plan's start time
 * plus i days, formatted as yyyy-MM-dd. The whole list is then sent to savePlanDetails under the
 * plan's id.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistStudyPlanBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanDetailParams;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Receives all days of the plan the student has just started and gives them their calendar dates,
 * day 1 on the plan's start day, then saves the days.
 */
public final class StudyPlanItemCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    /**
     * The started plan; its start time and id drive the dates and the save request.
     */
    public final HttpNutritionistStudyPlanBean plan;

    public StudyPlanItemCallback(HttpNutritionistStudyPlanBean plan) {
        super(25);
        this.plan = plan;
    }

    @Override
    public final void onSuccess(Object result) {
        List<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> days = ((HttpNutritionistGetStudyPlanDetailListBean) result).getData().getList();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The days keep the order of the response, so the first entry gets the start day itself.
        for (int i = 0; i < days.size(); i++) {
            // The long literal makes the product long, so large i cannot overflow int. Example: i
            // = 2 gives start + 172800000 ms, two days later. The default time zone applies.
            days.get(i).setRDPlanDate(format.format(new Date(plan.getData().getPlanStartTime() + i * 86400000L)));
        }
        // The days are copied into a new ArrayList; the two middle parameters are null, and the
        // save reply goes to a bare listener.
        HttpNutritionistUtil.savePlanDetails(new NutritionistPlanDetailParams(plan.getData().getId(), null, null, new ArrayList<>(days)),
                new com.bumptech.glide.load.engine.TaggedResponseListener(26));
    }
}
