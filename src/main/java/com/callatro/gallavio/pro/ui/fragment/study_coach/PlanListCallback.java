/*
 * First step of opening a study plan. From the plan list it finds the entry whose id matches
 * planId and builds a text line with the start weight, the target weight and the gain or loss
 * needed per day. It puts that line and the plan's status into an Intent for
 * StudyMyCoachPlanDetailActivity and copies the plan's fields into AppUtils. It then requests page
 * 1 of the plan detail, and PlanDetailCallback uses that to build the day list and start the
 * activity. If no plan matches, the dialog is closed and nothing opens.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyMyCoachPlanDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

public final class PlanListCallback extends TaggedResponseListener {
    public final StudyCoachPlanFragment fragment;
    public final long planId;

    public PlanListCallback(StudyCoachPlanFragment fragment, long planId) {
        super(25);
        this.fragment = fragment;
        this.planId = planId;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpCoachGetStudyPlanListBean body = (HttpCoachGetStudyPlanListBean) data;
        HttpCoachGetStudyPlanListBean.DataBean.ListBean current = null;
        boolean already = false;
        // One pass finds the matching plan and notes whether any plan in the list has status 1. If
        // ids repeat, the later match wins.
        for (HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean : body.getData().getList()) {
            if (planBean.getId() == planId) {
                current = planBean;
            }
            if (planBean.getPlanStatus() == 1) {
                already = true;
            }
        }
        if (current == null) {
            CommonDialogs.dismissDialog();
            return;
        }
        // already also becomes true when the chosen plan itself has status 2 or 4.
        if (current.getPlanStatus() == 2 || current.getPlanStatus() == 4) {
            already = true;
        }

        float weight = Repositories.userDetailRepository.getProfile().getTargetWeight() / 1000f;
        String s = AppUtils.formatWeightWithUnit(weight, 1);
        // The latest scale data is preferred for the start weight, while the fallback record
        // decides whether a weight line can be shown at all.
        ScaleDataBean scaleData1 = Repositories.scaleDataRepository.getLatestScaleData(Repositories.userRepository.getAccount().getAccountId());
        ScaleDataBean scaleData = Repositories.scaleDataRepository.getScaleDataFallback(Repositories.userRepository.getAccount().getAccountId());
        String currWeight;
        if (scaleData != null) {
            int planDays = current.getPlanDays();
            float weight2 = (scaleData1 != null ?
                    scaleData1.getWeight() : scaleData.getWeight()) / 1000f;
            String s2 = AppUtils.formatWeightWithUnit(weight2, 2);
            // weight2 becomes start minus target. A start of 70.0 and a target of 65.0 give 5.0,
            // which is not negative, so the text shows a loss of 5.0, or about 0.1 per day over 50
            // plan days.
            weight2 = weight2 - weight;
            String s3 = AppUtils.formatWeightWithUnit(Math.abs(weight2), 2);
            String s4 = AppUtils.formatWeightWithUnit(Math.abs(weight2 / planDays), 2);
            currWeight = "初始体重：" + s2 + "，目标" + s + "，需要";
            // 判断是增重或减重
            if (weight2 < 0) {
                // 增重
                currWeight += "增重" + s3 + "，每天增重约" + s4;
            } else {
                // 减重
                currWeight += "减重" + s3 + "，每天减重约" + s4;
            }
        } else {
            currWeight = "初始体重：暂无，目标" + s;
        }

        Intent intent = new Intent(fragment.context, StudyMyCoachPlanDetailActivity.class);
        intent.putExtra("planStartTime", current.getPlanStartTime());
        intent.putExtra("status", current.getPlanStatus());
        intent.putExtra("weight", currWeight);
        intent.putExtra("already", already);

        // These AppUtils fields carry plan data to later screens: the title goes in userName, the
        // image in userAvatarKey, the introduction in userLocationName and the plan days in
        // userAge. StudyMyCoachPlanFragment1 and StudyMyCoachPlanFragment2 read them.
        AppUtils.resetUserInfo();
        AppUtils.accountId = current.getId();
        AppUtils.userName = current.getPlanTitle();
        AppUtils.userAvatarKey = current.getPlanImg();
        AppUtils.userLocationName = current.getPlanIntroduction();
        AppUtils.userAge = current.getPlanDays();
        AppUtils.userTimestamp = current.getCreateTime();
        AppUtils.userGender = current.getPlanType();
        new CoachPlanService().loadPage(1, planId, new PlanDetailCallback(this, intent));
    }

    @Override
    public final void a(Object data) {
        super.a(data);
        CommonDialogs.dismissDialog();
    }
}
