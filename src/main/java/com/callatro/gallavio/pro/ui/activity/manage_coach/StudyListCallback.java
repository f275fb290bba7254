/*
 * Sorts a study-list response into four lists for CoachManagerActivity's fragments, then posts a
 * PostTask to the activity's handler. Each item is flagged as a warning item from its seven result
 * values. Items whose plan ended before today each start a StudyPlanListCallback request chain.
 * The activity's four fragments and its handler must exist before a response arrives.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.WarningUtil;

import java.util.ArrayList;

public final class StudyListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final CoachManagerActivity managerActivity;
    public final String keyword;

    public StudyListCallback(CoachManagerActivity activity, String keywords) {
        super(25);
        this.managerActivity = activity;
        this.keyword = keywords;
    }

    /**
     * 获取学习记录列表
     */
    @Override
    public final void onSuccess(Object r) {
        HttpCoachGetStudyListBean bean = (HttpCoachGetStudyListBean) r;

        // Only an empty keyword replaces allStudyList with a copy of the full result; any other
        // keyword leaves it untouched, and a null keyword throws here.
        if (keyword.equals("")) {
            managerActivity.allStudyList = new ArrayList<>();
            managerActivity.allStudyList.addAll(bean.getData().getList());
        }

        ArrayList<HttpCoachGetStudyListBean.DataBean.ListBean> doneList = new ArrayList<>();
        ArrayList<HttpCoachGetStudyListBean.DataBean.ListBean> commentedList = new ArrayList<>();
        ArrayList<HttpCoachGetStudyListBean.DataBean.ListBean> cancelList = new ArrayList<>();
        ArrayList<HttpCoachGetStudyListBean.DataBean.ListBean> warningList = new ArrayList<>();
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            HttpCoachGetStudyListBean.DataBean.ListBean listBean = bean.getData().getList().get(i);
            // Both times are cut to the start of their day, so a plan ending today does not count
            // as past.
            long studyListDay = AppUtils.startOfDay(listBean.getPlanEndTime());
            long todayLong = AppUtils.startOfDay(System.currentTimeMillis());
            //是否属于警告项目
            listBean.setWarningStudy(WarningUtil.hasAbnormalIndicator(listBean.getWeightResult(),
                    listBean.getBmiResult(), listBean.getBfrResult(), listBean.getRomResult(), listBean.getPpResult(),
                    listBean.getUviResult(), listBean.getBmrResult()));
            // A warning item also goes into one of the other three lists.
            if (listBean.isWarningStudy()) { //警告项目
                warningList.add(listBean);
            }
            // a plan that has ended is closed in the background
            if (listBean.getPlanEndTime() > 0 && studyListDay < todayLong) {
                new CoachPlanService().loadPlans(listBean.getCreateUserId(), new StudyPlanListCallback(new StudyPlanRequest(System.currentTimeMillis())));
            }
            // commentStatus 0 goes to doneList, and any other status is split by end day, e.g. a
            // plan ending tomorrow goes to commentedList and one that ended yesterday to
            // cancelList.
            if (listBean.getCommentStatus() == 0) {
                doneList.add(listBean);
            } else {
                if (studyListDay >= todayLong) {
                    commentedList.add(listBean);
                } else {
                    cancelList.add(listBean);
                }
            }
        }
        // The lists are assigned before the post so the posted task sees the new data.
        managerActivity.doneFragment.dataList = doneList;
        managerActivity.commentedFragment.dataList = commentedList;
        managerActivity.cancelFragment.dataList = cancelList;
        managerActivity.warningFragment.dataList = warningList;
        managerActivity.handler.post(new PostTask(3, this));
    }
}
