/*
 * Copies the self-introduction from a certification-info reply into both the activity's
 * nutritionistBean and its intro text view, so the model and the screen match. A reply with null
 * data leaves both unchanged.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertInfoBean;

public final class InfoIntroCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyNutritionistInfoActivity activity;

    public InfoIntroCallback(StudyNutritionistInfoActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object ev) {
        HttpNutritionistGetCertInfoBean resultBean = (HttpNutritionistGetCertInfoBean) ev;
        if (resultBean.getData() != null) {
            activity.nutritionistBean.setNutritionistIntroduction(resultBean.getData().getSelfIntroduction());
            activity.introText.setText(resultBean.getData().getSelfIntroduction());
        }
    }
}
