/*
 * Replaces the make-plan activity's program list with the server's list and refreshes its adapter;
 * the other override closes the activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramListBean;

public final class ProgramListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final NutritionistMyStudyNoPlanMakePlanActivity activity;

    public ProgramListCallback(NutritionistMyStudyNoPlanMakePlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object p1) {
        super.a(p1);
        // Runs the parent's handling, then closes the screen instead of showing an empty program
        // list.
        activity.finish();
    }

    @Override
    public final void onSuccess(Object t) {
        HttpNutritionistGetProgramListBean bean = (HttpNutritionistGetProgramListBean) t;
        // Clearing before addAll makes the response replace the list rather than extend it.
        activity.programList.clear();
        activity.programList.addAll(bean.getData().getList());
        // Notified after the list is refilled so the adapter redraws from the new contents.
        activity.programAdapter.notifyDataSetChanged();
    }
}
