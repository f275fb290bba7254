/*
 * Reacts to a scroll on one of a date picker's three wheels and writes the picked value into the
 * shared DateSelectView. Type 0 is the year wheel, type 1 the month wheel, and any other type the
 * day wheel. A year change rebuilds the month wheel's list, and a month change rebuilds the day
 * wheel's list. Each list is capped at today when the current year or month is chosen. A day
 * change reports the full date to the view's listener. Wheels are found by position in wheelViews:
 * index 1 holds months and index 2 holds days.
 */
package app.view.listeners;

import android.util.Pair;

import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.view.DateSelectView;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;

public final class DateScrollListener implements TextScrollView.OnScrollListener {
    public final int type;
    public final DateSelectView dateSelectView;

    public DateScrollListener(DateSelectView vm, int i) {
        this.type = i;
        this.dateSelectView = vm;
    }

    @Override
    public final void onScroll(int value, String string) {

        switch (type) {
            case 0:
                DateSelectView vm = dateSelectView;
                this.dateSelectView.year = value;
                int maxMonth = vm.todayMonth;
                ArrayList monthList = vm.monthList;

                ArrayList wheelViews = vm.wheelViews;

                // The month wheel's index is read before its list is replaced, so the code can
                // tell whether it now points past the end.
                int curIndex = ((TextScrollView) wheelViews.get(1)).getCurIndex();
                monthList.clear();
                // Only the current year is limited to the current month.
                if (value != vm.todayYear) {
                    maxMonth = 12;
                }

                int startMonth = 1;
                int endMonth = maxMonth;


                // Keys are the month numbers. A "0" prefix is passed for values below 10, so
                // months 1 to 9 get a different label prefix from 10 to 12.
                for (int i = startMonth; i <= endMonth; i++) {
                    monthList.add(new Pair<>(i, NumberFormatter.prefixed(i,
                            i < 10 ? "0" : "")));
                }
                ((TextScrollView) wheelViews.get(1)).setList(monthList);
                // If the old index no longer exists in the shorter list, any fling is stopped and
                // scrollOffset is set to item count times item height. For example, index 11
                // (December) is out of range once the current year in April leaves 4 months.
                // updateMaxScrollOffset then recomputes the limit.
                if (monthList.size() <= curIndex) {
                    ((TextScrollView) wheelViews.get(1)).scroller.forceFinished(true);
                    ((TextScrollView) wheelViews.get(1)).scrollOffset =
                            ((TextScrollView) wheelViews.get(1)).items.size() * ((TextScrollView) wheelViews.get(1)).itemHeight;
                }
                ((TextScrollView) wheelViews.get(1)).updateMaxScrollOffset();
                break;

            case 1:

                DateSelectView vm2 = dateSelectView;

                this.dateSelectView.month = value;
                // maxDay stays 0 if value is outside 1 to 12, so the loop below adds nothing and
                // the day list ends up empty.
                int maxDay = 0;
                int curYear = vm2.year;

                int curDay = vm2.todayDay;
                int curMonth = vm2.todayMonth;
                int currentYear = vm2.todayYear;


                int minDay = 1;
                // The current month ends at today, any other month at its last day.
                if (curYear != currentYear || value != curMonth) {
                    switch (value) {
                        case 1:
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 10:
                        case 12:
                            maxDay = 31;
                            break;
                        case 2:
                            // Gregorian leap-year rule: 2024 gives 29, 1900 gives 28 and 2000
                            // gives 29.
                            maxDay = (curYear % 4 == 0 && curYear % 100 != 0) || curYear % 400 == 0 ? 29 : 28;
                            break;
                        case 4:
                        case 6:
                        case 9:
                        case 11:
                            maxDay = 30;
                            break;
                    }
                } else {
                    maxDay = curDay;
                }

                ArrayList dayList = vm2.dayList;

                ArrayList wvs = vm2.wheelViews;

                int curIndex2 = ((TextScrollView) wvs.get(2)).getCurIndex();
                dayList.clear();


                for (int i = minDay; i <= maxDay; i++) {
                    dayList.add(new Pair<>(i, NumberFormatter.prefixed(i,
                            i < 10 ? "0" : "")));
                }
                ((TextScrollView) wvs.get(2)).setList(dayList);
                // This is the same clamp as on the month wheel. For example, day index 30 (the
                // 31st) is out of range once February with 28 entries is chosen.
                if (dayList.size() <= curIndex2) {
                    ((TextScrollView) wvs.get(2)).scroller.forceFinished(true);
                    ((TextScrollView) wvs.get(2)).scrollOffset =
                            ((TextScrollView) wvs.get(2)).items.size() * ((TextScrollView) wvs.get(2)).itemHeight;
                }
                ((TextScrollView) wvs.get(2)).updateMaxScrollOffset();
                break;

            default:
                // Day wheel: the day is stored first, and a date is reported only when a listener
                // is set.
                this.dateSelectView.day = value;
                DateSelectView.OnScrollListener obj = dateSelectView.scrollListener;
                if (obj != null) {
                    // A set flag swallows exactly one notification.
                    if (dateSelectView.scrollEnabled) {
                        dateSelectView.scrollEnabled = false;
                    } else {
                        // Year and month are taken as currently stored on the view, together with
                        // the scrolled day.
                        obj.onDateChanged(
                                dateSelectView.year
                                , dateSelectView.month
                                , value
                        );
                    }
                }

                break;
        }

    }
}
