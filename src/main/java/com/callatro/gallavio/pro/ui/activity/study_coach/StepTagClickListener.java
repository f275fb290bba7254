/*
 * Turns a tap on a score tag into the evaluation page's selected score, then asks the page to
 * refresh its score display.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.view.View;

/**
 * 评价页面中按标签选择分数的点击事件.
 */
public final class StepTagClickListener implements View.OnClickListener {
    /**
     * 当前这个页面的实例.
     */
    public final StudyCoachReleaseEvaActivity activity;

    public StepTagClickListener(final StudyCoachReleaseEvaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final StudyCoachReleaseEvaActivity target = this.activity;
        // 标签从0开始，分数从1开始
        target.selectedScore = (Integer) view.getTag() + 1;
        target.refreshScore();
    }
}
