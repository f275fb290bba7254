/*
 * Converts a study plan's per-day detail response into NutritionistProgramDetailBean items and
 * then opens the plan detail screen. StudyPlanListCallback creates it after choosing a plan,
 * handing over itself and a prepared Intent. The parent supplies the plan id stamped on every
 * sign-in entry and the activity that starts the Intent. For each day, any JSON punch-card content
 * is parsed into sign-in beans and sorted. The finished list is stored in
 * AppUtils.deviceSessionList before the Intent starts, so the next screen can read it. The a
 * override hands the bean to super.a and then dismisses the progress dialog.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class StudyPlanDetailCallback extends TaggedResponseListener {
   public final StudyPlanListCallback parent;
   public final Intent intent;

   public StudyPlanDetailCallback(StudyPlanListCallback parent, Intent intent) {
      super(25);
      this.parent = parent;
      this.intent = intent;
   }

   @Override
   public final void a(Object httpRequestBaseBean) {
      super.a(httpRequestBaseBean);
      CommonDialogs.dismissDialog();
   }

   @Override
   public final void onSuccess(Object httpRequestBaseBean) {
      HttpNutritionistGetStudyPlanDetailListBean bean = (HttpNutritionistGetStudyPlanDetailListBean)httpRequestBaseBean;
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
      ArrayList<NutritionistProgramDetailBean> list = new ArrayList<>();

      HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean bean1;
      // Days are handled in response order, and index i is used both for the position and for the
      // day label.
      for(int i = 0; i < bean.getData().getList().size(); ++i) {
         NutritionistProgramDetailBean bean2 = new NutritionistProgramDetailBean();
         bean1 = bean.getData().getList().get(i);
         bean2.setId(bean1.getId());
         bean2.setCardStatus(bean1.getPushCardStatus());
         bean2.setProgramId(bean1.getAccountRDPlanMainId());
         bean2.setType(bean1.getRDPlanType());
         // The label is the 1-based position, not a date: the first item gets "1" and the third
         // gets "3".
         bean2.setDateStr("" + (i + 1));
         // The date text from the response is kept separately in the second date field.
         bean2.setDateStr2(bean1.getRDPlanDate());
         // With null punch-card content the day is still added, but no sign-in list is set on it
         // here.
         if (bean1.getPunchCardContent() != null) {
            ArrayList<NutritionistProgramSignInBean> signInList = new ArrayList<>();
            // getType() supplies the generic list type, so Gson can build NutritionistPlanInfo
            // elements and not plain maps.
            Type type = (new StudyMyPlanActivity$6$1$1()).getType();
            List<NutritionistPlanInfo> list1 = (List)(new Gson()).fromJson(bean1.getPunchCardContent(), type);
            Iterator iterator = list1.iterator();

            while(iterator.hasNext()) {
               NutritionistPlanInfo nutritionistPlan = (NutritionistPlanInfo)iterator.next();
               NutritionistProgramSignInBean signInBean = new NutritionistProgramSignInBean();
               int typeNo = nutritionistPlan.sequence;
               // A sequence of 0 counts as unset, so totalCount is used. Both the type name and
               // the stored number come from the resolved value.
               if (typeNo == 0) {
                  typeNo = nutritionistPlan.totalCount;
               }

               signInBean.setTypeName(SurveyOptions.getSignInTypeName(typeNo));
               signInBean.setTypeNo(typeNo);
               // The fields are mapped across names: content becomes the remark, title the card
               // time, typeCode the card status and status the sort key used below.
               signInBean.setCardRemark(nutritionistPlan.content);
               signInBean.setCardTime(nutritionistPlan.title);
               signInBean.setCardStatus(nutritionistPlan.typeCode);
               signInBean.setSort(nutritionistPlan.status);
               signInBean.setDetailId(bean1.getId());
               // The program id is the plan id the list callback searched for, not a value taken
               // from this day's item.
               signInBean.setProgramId(this.parent.planId);
               signInList.add(signInBean);
            }

            bean2.setSignInList(signInList);
            if (bean2.getSignInList() != null) {
               // Sorting happens in place, only after every entry of the day has been added.
               Collections.sort(bean2.getSignInList(), new SortComparator(18));
            }
         }

         list.add(bean2);
      }

      // This runs before startActivity so the started screen finds the new list, and it replaces
      // any list stored earlier.
      AppUtils.deviceSessionList = list;
      CommonDialogs.dismissDialog();
      // The Intent was filled by the parent, and this is the only place it is started.
      this.parent.activity.startActivity(intent);
   }
}
