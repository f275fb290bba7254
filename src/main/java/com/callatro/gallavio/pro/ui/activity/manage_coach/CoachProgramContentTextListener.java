/*
 * Serves one of the value, hour or minute pickers of the add-program-content activity, chosen by
 * mode. On init, mode 0 scrolls the value picker to the saved value if there is one, mode 1
 * scrolls the hour picker, and any other mode scrolls the minute picker. On scroll, modes 3 and 4
 * store the hour or minute and rewrite the time text. Any other mode stores the index and value
 * and shows the value.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.view.TextScrollView;

public final class CoachProgramContentTextListener implements TextScrollView.OnInitListener, TextScrollView.OnScrollListener {
    public final int mode;
    public final CoachAddProgramContentActivity activity;

    public CoachProgramContentTextListener(CoachAddProgramContentActivity coachAddProgramContentActivity, int i) {
        this.mode = i;
        this.activity = coachAddProgramContentActivity;
    }

    @Override
    public void onInit() {
        int i = this.mode;
        if (i == 0) {
            // Skipped when no value is held yet, which leaves the value picker at its starting
            // position.
            if (this.activity.selectedValue != null) {
                this.activity.valueScrollView.scrollToText(this.activity.selectedValue);
                this.activity.valueScrollView.refresh();
            }
        } else if (i == 1) {
            this.activity.hourScrollView.scrollToText(this.activity.hour);
            this.activity.hourScrollView.refresh();
        } else {
            this.activity.minuteScrollView.scrollToText(this.activity.minute);
            this.activity.minuteScrollView.refresh();
        }
    }

    @Override
    public void onScroll(int index, String value) {
        int i = this.mode;
        if (i == 3) {
            CoachAddProgramContentActivity coachAddProgramContentActivity2 = this.activity;
            coachAddProgramContentActivity2.hour = value;
            // The other half of the time is read from the activity, so it keeps its last value;
            // for example, hour "08" with minute "30" shows "08:30".
            coachAddProgramContentActivity2.timeText.setText(coachAddProgramContentActivity2.hour + ":" + this.activity.minute);
        } else if (i == 4) {
            CoachAddProgramContentActivity coachAddProgramContentActivity3 = this.activity;
            coachAddProgramContentActivity3.minute = value;
            coachAddProgramContentActivity3.timeText.setText(coachAddProgramContentActivity3.hour + ":" + this.activity.minute);
        } else {
            CoachAddProgramContentActivity coachAddProgramContentActivity = this.activity;
            coachAddProgramContentActivity.selectedIndex = index;
            coachAddProgramContentActivity.selectedValue = value;
            // Index and text are stored together so the activity keeps both the position and the
            // shown value.
            coachAddProgramContentActivity.valueText.setText(value);
        }
    }
}
