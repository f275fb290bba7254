/*
 * Middle step of the plan-request message flow. It receives the coach's students matching the name
 * in the message, builds a CoachManagerBean from the first match, and requests that student's
 * plans, which CoachStudyRouteCallback turns into a screen. The loading dialog from
 * MsgCenterOtherSelectListener stays up while the next request runs and is dismissed there. Here
 * it is dismissed only when no student matched or when a is called.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendRemindMakePlanBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class StudyListCallback
        extends TaggedResponseListener {
    public final MsgCenterOtherSelectListener owner;
    public final HttpSendRemindMakePlanBean request;
    public StudyListCallback(final MsgCenterOtherSelectListener owner, final HttpSendRemindMakePlanBean request) {
        super(25);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void a(final Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(final Object obj) {
        final HttpCoachGetStudyListBean bean = (HttpCoachGetStudyListBean)obj;
        // Only the first entry is used, so when several students share the name, the first one
        // returned wins.
        if (bean.getData().getList().size() > 0) {
            final HttpCoachGetStudyListBean.DataBean.ListBean listBean = bean.getData().getList().get(0);
            final CoachManagerBean study = new CoachManagerBean();
            study.setId(listBean.getId());
            study.setCoachId(listBean.getAccountCoachId());
            study.setStudyId(listBean.getCreateUserId());
            study.setNick(listBean.getUserNickName());
            study.setAge(AppUtils.calculateAge(listBean.getUserBirthday()));
            // Integer.parseInt throws NumberFormatException if the sex string is not a plain
            // integer.
            study.setGender(Integer.parseInt(listBean.getUserSex()));
            study.setHeadPicUrl(listBean.getUserAvatarUrl());
            study.setContinuousNotSignIn(listBean.getBreakWeighDate());
            // Each stored value is divided by 1000 before formatting, so for example 2500 becomes
            // 2.5 before it reaches AppUtils.formatFloat.
            study.setWeightChange(AppUtils.formatFloat(1, listBean.getWeightChange() / 1000.0f, 0));
            study.setBfrChange(AppUtils.formatFloat(1, listBean.getFatWeightChange() / 1000.0f, 0));
            study.setMuscleChange(AppUtils.formatFloat(1, listBean.getRomWeightChange() / 1000.0f, 0));
            study.setCreateStamp(listBean.getCreateTime());
            study.setPassStamp(listBean.getPassTime());
            study.setUploadStamp(listBean.getUploadTime());
            study.setHeight(listBean.getUserHeight());
            study.setTargetWeight(AppUtils.formatFloat(1, listBean.getUserPonitWeight() / 1000.0f, 0));
            study.setWeight(AppUtils.formatFloat(1, listBean.getWeight() / 1000.0f, 0));
            study.setFatWeight(AppUtils.formatFloat(1, listBean.getFatWeight() / 1000.0f, 0));
            study.setRomWeight(AppUtils.formatFloat(1, listBean.getRomWeight() / 1000.0f, 0));
            study.setTargetType(listBean.getPointType());
            // Plans are fetched by the student id carried in the message, not by an id taken from
            // the list entry.
            new CoachPlanService().loadPlans(this.request.getStudentId(), new CoachStudyRouteCallback(this, study));
        }
        else {
            CommonDialogs.dismissDialog();
        }
    }
}
