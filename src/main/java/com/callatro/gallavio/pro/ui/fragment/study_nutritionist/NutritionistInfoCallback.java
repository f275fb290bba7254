/*
 * Handles the my-nutritionist list response for StudyMyNutritionistFragment. It first stops the
 * refresh spinner. With a non-empty list, it turns the first entry into a NutritionistBean, stores
 * it in the fragment's nutritionistInfo and calls showNutritionist. Only after that does it
 * request the certificate info, passing this callback to NutritionistCertCallback.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetMyListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * The student's nutritionist list arrived: the first one becomes the "my nutritionist" tab's nutritionist, its card is
 * drawn and its introduction is requested (NutritionistCertCallback). None shows the empty layout.
 */
public final class NutritionistInfoCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyMyNutritionistFragment fragment;

    public NutritionistInfoCallback(StudyMyNutritionistFragment fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        // The spinner is stopped first, so it ends whether or not a nutritionist is found.
        fragment.refreshLayout.setRefreshing(false);
        HttpNutritionistGetMyListBean bean = (HttpNutritionistGetMyListBean) result;
        if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
            fragment.binding.consHasData.setVisibility(View.GONE);
            fragment.binding.consNoData.setVisibility(View.VISIBLE);
            return;
        }
        HttpNutritionistGetMyListBean.DataBean.ListBean item = bean.getData().getList().get(0);
        NutritionistBean nutritionist = new NutritionistBean();
        nutritionist.setId(item.getAccountRDId());
        nutritionist.setNutritionistId(item.getAccountAuthenticationRDId());
        nutritionist.setNick(item.getNickName());
        nutritionist.setHelp(item.getHelpUserNum());
        // Fat loss arrives in grams and is divided into kilograms before formatFloat is applied,
        // so 2350 becomes 2.35.
        nutritionist.setLose(AppUtils.formatFloat(1, item.getFatLossWeight() / 1000.0F, 0));
        nutritionist.setImgUrl(item.getAvatarJob());
        nutritionist.setAlreadyIsNutritionist(true);
        // The average score is the total divided by the number of scoring users. A total of 47
        // from 10 users gives 4.7, and zero raters give 0.0 instead of dividing by zero.
        nutritionist.setScore(item.getSocreUserNum() == 0 ? 0.0F : AppUtils.formatFloat(1, item.getScoreTotal() * 1.0F / item.getSocreUserNum(), 0));
        // The bean is stored before showNutritionist runs, because that method reads it from the
        // fragment.
        fragment.nutritionistInfo = nutritionist;
        fragment.showNutritionist();
        // The certificate request uses the authentication id, not the account id stored in setId.
        HttpNutritionistUtil.getCertInfo(nutritionist.getNutritionistId(), new NutritionistCertCallback(this));
    }
}
