/*
 * First step in opening a plan's detail screen. From the plan list response it picks the entry
 * whose id equals planId and builds a weight summary string from the user's target weight and
 * scale records. It puts the summary and plan status on an Intent and copies the plan's fields
 * into static AppUtils fields. It then requests page 1 of the plan's days with a
 * PlanDetailCallback, which opens the activity. If no entry matches, the loading dialog is
 * dismissed and nothing opens; the a(Object) override also only dismisses the dialog.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyMyNutritionistPlanDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

import java.util.List;

public final class PlanListCallback extends TaggedResponseListener
{
    /**
     * The id of the chosen plan, matched against the list ids and passed on to the detail request
     * and to every sign-in bean.
     */
    public final long planId;
    public final StudyNutritionistPlanFragment fragment;

    public PlanListCallback(final StudyNutritionistPlanFragment fragment, final long planId) {
        super(25);
        this.fragment = fragment;
        this.planId = planId;
    }

    @Override
    public void a(Object o) {
        super.a(o);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(final Object o) {
        final List<HttpNutritionistGetStudyPlanListBean.DataBean.ListBean> list = ((HttpNutritionistGetStudyPlanListBean) o).getData().getList();
        HttpNutritionistGetStudyPlanListBean.DataBean.ListBean listBean = null;
        boolean already = false;
        // A single pass does both jobs: the last entry with a matching id wins, and `already`
        // becomes true if any plan in the list has status 1.
        for (final HttpNutritionistGetStudyPlanListBean.DataBean.ListBean listBean2 : list) {
            if (listBean2.getId() == this.planId) {
                listBean = listBean2;
            }
            if (listBean2.getPlanStatus() == 1) {
                already = true;
            }
        }
        if (listBean == null) {
            CommonDialogs.dismissDialog();
            return;
        }
        // The chosen plan's own status of 2 or 4 also counts; both flags are ORed into the
        // "already" extra.
        final boolean statusAlready = listBean.getPlanStatus() == 2 || listBean.getPlanStatus() == 4;
        // Stored weights are divided by 1000, e.g. 65000 becomes 65.0.
        final float targetWeight = Repositories.userDetailRepository.findLatest().getTargetWeight() / 1000.0f;
        final String targetWeightText = AppUtils.formatWeightWithUnit(targetWeight, 1);
        final ScaleDataBean earliestRecord = Repositories.scaleDataRepository.findEarliestByAccountId(Repositories.userRepository.getCurrentUser().getAccountId());
        final ScaleDataBean latestRecord = Repositories.scaleDataRepository.findLatestValidByAccountId(Repositories.userRepository.getCurrentUser().getAccountId());
        String weightText;
        if (latestRecord != null) {
            // planDays is the divisor for the daily figure; with 0 the float division gives
            // infinity or NaN rather than throwing.
            final int planDays = listBean.getPlanDays();
            float weight;
            // earliestRecord is preferred; latestRecord's weight is used only when there is no
            // earliest record.
            if (earliestRecord != null) {
                weight = earliestRecord.getWeight();
            }
            else {
                weight = latestRecord.getWeight();
            }
            final float currentWeight = weight / 1000.0f;
            final String currentWeightText = AppUtils.formatWeightWithUnit(currentWeight, 2);
            // Example: earliest weight 70000 gives 70.0, target 65.0, diff 5.0, so the else
            // branch's wording is used; over 30 days the daily figure is about 0.17. A negative
            // diff picks the first branch, and a diff of exactly 0 falls to the else branch.
            final float weightDiff = currentWeight - targetWeight;
            final String diffText = AppUtils.formatWeightWithUnit(Math.abs(weightDiff), 2);
            final String dailyText = AppUtils.formatWeightWithUnit(Math.abs(weightDiff / planDays), 2);
            // Both branches share this prefix of fixed label, starting weight and target, then add
            // their own wording, the total difference and the daily figure.
            final StringBuilder sb = new StringBuilder();
            sb.append("\u521d\u59cb\u4f53\u91cd\uff1a");
            sb.append(currentWeightText);
            sb.append("\uff0c\u76ee\u6807");
            sb.append(targetWeightText);
            sb.append("\uff0c\u9700\u8981");
            final String prefix = sb.toString();
            if (weightDiff < 0.0f) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(prefix);
                sb2.append("\u589e\u91cd");
                sb2.append(diffText);
                sb2.append("\uff0c\u6bcf\u5929\u589e\u91cd\u7ea6");
                sb2.append(dailyText);
                weightText = sb2.toString();
            }
            else {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(prefix);
                sb3.append("\u51cf\u91cd");
                sb3.append(diffText);
                sb3.append("\uff0c\u6bcf\u5929\u51cf\u91cd\u7ea6");
                sb3.append(dailyText);
                weightText = sb3.toString();
            }
        }
        else {
            // Without latestRecord, the text holds only the fixed label and the target.
            weightText = com.tencent.mm.opensdk.channel.a_2.l("\u521d\u59cb\u4f53\u91cd\uff1a\u6682\u65e0\uff0c\u76ee\u6807", targetWeightText);
        }
        final Intent intent = new Intent(this.fragment.context, StudyMyNutritionistPlanDetailActivity.class);
        intent.putExtra("planStartTime", listBean.getPlanStartTime());
        intent.putExtra("status", listBean.getPlanStatus());
        intent.putExtra("weight", weightText);
        intent.putExtra("already", already || statusAlready);
        // Secondary user info is reset before the static session fields are overwritten with this
        // plan's data.
        AppUtils.resetSecondaryUserInfo();
        AppUtils.deviceSessionId = listBean.getId();
        AppUtils.deviceSessionName = listBean.getPlanTitle();
        // These static fields carry plan data, not device data: image URL, title, introduction and
        // day count are read by StudyMyNutritionistPlanFragment1.
        AppUtils.deviceSessionMac = listBean.getPlanImg();
        AppUtils.deviceSessionToken = listBean.getPlanIntroduction();
        AppUtils.deviceSessionType = listBean.getPlanDays();
        AppUtils.deviceSessionTime = listBean.getCreateTime();
        // From here PlanDetailCallback dismisses the dialog and starts the activity.
        new NutritionistPlanService().loadPage(1, this.planId, new PlanDetailCallback(this, intent));
    }
}
