/*
 * Bridges two UI events to NutritionistEditPlanActivity2. When the text scroll view finishes
 * initialising, it resets the view to the first key. When a day is picked in the day adapter, it
 * forwards the position to selectDay.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramDayAdapter;
import com.callatro.gallavio.pro.view.TextScrollView;

public final class DayPageListener implements TextScrollView.OnInitListener, NutritionistProgramDayAdapter.OnSelectListener {
    public final NutritionistEditPlanActivity2 activity;

    public DayPageListener(NutritionistEditPlanActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onInit() {
        // The view scrolls to key 0 before the max offset is recomputed, so the picker opens at
        // its first entry.
        activity.textScrollView.scrollToKey(0);
        activity.textScrollView.updateMaxScrollOffset();
    }

    @Override
    public void onDaySelected(int selectPosition) {
        activity.selectDay(selectPosition);
    }
}
