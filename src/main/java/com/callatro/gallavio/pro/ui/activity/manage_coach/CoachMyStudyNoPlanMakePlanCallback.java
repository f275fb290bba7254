/*
 * Replaces CoachMyStudyNoPlanMakePlanActivity's programList with the returned programs and
 * refreshes its adapter. Unlike CoachMyProgramCallback, it has no empty-state switch and does not
 * dismiss the dialog, so an empty response just shows an empty list.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramListBean;

public final class CoachMyStudyNoPlanMakePlanCallback extends TaggedResponseListener {
    public final CoachMyStudyNoPlanMakePlanActivity activity;

    public CoachMyStudyNoPlanMakePlanCallback(CoachMyStudyNoPlanMakePlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        // Besides the inherited call, this override closes the screen.
        activity.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        HttpCoachGetProgramListBean resultBean = (HttpCoachGetProgramListBean) obj;

        activity.programList.clear();
        activity.programList.addAll(resultBean.getData().getList());

        activity.adapter.notifyDataSetChanged();
    }
}
