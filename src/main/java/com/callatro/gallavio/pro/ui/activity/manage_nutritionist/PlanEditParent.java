package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

/**
 * The edit-plan screen that sent a change of the plan's day count (see PlanDaysUpdateCallback).
 */
public final class PlanEditParent {
    public final NutritionistEditPlanActivity2 activity;

    public PlanEditParent(NutritionistEditPlanActivity2 activity) {
        this.activity = activity;
    }
}
