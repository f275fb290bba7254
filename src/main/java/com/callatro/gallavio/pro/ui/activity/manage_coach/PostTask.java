package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistManagerActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistStudyListCallback;

/**
 * Runs on the manager screen's handler after a student list arrived. Kind 3 redraws the four student
 * tabs from the lists the callback handed them (coach screen for a StudyListCallback, nutritionist
 * screen for a NutritionistStudyListCallback).
 */
public final class PostTask implements Runnable {
    public final int kind;
    public final Object owner;

    public PostTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        if (owner instanceof StudyListCallback) {
            CoachManagerActivity activity = ((StudyListCallback) owner).managerActivity;
            activity.doneFragment.updateList();
            activity.commentedFragment.updateList();
            activity.cancelFragment.updateList();
            activity.warningFragment.updateList();
        } else {
            NutritionistManagerActivity activity = ((NutritionistStudyListCallback) owner).activity;
            activity.inPlanFragment.updateList();
            activity.uncommentedFragment.updateList();
            activity.planEndedFragment.updateList();
            activity.warningFragment.updateList();
        }
    }
}
