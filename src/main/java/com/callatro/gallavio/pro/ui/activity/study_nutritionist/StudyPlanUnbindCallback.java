/*
 * Handles the response to unbinding a study plan. On success it may close the unbind activity
 * after sending two broadcast intents, and its other callback dismisses the shared dialog.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ActivityHolder;
import com.callatro.gallavio.pro.util.CommonDialogs;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import java.util.ArrayList;

/**
 * 解绑营养师
 */
public final class StudyPlanUnbindCallback extends TaggedResponseListener {
    public final long planId;
    public final PlanListHandler owner;
    public final HttpNutritionistGetStudyPlanListBean.DataBean.ListBean planBean;

    public StudyPlanUnbindCallback(PlanListHandler owner, HttpNutritionistGetStudyPlanListBean.DataBean.ListBean planBean, long planId) {
        super(25);
        this.owner = owner;
        this.planBean = planBean;
        this.planId = planId;
    }

    @Override
    public void a(Object data) {
        super.a(data);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object data) {
        ActivityHolder holder = owner.holder;
        // 方案状态为1，或者被操作的就是该方案时，才关闭页面
        if (planBean.getPlanStatus() == 1 || planId == planBean.getId()) {
            // Otherwise the page stays open and onSuccess leaves the dialog as it is.
            CommonDialogs.dismissDialog();
            // The casts require the owner's holder to lead to a StudyNutritionistUnbindActivity;
            // any other type throws ClassCastException.
            StudyNutritionistUnbindActivity activity = (StudyNutritionistUnbindActivity) ((com.bumptech.glide.load.data.m_2) holder.listener).b;
            activity.startIntent(new BroadcastIntent(1025, new ArrayList<>()));
            activity.startIntent(new BroadcastIntent(1061, new ArrayList<>()));
            activity.finish();
        }
    }
}
