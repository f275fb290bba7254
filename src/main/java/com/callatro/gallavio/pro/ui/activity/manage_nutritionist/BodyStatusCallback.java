/*
 * Fills the study screen's body status from the first record of a body-status response. That
 * record's self-evaluation JSON is parsed with Gson into a MeBodyStatusBean, which is stored on
 * the activity. Its fitness-method option text is appended to a resource string and coloured
 * inside tvNeedLoseWeight. The bean goes to showBodyStatus. A blank evaluation shows a coloured
 * "--" and passes null, and an empty list only passes null.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.http.bean.user.HttpGetBodyStatusBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

public final class BodyStatusCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final NutritionistMyStudyNoPlanActivity activity;
    public BodyStatusCallback(NutritionistMyStudyNoPlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object p1) {
        // Runs the parent's handling, then closes the whole study screen rather than leaving it
        // half filled.
        super.a(p1);
        activity.finish();
    }

    @Override
    public final void onSuccess(Object t) {
        HttpGetBodyStatusBean bean = (HttpGetBodyStatusBean) t;
        // Only the first list entry is used; any later records in the response are ignored.
        int size = bean.getData().getList().size();
        if (size > 0) {
            if (!bean.getData().getList().get(0).getSelfEvaluationContent().isEmpty()) {
                activity.bodyStatusBean = new Gson().fromJson(bean.getData().getList().get(0).getSelfEvaluationContent(), MeBodyStatusBean.class);
                // The stored fitness-method value is used as the key into the plan-type option
                // map, and the looked-up value is cast to String.
                String fitnessMethod = (String) SurveyOptions.getPlanTypeOptions().get(activity.bodyStatusBean.getFitnessMethod());
                String method = activity.getResources().getString(2131755475) + fitnessMethod;
                // The span starts where the option text first occurs in the joined string, for
                // example prefix "Goal: " plus "Lose fat" gives index 6 and end 14, so only the
                // option text is coloured.
                int index = method.indexOf(fitnessMethod);
                int length = fitnessMethod.length();
                SpannableString spannableString = new SpannableString(method);
                int color = ContextCompat.getColor(activity.contextActivity, 2131034190);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of the span would
                // take the same colour.
                spannableString.setSpan(colorSpan, index, index + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                activity.binding.tvNeedLoseWeight.setText(spannableString);

                // The parsed bean is kept on the activity and also handed to the body status tab.
                activity.showBodyStatus(activity.bodyStatusBean);
            } else {
                // A record with an empty self-evaluation still updates the label, using the
                // placeholder "--" coloured the same way, and the tab is given null.
                String method = activity.getResources().getString(2131755475) + "--";
                int index = method.indexOf("--");
                int length = "--".length();
                SpannableString spannableString = new SpannableString(method);
                int color = ContextCompat.getColor(activity.contextActivity, 2131034190);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                spannableString.setSpan(colorSpan, index, index + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                activity.binding.tvNeedLoseWeight.setText(spannableString);
                activity.showBodyStatus(null);
            }
        } else {
            // No records at all: the label keeps whatever it showed before and only the tab is
            // cleared with null.
            activity.showBodyStatus(null);
        }
    }
}
