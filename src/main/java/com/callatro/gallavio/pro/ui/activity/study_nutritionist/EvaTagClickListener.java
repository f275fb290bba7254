/*
 * Turns a tapped score tag into a score on the release-evaluation screen and refreshes the score
 * display.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.view.View;

public final class EvaTagClickListener implements View.OnClickListener {
    public final StudyNutritionistReleaseEvaActivity activity;

    public EvaTagClickListener(StudyNutritionistReleaseEvaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // tag 为从 0 开始的下标
        activity.selectedScore = (int) v.getTag() + 1;
        // For example, a tag of 2 sets selectedScore to 3 before the refresh runs.
        activity.refreshScore();
    }
}
