/*
 * Draws the row of liker avatars on the case detail screen from a like-list reply. When there are
 * likes, the like count view is shown with no left margin; otherwise it is made invisible but
 * keeps its space. The avatar container is then cleared and rebuilt in reply order. Likers with an
 * avatar URL are loaded through Glide into an ImageTargetCallback, and likers without one get a
 * HeadPicView with a default drawable, added directly.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseLikeListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.view.HeadPicView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaseLikeAvatarsCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyNutritionistCaseDetailActivity activity;

    public CaseLikeAvatarsCallback(StudyNutritionistCaseDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object ev) {
        HttpGetCaseLikeListBean resultBean = (HttpGetCaseLikeListBean) ev;
        if (resultBean.getData().getList().size() > 0) {
            activity.likeCountView.setVisibility(View.VISIBLE);
        } else {
            activity.likeCountView.setVisibility(View.INVISIBLE);
        }
        if (resultBean.getData().getList().size() > 0) {
            // The cast requires likeCountView to sit in a ConstraintLayout, and the changed params
            // are set back so that the new margin takes effect.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                activity.likeCountView.getLayoutParams();
            params.leftMargin = 0;
            activity.likeCountView.setLayoutParams(params);
        }
        // The container is cleared first so that a repeated reply replaces the avatars instead of
        // stacking duplicates.
        activity.likeAvatarLayout.removeAllViews();
        for (HttpGetCaseLikeListBean.DataBean.ListBean itemBean : resultBean.getData().getList()) {
            if (itemBean.getCreateUserAvatarUrl() != null) {
                // The container's measured height is used both as the target size and as the
                // corner radius, which rounds the avatar fully. Before the first layout pass this
                // height is 0.
                com.bumptech.glide.Glide.with(activity.contextActivity)
                    .load(itemBean.getCreateUserAvatarUrl())
                    .override(activity.likeAvatarLayout.getMeasuredHeight(),
                        activity.likeAvatarLayout.getMeasuredHeight())
                    .transform(new com.bumptech.glide.load.MultiTransformation(
                            new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new com.bumptech.glide.load.resource.bitmap.RoundedCorners(activity.likeAvatarLayout.getMeasuredHeight())))
                    .into(new ImageTargetCallback(16, this));
            } else {
                HeadPicView likeHeadPicView = new HeadPicView(activity.contextActivity);
                // The fallback avatar is 17.5dp smaller than the container height on each side.
                // Its negative 3dp left margin makes it overlap the avatar before it.
                LinearLayout.LayoutParams likeHeadViewParams = new LinearLayout.LayoutParams(
                    activity.likeAvatarLayout.getMeasuredHeight() - activity.dp2px(17.5f),
                    activity.likeAvatarLayout.getMeasuredHeight() - activity.dp2px(17.5f));
                likeHeadViewParams.setMargins(-activity.dp2px(3.0f), 0, 0, 0);
                likeHeadPicView.setLayoutParams(likeHeadViewParams);
                likeHeadPicView.setHeadPic(ContextCompat.getDrawable(activity.contextActivity, R.drawable.coach_work_left_seclect));
                likeHeadPicView.invalidate();

                activity.likeAvatarLayout.addView(likeHeadPicView);
            }
        }
    }
}
