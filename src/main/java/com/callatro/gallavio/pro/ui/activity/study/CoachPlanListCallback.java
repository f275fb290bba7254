/*
 * Fills the plan screen's shared list with the user's coach plans and reports that the coach half
 * of the load is done. Each plan becomes a StudyMyPlanBean flagged as coach, with its current day
 * counted from the start date. Plans with status 2 or 4 also get a start-end date range and
 * changes in weight, fat and body-fat rate. Both overridden methods set coachLoaded and call
 * refreshListState, which acts only once the nutritionist callback has done the same, so the two
 * requests may finish in either order.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.bean.study.StudyMyPlanBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CoachPlanListCallback extends TaggedResponseListener {
    /**
     * Owns planList, which this callback appends to without clearing; loadPlanList clears it
     * before each new pair of requests.
     */
    public final StudyMyPlanActivity activity;

    public CoachPlanListCallback(StudyMyPlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object object) {
        super.a(object);
        // Marks the coach half done on this path as well, so refreshListState can still show the
        // list or the empty view once the nutritionist half is done.
        this.activity.coachLoaded = true;
        StudyMyPlanActivity.refreshListState(this.activity);
    }

    @Override
    public final void onSuccess(Object object) {
        StudyMyPlanBean bean;
        HttpCoachGetStudyPlanListBean httpReturn = (HttpCoachGetStudyPlanListBean) object;
        // An empty reply adds no rows but still reaches the completion flag below.
        if (httpReturn.getData().getList().size() > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            for (HttpCoachGetStudyPlanListBean.DataBean.ListBean coachPlan : httpReturn.getData().getList()) {
                bean = new StudyMyPlanBean();
                bean.setCreateTime(coachPlan.getCreateTime());
                bean.setIsCoach(true);
                bean.setId(coachPlan.getId());
                bean.setTitle(coachPlan.getPlanTitle());
                bean.setImgUrl(coachPlan.getPlanImg());
                bean.setCurDay(coachPlan.getPlanpunchCardDays());
                // Counts whole days between the start of today and the start of the plan's first
                // day, rounded, as a day the clocks change on is an hour short or long. A plan that
                // started three days ago gives 3; a future start is clamped to 0.
                int curDay = (int) Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(coachPlan.getPlanStartTime())) / (double) (24L * 3600L * 1000L));
                if (curDay < 0)
                    curDay = 0;
                bean.setCurDay(curDay);
                bean.setMaxDay(coachPlan.getPlanDays());
                bean.setStatus(coachPlan.getPlanStatus());
                bean.setAccountId(coachPlan.getCreateUserId()); //创建者.
                // The range ends planDays whole days after the start, so a 30-day plan shows its
                // start date and the date 30 days later. The long factors keep the millisecond
                // product from overflowing int.
                if (coachPlan.getPlanStatus() == 2 || coachPlan.getPlanStatus() == 4) {
                    bean.setDateStr(formatter.format(new Date(coachPlan.getPlanStartTime()))
                            + "-" + formatter.format(new Date(coachPlan.getPlanStartTime() + coachPlan.getPlanDays() * 24L * 3600L * 1000L)));
                    bean.setWeightLoss(coachPlan.getWeightChange());
                    bean.setFatLoss(coachPlan.getFatWeightChange());

                    // The body-fat-rate change is fat over weight after the change minus fat over
                    // weight before. Weight 80 with fat 20 (0.25), changing by -10 and -5, gives
                    // 15/70 - 0.25, about -0.036. A zero starting or resulting weight would divide
                    // by zero, so 0 is stored instead.
                    if (coachPlan.getWeight() != 0.0f && coachPlan.getWeight() + coachPlan.getWeightChange() != 0.0f)
                        bean.setBfrLoss((coachPlan.getFatWeight() + coachPlan.getFatWeightChange()) / (coachPlan.getWeight() + coachPlan.getWeightChange()) - coachPlan.getFatWeight() / coachPlan.getWeight());
                    else
                        bean.setBfrLoss(0);
                }
                //最终添加数据.
                activity.planList.add(bean);
            }
        }
        // Set after all rows are added, so refreshListState never sorts a half-filled coach part.
        this.activity.coachLoaded = true;
        StudyMyPlanActivity.refreshListState(this.activity);
    }
}
