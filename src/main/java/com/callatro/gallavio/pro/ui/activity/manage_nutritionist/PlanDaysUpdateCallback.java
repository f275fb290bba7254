/*
 * Applies a new plan length after the server accepts it. A longer plan shows a message dialog
 * whose ConfirmClickListener receives the previous day count. A shorter or equal one is set
 * directly and the plan detail is reloaded.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.util.CommonDialogs;

import gallavio.me.callbacks.ConfirmClickListener;

public final class PlanDaysUpdateCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final PlanEditParent parent;
    public final int days;

    public PlanDaysUpdateCallback(PlanEditParent parent, int days) {
        super(25);
        this.parent = parent;
        this.days = days;
    }

    @Override
    public void onSuccess(Object response) {
        NutritionistEditPlanActivity2 activity = parent.activity;
        int temp = activity.planBean.getPlanDays();
        // Example: a 7-day plan updated to 10 days takes this branch with temp 7, while an update
        // to 5 days goes to the else branch.
        if (days > activity.planBean.getPlanDays()) {
            temp = activity.planBean.getPlanDays();
            activity.planBean.setPlanDays(days);
            CommonDialogs.showMessageDialog(activity.activityInstance, activity.getResources().getString(2131755185), new ConfirmClickListener(this, temp, 13));
        } else {
            // Reloading with -1 rebuilds the day list for the new length.
            activity.planBean.setPlanDays(days);
            activity.loadPlanDetail(-1);
        }
    }

}
