/*
 * Turns a program-detail response into CoachProgramDetailBean rows on
 * CoachMyStudyNoPlanMakePlanActivity.detailList, then calls showDetailList with 1. Each day row
 * copies its id, program id, date and type. When punch-card JSON is present, Gson parses it into
 * CoachPlanInfo items, and each one is mapped to a CoachProgramSignInBean. Rows without punch-card
 * content get no sign-in list set.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class CoachProgramDetailCallback extends TaggedResponseListener {
    public final CoachMyStudyNoPlanMakePlanActivity activity;

    public CoachProgramDetailCallback(CoachMyStudyNoPlanMakePlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        // Besides the inherited call, this override dismisses the shared progress dialog; the
        // success path in this class leaves the dialog alone.
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object obj) {
        HttpCoachGetProgramDetailListBean resultBean = (HttpCoachGetProgramDetailListBean) obj;

        // Clearing first means each response replaces the rows instead of adding to them.
        activity.detailList.clear();
        List<HttpCoachGetProgramDetailListBean.DataBean.ListBean> tmpList =
                resultBean.getData().getList();

        for (HttpCoachGetProgramDetailListBean.DataBean.ListBean listBean : tmpList) {
            CoachProgramDetailBean bean = new CoachProgramDetailBean();
            bean.setId(listBean.getId());
            bean.setProgramId(listBean.getCoachPlanMainId());
            bean.setDateStr(listBean.getCoachPlanDate());
            bean.setType(listBean.getCoachPlanType());
            // the day's items come as the punch-card JSON it was saved with
            if (listBean.getPunchCardContent() != null) {
                List<CoachProgramSignInBean> signIns = new ArrayList<>();
                // The TypeToken keeps the generic element type, so Gson builds CoachPlanInfo
                // objects rather than generic maps.
                List<CoachPlanInfo> infos = new Gson().fromJson(listBean.getPunchCardContent(), new TypeToken<List<CoachPlanInfo>>() {
                }.getType());
                for (CoachPlanInfo info : infos) {
                    CoachProgramSignInBean signIn = new CoachProgramSignInBean();
                    // Fields are mapped across names: sequence becomes both the type number and,
                    // through SurveyOptions, the type name; title becomes the card time, content
                    // the remark, typeCode the card status and status the sort value.
                    signIn.setTypeNo(info.sequence);
                    signIn.setTypeName(SurveyOptions.getSignInTypeName(info.sequence));
                    signIn.setCardTime(info.title);
                    signIn.setCardRemark(info.content);
                    signIn.setCardStatus(info.typeCode);
                    signIn.setSort(info.status);
                    signIns.add(signIn);
                }
                bean.setSignInList(signIns);
            }

            activity.detailList.add(bean);
        }

        CoachMyStudyNoPlanMakePlanActivity.showDetailList(activity, 1);
    }
}
