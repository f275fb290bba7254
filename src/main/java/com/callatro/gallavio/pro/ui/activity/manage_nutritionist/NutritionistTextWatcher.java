/*
 * Keeps screen state in step with typing, with mode choosing the host screen. Mode 0 hands off to
 * NutritionistAddCaseActivity.onInputChanged. Modes 1 and 2 copy both text fields of the
 * programme-info or plan-edit screen into its string fields. Any other mode shows the typed length
 * against 200 on NutritionistMyStudyHasPlanEvaActivity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.text.Editable;
import android.text.TextWatcher;

import com.callatro.gallavio.pro.base.BaseActivity;

public final class NutritionistTextWatcher implements TextWatcher {

    public final int mode;
    public final BaseActivity activity;

    public NutritionistTextWatcher(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            case 0: {
                NutritionistAddCaseActivity.onInputChanged((NutritionistAddCaseActivity) activity);
                break;
            }
            // Both fields are re-read on every change, so the same watcher works on either edit
            // box.
            case 1: {
                ((NutritionistAddProgramInfoActivity) activity).nameStr = ((NutritionistAddProgramInfoActivity) activity).nameEdit.getText().toString();
                ((NutritionistAddProgramInfoActivity) activity).descStr = ((NutritionistAddProgramInfoActivity) activity).descEdit.getText().toString();
                break;
            }
            case 2: {
                ((NutritionistEditPlanActivity1) activity).title = ((NutritionistEditPlanActivity1) activity).titleEdit.getText().toString();
                ((NutritionistEditPlanActivity1) activity).introduction = ((NutritionistEditPlanActivity1) activity).introEdit.getText().toString();
                break;
            }
            default: {
                // Uses the text handed to the callback, so 57 characters show as 57/200.
                int length = charSequence.length();
                ((NutritionistMyStudyHasPlanEvaActivity) activity).countText.setText(length + "/200");

            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
