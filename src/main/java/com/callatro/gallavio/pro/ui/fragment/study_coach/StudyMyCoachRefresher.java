/*
 * Deferred UI task for StudyMyCoachFragment, chosen by type. Type 0 loads the coach image into
 * coverImage at its measured size, with a center crop and rounded corners. Any other value limits
 * titleText's width to the gap between coverImage and trailingView. Both depend on measured sizes
 * or positions, which stay zero until layout has run.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class StudyMyCoachRefresher implements Runnable {

    public final int type;
    public final StudyMyCoachFragment fragment;

    public StudyMyCoachRefresher(StudyMyCoachFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Glide.with(fragment.context)
                        .load(fragment.coachInfo.getImgUrl())
                        .override(fragment.coverImage.getMeasuredWidth(), fragment.coverImage.getMeasuredHeight())
                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(20)))
                        .into(fragment.coverImage);
                return;
            default:
                // For example, a trailingView left of 900, a coverImage right of 300, an iconView
                // width of 48 and dp2px(20) returning 60 give a max width of 492.
                int offset = fragment.trailingView.getLeft() - fragment.coverImage.getRight() - fragment.iconView.getWidth() - fragment.dp2px(20.0F);
                fragment.titleText.setMaxWidth(offset);
        }

    }

}
