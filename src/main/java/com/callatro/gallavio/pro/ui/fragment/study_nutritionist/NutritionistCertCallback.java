/*
 * Handles a certification info response inside the nutritionist info flow. It reaches the fragment
 * through its parent NutritionistInfoCallback and copies the selfIntroduction text into the
 * fragment.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertInfoBean;

public final class NutritionistCertCallback extends TaggedResponseListener
{
    public final NutritionistInfoCallback parent;

    public NutritionistCertCallback(final NutritionistInfoCallback parent) {
        super(25);
        this.parent = parent;
    }

    @Override
    public void onSuccess(final Object o) {
        final HttpNutritionistGetCertInfoBean httpNutritionistGetCertInfoBean = (HttpNutritionistGetCertInfoBean)o;
        // With null data nothing changes; otherwise the model field and introView get the same
        // text, so they stay in step.
        if (httpNutritionistGetCertInfoBean.getData() != null) {
            this.parent.fragment.nutritionistInfo.setNutritionistIntroduction(httpNutritionistGetCertInfoBean.getData().getSelfIntroduction());
            this.parent.fragment.introView.setText(httpNutritionistGetCertInfoBean.getData().getSelfIntroduction());
        }
    }
}
