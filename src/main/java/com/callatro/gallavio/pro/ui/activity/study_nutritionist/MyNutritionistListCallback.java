/*
 * Rebuilds the my-nutritionist list from a server reply. Each entry is mapped into a
 * NutritionistBean that is marked as already being a nutritionist. The adapter is then refreshed,
 * and either the empty layout or the recycler view is shown depending on whether any entries
 * remain.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetMyListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class MyNutritionistListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyMyNutritionistActivity activity;

    public MyNutritionistListCallback(StudyMyNutritionistActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object ev) {
        HttpNutritionistGetMyListBean resultBean = (HttpNutritionistGetMyListBean) ev;
        // Cleared first so that a repeated reply replaces the list instead of appending to it.
        activity.nutritionistList.clear();
        for (HttpNutritionistGetMyListBean.DataBean.ListBean itemBean : resultBean.getData().getList()) {
            NutritionistBean nutritionistBean = new NutritionistBean();
            nutritionistBean.setId(itemBean.getAccountRDId());
            nutritionistBean.setNick(itemBean.getNickName());
            nutritionistBean.setHelp(itemBean.getHelpUserNum());
            // The fat-loss value is divided by 1000 before formatting, so 2500 becomes 2.5.
            nutritionistBean.setLose(AppUtils.formatFloat(1, itemBean.getFatLossWeight() / 1000.0f, 0));
            nutritionistBean.setImgUrl(itemBean.getAvatarJob());
            nutritionistBean.setNutritionistId(itemBean.getAccountAuthenticationRDId());
            nutritionistBean.setAlreadyIsNutritionist(true);
            // 所在地
            String province = "中国";
            // The address starts with the fixed prefix and appends each non-null part in order. A
            // missing part is simply skipped; for example, a null city leaves only the province
            // and county after the prefix.
            if (itemBean.getProvinceName() != null) {
                province += itemBean.getProvinceName();
            }
            if (itemBean.getCityName() != null) {
                province += itemBean.getCityName();
            }
            if (itemBean.getCountyName() != null) {
                province += itemBean.getCountyName();
            }
            nutritionistBean.setAddress(province);

            // 评分
            int scoreTotal = itemBean.getScoreTotal();
            int scoreUserNum = itemBean.getSocreUserNum();
            // The average is the total divided by the number of raters, with zero raters giving 0
            // instead of an infinite or NaN value. For example, 23 over 5 gives 4.6.
            nutritionistBean.setScore(
                    scoreUserNum == 0 ? 0 : AppUtils.formatFloat(1, scoreTotal * 1.0f / scoreUserNum, 0));

            activity.nutritionistList.add(nutritionistBean);
        }
        activity.adapter.notifyDataSetChanged();
        // Exactly one of the empty layout and the list is visible after each reply.
        if (activity.nutritionistList.size() > 0) {
            activity.emptyLayout.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } else {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }
}
