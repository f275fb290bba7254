/*
 * Shows the coach's self-introduction from the cert info response and stores it on the activity's
 * coachBean so the screen and the bean agree.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertInfoBean;

public final class CoachIntroCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
   public final StudyCoachInfoActivity activity;

   public CoachIntroCallback(StudyCoachInfoActivity activity) {
      super(25);
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object httpRequestBaseBean) {
      HttpCoachGetCertInfoBean bean = (HttpCoachGetCertInfoBean)httpRequestBaseBean;
      // When data is null, both the bean and the text view keep their previous values.
      if (bean.getData() != null) {
         this.activity.coachBean.setCoachIntroduction(bean.getData().getSelfIntroduction());
         this.activity.introText.setText(bean.getData().getSelfIntroduction());
      }

   }
}
