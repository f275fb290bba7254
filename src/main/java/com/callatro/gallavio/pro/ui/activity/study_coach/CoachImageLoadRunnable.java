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

    /**
     * This runs from a post on the avatar view, so its measured size is known; before layout both
     * sizes would be 0 and the request would have no usable size.
     */
    @Override
    public final void run() {
        final StudyCoachReleaseEvaActivity activity = callback.activity;
        final com.bumptech.glide.h_2 request = (com.bumptech.glide.h_2) com.bumptech.glide.b_2.e(activity.contextActivity)
                .p(coach.getImgUrl())
                .h(activity.coachAvatarImage.getMeasuredWidth(), activity.coachAvatarImage.getMeasuredHeight());
        final com.bumptech.glide.load.d_2 transformation =
                new com.bumptech.glide.load.d_2(new com.bumptech.glide.load.resource.bitmap.f_2(),
                        new com.bumptech.glide.load.resource.bitmap.v(20));
        ((com.bumptech.glide.h_2) request
                .p(transformation, true))
                .u(activity.coachAvatarImage);
    }
}
