/*
 * Fills CoachMyStudyNoPlanActivity from the body-status response. The first record's
 * self-evaluation JSON is parsed into a MeBodyStatusBean. Its fitness method is looked up among
 * the SurveyOptions plan-type options and appended to the Main_1Text2 string in the
 * text_white_gray colour, and statusView shows the parsed bean. Empty text puts a grey "--" in the
 * same label and shows no status; an empty list only clears statusView.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.user.HttpGetBodyStatusBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

public final class CoachMyStudyNoPlanCallback extends TaggedResponseListener {
    public final CoachMyStudyNoPlanActivity activity;

    public CoachMyStudyNoPlanCallback(CoachMyStudyNoPlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        // Besides the inherited call, this override closes the screen.
        activity.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        HttpGetBodyStatusBean resultBean = (HttpGetBodyStatusBean) obj;

        if (resultBean.getData().getList().size() > 0) {
            if (!resultBean.getData().getList().get(0).getSelfEvaluationContent().isEmpty()) {
                activity.bodyStatusBean = new Gson()
                        .fromJson(resultBean.getData().getList().get(0).getSelfEvaluationContent(),
                                MeBodyStatusBean.class);

                // getFitnessMethod() is the lookup key into the plan-type options, and the value
                // found is cast to String.
                String fitnessMethod = (String) SurveyOptions.getPlanTypeOptions()
                        .get(activity.bodyStatusBean.getFitnessMethod());

                String target = activity.getResources().getString(R.string.Main_1Text2)
                        + fitnessMethod;
                // When the label does not also occur in the prefix, a 10-character prefix plus a
                // 4-character label gives offset 10, and the span covers characters 10 to 14,
                // which is exactly the appended label.
                Integer offset = target.indexOf(fitnessMethod);
                Integer length = fitnessMethod.length();

                SpannableString spannableString = new SpannableString(target);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(activity.contextActivity,
                                R.color.text_white_gray));

                // SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either end of the range
                // take the same colour.
                spannableString.setSpan(foregroundColorSpan, offset, offset + length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                activity.binding.tvNeedLoseWeight.setText(spannableString);

                activity.statusView.showBodyStatus(activity.bodyStatusBean);
            } else {
                // With no saved answers the label still shows the prefix, followed by a grey "--"
                // placeholder.
                String none = "--";
                String target = activity.getResources().getString(R.string.Main_1Text2)
                        + none;
                Integer offset = target.indexOf(none);
                Integer length = none.length();

                SpannableString spannableString = new SpannableString(target);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(activity.contextActivity,
                                R.color.text_white_gray));

                spannableString.setSpan(foregroundColorSpan, offset, offset + length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                activity.binding.tvNeedLoseWeight.setText(spannableString);

                activity.statusView.showBodyStatus(null);
            }
        } else {
            // An empty list leaves tvNeedLoseWeight unchanged.
            activity.statusView.showBodyStatus(null);
        }
    }
}
