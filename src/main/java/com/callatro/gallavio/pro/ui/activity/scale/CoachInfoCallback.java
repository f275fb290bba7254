/*
 * Handles the coach-list response for an account entered on ScaleDataLineOtherActivity. onSuccess
 * closes the progress dialog and walks the whole list. For each entry whose user account or
 * account number text equals the stored account, it builds a CoachBean, turns it into JSON with
 * Gson and opens StudyCoachInfoActivity. When nothing matches, it calls this class's a, which runs
 * the base listener handling and then dismisses the dialog.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetListBean;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachInfoActivity;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import strings.StringBuilderHelper;

public final class CoachInfoCallback extends TaggedResponseListener {
    public final ScaleDataLineOtherActivity activity;
    /**
     * The text being searched for. It is compared with both the user account string and the
     * account number turned into a string.
     */
    public final String account;

    public CoachInfoCallback(ScaleDataLineOtherActivity scaleDataLineOtherActivity, String str) {
        super(25);
        this.activity = scaleDataLineOtherActivity;
        this.account = str;
    }

    @Override
    public final void a(Object obj) {
        // The base listener's handling runs first, and the progress dialog is closed after it.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        boolean notFound = true;
        for (HttpCoachGetListBean.DataBean.ListBean listBean : ((HttpCoachGetListBean) obj).getData().getList()) {
            // A coach matches either by user account or by account number
            if (listBean.getUserAccount().equals(this.account) || ("" + listBean.getAccountNo()).equals(this.account)) {
                // Each match opens its own screen, so two matching entries start two
                // StudyCoachInfoActivity instances in list order.
                notFound = false;
                CoachBean coachBean = new CoachBean();
                coachBean.setId(listBean.getId());
                coachBean.setNick(listBean.getNickName());
                coachBean.setHelp(listBean.getHelpUserNum());
                // fatLossWeight is divided by 1000 before formatFloat is applied, so 2500 becomes
                // 2.5f ahead of formatting.
                coachBean.setLose(AppUtils.formatFloat(1, ((float) listBean.getFatLossWeight()) / 1000.0f, 0));
                coachBean.setImgUrl(listBean.getCoachAvatarUrl());
                coachBean.setCoachId(listBean.getAuthenticationCoachId());
                // The address always starts with "中国", and each non-null province, city and county
                // is appended in that order with no separator. For example, province A, a null
                // city and county C give "中国AC".
                String str = "中国";
                if (listBean.getProvinceName() != null) {
                    str = "中国" + listBean.getProvinceName();
                }
                if (listBean.getCityName() != null) {
                    str = StringBuilderHelper.newBuilder(str).append(listBean.getCityName()).toString();
                }
                if (listBean.getCountyName() != null) {
                    str = StringBuilderHelper.newBuilder(str).append(listBean.getCountyName()).toString();
                }
                coachBean.setAddress(str);
                float scoreTotal = (float) listBean.getScoreTotal();
                int socreUserNum = listBean.getSocreUserNum();
                // The average score is scoreTotal divided by socreUserNum, and zero raters yield 0
                // instead of a division by zero. For example, 45 over 10 raters gives 4.5 before
                // formatFloat.
                coachBean.setScore(socreUserNum == 0 ? 0.0f : AppUtils.formatFloat(1, scoreTotal / ((float) socreUserNum), 0));
                ScaleDataLineOtherActivity scaleDataLineOtherActivity = this.activity;
                BaseActivity baseActivity = scaleDataLineOtherActivity.contextActivity;
                // The intent is built with the activity's contextActivity but started by the
                // activity itself.
                Intent intent = new Intent(baseActivity, StudyCoachInfoActivity.class);
                intent.putExtra("from", "be");
                intent.putExtra("coach", new Gson().toJson(coachBean));
                scaleDataLineOtherActivity.startActivity(intent);
            }
        }
        if (notFound) {
            // The success body is passed on rather than null, so a sees the same object that
            // onSuccess received.
            a(obj);
        }
    }
}
