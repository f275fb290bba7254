package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ScaleUtils;

import java.util.List;

/**
 * The student's weighings arrived: the last weighing of plan day `position` goes onto that day's signed
 * weigh-in rows (type 2), which then show it and open its scale report.
 */
public final class SignInScaleDataCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final NutritionistMyStudyHasPlanFragment1 fragment;
    public final int position;
    public final List rows;

    public SignInScaleDataCallback(NutritionistMyStudyHasPlanFragment1 fragment, int position, List rows) {
        super(25);
        this.fragment = fragment;
        this.position = position;
        this.rows = rows;
    }

    @Override
    public void onSuccess(Object result) {
        HttpGetScaleDataBean bean = (HttpGetScaleDataBean) result;
        // Day 1 starts on the day after planStartTime, as in the fragment's day strip.
        long dayStart = AppUtils.startOfDay(fragment.plan.getPlanStartTime() + 86400000L) + position * 86400000L;
        ScaleDataBean scaleData = null;
        for (HttpGetScaleDataBean.DataBean.ListBean listBean : bean.getData().getList()) {
            if (AppUtils.startOfDay(listBean.getCreateTime()) == dayStart) {
                scaleData = ScaleUtils.toScaleDataBean(listBean);
            }
        }
        if (scaleData == null) return;
        for (Object row : rows) {
            NutritionistMyStudyHasPlanSignInBean signIn = (NutritionistMyStudyHasPlanSignInBean) row;
            if (signIn.isCheck() && signIn.getTypeNo() == 2) {
                signIn.setScaleDataBean(scaleData);
                signIn.setSourceType(1);
            }
        }
        fragment.signInAdapter.notifyDataSetChanged();
    }
}
