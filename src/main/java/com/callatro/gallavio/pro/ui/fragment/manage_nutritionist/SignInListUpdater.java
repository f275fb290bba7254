/*
 * Rebuilds the sign-in rows of one plan day on a NutritionistMyStudyHasPlanFragment1 from that
 * day's punch card JSON. It parses the JSON into the fragment's dayList and turns each entry into
 * a row in the shared signInList. It then asks for the student's scale data through
 * SignInScaleDataCallback and stores a copy of the rows on dayBeans at position. Adapter redraws
 * are sent through runOnUiThread with FragmentRefreshRunnable.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.text.TextUtils;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanDayBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SignInListUpdater implements Runnable {
    public final NutritionistMyStudyHasPlanFragment1 fragment;
    /**
     * This day index is used both in the list inside planDetail and in dayBeans, so the two lists
     * must line up.
     */
    public final int position;

    public SignInListUpdater(NutritionistMyStudyHasPlanFragment1 nutritionistMyStudyHasPlanFragment1, int i) {
        this.fragment = nutritionistMyStudyHasPlanFragment1;
        this.position = i;
    }

    @Override
    public final void run() {
        Type listType = new NutritionistMyStudyHasPlanFragment1$2().getType();
        NutritionistMyStudyHasPlanFragment1 fragment1 = this.fragment;
        // planDetail must be set before run is called, and position must be a valid index into its
        // list.
        String punchCardContent = fragment1.planDetail.getData().getList().get(this.position).getPunchCardContent();
        // Null content or an empty JSON array leaves this day with no rows.
        fragment1.signInList.clear();
        if (punchCardContent != null) {
            // The Type from the anonymous token lets Gson build the elements as
            // NutritionistPlanInfo, which the cast below relies on.
            fragment1.dayList = (List) new Gson().fromJson(punchCardContent, listType);
            // Gson returns null for input such as empty text, so an empty list is put in its place
            // before size is read.
            if (fragment1.dayList == null) fragment1.dayList = new ArrayList();
            if (fragment1.dayList.size() > 0) {
                for (int i = 0; i < fragment1.dayList.size(); i++) {
                    NutritionistPlanInfo nutritionistPlanInfo = (NutritionistPlanInfo) fragment1.dayList.get(i);
                    NutritionistMyStudyHasPlanSignInBean nutritionistMyStudyHasPlanSignInBean = new NutritionistMyStudyHasPlanSignInBean();
                    // Any nonzero typeCode marks the row as checked; 0 leaves it unchecked.
                    boolean checked = nutritionistPlanInfo.typeCode != 0;
                    nutritionistMyStudyHasPlanSignInBean.setCheck(checked);
                    // A totalCount of 0 falls back to sequence. For example, totalCount 0 and sequence
                    // 3 give typeNo 3.
                    int typeNo = nutritionistPlanInfo.totalCount;
                    if (typeNo == 0) {
                        typeNo = nutritionistPlanInfo.sequence;
                    }
                    nutritionistMyStudyHasPlanSignInBean.setTypeNo(typeNo);
                    // signInTime starts empty, so the title is always used as the sign-in time.
                    String signInTime = "";
                    if (TextUtils.isEmpty(signInTime)) {
                        signInTime = nutritionistPlanInfo.title;
                    }
                    nutritionistMyStudyHasPlanSignInBean.setSignInTime(signInTime);
                    nutritionistMyStudyHasPlanSignInBean.setTypeName(SurveyOptions.getSignInTypeName(typeNo));
                    nutritionistMyStudyHasPlanSignInBean.setRemark(nutritionistPlanInfo.content);
                    nutritionistMyStudyHasPlanSignInBean.setSourceType(0);
                    fragment1.signInList.add(nutritionistMyStudyHasPlanSignInBean);
                    // One mode-0 runnable is posted for each row. It carries i and position, but
                    // its run returns without doing anything.
                    fragment1.activity.runOnUiThread(new FragmentRefreshRunnable(fragment1, i, this.position));
                }
                // Signed weigh-in rows get the student's weighing of that day.
                HttpApiRequests.getScaleDataList(fragment1.plan.getAccountUserId(), 100, 0,
                        new SignInScaleDataCallback(fragment1, this.position, new ArrayList(fragment1.signInList)));
            }
        }
        // The mode-1 runnable is posted once, after all rows are added (or none), and runs on the UI
        // thread.
        fragment1.activity.runOnUiThread(new FragmentRefreshRunnable(fragment1));
        // dayBeans receives its own copy, so the next run, which clears signInList, leaves this
        // day's rows unchanged.
        ArrayList list = new ArrayList(this.fragment.signInList);
        this.fragment.dayBeans.get(this.position).setSignInList(list);
    }
}
