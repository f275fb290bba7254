/*
 * Handles the reply to the plan-detail request that CoachPlanOpenCallback sends when a coach plan
 * is opened. Each day entry in the reply becomes a CoachProgramDetailBean, and any punch-card JSON
 * it carries becomes a sorted list of sign-in rows. The finished list replaces
 * AppUtils.userIdList, and only then is the parent's prepared intent started, so the next screen
 * finds the list already in that shared field. Both overridden methods dismiss the common dialog.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class CoachPlanDetailCallback extends TaggedResponseListener {
    /**
     * Supplies the opened plan's id, which is stamped on every sign-in row, and the activity used
     * to start the next screen.
     */
    public final CoachPlanOpenCallback parent;
    /**
     * Built by the parent with the plan summary extras; it is started only after the day list has
     * been stored.
     */
    public final Intent intent;

    public CoachPlanDetailCallback(CoachPlanOpenCallback parent, Intent intent) {
        super(25);
        this.parent = parent;
        this.intent = intent;
    }

    @Override
    public final void a(Object object) {
        // Lets the base listener handle the call first, then closes the dialog, as onSuccess also
        // does.
        super.a(object);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object object) {
        HttpCoachGetStudyPlanDetailListBean httpReturn = (HttpCoachGetStudyPlanDetailListBean) object;
        CoachProgramDetailBean bean;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        ArrayList list = new ArrayList();
        for (int i = 0; i < httpReturn.getData().getList().size(); i++) {
            HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean item = httpReturn.getData().getList().get(i);
            bean = new CoachProgramDetailBean();
            bean.setId(item.getId());
            bean.setCardStatus(item.getPushCardStatus());
            bean.setProgramId(item.getAccountCoachPlanMainId());
            bean.setType(item.getCoachPlanType());
            // The loop index gives each bean its one-based position as text: the first entry gets
            // "1", the third gets "3".
            bean.setDateStr("" + (i + 1));
            bean.setDateStr2(item.getCoachPlanDate());
            // An entry with no punch-card content keeps no sign-in list.
            if (item.getPunchCardContent() != null) {
                ArrayList<CoachProgramSignInBean> signInList = new ArrayList<>();
                // The TypeToken subclass supplies the full generic type List<CoachPlanInfo>, which
                // Gson needs to build CoachPlanInfo elements.
                Type type = new StudyMyPlanActivity$3$1$1().getType();
                List<CoachPlanInfo> coachPlanInfoList = new Gson().fromJson(item.getPunchCardContent(), type);
                for (CoachPlanInfo coachPlanInfo : coachPlanInfoList) {
                    CoachProgramSignInBean programSignInBean = new CoachProgramSignInBean();
                    // A sequence of 0 falls back to totalCount. An info with sequence 0 and
                    // totalCount 3 gets type number 3, while sequence 2 gives 2 whatever
                    // totalCount holds.
                    int typeNo = coachPlanInfo.sequence == 0 ? coachPlanInfo.totalCount : coachPlanInfo.sequence;
                    programSignInBean.setTypeName(SurveyOptions.getSignInTypeName(typeNo));
                    programSignInBean.setTypeNo(typeNo);
                    programSignInBean.setCardRemark(coachPlanInfo.content);
                    programSignInBean.setCardTime(coachPlanInfo.title);
                    programSignInBean.setCardStatus(coachPlanInfo.typeCode);
                    programSignInBean.setSort(coachPlanInfo.status);
                    programSignInBean.setDetailId(item.getId());
                    // The program id comes from the opened plan's id, not from the entry's main id
                    // that was set on the day bean above.
                    programSignInBean.setProgramId(this.parent.planId);
                    signInList.add(programSignInBean);
                }
                bean.setSignInList(signInList);
                // Sorts the stored list in place with comparator mode 17, so the bean keeps the
                // sorted order.
                List<CoachProgramSignInBean> signInList2 = bean.getSignInList();
                if (signInList2 != null) {
                    Collections.sort(signInList2, new SortComparator(17));
                }
            }

            //最终添加数据.
            list.add(bean);
        }
        // Replaces the shared static list as a whole. This must come before the intent is started
        // below.
        AppUtils.userIdList = list;

        CommonDialogs.dismissDialog();
        this.parent.activity.startActivity(this.intent);
    }
}
