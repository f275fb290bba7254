/*
 * Stops the refresh spinner, then either shows the empty layout or builds a CoachBean from the
 * first coach in the reply. The bean goes into fragment.coachInfo, showCoach draws it, and the
 * coach's certificate info is then requested. Any coaches after the first are ignored.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetMyListBean;
import com.callatro.gallavio.pro.http.util.HttpCertUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * The student's coach list arrived: the first coach becomes the "my coach" tab's coach, its card is
 * drawn and its introduction is requested (CoachCertCallback). No coach shows the empty layout.
 */
public final class MyCoachInfoCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyMyCoachFragment fragment;

    public MyCoachInfoCallback(StudyMyCoachFragment fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        // The spinner stops on every successful reply, including empty ones.
        fragment.refreshLayout.setRefreshing(false);
        HttpCoachGetMyListBean bean = (HttpCoachGetMyListBean) result;
        // Null data, a null list and an empty list all count as no coach. coachInfo is left as it
        // was.
        if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
            fragment.binding.consHasData.setVisibility(View.GONE);
            fragment.binding.consNoData.setVisibility(View.VISIBLE);
            return;
        }
        HttpCoachGetMyListBean.DataBean.ListBean item = bean.getData().getList().get(0);
        CoachBean coach = new CoachBean();
        coach.setId(item.getAccountCoachId());
        coach.setCoachId(item.getAccountAuthenticationCoachId());
        coach.setNick(item.getNickName());
        coach.setHelp(item.getHelpUserNum());
        // Fat loss is divided by 1000 before formatting, so 3450 becomes 3.45.
        coach.setLose(AppUtils.formatFloat(1, item.getFatLossWeight() / 1000.0F, 0));
        coach.setImgUrl(item.getAvatarJob());
        coach.setAlreadyIsCoach(true);
        // The score is the average of the total over the number of raters, so 47 over 10 gives
        // 4.7. Zero raters gives 0 instead of dividing by zero.
        coach.setScore(item.getSocreUserNum() == 0 ? 0.0F : AppUtils.formatFloat(1, item.getScoreTotal() * 1.0F / item.getSocreUserNum(), 0));
        fragment.coachInfo = coach;
        // coachInfo is set before showCoach and before the certificate request, so both see the
        // new coach.
        fragment.showCoach();
        // The certificate request uses the authentication coach id, not the coach account id
        // stored in setId.
        new HttpCertUtil().postGetCoachCertInfo(coach.getCoachId(), new CoachCertCallback(this));
    }
}
