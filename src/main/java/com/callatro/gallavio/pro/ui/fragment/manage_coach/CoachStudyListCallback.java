/*
 * Splits a loaded student list into four buckets, hands them to the four child fragments of
 * CoachMyStudyFragment, and then posts a TimeTask on the view pager. Each student is first flagged
 * as a warning if any of its seven indicator results is abnormal. The warning list is filled
 * separately, so a flagged student also lands in one of the other three lists.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.WarningUtil;

import java.util.ArrayList;

import task.TimeTask;

public final class CoachStudyListCallback extends TaggedResponseListener {
    public final CoachMyStudyFragment fragment;

    public CoachStudyListCallback(CoachMyStudyFragment fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        HttpCoachGetStudyListBean studyListBean = (HttpCoachGetStudyListBean)object;

        ArrayList unCommentList = new ArrayList<>();//未评论
        ArrayList ongoingList = new ArrayList<>();//进行中
        ArrayList endList = new ArrayList<>();//已结束
        ArrayList warningList = new ArrayList<>();//有异常

        for (int i = 0; i < studyListBean.getData().getList().size(); i++) {
            HttpCoachGetStudyListBean.DataBean.ListBean listBean = studyListBean.getData().getList().get(i);
            long endTime = AppUtils.startOfDay(listBean.getPlanEndTime());
            long today = AppUtils.startOfDay(System.currentTimeMillis());
            listBean.setWarningStudy(WarningUtil.hasAbnormalIndicator(listBean.getWeightResult(), listBean.getBmiResult(),
                    listBean.getBfrResult(), listBean.getRomResult(), listBean.getPpResult(), listBean.getUviResult(),
                    listBean.getBmrResult()));
            if (listBean.isWarningStudy()) warningList.add(listBean);
            // The other three buckets are exclusive and are checked in order: commentStatus 0
            // comes first, then a plan whose end day is before today, and everything else counts
            // as ongoing. Because start-of-day values are compared, a plan that ends later today
            // still counts as ongoing.
            if (listBean.getCommentStatus() == 0) {
                unCommentList.add(listBean);
            } else if (endTime < today) {
                endList.add(listBean);
            } else {
                ongoingList.add(listBean);
            }
        }
        fragment.secondFragment.dataList = unCommentList;
        fragment.firstFragment.dataList = ongoingList;
        fragment.thirdFragment.dataList = endList;
        fragment.fourthFragment.dataList = warningList;
        fragment.viewPager.post(new TimeTask(22, this));
    }
}
