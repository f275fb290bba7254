/*
 * Handles the response listing a student's coach plans, on the way to unbinding the coach. It
 * takes the first plan of the list as the one to send. It finds the StudyCoachUnbindActivity
 * through the holder's ConfirmClickListener and sends HttpCoachUtil.unbind for that activity's
 * coach id. The reply goes to an UnbindPlanCallback that holds this object, the plan and the
 * plan's id.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ActivityHolder;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.List;

/**
 * The side of the unbind request that UnbindPlanCallback reports back to: receives the student's
 * plans, then sends the unbind request with the newest plan.
 */
public final class UnbindOwner extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final ActivityHolder holder;

    public UnbindOwner(ActivityHolder holder) {
        super(25);
        this.holder = holder;
    }

    @Override
    public final void a(final Object result) {
        // Runs the superclass handling first, then closes the loading dialog opened for the
        // request.
        super.a(result);
        CommonDialogs.dismissLoading();
    }

    @Override
    public final void onSuccess(final Object result) {
        List<HttpCoachGetStudyPlanListBean.DataBean.ListBean> list = ((HttpCoachGetStudyPlanListBean) result).getData().getList();
        // An empty list yields a fresh ListBean, so the unbind request is still sent, carrying
        // whatever id a new bean holds.
        HttpCoachGetStudyPlanListBean.DataBean.ListBean plan = list.isEmpty()
                ? new HttpCoachGetStudyPlanListBean.DataBean.ListBean() : list.get(0);
        // Needs holder.listener to be a ConfirmClickListener whose target is a
        // StudyCoachUnbindActivity; anything else throws ClassCastException here.
        StudyCoachUnbindActivity activity = (StudyCoachUnbindActivity) ((ConfirmClickListener) holder.listener).target;
        HttpCoachUtil.unbind(activity.accountCoachId, new UnbindPlanCallback(this, plan, plan.getId()));
    }
}
