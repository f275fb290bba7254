/*
 * Middle step of the plan-generated message flow. It receives the current user's plans, finds the
 * one named in the message, and decides whether that plan counts as already taken. It then builds
 * a text note from the target and scale weights and copies plan fields into static AppUtils
 * fields. The finished Intent goes to StudyPlanCallback with a page request for that plan. The
 * dialog from onSelect is closed here only when the plan is missing or when a is called.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyMyCoachPlanDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class StudyPlanDetailCallback
        extends TaggedResponseListener {
    public final CoachListCallback owner;
    /**
     * Comes from CoachListCallback and is true when the user's coach list is non-empty.
     */
    public final boolean allowStart;
    public StudyPlanDetailCallback(final CoachListCallback owner, final boolean allowStart) {
        super(25);
        this.owner = owner;
        this.allowStart = allowStart;
    }

    @Override
    public final void a(final Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(final Object obj) {
        final CoachListCallback owningCallback = this.owner;
        final long targetPlanId = owningCallback.planId;
        boolean already = false;
        HttpCoachGetStudyPlanListBean.DataBean.ListBean targetPlan = null;
        // The last plan with the wanted id wins; any plan in status 1 marks the plan as already taken
        for (final HttpCoachGetStudyPlanListBean.DataBean.ListBean plan : ((HttpCoachGetStudyPlanListBean)obj).getData().getList()) {
            if (plan.getId() == targetPlanId) {
                targetPlan = plan;
            }
            if (plan.getPlanStatus() == 1) {
                already = true;
            }
        }
        // A plan id that is not in the list ends the flow quietly after closing the dialog.
        if (targetPlan == null) {
            CommonDialogs.dismissDialog();
            return;
        }
        // The plan also counts as taken unless it is in status 0 and the user has a coach, and
        // once the flag is true it never resets.
        if (targetPlan.getPlanStatus() != 0 || !this.allowStart) {
            already = true;
        }
        // Stored weights are divided by 1000, so a stored target of 60000 becomes 60.0.
        final float targetWeight = freemarker.ext.beans.Repositories.userDetailRepository.findLatest().getTargetWeight() / 1000.0f;
        final String targetWeightStr = AppUtils.formatWeightWithUnit(targetWeight, 1);
        final ScaleDataBean firstScale = freemarker.ext.beans.Repositories.scaleDataRepository.findEarliestByAccountId(freemarker.ext.beans.Repositories.userRepository.getCurrentUser().getAccountId());
        final ScaleDataBean lastScale = freemarker.ext.beans.Repositories.scaleDataRepository.findLatestValidByAccountId(freemarker.ext.beans.Repositories.userRepository.getCurrentUser().getAccountId());
        String weightNote;
        if (lastScale != null) {
            final int planDays = targetPlan.getPlanDays();
            // When there is no earliest record, the latest one stands in as the initial weight.
            final float initialWeight = ((firstScale != null) ? firstScale.getWeight().floatValue() : lastScale.getWeight().floatValue()) / 1000.0f;
            final String wBeforStr = AppUtils.formatWeightWithUnit(initialWeight, 2);
            // Example: an initial weight of 70.0, a target of 60.0 and 30 plan days give
            // needWeight 10.0 and about 0.33 per day, which selects the lose-weight wording. A
            // negative difference selects the gain wording, and both amounts are shown as absolute
            // values.
            final float needWeight = initialWeight - targetWeight;
            final String needWeightStr = AppUtils.formatWeightWithUnit(Math.abs(needWeight), 2);
            final float everyDayWeight = needWeight / planDays;
            final String everyDayWeightStr = AppUtils.formatWeightWithUnit(Math.abs(everyDayWeight), 2);
            if (needWeight < 0.0f) {
                weightNote = "初始体重：" + wBeforStr + "，目标" + targetWeightStr + "，需要" + "增重" + needWeightStr + "，每天增重约" + everyDayWeightStr;
            }
            else {
                weightNote = "初始体重：" + wBeforStr + "，目标" + targetWeightStr + "，需要" + "减重" + needWeightStr + "，每天减重约" + everyDayWeightStr;
            }
        }
        else {
            // With no valid latest scale record, the note shows only the target and no initial
            // weight.
            weightNote = "初始体重：暂无，目标" + targetWeightStr;
        }
        final Intent starter = new Intent(owningCallback.owner.fragment.context, StudyMyCoachPlanDetailActivity.class);
        starter.putExtra("planStartTime", targetPlan.getPlanStartTime());
        starter.putExtra("status", targetPlan.getPlanStatus());
        starter.putExtra("weight", weightNote);
        starter.putExtra("already", already);
        // The fields are cleared first so no value from an earlier plan survives, and then they
        // are filled from this plan.
        AppUtils.resetUserInfo();
        AppUtils.accountId = targetPlan.getId();
        AppUtils.userName = targetPlan.getPlanTitle();
        AppUtils.userAvatarKey = targetPlan.getPlanImg();
        AppUtils.userLocationName = targetPlan.getPlanIntroduction();
        AppUtils.userAge = targetPlan.getPlanDays();
        AppUtils.userTimestamp = targetPlan.getCreateTime();
        AppUtils.userGender = targetPlan.getPlanType();
        // The Intent is not started here but handed to StudyPlanCallback along with the first-page
        // request for this plan.
        new CoachPlanService().loadPage(1, targetPlanId, new StudyPlanCallback(this, starter));
    }
}
