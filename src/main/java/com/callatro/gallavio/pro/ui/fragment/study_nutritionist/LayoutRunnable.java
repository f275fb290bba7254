/*
 * Does one of two layout-dependent jobs on the fragment, chosen by mode. Mode 0 loads the avatar
 * with Glide at the avatar view's measured size; any other mode limits the title width. Both read
 * measured sizes or view positions, which hold real values only after a layout pass.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class LayoutRunnable implements Runnable
{
    public final int mode;
    public final StudyMyNutritionistFragment fragment;

    public LayoutRunnable(final StudyMyNutritionistFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                // override decodes the image at the view's measured size, then it is
                // center-cropped and given 20 px rounded corners.
                com.bumptech.glide.Glide.with(this.fragment.context).load(this.fragment.nutritionistInfo.getImgUrl()).override(this.fragment.avatarView.getMeasuredWidth(), this.fragment.avatarView.getMeasuredHeight()).transform(new com.bumptech.glide.load.MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(20))).into(this.fragment.avatarView);
                break;
            }
            default: {
                // The title fills the space between the avatar and the action view, minus the
                // badge and a 20 dp margin; e.g. actionView left 900, avatar right 200, badge 60
                // and dp2px(20) = 60 give a max width of 580.
                this.fragment.titleView.setMaxWidth(this.fragment.actionView.getLeft() - this.fragment.avatarView.getRight() - this.fragment.badgeView.getWidth() - this.fragment.dp2px(20.0f));
                break;
            }
        }
    }
}
