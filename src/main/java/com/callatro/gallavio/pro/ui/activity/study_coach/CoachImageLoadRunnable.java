/*
 * Loads a coach's avatar into the evaluation page's avatar view with Glide. The image is sized to
 * that view's measured width and height, center-cropped and given rounded corners. It is meant to
 * be posted to the avatar view itself, so it runs on the UI thread after the view has had a chance
 * to be laid out.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;

/**
 * 按头像控件的尺寸加载教练头像.
 */
public final class CoachImageLoadRunnable implements Runnable {

    public final CoachInfoLoadCallback callback;
    public final CoachBean coach;

    public CoachImageLoadRunnable(CoachInfoLoadCallback callback, CoachBean coach) {
        this.callback = callback;
        this.coach = coach;
    }

    @Override
    public final void run() {
        final StudyCoachReleaseEvaActivity activity = callback.activity;
        // The override size is read from the measured dimensions when run() executes, not at
        // construction, which is why the work is deferred.
        final com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(activity.contextActivity)
                .load(coach.getImgUrl())
                .override(activity.coachAvatarImage.getMeasuredWidth(), activity.coachAvatarImage.getMeasuredHeight());
        final com.bumptech.glide.load.MultiTransformation transformation =
                new com.bumptech.glide.load.MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20));
        request
                .transform(transformation)
                .into(activity.coachAvatarImage);
    }
}
