package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.ui.activity.manage_coach.ActivityHolder;

/**
 * The side of the unbind request that UnbindPlanCallback reports back to.
 */
public final class UnbindOwner {
    public final ActivityHolder holder;

    public UnbindOwner(ActivityHolder holder) {
        this.holder = holder;
    }
}
