/*
 * Handles the program-list response for CoachMyProgramActivity. It closes the shared progress
 * dialog and replaces the activity's programList with the returned items. It then shows either the
 * list or the empty layout, and tells the adapter to refresh only when at least one item arrived.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramListBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CoachMyProgramCallback extends TaggedResponseListener {
    public final CoachMyProgramActivity activity;

    public CoachMyProgramCallback(CoachMyProgramActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpCoachGetProgramListBean resultBean = (HttpCoachGetProgramListBean) obj;

        // Clearing first makes each response replace the list rather than add to it, so a repeated
        // load leaves no duplicates.
        activity.programList.clear();
        activity.programList.addAll(resultBean.getData().getList());

        if (activity.programList.size() > 0) {
            activity.listLayout.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.listLayout.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
        activity.finish();
    }
}
