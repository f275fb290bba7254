/*
 * Runs when the user confirms the sign-in dialog for one item. It reads the owning fragment
 * through the listener and checks that a plan and a valid day are selected. It resolves the item's
 * type number from the fragment's day list, shows a progress dialog, and posts the sign-in for the
 * plan id and that day's detail id.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Confirms signing in, for the student, the sign-in item title (type typeText) of the day selected in
 * NutritionistMyStudyHasPlanFragment1; NutritionistResultCallback type 2 reports the result.
 */
public final class ScaleConfirmCallback implements DialogUtil.DialogListener {
    public final NutritionistImageListListener listener;
    public final String title;
    public final String typeText;

    public ScaleConfirmCallback(NutritionistImageListListener listener, String title, String typeText) {
        this.listener = listener;
        this.title = title;
        this.typeText = typeText;
    }

    @Override
    public void onConfirm() {
        // listener.fragment must be a NutritionistMyStudyHasPlanFragment1, otherwise this cast
        // throws ClassCastException.
        NutritionistMyStudyHasPlanFragment1 fragment = (NutritionistMyStudyHasPlanFragment1) listener.fragment;
        int day = fragment.dayAdapter.selectedPosition;
        // Nothing happens when no plan is loaded or the selected day is outside the plan's day
        // list, for example selectedPosition -1 when no day is picked.
        if (fragment.plan == null || day < 0 || day >= fragment.planDetail.getData().getList().size()) return;
        // The first day-list entry whose title equals this title decides the type: its sequence,
        // or its totalCount when sequence is 0. For example, sequence 0 with totalCount 3 gives 3.
        // With no match, or a null title, typeNo stays 0.
        int typeNo = 0;
        for (Object item : fragment.dayList) {
            NutritionistPlanInfo info = (NutritionistPlanInfo) item;
            if (title != null && title.equals(info.title)) {
                typeNo = info.sequence != 0 ? info.sequence : info.totalCount;
                break;
            }
        }
        // The dialog is shown only after all checks pass, so an early return never leaves a dialog
        // open.
        CommonDialogs.showProgressDialog(fragment.activity);
        HttpNutritionistUtil.signIn(fragment.plan.getId(), fragment.planDetail.getData().getList().get(day).getId(), typeNo, typeText,
                new NutritionistResultCallback(2, this));
    }
}
