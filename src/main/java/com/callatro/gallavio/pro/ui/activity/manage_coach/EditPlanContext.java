package com.callatro.gallavio.pro.ui.activity.manage_coach;

/**
 * The edit-plan screen that sent a change of the plan's day count (see PlanDaysCallback).
 */
public final class EditPlanContext {
    public final CoachEditPlanActivity2 activity;

    public EditPlanContext(CoachEditPlanActivity2 activity) {
        this.activity = activity;
    }
}
