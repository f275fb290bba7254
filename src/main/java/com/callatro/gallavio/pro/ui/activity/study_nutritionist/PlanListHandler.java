/*
 * Handles the response listing a student's nutritionist plans, on the way to unbinding the
 * nutritionist. It takes the first plan of the list, or a new empty plan when the list is empty.
 * It reaches the StudyNutritionistUnbindActivity through field b of the holder's m_2 listener. It
 * then sends HttpNutritionistUtil.unbind for that activity's accountNutritionistId, with a
 * StudyPlanUnbindCallback holding this handler, the plan and its id.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ActivityHolder;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.List;

/**
 * Receives the student's plans before the unbinding, then sends the unbind request with the newest
 * plan (StudyPlanUnbindCallback reports back here).
 */
public final class PlanListHandler extends TaggedResponseListener {
    public final ActivityHolder holder;

    public PlanListHandler(ActivityHolder holder) {
        super(25);
        this.holder = holder;
    }

    @Override
    public void a(Object data) {
        // Superclass handling runs first; the open dialog is closed afterwards.
        super.a(data);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object data) {
        List<HttpNutritionistGetStudyPlanListBean.DataBean.ListBean> list = ((HttpNutritionistGetStudyPlanListBean) data).getData().getList();
        // With no plans, a new ListBean stands in so the unbind request still goes out; its id is
        // whatever a fresh bean carries.
        HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan = list.isEmpty()
                ? new HttpNutritionistGetStudyPlanListBean.DataBean.ListBean() : list.get(0);
        // The casts require holder.listener to be an m_2 whose b is a
        // StudyNutritionistUnbindActivity; otherwise a ClassCastException is thrown.
        StudyNutritionistUnbindActivity activity = (StudyNutritionistUnbindActivity) ((com.bumptech.glide.load.data.m_2) holder.listener).b;
        HttpNutritionistUtil.unbind(activity.accountNutritionistId, new StudyPlanUnbindCallback(this, plan, plan.getId()));
    }
}
