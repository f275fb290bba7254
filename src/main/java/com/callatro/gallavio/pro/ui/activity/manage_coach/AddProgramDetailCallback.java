/*
 * Turns a program-detail creation response into a CoachProgramDetailBean, adds it to the end of
 * the activity's detail list, and then calls the activity's create listener if one is set. The
 * other override dismisses the CommonDialogs dialog after the superclass handling.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * 创建课程详细的网络回调
 */
public final class AddProgramDetailCallback extends TaggedResponseListener {
    public final CoachAddProgramDetailActivity activity;

    public AddProgramDetailCallback(CoachAddProgramDetailActivity activity) {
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
        HttpCoachProgramDetailBean proramDetailBean = (HttpCoachProgramDetailBean) response;

        CoachProgramDetailBean bean = new CoachProgramDetailBean();
        bean.setId(proramDetailBean.getData().getId());
        bean.setProgramId(proramDetailBean.getData().getCoachPlanMainId());
        bean.setDateStr(proramDetailBean.getData().getCoachPlanDate());
        bean.setType(proramDetailBean.getData().getCoachPlanType());

        // The bean is added before the listener fires, so onCreated finds the new entry last in
        // detailList.
        activity.detailList.add(bean);

        if (activity.onCreateDetailListener != null) {
            activity.onCreateDetailListener.onCreated();
        }
    }
}
