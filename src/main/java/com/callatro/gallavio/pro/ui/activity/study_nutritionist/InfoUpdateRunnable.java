/*
 * Runs one of three UI updates chosen by type, casting target to the screen it updates. Type 0
 * loads the nutritionist image into headImage at headImage's measured size, with a center crop and
 * 20px rounded corners. Type 1 limits the nick text width to the gap between the right edges of
 * headImage and tipView, minus the star icon width and 50dp. Any other type copies the plan detail
 * activity's extra text into its first plan fragment.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment1;
import app.me.bodystatus.SignInItemList;

/**
 * 按类型执行的界面更新任务
 */
public final class InfoUpdateRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * target must match type. Types 0 and 1 need an info activity, and any other type needs a
     * SignInItemList whose owner is the plan detail activity; otherwise the cast fails.
     */
    public InfoUpdateRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                StudyNutritionistInfoActivity activity = (StudyNutritionistInfoActivity) target;
                com.bumptech.glide.Glide.with(activity.contextActivity)
                        .load(activity.nutritionistBean.getImgUrl()).override(
                        activity.headImage.getMeasuredWidth(),
                        activity.headImage.getMeasuredHeight()
                )
                        .transform(new com.bumptech.glide.load.MultiTransformation(
                                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)))
                        .into(activity.headImage);
                break;
            }
            case 1: {
                StudyNutritionistInfoActivity activity = (StudyNutritionistInfoActivity) target;
                // These values are read at run time because view edges and widths are only known
                // after layout. For example, tipView right 1000, headImage right 300, star width
                // 40 and 50dp as 150 leave a maximum of 510.
                int tipRightMargin = activity.tipView.getRight();
                int imageLeftMargin = activity.headImage.getRight();
                int starIconWidth = activity.starIcon.getWidth();
                int nickNameMaxWidth = tipRightMargin - imageLeftMargin - starIconWidth - activity.dp2px(50.0f);
                activity.nickText.setMaxWidth(nickNameMaxWidth);
                break;
            }
            default: {
                StudyMyNutritionistPlanDetailActivity activity =
                    (StudyMyNutritionistPlanDetailActivity) ((SignInItemList) target).owner;
                StudyMyNutritionistPlanFragment1 fragment = activity.planFragment1;
                // A null extra text leaves the fragment's current text unchanged.
                if (activity.extraTextContent != null) {
                    fragment.extraText.setText(activity.extraTextContent);
                }
                break;
            }
        }
    }
}
