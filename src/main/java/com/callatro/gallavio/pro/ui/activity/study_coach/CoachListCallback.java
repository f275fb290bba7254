/*
 * Controls the bind-coach prompt on the coach info screen. A non-empty list of the user's coaches
 * hides the prompt. An empty list falls through to the a override, which shows it for any non-null
 * bean.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetMyListBean;

public final class CoachListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
   public final StudyCoachInfoActivity activity;

   public CoachListCallback(StudyCoachInfoActivity activity) {
      super(25);
      this.activity = activity;
   }

   @Override
   public final void a(Object httpRequestBaseBean) {
      if (httpRequestBaseBean != null) {
         // 0 is VISIBLE; a null bean leaves the prompt unchanged.
         this.activity.bindCoachView.setVisibility(0);
      }

   }

   @Override
   public final void onSuccess(Object httpRequestBaseBean) {
      if (((HttpCoachGetMyListBean)httpRequestBaseBean).getData().getList().size() > 0) {
         // 8 is GONE, so the hidden prompt takes up no space.
         this.activity.bindCoachView.setVisibility(8);
      } else {
         this.a(httpRequestBaseBean);
      }

   }
}
