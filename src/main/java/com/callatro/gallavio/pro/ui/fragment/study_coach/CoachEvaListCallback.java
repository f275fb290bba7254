/*
 * Handles an evaluation-list response for StudyCoachEvaFragment. Each entry becomes a
 * CoachStudyEvaBean carrying the reviewer's avatar, nickname, age, sex and score, plus a formatted
 * date and decoded comment text. evaList is cleared and refilled in place and the adapter is
 * notified. The list or the empty view is then shown, depending on whether any entries came back.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetEvaListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachStudyEvaBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CoachEvaListCallback extends TaggedResponseListener {
    public final StudyCoachEvaFragment fragment;
    /**
     * This is supplied by the caller, so the date pattern is decided outside this class, and one
     * instance formats every entry of a response.
     */
    public final SimpleDateFormat dateFormat;

    public CoachEvaListCallback(StudyCoachEvaFragment fragment, SimpleDateFormat dateFormat) {
        super(25);
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpCoachGetEvaListBean body = (HttpCoachGetEvaListBean) data;
        if (body.getData().getList().size() > 0) {
            if (fragment.evaList != null) {
                fragment.evaList.clear();
                for (HttpCoachGetEvaListBean.DataBean.ListBean listBean : body.getData().getList()) {
                    CoachStudyEvaBean bean = new CoachStudyEvaBean();
                    bean.setHeadPic(listBean.getCreateUserAvatarUrl());
                    bean.setNick(listBean.getCreateUserNickName());
                    bean.setAge(listBean.getCreateUserAge());
                    bean.setSex(listBean.getCreateUserSex());
                    // Date reads createTime as epoch milliseconds, and dateFormat then renders it.
                    Date date = new Date(listBean.getCreateTime());
                    bean.setDate(dateFormat.format(date));
                    bean.setStar(listBean.getCommentScore());
                    // Comment text is stored decoded rather than as received.
                    bean.setEva(AppUtils.decodeUnicodeString(listBean.getCommentText()));
                    fragment.evaList.add(bean);
                }
                fragment.evaAdapter.notifyDataSetChanged();
                if (fragment.listView != null) {
                    fragment.listView.setVisibility(View.VISIBLE);
                    fragment.emptyView.setVisibility(View.GONE);
                }
            }
        } else if (fragment.listView != null) {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

}
