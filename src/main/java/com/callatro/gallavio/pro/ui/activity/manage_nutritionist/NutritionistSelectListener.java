/*
 * Shared listener whose mode picks the screen it drives; activity is cast to that screen's class
 * on each call. onInit always treats activity as NutritionistAddProgramActivity2 and scrolls its
 * dayPicker to the stored days value. onItemSelected routes a tap by mode. Mode 1 opens the case
 * detail for NutritionistMyCaseActivity, mode 2 shows a day in
 * NutritionistMyStudyNoPlanMakePlanDetailActivity, and any other mode shows a programme in
 * NutritionistProgramReportActivity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistCaseDetailActivity;
import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramDayHorizontalAdapter;
import com.callatro.gallavio.pro.ui.adapter.study_nutritionist.StudyNutritionistCaseAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistCaseBean;
import com.callatro.gallavio.pro.view.TextScrollView;

public final class NutritionistSelectListener implements TextScrollView.OnInitListener, StudyNutritionistCaseAdapter.OnSelectListener, NutritionistProgramDayHorizontalAdapter.OnSelectListener {

    public final int mode;
    /**
     * Typed as BaseActivity so one class can serve all four screens. If mode and activity don't
     * match, a call ends in a ClassCastException.
     */
    public final BaseActivity activity;

    public NutritionistSelectListener(BaseActivity nutritionistAddProgramActivity2, int i) {
        this.mode = i;
        this.activity = nutritionistAddProgramActivity2;
    }

    @Override
    public void onInit() {
        ((NutritionistAddProgramActivity2) activity).dayPicker.scrollToText(((NutritionistAddProgramActivity2) activity).days);
        ((NutritionistAddProgramActivity2) activity).dayPicker.refresh();
    }

    @Override
    public void onItemSelected(int position) {
        switch (mode) {
            case 1: {
                Intent intent = new Intent(((NutritionistMyCaseActivity) activity).contextActivity, StudyNutritionistCaseDetailActivity.class);
                // The id comes from caseList at the tapped position, so position must index that
                // list.
                intent.putExtra("id", ((NutritionistMyCaseActivity) activity).caseList.get(position).getId());
                intent.putExtra("from", "my");
                ((NutritionistMyCaseActivity) activity).startActivity(intent);
                break;
            }
            case 2: {
                ((NutritionistMyStudyNoPlanMakePlanDetailActivity) activity).showDayDetail(position);
                break;
            }
            default: {
                ((NutritionistProgramReportActivity) activity).showProgramDetail(position);
                break;
            }
        }
    }

}
