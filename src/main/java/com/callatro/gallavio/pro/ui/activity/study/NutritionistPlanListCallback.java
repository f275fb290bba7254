/*
 * Fills the plan screen's shared list with the user's nutritionist plans and marks the
 * nutritionist half of the load as done. It mirrors the coach callback, except that each
 * StudyMyPlanBean is flagged as not coach, which later routes a delete to the nutritionist call.
 * Plans with status 2 or 4 also get a date range and changes in weight, fat and body-fat rate.
 * Setting nutritionistLoaded before calling refreshListState lets the list appear only when both
 * halves have reported.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.bean.study.StudyMyPlanBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NutritionistPlanListCallback
        extends TaggedResponseListener {
    /**
     * Owns planList, which is shared with the coach callback. Rows from both sources are appended
     * to the same list.
     */
    public final StudyMyPlanActivity activity;

    public NutritionistPlanListCallback(StudyMyPlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object object) {
        super.a(object);
        // Marks this half done on this path too, so the screen still settles once the coach half
        // is done.
        this.activity.nutritionistLoaded = true;
        StudyMyPlanActivity.refreshListState(this.activity);
    }

    @Override
    public final void onSuccess(Object object) {
        HttpNutritionistGetStudyPlanListBean httpReturn = (HttpNutritionistGetStudyPlanListBean) object;
        // An empty reply adds nothing but still sets the completion flag below.
        if (httpReturn.getData().getList().size() > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            StudyMyPlanBean bean;
            for (HttpNutritionistGetStudyPlanListBean.DataBean.ListBean nutritionPlan : httpReturn.getData().getList()) {
                bean = new StudyMyPlanBean();
                bean.setCreateTime(nutritionPlan.getCreateTime());
                // The false flag makes deletePlan send this row's delete through the nutritionist
                // call.
                bean.setIsCoach(false);
                bean.setId(nutritionPlan.getId());
                bean.setTitle(nutritionPlan.getPlanTitle());
                bean.setImgUrl(nutritionPlan.getPlanImg());
                bean.setCurDay(nutritionPlan.getPlanpunchCardDays());
                // Counts whole days between the start of today and the start of the plan's first
                // day, rounded, as a day the clocks change on is an hour short or long. A start three
                // days ago gives 3; a future start is clamped to 0.
                int curDay = (int) Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(nutritionPlan.getPlanStartTime())) / (double) (24L * 3600L * 1000L));
                if (curDay < 0)
                    curDay = 0;
                bean.setCurDay(curDay);
                bean.setMaxDay(nutritionPlan.getPlanDays());
                bean.setStatus(nutritionPlan.getPlanStatus());
                bean.setAccountId(nutritionPlan.getCreateUserId()); //创建者.
                // For status 2 or 4, the range runs from the start to planDays later; a 14-day
                // plan spans start to start plus 14 days. The long multiplier avoids int overflow.
                if (nutritionPlan.getPlanStatus() == 2 || nutritionPlan.getPlanStatus() == 4) {
                    bean.setDateStr(formatter.format(new Date(nutritionPlan.getPlanStartTime()))
                            + "-" + formatter.format(new Date(nutritionPlan.getPlanStartTime() + nutritionPlan.getPlanDays() * 24L * 3600L * 1000L)));
                    bean.setWeightLoss(nutritionPlan.getWeightChange());
                    bean.setFatLoss(nutritionPlan.getFatWeightChange());
                    // Body-fat rate after the change minus the rate before: 60 with 15 fat,
                    // changing by -6 and -3, gives 12/54 - 0.25, about -0.028. A zero weight
                    // before or after gives 0 instead of dividing by zero.
                    if (nutritionPlan.getWeight() != 0.0f && nutritionPlan.getWeight() + nutritionPlan.getWeightChange() != 0.0f)
                        bean.setBfrLoss((nutritionPlan.getFatWeight() + nutritionPlan.getFatWeightChange()) / (nutritionPlan.getWeight() + nutritionPlan.getWeightChange()) - nutritionPlan.getFatWeight() / nutritionPlan.getWeight());
                    else
                        bean.setBfrLoss(0);
                }
                //最终添加数据.
                activity.planList.add(bean);
            }
        }
        // Set only after every row is appended, so the combined sort sees this source's full set.
        this.activity.nutritionistLoaded = true;
        StudyMyPlanActivity.refreshListState(this.activity);
    }
}
