/*
 * Records whether the case has a like entry in the queried list. It sets likeStatusLoaded and
 * stores the first entry's id in likeId, or -1 when the list is empty. likeIcon is tinted
 * warmGreenTitle or nearPlaceholder to match.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import androidx.core.content.ContextCompat;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseLikeListBean;

public final class CaseLikeStatusCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
   public final StudyCoachCaseDetailActivity activity;

   public CaseLikeStatusCallback(StudyCoachCaseDetailActivity activity) {
      super(25);
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object dataBean) {
      // The flag is set before the list is examined, so it marks that a response arrived, whatever
      // its content.
      this.activity.likeStatusLoaded = true;
      HttpGetCaseLikeListBean httpLikesCallBean = (HttpGetCaseLikeListBean)dataBean;
      if (httpLikesCallBean.getData().getList().size() > 0) {
         this.activity.likeId = httpLikesCallBean.getData().getList().get(0).getId();
         this.activity.likeIcon.setColorFilter(ContextCompat.getColor(this.activity.contextActivity, R.color.warmGreenTitle));
      } else {
         // -1 marks that no like entry exists for the case.
         this.activity.likeId = -1L;
         this.activity.likeIcon.setColorFilter(ContextCompat.getColor(this.activity.contextActivity, R.color.nearPlaceholder));
      }

   }
}
