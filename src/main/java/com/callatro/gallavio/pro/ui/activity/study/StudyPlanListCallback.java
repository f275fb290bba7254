/*
 * Handles the response listing the user's study plans. It picks the entry whose id equals planId
 * and works out the "already" flag. From the target weight and the current account's scale records
 * it builds a weight summary text. The Intent for StudyMyNutritionistPlanDetailActivity and the
 * AppUtils deviceSession fields are filled with the chosen plan's data. The Intent is not started
 * here: a detail page request is sent with a StudyPlanDetailCallback, which starts it once the
 * days are loaded. If no entry matches, the dialog is dismissed and nothing opens.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyMyNutritionistPlanDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

import java.util.Iterator;

public final class StudyPlanListCallback extends TaggedResponseListener {
   public final StudyMyPlanActivity activity;
   /**
    * This id is matched against the list, sent with the detail request and copied into every
    * sign-in entry downstream.
    */
   public final long planId;

   public StudyPlanListCallback(StudyMyPlanActivity activity, long planId) {
      super(25);
      this.activity = activity;
      this.planId = planId;
   }

   @Override
   public final void a(Object httpRequestBaseBean) {
      super.a(httpRequestBaseBean);
      CommonDialogs.dismissDialog();
   }

   @Override
   public final void onSuccess(Object httpRequestBaseBean) {
      HttpNutritionistGetStudyPlanListBean bean1 = (HttpNutritionistGetStudyPlanListBean)httpRequestBaseBean;
      Iterator iterator = bean1.getData().getList().iterator();
      HttpNutritionistGetStudyPlanListBean.DataBean.ListBean selectedBean = null;
      boolean hasPending = false;

      HttpNutritionistGetStudyPlanListBean.DataBean.ListBean bean;
      // The whole list is always scanned: with duplicate ids the last match wins, and any plan in
      // status 1, chosen or not, sets the flag.
      while(iterator.hasNext()) {
         bean = (HttpNutritionistGetStudyPlanListBean.DataBean.ListBean)iterator.next();
         if (bean.getId() == this.planId) {
            selectedBean = bean;
         }

         if (bean.getPlanStatus() == 1) {
            hasPending = true;
         }
      }

      if (selectedBean == null) {
         CommonDialogs.dismissDialog();
      } else {
         // The chosen plan's own status of 2 or 4 also sets the flag passed as "already".
         if (selectedBean.getPlanStatus() == 2 || selectedBean.getPlanStatus() == 4) {
            hasPending = true;
         }

         // The stored target is divided by 1000, so 65500 becomes 65.5, shown with one decimal.
         float targetWeightKgF1 = Repositories.userDetailRepository.findLatest().getTargetWeight() / 1000.0F;
         String targetWeight1 = AppUtils.formatWeightWithUnit(targetWeightKgF1, 1);
         ScaleDataBean first = Repositories.scaleDataRepository.findEarliestByAccountId(Repositories.userRepository.getCurrentUser().getAccountId());
         ScaleDataBean last = Repositories.scaleDataRepository.findLatestValidByAccountId(Repositories.userRepository.getCurrentUser().getAccountId());
         String diffWeight;
         // Without a latest valid record the summary only reports the target.
         if (last != null) {
            int planDays = selectedBean.getPlanDays();
            // the first record is the start weight, the last one stands in when there is none
            float nowWeight = (first != null ? first.getWeight().floatValue() : last.getWeight().floatValue()) / 1000.0F;
            String lastWeightF2 = AppUtils.formatWeightWithUnit(nowWeight, 2);
            // Example: a start of 70.0 and a target of 65.5 give +4.5, which takes the lose
            // branch; over 30 plan days that is 0.15 per day.
            float diffWeightFloat = nowWeight - targetWeightKgF1;
            String diffAbs = AppUtils.formatWeightWithUnit(Math.abs(diffWeightFloat), 2);
            // This is float division, so a planDays of 0 gives Infinity, or NaN when the
            // difference is also 0, and no exception.
            String perDayWeight = AppUtils.formatWeightWithUnit(Math.abs(diffWeightFloat / planDays), 2);
            String reachInfo = "初始体重：" + lastWeightF2 + "，目标" + targetWeight1 + "，需要";
            // Only a negative difference takes the gain wording; a difference of exactly 0 takes
            // the lose wording with zero amounts.
            diffWeight = diffWeightFloat < 0.0F ? reachInfo + "增重" + diffAbs + "，每天增重约" + perDayWeight
                  : reachInfo + "减重" + diffAbs + "，每天减重约" + perDayWeight;
         } else {
            diffWeight = com.tencent.mm.opensdk.channel.a_2.l("初始体重：暂无，目标", targetWeight1);
         }

         int index = StudyMyPlanActivity.DEFAULT_INDEX;
         BaseActivity context = this.activity.contextActivity;
         // The Intent is built here but started only by StudyPlanDetailCallback, after the detail
         // page has loaded.
         Intent intent = new Intent(context, StudyMyNutritionistPlanDetailActivity.class);
         intent.putExtra("planStartTime", selectedBean.getPlanStartTime());
         intent.putExtra("status", selectedBean.getPlanStatus());
         intent.putExtra("weight", diffWeight);
         // "already" carries the pending flag worked out by the scan and the status check above.
         intent.putExtra("already", hasPending);
         AppUtils.resetSecondaryUserInfo();
         // The deviceSession fields are reused to carry the chosen plan's id, title, image,
         // introduction, day count and creation time to the next screens.
         AppUtils.deviceSessionId = selectedBean.getId();
         AppUtils.deviceSessionName = selectedBean.getPlanTitle();
         AppUtils.deviceSessionMac = selectedBean.getPlanImg();
         AppUtils.deviceSessionToken = selectedBean.getPlanIntroduction();
         AppUtils.deviceSessionType = selectedBean.getPlanDays();
         AppUtils.deviceSessionTime = selectedBean.getCreateTime();
         (new NutritionistPlanService()).loadPage(1, this.planId, new StudyPlanDetailCallback(this, intent));
      }
   }
}
