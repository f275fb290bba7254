/*
 * Handles the server response after a program detail is added, for the helper class
 * CoachProgramHelper. It casts the helper's host to NutritionistAddProgramDetailActivity and shows
 * a toast. It then turns the response into a local NutritionistProgramDetailBean, appends it to
 * that activity's detailList and refreshes the detail view. The override of `a` runs the inherited
 * handling, then closes the common dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachProgramHelper;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CoachProgramDetailAddCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final CoachProgramHelper coachActivity;

    public CoachProgramDetailAddCallback(CoachProgramHelper coachActivity) {
        super(25);
        this.coachActivity = coachActivity;
    }

    @Override
    public void a(Object msg) {
        super.a(msg);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object response) {
        // Precondition: coachActivity.host must be a NutritionistAddProgramDetailActivity. Any
        // other host type makes this cast throw ClassCastException.
        NutritionistAddProgramDetailActivity activity= (NutritionistAddProgramDetailActivity) coachActivity.host;
        AppUtils.showToastShort(activity.getResources().getString(2131755327));
        HttpNutritionistProgramDetailBean programDetailBean = (HttpNutritionistProgramDetailBean) response;
        // Only id, program id, date string and type are copied from the response. The other fields
        // keep the bean's defaults.
        NutritionistProgramDetailBean rdPlanSubBean = new NutritionistProgramDetailBean();
        rdPlanSubBean.setId(programDetailBean.getData().getId());
        rdPlanSubBean.setProgramId(programDetailBean.getData().getRDPlanMainId());
        rdPlanSubBean.setDateStr(programDetailBean.getData().getRDPlanDate());
        rdPlanSubBean.setType(programDetailBean.getData().getRDPlanType());
        activity.detailList.add(rdPlanSubBean);
        // The entry is appended first so that refreshDetail(1) sees the new item in detailList.
        activity.refreshDetail(1);
    }
}
