/*
 * Keeps the scale calendar screen in step with month scrolling. When the visible year or month
 * changes, it stores them on the activity, rewrites the title as year-month and picks the
 * next-month arrow icon by whether the shown month is the current one.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import androidx.core.content.ContextCompat;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.CalendarView;

public final class CalendarScrollListener implements CalendarView.OnScrollListener {
    public final ScaleCalendarActivity activity;

    public CalendarScrollListener(ScaleCalendarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMonthScrolled(int year, int month) {
        // Repeated callbacks for the month already shown return early, so the title and icon are
        // rebuilt only on a real change.
        if (activity.year == year && activity.month == month) {
            return;
        }
        activity.year = year;
        activity.month = month;
        // Y-M
        activity.titleText.setText(activity.year + "-" + activity.month);
        // Today's year and month are parts 0 and 1 of the formatted timestamp split on "-". This
        // relies on that format starting with year, then month.
        int currentYear = Integer.parseInt(AppUtils.formatTimestamp(System.currentTimeMillis()).split("-")[0]);
        int currentMonth = Integer.parseInt(AppUtils.formatTimestamp(System.currentTimeMillis()).split("-")[1]);
        // The calendar_next icon is shown only for the current month; any other month gets
        // calendar_next2.
        if (year == currentYear && month == currentMonth){
            activity.nextIcon.setImageDrawable(ContextCompat.getDrawable(activity.contextActivity,R.drawable.calendar_next));
        }else {
            activity.nextIcon.setImageDrawable(ContextCompat.getDrawable(activity.contextActivity,R.drawable.calendar_next2));
        }
    }

}
