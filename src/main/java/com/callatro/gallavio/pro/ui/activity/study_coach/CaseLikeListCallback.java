/*
 * Shows who liked a case. The like title is made visible when the list is non-empty and invisible
 * otherwise. likeAvatarLayout is then rebuilt with one avatar per like. Likes with an avatar URL
 * are loaded through Glide, sized from the layout's measured height, center-cropped and rounded,
 * and delivered to an ImageTargetCallback. Likes without one get a HeadPicView with the anonymity
 * drawable added at once. All sizes come from getMeasuredHeight(), which is 0 until the layout has
 * been measured.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import androidx.core.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.load.MultiTransformation;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseLikeListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.Iterator;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaseLikeListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
   public final StudyCoachCaseDetailActivity activity;

   public CaseLikeListCallback(StudyCoachCaseDetailActivity activity) {
      super(25);
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object httpRequestBaseBean) {
      HttpGetCaseLikeListBean bean = (HttpGetCaseLikeListBean)httpRequestBaseBean;
      if (bean.getData().getList().size() > 0) {
         this.activity.likeTitleView.setVisibility(0);
      } else {
         // 4 is INVISIBLE, so the title still takes up its space when there are no likes.
         this.activity.likeTitleView.setVisibility(4);
      }

      if (bean.getData().getList().size() > 0) {
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.activity.likeTitleView.getLayoutParams();
         // The left margin is cleared only when there are likes; with an empty list the existing
         // margin stays.
         layoutParams.leftMargin = 0;
         this.activity.likeTitleView.setLayoutParams(layoutParams);
      }

      // Avatars from a previous response are removed first, so a repeated response does not stack
      // duplicates.
      this.activity.likeAvatarLayout.removeAllViews();
      Iterator iterator = bean.getData().getList().iterator();

      while(iterator.hasNext()) {
         HttpGetCaseLikeListBean.DataBean.ListBean dataBean = (HttpGetCaseLikeListBean.DataBean.ListBean)iterator.next();
         if (dataBean.getCreateUserAvatarUrl() != null) {
            // A corner radius equal to the full height is at least half of each side, so the
            // cropped square comes out as a circle. The bitmap arrives later through
            // ImageTargetCallback, after the placeholders added synchronously.
            com.bumptech.glide.Glide.with(this.activity.contextActivity).load(dataBean.getCreateUserAvatarUrl()).override(this.activity.likeAvatarLayout.getMeasuredHeight(), this.activity.likeAvatarLayout.getMeasuredHeight()).transform(new MultiTransformation<android.graphics.Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(this.activity.likeAvatarLayout.getMeasuredHeight()))).into(new ImageTargetCallback(13, this));
         } else {
            BaseActivity imageView = this.activity.contextActivity;
            HeadPicView headPicView = new HeadPicView(imageView);
            // Placeholders are smaller than the layout: if the height is 120 and dp2px(17.5F)
            // returns 35, each side is 85.
            LinearLayout.LayoutParams layoutParamsX = new LinearLayout.LayoutParams(this.activity.likeAvatarLayout.getMeasuredHeight() - this.activity.dp2px(17.5F), this.activity.likeAvatarLayout.getMeasuredHeight() - this.activity.dp2px(17.5F));
            // The negative left margin makes each placeholder overlap the view before it.
            layoutParamsX.setMargins(-this.activity.dp2px(3.0F), 0, 0, 0);
            headPicView.setLayoutParams(layoutParamsX);
            headPicView.setHeadPic(ContextCompat.getDrawable(this.activity.contextActivity, R.drawable.anonymity));
            headPicView.invalidate();
            this.activity.likeAvatarLayout.addView(headPicView);
         }
      }

   }
}
