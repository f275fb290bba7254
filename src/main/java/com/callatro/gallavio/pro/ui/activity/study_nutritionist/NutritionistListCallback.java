/*
 * Turns the first entry of a nutritionist list response into a NutritionistBean and fills the
 * release-evaluation activity's nickname, avatar, address, help summary and score views, then
 * shows the nutritionist layout. The callback holds the activity and reads its views and resources
 * directly. The avatar load is handed to AvatarLoadTask, posted to the avatar view. An empty list
 * changes nothing.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

import app.auth.NumberFormatter;

/**
 * 加载该营养师的详情
 */
public final class NutritionistListCallback extends TaggedResponseListener {
    public final StudyNutritionistReleaseEvaActivity activity;

    public NutritionistListCallback(StudyNutritionistReleaseEvaActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The response must be an HttpNutritionistGetListBean, since any other type throws
        // ClassCastException here. Only index 0 of the list is used.
        List<HttpNutritionistGetListBean.DataBean.ListBean> bean = ((HttpNutritionistGetListBean) data).getData().getList();
        if (bean.size() > 0) {
            HttpNutritionistGetListBean.DataBean.ListBean nutritionist = bean.get(0);
            NutritionistBean rdBean = new NutritionistBean();
            rdBean.setId(nutritionist.getId());
            rdBean.setNick(nutritionist.getNickName());
            rdBean.setHelp(nutritionist.getHelpUserNum());
            // Fat loss weight is divided by 1000 before formatting, so 2500 becomes 2.5 before
            // AppUtils.formatFloat.
            rdBean.setLose(AppUtils.formatFloat(1, nutritionist.getFatLossWeight() / 1000.0F, 0));
            rdBean.setImgUrl(nutritionist.getRDAvatarUrl());
            rdBean.setAccountNutritionistId(nutritionist.getId());
            // The address starts with the fixed prefix and gains province, city and county in that
            // order, skipping each part that is null. With province 广东 and no city or county it
            // ends as 中国广东.
            String address = "中国";
            if (null != nutritionist.getProvinceName())
                address += nutritionist.getProvinceName();
            if (null != nutritionist.getCityName())
                address = NumberFormatter.newBuilder(address).append(nutritionist.getCityName()).toString();
            if (null != nutritionist.getCountyName())
                address = NumberFormatter.newBuilder(address).append(nutritionist.getCountyName()).toString();
            rdBean.setAddress(address);
            int totalScore = nutritionist.getScoreTotal();
            int peopleNum = nutritionist.getSocreUserNum();
            // The average is total over raters: 45 over 10 gives 4.5 before formatting. Zero
            // raters gives 0 instead of dividing by zero.
            rdBean.setScore(peopleNum == 0 ? 0 : AppUtils.formatFloat(1, totalScore * 1.0F / peopleNum, 0));
            activity.nickText.setText(rdBean.getNick());
            activity.nutritionistNickText.setText(rdBean.getNick());
            if (rdBean.getImgUrl() != null)
                activity.avatarImage.post(new AvatarLoadTask(this, rdBean));
            activity.addressText.setText(rdBean.getAddress());
            if (rdBean.getHelp() != 0) {
                // The absolute value is formatted, so the sign shows only through the template
                // chosen below: a positive loss uses one string, and zero or negative uses the
                // other.
                String lose = AppUtils.formatWeightWithUnit(Math.abs(rdBean.getLose()), 2);
                if (rdBean.getLose() > 0f) {
                    String evaDesc = String.format(activity.contextActivity.getResources().getString(2131755468), rdBean.getHelp(), lose);
                    // The help label and the second label are found by indexOf in the formatted
                    // text and coloured. Each label is expected to appear in that text for the
                    // span range to be valid.
                    int helpStart = evaDesc.indexOf(activity.getResources().getString(2131755467));
                    int helpEnd = helpStart + activity.getResources().getString(2131755467).length();
                    int reduceFatStart = evaDesc.indexOf(activity.getResources().getString(2131755049));
                    int reduceFatEnd = reduceFatStart + activity.getResources().getString(2131755049).length();
                    SpannableString sp = new SpannableString(evaDesc);
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.contextActivity, 2131034174)), helpStart, helpEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.contextActivity, 2131034174)), reduceFatStart, reduceFatEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    activity.helpText.setText(sp);
                } else {
                    String evaDesc = String.format(activity.contextActivity.getResources().getString(2131755469), rdBean.getHelp(), lose);
                    int helpStart = evaDesc.indexOf(activity.getResources().getString(2131755467));
                    int helpEnd = helpStart + activity.getResources().getString(2131755467).length();
                    int upFatStart = evaDesc.indexOf(activity.getResources().getString(2131755523));
                    int upFatEnd = upFatStart + activity.getResources().getString(2131755523).length();
                    SpannableString sp = new SpannableString(evaDesc);
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.contextActivity, 2131034174)), helpStart, helpEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.contextActivity, 2131034174)), upFatStart, upFatEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    activity.helpText.setText(sp);
                }
            } else {
                // With no helped users a fixed text replaces the summary and no spans are set.
                activity.helpText.setText(activity.getResources().getString(2131755682));
            }
            // A score of 0, which also covers zero raters, shows a fixed text instead of a number.
            if (rdBean.getScore() == 0) {
                activity.scoreText.setText(activity.getResources().getString(2131755694));
            } else {
                activity.scoreText.setText(String.format(activity.contextActivity.getResources().getString(2131755419), AppUtils.formatFloat(1, rdBean.getScore(), 0)));
            }
            // The layout is revealed only after all its views are filled.
            activity.nutritionistLayout.setVisibility(View.VISIBLE);
        }
    }

}
