/*
 * Opens the detail screen for one coach plan once the plan list has been fetched again. It finds
 * the plan whose id matches planId and works out whether a plan has already run. It builds a
 * weight summary from the stored target and scale data and puts these into an intent for
 * StudyMyCoachPlanDetailActivity. It then loads the plan's fields into the shared AppUtils user
 * fields and requests the plan's day list. The intent is started from CoachPlanDetailCallback, so
 * the screen opens only after that second request succeeds.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyMyCoachPlanDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

public final class CoachPlanOpenCallback extends TaggedResponseListener {
    public final StudyMyPlanActivity activity;
    /**
     * Id of the plan to open. It is matched against each listed plan and passed on to the detail
     * request and the sign-in rows.
     */
    public final long planId;

    public CoachPlanOpenCallback(StudyMyPlanActivity activity, long planId) {
        super(25);
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public final void a(Object object) {
        super.a(object);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object object) {
        HttpCoachGetStudyPlanListBean httpReturn = (HttpCoachGetStudyPlanListBean) object;
        // Becomes true when any listed plan has status 1, or when the opened plan itself has
        // status 2 or 4; it is sent as the "already" extra.
        boolean alreadyRun = false;
        HttpCoachGetStudyPlanListBean.DataBean.ListBean openPlan = null;
        for (HttpCoachGetStudyPlanListBean.DataBean.ListBean item : httpReturn.getData().getList()) {
            if (item.getId() == planId)
                openPlan = item;
            if (item.getPlanStatus() == 1)
                alreadyRun = true;
        }
        // If the plan is no longer in the list, the dialog is closed and nothing opens.
        if (openPlan == null) {
            CommonDialogs.dismissDialog();
            return;
        }
        if (openPlan.getPlanStatus() == 2 || openPlan.getPlanStatus() == 4)
            alreadyRun = true;

        // The target weight is stored in grams, so 65000 gives 65.0.
        float target = Repositories.userDetailRepository.getUserInfo().getTargetWeight() / 1000.0f;
        String targetWeightStr = AppUtils.formatWeightWithUnit(target, 1);
        // The first stored scale record gives the starting weight when there is one, and the
        // non-empty record is used otherwise. With no non-empty record, the summary shows only the
        // target.
        ScaleDataBean firstData = Repositories.scaleDataRepository.getFirstScaleData(Repositories.userRepository.getCurrentUser().getAccountId());
        ScaleDataBean nonEmptyData = Repositories.scaleDataRepository.getNonEmptyScaleData(Repositories.userRepository.getCurrentUser().getAccountId());
        String weightStr;
        if (nonEmptyData == null)
            weightStr = com.tencent.mm.opensdk.channel.a_2.l("初始体重：暂无，目标", targetWeightStr);
        else {
            int planday = openPlan.getPlanDays();
            // Scale weights are divided by 1000 like the target, so a record of 72500 gives 72.5.
            float curWeight = (firstData != null ? firstData.getWeight().floatValue() : nonEmptyData.getWeight().floatValue()) / 1000.0f;
            String curWeightStr = AppUtils.formatWeightWithUnit(curWeight, 2);
            // A positive change means the start is above the target and the text asks for a loss;
            // a negative change asks for a gain.
            float change = curWeight - target;
            String changeWeightStr = AppUtils.formatWeightWithUnit(Math.abs(change), 2);
            // The daily figure divides by planDays: 72.5 against a 65.0 target over 30 days needs
            // 7.5 in total, about 0.25 a day.
            String changeDayWeightStr = AppUtils.formatWeightWithUnit(Math.abs(change / planday), 2);
            weightStr = "初始体重：" + curWeightStr + "，目标" + targetWeightStr + "，需要";
            if (change < 0)
                weightStr += "增重" + changeWeightStr + "，每天增重约" + changeDayWeightStr;
            else
                weightStr += "减重" + changeWeightStr + "，每天减重约" + changeDayWeightStr;
        }
        int defaultIndex = StudyMyPlanActivity.DEFAULT_INDEX;
        Intent intent = new Intent(this.activity.contextActivity, StudyMyCoachPlanDetailActivity.class);
        intent.putExtra("planStartTime", openPlan.getPlanStartTime());
        intent.putExtra("status", openPlan.getPlanStatus());
        intent.putExtra("weight", weightStr);
        intent.putExtra("already", alreadyRun);
        // Clears the shared user fields, then fills them with the plan's id, title, image,
        // introduction, days, creation time and type for the next screen.
        AppUtils.resetUserInfo();
        AppUtils.accountId = openPlan.getId();
        AppUtils.userName = openPlan.getPlanTitle();
        AppUtils.userAvatarKey = openPlan.getPlanImg();
        AppUtils.userLocationName = openPlan.getPlanIntroduction();
        AppUtils.userAge = openPlan.getPlanDays();
        AppUtils.userTimestamp = openPlan.getCreateTime();
        AppUtils.userGender = openPlan.getPlanType();
        // Requests the first page of this plan's day entries; the intent is started from that
        // callback, not here.
        new CoachPlanService().loadPage(1, planId, new CoachPlanDetailCallback(this, intent));
    }
}
