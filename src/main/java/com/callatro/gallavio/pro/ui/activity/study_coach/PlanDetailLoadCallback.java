/*
 * Handles the plan-detail response. It closes the loading dialog and starts a follow-up page
 * request for the plan through CoachPlanService with an EditPlanInitListener. It then shows a
 * message dialog whose confirm listener is bound to the activity. The dialog is shown at once
 * without waiting for the follow-up request. On failure the loading dialog is also closed.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachStudyPlanBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 计划详情页面的请求回调.
 */
public final class PlanDetailLoadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    /**
     * 加载的目标页面
     */
    public final StudyMyCoachPlanDetailActivity activity;

    public PlanDetailLoadCallback(final StudyMyCoachPlanDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    /**
     * 加载失败的事件.
     */
    @Override
    public final void a(final Object result) {
        // The parent's failure handling runs first; then the loading dialog is closed so it is not
        // left on screen.
        super.a(result);
        CommonDialogs.dismissLoading();
    }

    @Override
    public final void onSuccess(final Object result) {
        CommonDialogs.dismissLoading();
        final HttpCoachStudyPlanBean bean = (HttpCoachStudyPlanBean) result;
        final CoachPlanService service = new CoachPlanService();
        service.loadPage(1, bean.getData().getId(), new EditPlanInitListener(bean));
        // Locale.US keeps the date digits ASCII whatever the device locale is.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        final String highlight = activity.getResources().getString(2131756214);
        // 日期取当前时间加一天
        final String message =
                String.format(activity.getResources().getString(2131755763),
                        highlight,
                        format.format(System.currentTimeMillis() + 86400000L));
        // The colored range is the first occurrence of the highlight string in the formatted
        // message, so the format text must contain it.
        final int highlightStart = message.indexOf(highlight);
        final int highlightEnd = highlight.length() + highlightStart;
        final SpannableString spannable = new SpannableString(message);
        final int color = ContextCompat.getColor(activity.contextActivity, 2131034203);
        spannable.setSpan(new ForegroundColorSpan(color), highlightStart, highlightEnd, 18);
        CommonDialogs.showMessageDialog(activity.activityInstance, activity.getResources().getString(2131755761), spannable,
                new ConfirmClickListener(9, activity));
    }
}
