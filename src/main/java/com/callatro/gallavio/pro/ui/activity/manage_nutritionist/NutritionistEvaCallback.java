/*
 * Shows an existing evaluation on the evaluation screen: from the first entry of the list response
 * it copies the score and decoded comment text into the activity's views and reveals the comment
 * area.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetEvaListBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class NutritionistEvaCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final NutritionistMyStudyHasPlanEvaActivity activity;

    public NutritionistEvaCallback(NutritionistMyStudyHasPlanEvaActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object t) {
        HttpNutritionistGetEvaListBean bean = (HttpNutritionistGetEvaListBean) t;
        // With an empty list nothing is touched, so the comment area keeps its current visibility.
        if (bean.getData().getList().size() > 0) {
            HttpNutritionistGetEvaListBean.DataBean.ListBean data = bean.getData().getList().get(0);
            // 设置评价分数
            activity.commentScore = data.getCommentScore();
            // refreshScore runs after commentScore is assigned, so it reads the new score.
            activity.refreshScore();
            // 设置评价内容
            if (data.getCommentText() != null) {
                activity.commentText.setText(AppUtils.decodeUnicodeString(data.getCommentText()));
                activity.commentText.setEnabled(false);
            }

            activity.commentLayout.setVisibility(View.VISIBLE);
        }
    }
}
