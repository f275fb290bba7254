/*
 * Turns an evaluation list response into NutritionistStudyEvaBean rows in the fragment's evaList,
 * then notifies the adapter and shows the content view in place of the empty view. Dates are
 * formatted with the SimpleDateFormat handed to the constructor, and comment text goes through
 * AppUtils.decodeUnicodeString before display. An empty list shows the empty view instead. Unlike
 * the case list callback, there is no a(Object) override, so only the superclass handles that
 * call.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetEvaListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistStudyEvaBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class EvaListCallback extends TaggedResponseListener
{
    /**
     * Supplied by the caller, so the date pattern shown in each row is whatever the caller built
     * it with.
     */
    public final SimpleDateFormat dateFormat;
    public final StudyNutritionistEvaFragment fragment;

    public EvaListCallback(final StudyNutritionistEvaFragment fragment, final SimpleDateFormat dateFormat) {
        super(25);
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onSuccess(final Object o) {
        final HttpNutritionistGetEvaListBean httpNutritionistGetEvaListBean = (HttpNutritionistGetEvaListBean)o;
        // An empty response shows the empty view; a null evaList leaves both the list and the
        // views unchanged.
        if (httpNutritionistGetEvaListBean.getData().getList().size() > 0) {
            if (this.fragment.evaList != null) {
                // The list is cleared first so each response replaces the rows rather than
                // appending to them.
                this.fragment.evaList.clear();
                for (final HttpNutritionistGetEvaListBean.DataBean.ListBean listBean : httpNutritionistGetEvaListBean.getData().getList()) {
                    final NutritionistStudyEvaBean nutritionistStudyEvaBean = new NutritionistStudyEvaBean();
                    nutritionistStudyEvaBean.setHeadPic(listBean.getCreateUserAvatarUrl());
                    nutritionistStudyEvaBean.setNick(listBean.getCreateUserNickName());
                    nutritionistStudyEvaBean.setAge(listBean.getCreateUserAge());
                    nutritionistStudyEvaBean.setSex(listBean.getCreateUserSex());
                    // createTime is read as epoch milliseconds by Date(long) and then formatted
                    // with the shared pattern.
                    nutritionistStudyEvaBean.setDate(this.dateFormat.format(new Date(listBean.getCreateTime())));
                    nutritionistStudyEvaBean.setStar(listBean.getCommentScore());
                    // The stored comment text is passed through AppUtils.decodeUnicodeString
                    // before it reaches the row bean.
                    nutritionistStudyEvaBean.setEva(AppUtils.decodeUnicodeString(listBean.getCommentText()));
                    this.fragment.evaList.add(nutritionistStudyEvaBean);
                }
                this.fragment.adapter.notifyDataSetChanged();
                if (this.fragment.contentView != null) {
                    this.fragment.contentView.setVisibility(0);
                    this.fragment.emptyView.setVisibility(8);
                }
            }
        }
        else if (this.fragment.contentView != null) {
            this.fragment.contentView.setVisibility(8);
            this.fragment.emptyView.setVisibility(0);
        }
    }
}
