/*
 * Finishes an unbind request. On success, when the plan status is 1 or the stored planId matches
 * the plan's id, it closes the loading dialog, sends two broadcast intents through the unbind
 * activity and then finishes that activity. The activity is reached through owner.holder.listener,
 * which must be a ConfirmClickListener whose target is a StudyCoachUnbindActivity. In every other
 * success case nothing happens and the loading dialog stays open.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ActivityHolder;
import com.callatro.gallavio.pro.util.CommonDialogs;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import java.util.ArrayList;

/**
 * 解绑页面的请求回调.
 */
public final class UnbindPlanCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    /**
     * 持有的activity
     */
    public final UnbindOwner owner;

    /**
     * 计划
     */
    public final HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean;

    /**
     * 解绑时需要验证一下这个planId没有改变.
     */
    public final long planId;

    public UnbindPlanCallback(final UnbindOwner owner, final HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean,
            final long planId) {
        super(25);
        this.owner = owner;
        this.planBean = planBean;
        this.planId = planId;
    }

    /**
     * 失败后关闭加载框
     */
    @Override
    public final void a(final Object result) {
        // The parent's failure handling runs before the loading dialog is dismissed.
        super.a(result);
        CommonDialogs.dismissLoading();
    }

    @Override
    public final void onSuccess(final Object result) {
        final ActivityHolder holder = owner.holder;
        if (planBean.getPlanStatus() == 1 || planId == planBean.getId()) {
            // Both broadcasts, each carrying an empty list, are sent before finish is called on
            // the same activity.
            CommonDialogs.dismissLoading();
            ((StudyCoachUnbindActivity) ((ConfirmClickListener) holder.listener).target)
                    .startIntent(new BroadcastIntent(1025, new ArrayList<>()));
            ((StudyCoachUnbindActivity) ((ConfirmClickListener) holder.listener).target)
                    .startIntent(new BroadcastIntent(1022, new ArrayList<>()));
            // 关闭应用内的解绑页面
            ((StudyCoachUnbindActivity) ((ConfirmClickListener) holder.listener).target).finish();
        }
    }
}
