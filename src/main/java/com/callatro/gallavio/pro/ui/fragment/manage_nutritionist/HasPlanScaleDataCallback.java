package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.util.ScaleUtils;

/**
 * Fills NutritionistMyStudyHasPlanFragment2.scaleDataList from the student's scale data, in the
 * server's order, and refreshes the fragment.
 */
public final class HasPlanScaleDataCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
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
                // Not stored locally: the server id stands in for the row id the line reads.
                ScaleDataBean scaleData = ScaleUtils.toScaleDataBean(listBean);
                scaleData.setId(listBean.getId());
                fragment.scaleDataList.add(scaleData);
            }
        }
        fragment.refreshSelected();
    }

    @Override
    public void a(Object object) {
        fragment.refreshSelected();
    }
}
