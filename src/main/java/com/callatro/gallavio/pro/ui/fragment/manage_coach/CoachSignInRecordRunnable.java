/*
 * Rebuilds the sign-in rows for one plan day from the JSON stored in the fragment's planDetail at
 * position, and posts adapter refreshes through runOnUiThread. It clears and refills the
 * fragment's shared signInBeans and tempList, so planDetail and dayBeans must already hold an
 * entry at position. The finished rows are copied into that day's bean, so later reuse of
 * signInBeans does not change them.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.text.TextUtils;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanDayBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class CoachSignInRecordRunnable implements Runnable {

    public final CoachMyStudyHasPlanFragment1 fragment;
    public final int position;

    public CoachSignInRecordRunnable(CoachMyStudyHasPlanFragment1 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public void run() {
        Type type = new TypeToken<List<CoachPlanInfo>>() {
        }.getType();
        // punchCardContent is a JSON array of CoachPlanInfo. When it is null or empty, the day is
        // left with no rows.
        String signIn = fragment.planDetail.getData().getList().get(position).getPunchCardContent();
        // Clearing first keeps rows from a previously loaded day from carrying over into this one.
        fragment.signInBeans.clear();
        if (signIn != null) {
            fragment.tempList = new Gson().fromJson(signIn, type);
            // Gson returns null for input such as an empty string, so an empty list is substituted
            // before size is read.
            if (fragment.tempList == null) fragment.tempList = new ArrayList<>();
            if (fragment.tempList.size() > 0) {
                for (int j = 0; j < fragment.tempList.size(); j++) {
                    CoachPlanInfo typeBean = fragment.tempList.get(j);
                    CoachMyStudyHasPlanSignInBean signInBean = new CoachMyStudyHasPlanSignInBean();
                    // Any non-zero typeCode counts as checked.
                    signInBean.setCheck(typeBean.typeCode != 0);

                    // A totalCount of 0 falls back to sequence. For example, totalCount 0 with
                    // sequence 3 gives type number 3, and that number also selects the type name.
                    int typeNo = typeBean.totalCount == 0 ? typeBean.sequence : typeBean.totalCount;
                    signInBean.setTypeNo(typeNo);
                    String signInTime = "";
                    // signInTime is set to the empty string just above, so this branch always runs
                    // and the stored time is the entry's title.
                    if (TextUtils.isEmpty(signInTime)) {
                        signInTime = typeBean.title;
                    }
                    signInBean.setSignInTime(signInTime);
                    signInBean.setTypeName(SurveyOptions.getSignInTypeName(typeNo));

                    signInBean.setRemark(typeBean.content);

                    signInBean.setSourceType(0);
                    fragment.signInBeans.add(signInBean);

                    // Adapter updates are posted to the UI thread. The per-row runnable has mode 0
                    // and does nothing; the one below triggers the refresh.
                    fragment.activity.runOnUiThread(new CoachPlanRefreshRunnable(fragment, j, position));
                }
            }
        }
        fragment.activity.runOnUiThread(new CoachPlanRefreshRunnable(fragment));

        // 添加签到信息，复制一份列表
        List<CoachMyStudyHasPlanSignInBean> tempList = new ArrayList<>(fragment.signInBeans);
        fragment.dayBeans.get(position).setSignInList(tempList);
    }
}
