/*
 * Second step in opening a plan's detail screen. PlanListCallback requests the day list and hands
 * over an Intent whose extras are already set. This callback builds one
 * NutritionistProgramDetailBean per day, parsing each day's punch card JSON into sorted
 * NutritionistProgramSignInBean entries. It stores the list in the static
 * AppUtils.deviceSessionList, dismisses the loading dialog and only then starts the activity. The
 * a(Object) override only dismisses the dialog, so in that case no activity is started.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlanDetailCallback extends TaggedResponseListener
{
    /**
     * Built by the parent with every extra already set; it is started only after the day list is
     * stored.
     */
    public final Intent intent;
    public final PlanListCallback parent;

    public PlanDetailCallback(final PlanListCallback parent, final Intent intent) {
        super(25);
        this.parent = parent;
        this.intent = intent;
    }

    @Override
    public void a(final Object o) {
        super.a(o);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(final Object o) {
        final HttpNutritionistGetStudyPlanDetailListBean httpNutritionistGetStudyPlanDetailListBean = (HttpNutritionistGetStudyPlanDetailListBean)o;
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        final ArrayList<NutritionistProgramDetailBean> list = new ArrayList<>();
        for (int i = 0; i < httpNutritionistGetStudyPlanDetailListBean.getData().getList().size(); ++i) {
            final HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean listBean = httpNutritionistGetStudyPlanDetailListBean.getData().getList().get(i);
            final NutritionistProgramDetailBean detailBean = new NutritionistProgramDetailBean();
            detailBean.setId(listBean.getId());
            detailBean.setCardStatus(listBean.getPushCardStatus());
            detailBean.setProgramId(listBean.getAccountRDPlanMainId());
            detailBean.setType(listBean.getRDPlanType());
            // dateStr is the 1-based position in the response, e.g. i = 0 gives "1";
            // StudyMyNutritionistPlanFragment2 parses it back to find a run of consecutive days.
            detailBean.setDateStr(i + 1 + "");
            detailBean.setDateStr2(listBean.getRDPlanDate());
            // A day with no punch card content keeps a null sign-in list.
            if (listBean.getPunchCardContent() != null) {
                final ArrayList<NutritionistProgramSignInBean> signInList = new ArrayList<>();
                // punchCardContent is parsed as a JSON list of NutritionistPlanInfo using the
                // StudyNutritionistPlanFragment$7$1$1 type token; the cast to List is unchecked.
                for (final NutritionistPlanInfo nutritionistPlanInfo : (List<NutritionistPlanInfo>) new Gson().fromJson(listBean.getPunchCardContent(), new StudyNutritionistPlanFragment$7$1$1().getType())) {
                    final NutritionistProgramSignInBean nutritionistProgramSignInBean = new NutritionistProgramSignInBean();
                    int no = nutritionistPlanInfo.sequence;
                    // A sequence of 0 falls back to totalCount, e.g. sequence 0 with totalCount 3
                    // gives typeNo 3, and the type name is looked up for 3.
                    if (no == 0) {
                        no = nutritionistPlanInfo.totalCount;
                    }
                    nutritionistProgramSignInBean.setTypeName(SurveyOptions.getSignInTypeName(no));
                    nutritionistProgramSignInBean.setTypeNo(no);
                    nutritionistProgramSignInBean.setCardRemark(nutritionistPlanInfo.content);
                    // The mapping is as written: title becomes the card time, typeCode the card
                    // status and status the sort key.
                    nutritionistProgramSignInBean.setCardTime(nutritionistPlanInfo.title);
                    nutritionistProgramSignInBean.setCardStatus(nutritionistPlanInfo.typeCode);
                    nutritionistProgramSignInBean.setSort(nutritionistPlanInfo.status);
                    nutritionistProgramSignInBean.setDetailId(listBean.getId());
                    // programId comes from the parent's planId, not from the AccountRDPlanMainId
                    // stored on the day bean.
                    nutritionistProgramSignInBean.setProgramId(this.parent.planId);
                    signInList.add(nutritionistProgramSignInBean);
                }
                detailBean.setSignInList(signInList);
                // Reads back the list just set and sorts it in place with SortComparator(23).
                final List<NutritionistProgramSignInBean> signInList2 = detailBean.getSignInList();
                if (signInList2 != null) {
                    Collections.sort(signInList2, new SortComparator(23));
                }
            }
            list.add(detailBean);
        }
        // StudyMyNutritionistPlanFragment2 reads this static list when it builds its views, so it
        // must be set before startActivity.
        AppUtils.deviceSessionList = list;
        CommonDialogs.dismissDialog();
        this.parent.fragment.startActivity(this.intent);
    }
}
