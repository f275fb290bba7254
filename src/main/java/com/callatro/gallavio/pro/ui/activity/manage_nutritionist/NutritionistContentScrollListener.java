/*
 * Links the TextScrollView pickers of NutritionistAddProgramContentActivity to its fields.
 * onScroll writes the scrolled value back: modes 0 and 1 set the hour or minute string and redraw
 * the time label, and every other mode stores the index and value of the single value picker.
 * onInit scrolls the picker for its mode to the value the activity already holds.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.view.TextScrollView;

public final class NutritionistContentScrollListener implements TextScrollView.OnScrollListener, TextScrollView.OnInitListener {

    public final int mode;
    public final NutritionistAddProgramContentActivity activity;

    public NutritionistContentScrollListener(NutritionistAddProgramContentActivity addProgramContentActivity, int i) {
        this.mode = i;
        this.activity = addProgramContentActivity;
    }

    @Override
    public void onScroll(int i, String weekVal) {
        switch (mode) {
            case 0: {
                activity.hourStr = weekVal;
                // Both parts are rebuilt on every scroll, so hourStr "08" with minuteStr "30"
                // shows as 08:30.
                activity.timeText.setText(activity.hourStr + ":" + activity.minuteStr);
                break;
            }
            case 1: {
                activity.minuteStr = weekVal;
                activity.timeText.setText(activity.hourStr + ":" + activity.minuteStr);
                break;
            }
            default: {
                activity.selectedIndex = i;
                activity.selectedValue = weekVal;
                activity.valueText.setText(activity.selectedValue);
            }
        }
    }


    @Override
    public void onInit() {
        switch (mode) {
            case 3: {
                activity.hourScrollView.scrollToText(activity.hourStr);
                activity.hourScrollView.refresh();
                break;
            }
            case 4: {
                activity.minuteScrollView.scrollToText(activity.minuteStr);
                activity.minuteScrollView.refresh();
                break;
            }
            default: {
                // Skipped while no value has been chosen, which leaves the picker where it is.
                if (activity.selectedValue != null) {
                    activity.valueScrollView.scrollToText(activity.selectedValue);
                    activity.valueScrollView.refresh();
                }
            }
        }
    }

}
