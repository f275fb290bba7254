/*
 * Connects NutritionistAddProgramDetailActivity's day picker and day list. onInit scrolls
 * dayScrollView to key 0 and redraws it, and a day chosen in the adapter is passed on to
 * selectDay.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramDayAdapter;
import com.callatro.gallavio.pro.view.TextScrollView;

public final class NutritionistProgramDayListener implements NutritionistProgramDayAdapter.OnSelectListener, TextScrollView.OnInitListener {

    public final NutritionistAddProgramDetailActivity activity;

    public NutritionistProgramDayListener(NutritionistAddProgramDetailActivity addProgramDetailActivity) {
        this.activity = addProgramDetailActivity;
    }

    @Override
    public void onInit() {
        activity.dayScrollView.scrollToKey(0);
        activity.dayScrollView.refresh();
    }

    @Override
    public void onDaySelected(int selIndex) {
        activity.selectDay(selIndex);
    }

}
