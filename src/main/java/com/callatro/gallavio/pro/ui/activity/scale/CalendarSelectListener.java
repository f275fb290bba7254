/*
 * Passes a date picked in the calendar view to the activity, which reloads its records for that
 * day.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import com.callatro.gallavio.pro.view.CalendarView;

public final class CalendarSelectListener implements CalendarView.OnSelectDateListener {
    public final ScaleCalendarActivity activity;

    public CalendarSelectListener(ScaleCalendarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long stamp) {
        int index = ScaleCalendarActivity.defaultIndex;
        // The stamp is passed through unchanged.
        activity.loadDateList(stamp);
    }
}
