/*
 * Shows the first study plan from a plan list response in the release-evaluation activity. It sets
 * the plan's image or a title-based placeholder, its title and day count, and one sentence with
 * highlighted weight change, fat change and fat reduction ratio, then reveals the plan layout. An
 * empty list leaves the activity untouched.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

import app.auth.NumberFormatter;

/**
 * 显示该营养师方案列表中的第一个方案
 */
public final class StudyPlanListCallback extends TaggedResponseListener {
    public final StudyNutritionistReleaseEvaActivity activity;

    public StudyPlanListCallback(StudyNutritionistReleaseEvaActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        List<HttpNutritionistGetStudyPlanListBean.DataBean.ListBean> list = ((HttpNutritionistGetStudyPlanListBean) data).getData().getList();
        if (list.size() > 0) {
            HttpNutritionistGetStudyPlanListBean.DataBean.ListBean studyPlanBean = list.get(0);
            if (null != studyPlanBean.getPlanImg()) {
                // Without an image URL, the plan title is handed to planImgView and invalidate
                // makes it redraw with that name.
                Glide.with(activity.contextActivity).load(studyPlanBean.getPlanImg()).into(new ImageTargetCallback(18, this));
            } else {
                activity.planImgView.setName(studyPlanBean.getPlanTitle());
                activity.planImgView.invalidate();
            }

            activity.planTitleText.setText(studyPlanBean.getPlanTitle());
            String days = "（" + String.format(activity.getResources().getString(2131755621), studyPlanBean.getPlanDays()) + "）";
            activity.planDaysText.setText(days);
            // Changes are negated and divided by 1000, so a weightChange of -3000 is passed as
            // 3.0. Each text ends with the full-width comma that follows it in the sentence.
            String fat = AppUtils.formatWeightWithUnit(-studyPlanBean.getWeightChange() / 1000F, 2) + "，";
            String fatChange = AppUtils.formatWeightWithUnit(-studyPlanBean.getFatWeightChange() / 1000F, 1) + "，";
            float fatWeight = studyPlanBean.getFatWeight();
            float fatWeightChange = studyPlanBean.getFatWeightChange();
            // The ratio is the fat change over the fat weight after the change, negated. A
            // fatWeight of 20000 with a change of -2000 gives 2000/18000, about 0.111, before
            // formatFloat. A zero denominator yields 0% rather than a division.
            String fatReduce = (fatWeight + fatWeightChange != 0 ? AppUtils.formatFloat(1, -(fatWeightChange / (fatWeight + fatWeightChange)), 0) + "%" : "0%");
            String evaDesc = String.format(activity.contextActivity.getResources().getString(2131755619), fat, fatChange, fatReduce);
            // 前两段高亮不包含末尾的“，”
            int fatStart = evaDesc.indexOf(fat);
            int fatEnd = fatStart + fat.length() - 1;
            // Each search starts at the previous end, so equal texts, such as identical weight and
            // fat changes, map to their own positions in order.
            int fatChangeStart = evaDesc.indexOf(fatChange, fatEnd);
            int fatChangeEnd = fatChangeStart + fatChange.length() - 1;
            int fatReduceStart = evaDesc.indexOf(fatReduce, fatChangeEnd);
            int fatReduceEnd = fatReduceStart + fatReduce.length();
            @ColorInt int evaColor = ContextCompat.getColor(activity.contextActivity, 2131034162);
            SpannableString sp = new SpannableString(evaDesc);
            sp.setSpan(new ForegroundColorSpan(evaColor), fatStart, fatEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(evaColor), fatChangeStart, fatChangeEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The ratio span keeps its percent sign, unlike the two comma-trimmed spans above.
            NumberFormatter.setColorSpan(evaColor, sp, fatReduceStart, fatReduceEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            activity.planEvaText.setText(sp);
            activity.planLayout.setVisibility(View.VISIBLE);
        }
    }
}
