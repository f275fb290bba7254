/*
 * Forwards two UI events to CoachEditPlanActivity2. When the day scroll view finishes setting up,
 * it scrolls to key 0 and refreshes, and a selected day position goes straight to selectDay.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramDayAdapter;
import com.callatro.gallavio.pro.view.TextScrollView;

/**
 * 编辑计划点击事件
 */
public final class EditPlanListener implements TextScrollView.OnInitListener, CoachProgramDayAdapter.OnSelectListener {
    public final CoachEditPlanActivity2 activity;

    public EditPlanListener(CoachEditPlanActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onInit() { // textscrollview初始化完成时
        activity.dayScrollView.scrollToKey(0);
        activity.dayScrollView.refresh();
    }

    @Override
    public void onDaySelected(int postition) { // 选中某一天时
        activity.selectDay(postition);
    }
}
