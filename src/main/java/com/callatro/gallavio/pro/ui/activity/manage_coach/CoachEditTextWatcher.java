/*
 * Serves as the text watcher for four edit screens, and the kind passed to the constructor picks
 * which one. Only onTextChanged acts. Kind 0 asks CoachAddCaseActivity to recheck its confirm
 * state. Kinds 1 and 2 copy the title and introduction fields into the program-info or plan
 * screen's string fields. Any other kind shows the typed length against 200 on the evaluation
 * screen. The activity passed in must be the type that matches the kind, or the cast in
 * onTextChanged throws ClassCastException.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.text.Editable;
import android.text.TextWatcher;

import com.callatro.gallavio.pro.base.BaseActivity;

public final class CoachEditTextWatcher implements TextWatcher {

    /**
     * 0 is the case screen, 1 program info, 2 plan editing, and every other value the evaluation
     * screen.
     */
    public final int kind;
    public final BaseActivity activity;

    public CoachEditTextWatcher(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    private final void afterCaseTextChanged(Editable editable) {
    }

    private final void afterProgramInfoTextChanged(Editable editable) {
    }

    private final void afterPlanTextChanged(Editable editable) {
    }

    private final void afterEvaTextChanged(Editable editable) {
    }

    private final void beforeCaseTextChanged(int i, int i2, int i3,
                                             CharSequence charSequence) {
    }

    private final void beforeProgramInfoTextChanged(int i, int i2, int i3,
                                                    CharSequence charSequence) {
    }

    private final void beforePlanTextChanged(int i, int i2, int i3,
                                             CharSequence charSequence) {
    }

    private final void beforeEvaTextChanged(int i, int i2, int i3,
                                            CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence,
                                        int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence,
                                    int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                CoachAddCaseActivity coachAddCaseActivity
                        = (CoachAddCaseActivity) this.activity;
                // updateConfirmState is static and receives the activity. It runs on every text
                // change, so the confirm state follows each edit.
                CoachAddCaseActivity.updateConfirmState(coachAddCaseActivity);
                break;
            case 1:
                CoachAddProgramInfoActivity coachAddProgramInfoActivity
                        = (CoachAddProgramInfoActivity) this.activity;
                // Both fields are read again in full whichever EditText changed, so one watcher of
                // this kind can be attached to both the title and the introduction field.
                coachAddProgramInfoActivity.title = coachAddProgramInfoActivity.titleEdit.getText()
                        .toString();
                coachAddProgramInfoActivity.introduction
                        = coachAddProgramInfoActivity.introEdit.getText().toString();
                break;
            case 2:
                CoachEditPlanActivity1 coachEditPlanActivity1
                        = (CoachEditPlanActivity1) this.activity;
                // Same as kind 1, but the values go into the plan screen's planTitle and
                // planIntroduction.
                coachEditPlanActivity1.planTitle = coachEditPlanActivity1.titleEdit.getText()
                        .toString();
                coachEditPlanActivity1.planIntroduction
                        = coachEditPlanActivity1.introEdit.getText().toString();
                break;
            default:
                // The default branch catches every kind other than 0 to 2, so any unexpected kind
                // ends up here and needs a CoachMyStudyHasPlanEvaActivity.
                CoachMyStudyHasPlanEvaActivity coachMyStudyHasPlanEvaActivity
                        = (CoachMyStudyHasPlanEvaActivity) this.activity;
                // The counter shows the current length of the changed text. For example, 37
                // characters gives "37/200".
                coachMyStudyHasPlanEvaActivity.countText.setText(
                        charSequence.length() + "/200");
                break;
        }
    }
}
