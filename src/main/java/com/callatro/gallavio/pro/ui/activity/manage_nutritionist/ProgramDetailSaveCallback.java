/*
 * Handles the server response after a program detail is saved on
 * NutritionistAddProgramDetailActivity. It shows a toast and copies id, program id, date string
 * and type into a new NutritionistProgramDetailBean. It then appends the bean to detailList and
 * calls refreshDetail(1). The override of `a` runs the inherited handling, then closes the common
 * dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class ProgramDetailSaveCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final NutritionistAddProgramDetailActivity activity;

    public ProgramDetailSaveCallback(NutritionistAddProgramDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object msg) {
        super.a(msg);
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onSuccess(Object response) {
        AppUtils.showToastShort(activity.getResources().getString(2131755327));
        HttpNutritionistProgramDetailBean programDetailBean = (HttpNutritionistProgramDetailBean) response;
        NutritionistProgramDetailBean rdPlanSubBean = new NutritionistProgramDetailBean();
        rdPlanSubBean.setId(programDetailBean.getData().getId());
        rdPlanSubBean.setProgramId(programDetailBean.getData().getRDPlanMainId());
        rdPlanSubBean.setDateStr(programDetailBean.getData().getRDPlanDate());
        rdPlanSubBean.setType(programDetailBean.getData().getRDPlanType());
        activity.detailList.add(rdPlanSubBean);
        // The refresh comes after the add, so the new entry is included in what is redrawn.
        activity.refreshDetail(1);
    }
}
