/*
 * Fills the score, help and address texts of CoachManagerActivity from the first entry of an
 * HttpCoachGetListBean response. An empty list closes the activity. The a callback also closes it
 * after its superclass handling has run.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import app.auth.NumberFormatter;

public final class CoachManagerListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final CoachManagerActivity activity;

    public CoachManagerListCallback(CoachManagerActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object t) {
        super.a(t);

        activity.finish();
    }

    @Override
    public final void onSuccess(Object t) {
        HttpCoachGetListBean bean = (HttpCoachGetListBean) t;
        // Only the first list entry is shown, and any later entries are ignored.
        if(bean.getData().getList().size() > 0){
            HttpCoachGetListBean.DataBean.ListBean bean1 = bean.getData().getList().get(0);
            int score = bean1.getScoreTotal();
            int userNum = bean1.getSocreUserNum();
            // When no users have rated, the "none" text is shown instead of dividing by zero.
            // Otherwise the score is the total over the user count; 45 over 10 gives 4.5 before
            // AppUtils.formatFloat.
            if(userNum == 0){
                activity.scoreText.setText(activity.getResources().getString(R.string.none));
            } else {
                float fFormat = AppUtils.formatFloat(1, (score * 1.0f) / userNum, 0);
                activity.scoreText.setText(String.format(activity.getResources().getString(R.string.score), fFormat));
            }

            int helpNum = bean1.getHelpUserNum();
            // The fat loss weight is divided by 1000 before formatting, so 2500 becomes 2.5. A
            // zero result, or no helped users, shows the no-data text.
            float count = AppUtils.formatFloat(1, bean1.getFatLossWeight() / 1000f, 0);
            if(helpNum == 0 || count == 0){
                activity.helpText.setText(activity.getResources().getString(R.string.nodata));
            } else {
                int color = ContextCompat.getColor(activity.contextActivity, R.color.color_green);
                // The sign chooses between the lost and left wording, while the absolute value is
                // formatted, so -1.5 and 1.5 show the same weight.
                String sWeight = AppUtils.formatWeightWithUnit(Math.abs(count), 2);
                String sText1;
                if(count > 0){
                    sText1 = String.format(activity.contextActivity.getResources().getString(R.string.help_lost_weight), helpNum, sWeight);
                } else {
                    sText1 = String.format(activity.contextActivity.getResources().getString(R.string.help_left_weight), helpNum, sWeight);
                }

                // Two spans are coloured. One runs from the first occurrence of the helped count
                // to the first space. The other runs from the first occurrence of the formatted
                // weight to the end of the text.
                int start1 = sText1.indexOf(""+helpNum);
                int start2 = sText1.indexOf(" ");

                int start3 = sText1.indexOf(""+sWeight);
                int end3 = sText1.length();

                SpannableString ss = new SpannableString(sText1);
                ss.setSpan(new ForegroundColorSpan(color), start1, start2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                NumberFormatter.setColorSpan(color, ss, start3, end3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                activity.helpText.setText(ss);
            }

            // Starts from a fixed literal, then appends each non-null province, city and county
            // name in that order.
            String sPList = "中国";
            if(bean1.getProvinceName() != null){
                sPList += bean1.getProvinceName();
            }
            if(bean1.getCityName() != null){
                sPList = NumberFormatter.newBuilder(sPList).append(bean1.getCityName()).toString();
            }
            if(bean1.getCountyName() != null){
                sPList = NumberFormatter.newBuilder(sPList).append(bean1.getCountyName()).toString();
            }
            activity.addressText.setText(sPList);
        } else {
            activity.finish();
        }
    }
}
