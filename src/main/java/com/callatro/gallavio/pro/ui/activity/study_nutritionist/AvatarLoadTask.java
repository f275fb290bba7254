/*
 * Loads a nutritionist's avatar URL into the activity's avatar image at that view's measured size,
 * center-cropped and then rounded. It is a Runnable that is posted to the view, so the size is
 * read when the task runs.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;

// 按头像控件测量后的尺寸加载营养师头像
public final class AvatarLoadTask implements Runnable {
    public final NutritionistListCallback owner;
    public final NutritionistBean bean;

    public AvatarLoadTask(NutritionistListCallback owner, NutritionistBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        StudyNutritionistReleaseEvaActivity activity = owner.activity;
        // Measured width and height are read at run time, not at construction. Glide applies
        // CenterCrop first and RoundedCorners second, with a radius of 20 pixels.
        Glide.with(activity.contextActivity).load(bean.getImgUrl())
                .override(activity.avatarImage.getMeasuredWidth(), activity.avatarImage.getMeasuredHeight())
                .transform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)))
                .into(activity.avatarImage);
    }
}
