/*
 * Handles a study plan reply. On failure it runs the parent's handling and closes the progress
 * dialog. On success it closes the dialog and requests page 1 of the plan's items by plan id. It
 * then shows a dialog whose message names the plan and tomorrow's date, with the plan name
 * coloured.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistStudyPlanBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StudyPlanDetailCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyMyNutritionistPlanDetailActivity activity;

    public StudyPlanDetailCallback(StudyMyNutritionistPlanDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object ev) {
        super.a(ev);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object ev) {
        CommonDialogs.dismissDialog();
        HttpNutritionistStudyPlanBean resultBean = (HttpNutritionistStudyPlanBean) ev;
        // The item request starts before the dialog is built, and StudyPlanItemCallback receives
        // the plan reply itself rather than the activity.
        new NutritionistPlanService().loadPage(
                1,
                resultBean.getData().getId(),
                new StudyPlanItemCallback(resultBean));
        // The date shown is now plus 86400000 ms, which is 24 hours, so it formats as the next
        // day's yyyy/MM/dd.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        String planName = activity.getResources().getString(R.string.main_home_find_nutritionist);
        String text = String.format(
                activity.getResources().getString(R.string.tips_0065),
                planName,
                simpleDateFormat.format(System.currentTimeMillis() + 86400000L));
        // The span covers the first occurrence of the plan name in the formatted text, so the
        // tips_0065 template must include it.
        int start = text.indexOf(planName);
        int end = start + planName.length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(activity.contextActivity, R.color.text21)),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The confirm action goes to a ConfirmClickListener built with this activity.
        CommonDialogs.showSpannableDialog(
                activity.activityInstance,
                activity.getResources().getString(R.string.main_me_item_plan),
                spannableString,
                new ConfirmClickListener(11, activity));
    }
}
