/*
 * Runnable that performs one of three deferred UI jobs, chosen by kind. The target's type must
 * match the kind: kinds 0 and 1 cast it to StudyCoachInfoActivity, and every other kind treats it
 * as a SignInItemList whose owner is a StudyMyCoachPlanDetailActivity. Any other combination
 * throws ClassCastException. Kinds 0 and 1 read measured or laid-out sizes, so they only give
 * useful numbers after layout.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.bumptech.glide.load.MultiTransformation;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachPlanFragment1;

import app.me.bodystatus.SignInItemList;

public final class StudyCoachTask implements Runnable {
   // 0: load the coach image, 1: limit the name width, otherwise: show the plan tip
   public final int kind;
   public final Object target;

   public StudyCoachTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         int state = StudyCoachInfoActivity.UNSET;
         // The image is scaled to coachImage's measured size and rounded with a fixed radius of
         // 20.
         com.bumptech.glide.Glide.with(((StudyCoachInfoActivity)this.target).contextActivity).load(((StudyCoachInfoActivity)this.target).coachBean.getImgUrl()).override(((StudyCoachInfoActivity)this.target).coachImage.getMeasuredWidth(), ((StudyCoachInfoActivity)this.target).coachImage.getMeasuredHeight()).transform(new MultiTransformation<android.graphics.Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20))).into(((StudyCoachInfoActivity)this.target).coachImage);
         break;
      case 1:
         // The space left for the name is the head's right edge minus the image's right edge,
         // minus the tag width, minus 50dp. For example 1080 - 300 - 120 - 150 = 510 when
         // dp2px(50F) returns 150.
         int preMaxWidth = ((StudyCoachInfoActivity)this.target).headLayout.getRight() - ((StudyCoachInfoActivity)this.target).coachImage.getRight() - ((StudyCoachInfoActivity)this.target).tagView.getWidth() - ((StudyCoachInfoActivity)this.target).dp2px(50.0F);
         ((StudyCoachInfoActivity)this.target).nameText.setMaxWidth(preMaxWidth);
         break;
      default:
         StudyMyCoachPlanFragment1 fragment = ((StudyMyCoachPlanDetailActivity)((SignInItemList)this.target).owner).planFragment1;
         String systemStr = ((StudyMyCoachPlanDetailActivity)((SignInItemList)this.target).owner).tipContent;
         // A null tip leaves the fragment's current text as it is.
         if (systemStr != null) {
            fragment.tvTips.setText(systemStr);
         }
      }

   }
}
