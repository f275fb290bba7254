/*
 * Runs after the plan-day count is saved and writes planDays into the activity's plan bean.
 * Growing the plan shows a message dialog whose confirm listener keeps the old count, while
 * keeping or shrinking it reloads the plan details at once.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import gallavio.me.callbacks.ConfirmClickListener;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * 编辑计划天数网络回调
 */
public final class PlanDaysCallback extends TaggedResponseListener {
    public final EditPlanContext parent;
    public final int planDays;

    public PlanDaysCallback(EditPlanContext parent,int planDays) {
        super(25);
        this.parent=parent;
        this.planDays=planDays;
    }

    @Override
    public void onSuccess(Object response) {
        final CoachEditPlanActivity2 activity=parent.activity;
        // Example: with 7 days stored, a request for 10 keeps old = 7 for the dialog's listener,
        // while a request for 5 or 7 takes the else branch.
        if (planDays > activity.planBean.getPlanDays()) {
            int old = activity.planBean.getPlanDays();
            activity.planBean.setPlanDays(planDays);
            CommonDialogs.showMessageDialog(activity.activityInstance, activity.getResources().getString(R.string.coach_edit_save_plan_message),
                    new ConfirmClickListener(this,old,9));
        } else {
            activity.planBean.setPlanDays(planDays);
            activity.loadPlanDetail(-1);
        }
    }
}
