/*
 * Fills the "my coach" card on the evaluation page from a coach-list response. Only the first
 * entry of the list is used: it is copied into a CoachBean, and that bean's derived fields
 * (address, score and loss) then drive the text views. The avatar is loaded later by posting a
 * CoachImageLoadRunnable to the avatar view, and that runnable reads this callback's activity
 * field. When the list is empty nothing is touched, and the card keeps whatever visibility it had.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * 加载数据.
 */
public final class CoachInfoLoadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    /**
     * 当前这个页面的实例.
     */
    public final StudyCoachReleaseEvaActivity activity;

    /**
     * The activity reference is shared with CoachImageLoadRunnable, which reads its context and
     * its avatar view.
     */
    public CoachInfoLoadCallback(final StudyCoachReleaseEvaActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        final HttpCoachGetListBean bean = (HttpCoachGetListBean) result;
        // An empty list skips every step below, including making coachLayout visible.
        if (bean.getData().getList().size() > 0) {
            final HttpCoachGetListBean.DataBean.ListBean item =
                    bean.getData().getList().get(0);
            final CoachBean coach = new CoachBean();
            coach.setId(item.getId());
            coach.setNick(item.getNickName());
            coach.setHelp(item.getHelpUserNum());
            // Loss is the raw fat-loss weight divided by 1000 before formatting, e.g. 2500 becomes
            // 2.5.
            coach.setLose(AppUtils.formatFloat(1,
                    item.getFatLossWeight() / 1000.0F, 0));
            coach.setImgUrl(item.getCoachAvatarUrl());
            coach.setAccountCoachId(item.getId());
            // The address always begins with 中国 and appends province, city and county in that
            // order, each only when non-null; e.g. province 广东, city null and county 南山 give
            // 中国广东南山.
            String address = "中国";
            if (item.getProvinceName() != null) {
                final StringBuilder builder = new StringBuilder();
                address = builder.append("中国").append(item.getProvinceName()).toString();
            }

            if (item.getCityName() != null) {
                address = new StringBuilder(address).append(item.getCityName()).toString();
            }

            if (item.getCountyName() != null) {
                address = new StringBuilder(address).append(item.getCountyName()).toString();
            }

            coach.setAddress(address);
            final int scoreTotal = item.getScoreTotal();
            final int scoreUserNum = item.getSocreUserNum();
            // A zero rating count gives score 0 instead of dividing by zero; otherwise the score
            // is the average, e.g. a total of 45 over 10 users gives 4.5 before formatting.
            if (scoreUserNum == 0) {
                coach.setScore(0.0F);
            } else {
                coach.setScore(AppUtils.formatFloat(1,
                        scoreTotal * 1.0F / scoreUserNum, 0));
            }

            this.activity.coachNickText.setText(coach.getNick());
            this.activity.coachNameText.setText(coach.getNick());
            // Posting to the avatar view delays the Glide request until the view can report its
            // measured size; a null URL leaves the view as it is.
            if (coach.getImgUrl() != null) {
                final Runnable imageLoader = new CoachImageLoadRunnable(this, coach);
                this.activity.coachAvatarImage.post(imageLoader);
            }

            this.activity.coachAddressText.setText(coach.getAddress());
            // With zero helped users a fixed string replaces the help sentence; otherwise the sign
            // of the loss picks one of two format strings, and both show the absolute loss.
            if (coach.getHelp() != 0) {
                final String loseText = AppUtils.formatWeightWithUnit(Math.abs(coach.getLose()), 2);
                if (coach.getLose() > 0.0F) {
                    final String helpText = String.format(
                            this.activity.contextActivity.getResources().getString(2131755468),
                            coach.getHelp(),
                            loseText);
                    // Each highlight range starts at the first occurrence of a resource string
                    // inside the formatted sentence, so the format must contain that string
                    // verbatim.
                    final int helpStart = helpText.indexOf(this.activity.getResources().getString(2131755467));
                    final int helpEnd = helpStart + this.activity.getResources().getString(2131755467).length();
                    final int loseStart = helpText.indexOf(this.activity.getResources().getString(2131755049));
                    final int loseEnd = loseStart + this.activity.getResources().getString(2131755049).length();
                    final SpannableString spannable = new SpannableString(helpText);
                    spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this.activity.contextActivity, 2131034174)), helpStart, helpEnd, 18);
                    spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this.activity.contextActivity, 2131034174)), loseStart, loseEnd, 18);
                    this.activity.coachHelpText.setText(spannable);
                } else {
                    final String helpText = String.format(
                            this.activity.contextActivity.getResources().getString(2131755469),
                            coach.getHelp(),
                            loseText);
                    final int helpStart = helpText.indexOf(this.activity.getResources().getString(2131755467));
                    final int helpEnd = helpStart + this.activity.getResources().getString(2131755467).length();
                    final int loseStart = helpText.indexOf(this.activity.getResources().getString(2131755523));
                    final int loseEnd = loseStart + this.activity.getResources().getString(2131755523).length();
                    final SpannableString spannable = new SpannableString(helpText);
                    spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this.activity.contextActivity, 2131034174)), helpStart, helpEnd, 18);
                    spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this.activity.contextActivity, 2131034174)), loseStart, loseEnd, 18);
                    this.activity.coachHelpText.setText(spannable);
                }
            } else {
                this.activity.coachHelpText.setText(this.activity.getResources().getString(2131755682));
            }

            // An exact score of 0, which includes the no-ratings case above, shows a fixed string
            // instead of a formatted score.
            if (coach.getScore() == 0.0F) {
                this.activity.coachScoreText.setText(this.activity.getResources().getString(2131755694));
            } else {
                final String scoreText = String.format(this.activity.contextActivity.getResources().getString(2131755419),
                        AppUtils.formatFloat(1,
                                coach.getScore(), 0));
                this.activity.coachScoreText.setText(scoreText);
            }

            this.activity.coachLayout.setVisibility(View.VISIBLE); // 有数据才显示我的教练
        }

    }
}
