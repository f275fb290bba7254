/*
 * Rebuilds the make-plan activity's program detail list from a server response and then asks the
 * activity to redraw it. Each server entry becomes a NutritionistProgramDetailBean carrying its
 * id, plan id, date string, plan type and sign-in items. The items are parsed from the entry's
 * punch-card content. The other override hands its argument to the parent and closes the shared
 * dialog.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramDetailListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class ProgramDetailListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final NutritionistMyStudyNoPlanMakePlanActivity activity;

    public ProgramDetailListCallback(NutritionistMyStudyNoPlanMakePlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object p1) {
        super.a(p1);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object t) {
        HttpNutritionistGetProgramDetailListBean bean = (HttpNutritionistGetProgramDetailListBean) t;
        // Cleared first, so a repeated response replaces the days instead of adding duplicates.
        activity.programDetailList.clear();
        // Id, program id, date, type and the day's sign-in items are copied.
        for (HttpNutritionistGetProgramDetailListBean.DataBean.ListBean getBean : bean.getData().getList()) {
            NutritionistProgramDetailBean programDetailBean = new NutritionistProgramDetailBean();
            programDetailBean.setId(getBean.getId());
            programDetailBean.setProgramId(getBean.getRDPlanMainId());
            programDetailBean.setDateStr(getBean.getRDPlanDate());
            programDetailBean.setType(getBean.getRDPlanType());
            // Sign-in items are built by HttpNutritionistUtil.signInList from the entry's
            // punch-card content.
            programDetailBean.setSignInList(com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil.signInList(getBean.getPunchCardContent()));
            activity.programDetailList.add(programDetailBean);
        }
        // Redraw runs only after every entry is added, so the activity never draws a partly built
        // list.
        NutritionistMyStudyNoPlanMakePlanActivity.refreshProgramDetail(activity, 1);
    }
}
