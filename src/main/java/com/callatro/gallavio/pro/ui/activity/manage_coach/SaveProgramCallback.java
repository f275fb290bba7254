/*
 * Runs once a program is saved: it stores the returned id in AppUtils.accountId, opens
 * CoachAddProgramDetailActivity, reports result 1 and closes the info page. The other override
 * only dismisses the dialog after the superclass handling.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachProgramBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * 保存课程的网络回调
 */
public final class SaveProgramCallback extends TaggedResponseListener {

    public final CoachAddProgramInfoActivity activity;

    public SaveProgramCallback(CoachAddProgramInfoActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object t) {
        super.a(t);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object response) {
        CommonDialogs.dismissDialog();
        HttpCoachProgramBean coachProgramBean = (HttpCoachProgramBean) response;

        // Written before startActivity; the intent carries no extras, so this static field is the
        // only place the new id goes.
        AppUtils.accountId = coachProgramBean.getData().getId();
        Intent intent = new Intent(activity.contextActivity, CoachAddProgramDetailActivity.class);
        activity.startActivity(intent);
        activity.setResult(1);
        activity.finish();
    }
}
