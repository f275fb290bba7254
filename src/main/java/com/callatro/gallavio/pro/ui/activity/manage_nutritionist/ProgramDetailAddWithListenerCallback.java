/*
 * Adds a newly created program detail to NutritionistAddProgramDetailActivity.detailList, then
 * runs the activity's pending OnCreateDetail action, for example a DetailActionListener. Unlike
 * the other add callbacks, it neither shows a toast nor refreshes the detail view itself. The
 * override of `a` runs the inherited handling, then closes the common dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class ProgramDetailAddWithListenerCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final NutritionistAddProgramDetailActivity activity;

    public ProgramDetailAddWithListenerCallback(NutritionistAddProgramDetailActivity activity) {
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
        HttpNutritionistProgramDetailBean programDetailBean = (HttpNutritionistProgramDetailBean) response;
        NutritionistProgramDetailBean rdPlanSubBean = new NutritionistProgramDetailBean();
        rdPlanSubBean.setId(programDetailBean.getData().getId());
        rdPlanSubBean.setProgramId(programDetailBean.getData().getRDPlanMainId());
        rdPlanSubBean.setDateStr(programDetailBean.getData().getRDPlanDate());
        rdPlanSubBean.setType(programDetailBean.getData().getRDPlanType());
        activity.detailList.add(rdPlanSubBean);
        // The action is read only after the new entry is appended. Whatever it runs therefore
        // already sees the new detail, and a null action means only the list is updated.
        NutritionistAddProgramDetailActivity.OnCreateDetail onCreateDetail=activity.onCreateDetail;
        if(onCreateDetail!=null){
            onCreateDetail.onAction();
        }
    }
}
