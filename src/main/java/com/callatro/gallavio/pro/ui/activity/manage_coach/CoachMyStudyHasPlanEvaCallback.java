/*
 * Shows the first returned evaluation on CoachMyStudyHasPlanEvaActivity. Its score goes to
 * activity.score and refreshViews redraws the screen. Its comment text is unicode-decoded into
 * commentView, and the score layout becomes visible. An empty list changes nothing on screen.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetEvaListBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class CoachMyStudyHasPlanEvaCallback extends TaggedResponseListener {
    public final CoachMyStudyHasPlanEvaActivity activity;

    public CoachMyStudyHasPlanEvaCallback(CoachMyStudyHasPlanEvaActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        HttpCoachGetEvaListBean resultBean = (HttpCoachGetEvaListBean) obj;
        if (resultBean.getData().getList().size() > 0) {
            HttpCoachGetEvaListBean.DataBean.ListBean listBean = resultBean.getData().getList().get(0);

            activity.score = listBean.getCommentScore();
            activity.refreshViews();

            if (listBean.getCommentText() != null) {
                String text = AppUtils.decodeUnicodeString(listBean.getCommentText());
                activity.commentView.setText(text);
                // Disabling the field once a saved comment is shown stops it from being edited;
                // when the comment is null the field keeps its current state.
                activity.commentView.setEnabled(false);
            }

            activity.scoreLayout.setVisibility(View.VISIBLE);
        }
    }
}
