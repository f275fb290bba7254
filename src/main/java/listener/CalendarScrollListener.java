/*
 * Keeps the compare-share screen's selected year and month in step with the calendar's scrolling,
 * writes them into its title and swaps the next-month button's drawable depending on whether the
 * shown month is the current one.
 */
package listener;

import androidx.core.content.ContextCompat;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleCompareShareSelectActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.CalendarView;

/**
 * Month scroll of the compare-share calendar: shows "Y-M" as the title and the next-month icon for
 * the current month.
 */
public final class CalendarScrollListener implements CalendarView.OnScrollListener {
    public final ScaleCompareShareSelectActivity activity;

    public CalendarScrollListener(ScaleCompareShareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthScrolled(int year, int month) {
        // A repeated callback for the month already selected returns early, so the title and icon
        // are rebuilt only on a real change.
        if (activity.selectedYear == year && activity.selectedMonth == month) {
            return;
        }
        activity.selectedYear = year;
        activity.selectedMonth = month;
        activity.titleText.setText(year + "-" + month);
        // formatTimestamp must return text whose first two "-"-separated parts are the year and
        // month as integers; they are compared numerically, so a part "03" matches month 3.
        String[] today = AppUtils.formatTimestamp(System.currentTimeMillis()).split("-");
        if (year == Integer.parseInt(today[0]) && month == Integer.parseInt(today[1])) {
            activity.nextMonthButton.setImageDrawable(ContextCompat.getDrawable(activity.contextActivity, R.drawable.calendar_next));
        } else {
            activity.nextMonthButton.setImageDrawable(ContextCompat.getDrawable(activity.contextActivity, R.drawable.calendar_next2));
        }
    }
}
