/*
 * Sorts one response of a nutritionist's students into lists and hands them to the four adapters
 * of a NutritionistMyStudyFragment. Each student is flagged as a warning case from its indicator
 * results and placed in exactly one of the comment, ongoing or ended lists. A student whose plan
 * has ended also starts a background plan lookup through NutritionistExpiredPlanCallback. Here the
 * adapters only receive new lists; the follow-up work is posted to the fragment's content view as
 * an IdTask.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetStudyListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.WarningUtil;
import app.callback.IdTask;

import java.util.ArrayList;

public final class NutritionistStudyListCallback extends TaggedResponseListener {
    public final NutritionistMyStudyFragment fragment;

    public NutritionistStudyListCallback(NutritionistMyStudyFragment nutritionistMyStudyFragment) {
        super(25);
        this.fragment = nutritionistMyStudyFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpNutritionistGetStudyListBean httpNutritionistGetStudyListBean = (HttpNutritionistGetStudyListBean) obj;
        ArrayList commentStudyBeans = new ArrayList();
        ArrayList list = new ArrayList();
        ArrayList endedStudyBeans = new ArrayList();
        ArrayList warningStudyBeans = new ArrayList();
        for (int i = 0; i < httpNutritionistGetStudyListBean.getData().getList().size(); i++) {
            HttpNutritionistGetStudyListBean.DataBean.ListBean nutritionistManagerBean = httpNutritionistGetStudyListBean.getData().getList().get(i);
            // Both times are cut to the start of their day, so a plan that ends later today still
            // counts as ongoing. For example, an end time of 18:00 today and a current time of
            // 09:00 today give equal values.
            long proStartTime = AppUtils.startOfDay(nutritionistManagerBean.getPlanEndTime());
            long nowTime = AppUtils.startOfDay(System.currentTimeMillis());
            nutritionistManagerBean.setWarningStudy(WarningUtil.hasAbnormalIndicator(nutritionistManagerBean.getWeightResult(), nutritionistManagerBean.getBmiResult(), nutritionistManagerBean.getBfrResult(), nutritionistManagerBean.getRomResult(), nutritionistManagerBean.getPpResult(), nutritionistManagerBean.getUviResult(), nutritionistManagerBean.getBmrResult()));
            // The warning list is separate from the others, so a student placed in it still goes
            // into one of the other three lists below.
            if (nutritionistManagerBean.isWarningStudy()) {
                warningStudyBeans.add(nutritionistManagerBean);
            }
            // a plan that has ended is closed in the background, then the students are listed again
            if (nutritionistManagerBean.getPlanEndTime() > 0 && proStartTime < nowTime) {
                new NutritionistPlanService().loadPlans(nutritionistManagerBean.getCreateUserId(), new NutritionistExpiredPlanCallback(new DetailSortComparator(this.fragment, System.currentTimeMillis())));
            }
            // Comment status 0 takes priority, so such a student goes to the comment list whether
            // or not the plan has ended. Otherwise, a plan whose end day is today or later counts
            // as ongoing, and an earlier one as ended.
            if (nutritionistManagerBean.getCommentStatus() == 0) {
                commentStudyBeans.add(nutritionistManagerBean);
            } else if (proStartTime >= nowTime) {
                list.add(nutritionistManagerBean);
            } else {
                endedStudyBeans.add(nutritionistManagerBean);
            }
        }
        // These assignments only swap the lists. Posting to contentView queues the IdTask on the
        // UI thread to run after them.
        this.fragment.commentAdapter.studyList = commentStudyBeans;
        this.fragment.ongoingAdapter.studyList = list;
        this.fragment.endedAdapter.studyList = endedStudyBeans;
        this.fragment.warningAdapter.studyList = warningStudyBeans;
        this.fragment.contentView.post(new IdTask(25, this));
    }
}
