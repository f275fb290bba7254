package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.util.ScaleUtils;

/**
 * Fills NutritionistMyStudyHasPlanFragment2.scaleDataList from the student's scale data, in the
 * server's order, and refreshes the fragment.
 */
public final class HasPlanScaleDataCallback extends com.bumptech.glide.load.engine.v {
    public final NutritionistMyStudyHasPlanFragment2 fragment;

    public HasPlanScaleDataCallback(NutritionistMyStudyHasPlanFragment2 fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        HttpGetScaleDataBean bean = (HttpGetScaleDataBean) result;
        fragment.scaleDataList.clear();
        if (bean.getData() != null && bean.getData().getList() != null) {
            for (HttpGetScaleDataBean.DataBean.ListBean listBean : bean.getData().getList()) {
                fragment.scaleDataList.add(ScaleUtils.toScaleDataBean(listBean));
            }
        }
        fragment.refreshSelected();
    }

    @Override
    public void a(Object object) {
        fragment.refreshSelected();
    }
}
