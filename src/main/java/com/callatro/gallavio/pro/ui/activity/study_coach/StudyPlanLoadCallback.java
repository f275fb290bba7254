/*
 * Shows the first study plan of a response on the evaluation page: the cover, the title, the day
 * count and a result sentence with highlighted weight, fat-weight and fat-rate parts. Cover images
 * go through Glide into an ImageTargetCallback that holds this callback; without an image URL the
 * cover view draws the plan title instead. The plan section becomes visible only after all texts
 * are set. An empty list leaves it untouched.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * 加载数据.
 */
public final class StudyPlanLoadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    /**
     * 当前这个页面的实例.
     */
    public final StudyCoachReleaseEvaActivity activity;

    public StudyPlanLoadCallback(final StudyCoachReleaseEvaActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        final HttpCoachGetStudyPlanListBean bean = (HttpCoachGetStudyPlanListBean) result;
        if (bean.getData().getList().size() > 0) {
            final HttpCoachGetStudyPlanListBean.DataBean.ListBean plan =
                    bean.getData().getList().get(0);
            if (plan.getPlanImg() != null) {
                com.bumptech.glide.Glide.with(this.activity.contextActivity)
                        .load(plan.getPlanImg())
                        .into(new ImageTargetCallback(15, this));
            } else {
                this.activity.planCoverView.setName(plan.getPlanTitle());
                // invalidate forces the cover view to redraw with its new name.
                this.activity.planCoverView.invalidate();
            }

            this.activity.planTitleText.setText(plan.getPlanTitle());
            final String days =
                    String.format(this.activity.getResources().getString(2131755621), plan.getPlanDays());
            final StringBuilder builder = new StringBuilder();
            // The formatted day count is wrapped in full-width parentheses.
            final String daysText = builder.append("（").append(days).append("）").toString();
            this.activity.planDaysText.setText(daysText);
            final float weightChange = plan.getWeightChange();
            // Changes are negated and divided by 1000, so a weightChange of -1500 is shown as 1.5
            // with its unit; weight passes 2 as the second formatWeightWithUnit argument and fat
            // weight passes 1. Both texts end with a full-width comma.
            final String weightText = AppUtils.formatWeightWithUnit(-weightChange / 1000.0F, 2) + "，";
            final float fatWeightChange = plan.getFatWeightChange();
            final String fatWeightText = AppUtils.formatWeightWithUnit(-fatWeightChange / 1000.0F, 1) + "，";
            final String fatRateText;
            // The rate divides the negated fat change by fatWeight plus that change; a zero sum
            // shows 0% rather than dividing by zero.
            if (plan.getFatWeight() + plan.getFatWeightChange() != 0.0F) {
                fatRateText = AppUtils.formatFloat(1,
                        -(plan.getFatWeightChange() / (plan.getFatWeight() + plan.getFatWeightChange())),
                        0) + "%";
            } else {
                fatRateText = "0%";
            }

            final String resultText =
                    String.format(this.activity.contextActivity.getResources().getString(2131755619),
                            weightText, fatWeightText, fatRateText);
            final int weightStart = resultText.indexOf(weightText);
            // The weight and fat-weight spans end one character before their text ends, which
            // leaves the trailing comma uncolored; the fat-rate span covers its whole text,
            // including the % sign.
            final int weightEnd = weightStart + weightText.length() - 1;
            // Searching from the previous span's end finds the later occurrence when two texts are
            // equal, instead of the first one again.
            final int fatWeightStart = resultText.indexOf(fatWeightText, weightEnd);
            final int fatWeightEnd = fatWeightStart + fatWeightText.length() - 1;
            final int fatRateStart = resultText.indexOf(fatRateText, fatWeightEnd);
            final int fatRateEnd = fatRateStart + fatRateText.length();
            final int color = ContextCompat.getColor(this.activity.contextActivity, 2131034162);
            final SpannableString spannable = new SpannableString(resultText);
            spannable.setSpan(new ForegroundColorSpan(color), weightStart, weightEnd, 18);
            spannable.setSpan(new ForegroundColorSpan(color), fatWeightStart, fatWeightEnd, 18);
            spannable.setSpan(new ForegroundColorSpan(color), fatRateStart, fatRateEnd, 18);
            this.activity.planResultText.setText(spannable);
            this.activity.planLayout.setVisibility(View.VISIBLE);
        }
    }
}
