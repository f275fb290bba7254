/*
 * Loads a programme's per-day entries into NutritionistAddProgramDetailActivity. onSuccess
 * rebuilds detailList from the response, converting each entry's sign-in content with
 * HttpNutritionistUtil.signInList, and then calls updateDetailList(1). The override of a closes
 * the shared dialog and finishes the activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramDetailListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class NutritionistProgramDetailCallback extends TaggedResponseListener {

    public final NutritionistAddProgramDetailActivity activity;

    public NutritionistProgramDetailCallback(NutritionistAddProgramDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Cleared before filling, so a repeated load replaces the days instead of appending to
        // them.
        activity.detailList.clear();
        HttpNutritionistGetProgramDetailListBean listBean = (HttpNutritionistGetProgramDetailListBean) obj;
        for (HttpNutritionistGetProgramDetailListBean.DataBean.ListBean bean : listBean.getData().getList()) {
            NutritionistProgramDetailBean detailBean = new NutritionistProgramDetailBean();
            detailBean.setId(bean.getId());
            // RDPlanMainId is stored as programId, and RDPlanDate becomes the day's date string.
            detailBean.setProgramId(bean.getRDPlanMainId());
            detailBean.setDateStr(bean.getRDPlanDate());
            detailBean.setType(bean.getRDPlanType());
            detailBean.setSignInList(com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil.signInList(bean.getPunchCardContent()));
            activity.detailList.add(detailBean);
        }
        activity.updateDetailList(1);
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
        activity.finish();
    }

}
