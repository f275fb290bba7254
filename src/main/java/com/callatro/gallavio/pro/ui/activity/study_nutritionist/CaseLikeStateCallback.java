/*
 * Records whether the current user has liked the case, from a like-list reply. A non-empty list
 * stores the first entry's id in likeId and tints the icon with the focus colour. An empty list
 * sets likeId to -1 and uses the application colour.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import androidx.core.content.ContextCompat;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseLikeListBean;

public final class CaseLikeStateCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyNutritionistCaseDetailActivity activity;

    public CaseLikeStateCallback(StudyNutritionistCaseDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object ev) {
        // The flag is set first, so it becomes true once any reply arrives, including an empty
        // one.
        activity.likeStateLoaded = true;
        HttpGetCaseLikeListBean resultBean = (HttpGetCaseLikeListBean) ev;
        if (resultBean.getData().getList().size() > 0) {
            activity.likeId = resultBean.getData().getList().get(0).getId();
            activity.likeIcon.setColorFilter(
                    ContextCompat.getColor(activity.contextActivity, R.color.focus));
        } else {
            activity.likeId = -1L;
            activity.likeIcon.setColorFilter(
                    ContextCompat.getColor(activity.contextActivity, R.color.application));
        }
    }
}
