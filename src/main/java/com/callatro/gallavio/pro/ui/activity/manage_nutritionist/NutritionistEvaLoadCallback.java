/*
 * Turns a review-list response into NutritionistStudyEvaBean rows for
 * NutritionistStudyEvaActivity. Each entry's reviewer details and score are copied, the creation
 * time is formatted with the caller's date format, and the comment text goes through
 * AppUtils.decodeUnicodeString. The count label is then filled from one format string. It gets the
 * row count when entries arrive and a fixed resource string when the response is empty.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetEvaListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistStudyEvaBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class NutritionistEvaLoadCallback extends TaggedResponseListener {

    public final NutritionistStudyEvaActivity activity;
    /**
     * Supplied by the activity, so every row uses the same date pattern.
     */
    public final SimpleDateFormat dateFormat;

    public NutritionistEvaLoadCallback(NutritionistStudyEvaActivity studyEvaActivity, SimpleDateFormat simpleDateFormat) {
        super(25);
        this.activity = studyEvaActivity;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public void onSuccess(Object obj) {
        HttpNutritionistGetEvaListBean bean = (HttpNutritionistGetEvaListBean) obj;
        if (bean.getData().getList().size() > 0) {
            activity.evaList.clear();
            for (HttpNutritionistGetEvaListBean.DataBean.ListBean listBean : bean.getData().getList()) {
                NutritionistStudyEvaBean evaBean = new NutritionistStudyEvaBean();
                evaBean.setHeadPic(listBean.getCreateUserAvatarUrl());
                evaBean.setNick(listBean.getCreateUserNickName());
                evaBean.setAge(listBean.getCreateUserAge());
                evaBean.setSex(listBean.getCreateUserSex());
                // createTime is read as epoch milliseconds by new Date.
                Date date = new Date(listBean.getCreateTime());
                evaBean.setDate(dateFormat.format(date));
                evaBean.setStar(listBean.getCommentScore());
                evaBean.setEva(AppUtils.decodeUnicodeString(listBean.getCommentText()));
                activity.evaList.add(evaBean);
            }

            activity.evaAdapter.notifyDataSetChanged();
            activity.evaListView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            // With three rows the format argument is "3 ", trailing space included.
            activity.evaNumText.setText(String.format(activity.getResources().getString(2131755891), activity.evaList.size() + " "));
        } else {
            activity.evaListView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.evaNumText.setText(String.format(activity.getResources().getString(2131755891), activity.getResources().getString(2131755698) + " "));
        }
    }

}
