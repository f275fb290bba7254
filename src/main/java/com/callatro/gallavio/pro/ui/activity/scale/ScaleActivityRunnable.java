/*
 * Runs one deferred UI step for one of several scale screens, chosen by the mode fixed at
 * construction. Mode 0 moves the calendar screen to the day of its selected record and loads that
 * day. Mode 1 redraws the data-line trend view. Any other mode sets up the weighing bounce
 * animation. Each branch casts the stored activity to a concrete class, so the mode must match the
 * activity that was passed in.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.Calendar;

public final class ScaleActivityRunnable implements Runnable {
    public final BaseActivity activity;
    /**
     * Selects the branch in run and, with it, the activity class the cast expects.
     */
    public final int mode; // 0: 日历跳转到选中数据，1：刷新数据曲线，其他：称重动画

    public ScaleActivityRunnable(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ScaleCalendarActivity calendarActivity = (ScaleCalendarActivity) activity;
                // 跳转到有数据的那天
                ScaleDataBean scaleData = freemarker.ext.beans.Repositories.scaleDataRepository.getById(calendarActivity.selectedId);
                long stamp = AppUtils.parseTime(scaleData.getUploadTime());
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(stamp);
                int year = instance.get(Calendar.YEAR);
                // Calendar months are 0-based, so March comes back as 2 and becomes 3 here,
                // matching the 1-based months used by scrollToMonth.
                int month = instance.get(Calendar.MONTH) + 1;
                // The selection is set before the scroll and the invalidate so that the redrawn
                // month shows the chosen day; the list is then loaded for the same stamp.
                calendarActivity.calendarView.setCurSelectStamp(stamp);
                calendarActivity.calendarView.scrollToMonth(year, month);
                calendarActivity.calendarView.invalidate();
                calendarActivity.loadDateList(stamp);
                break;
            case 1:
                ScaleDataLineActivity scaleDataLineActivity = (ScaleDataLineActivity) activity;
                scaleDataLineActivity.scaleDataLineTrendView.invalidate();
                break;
            default:
                SynonorAilinkScaleWeighingActivity synonorAilinkScaleWeighingActivity = (SynonorAilinkScaleWeighingActivity) activity;
                // The bounce baseline is 50 pixels below the text view's current Y, read here
                // after layout has placed the view, before message 12 is sent.
                synonorAilinkScaleWeighingActivity.baseY = synonorAilinkScaleWeighingActivity.bouncingTextView.getY() + 50;
                synonorAilinkScaleWeighingActivity.activityHolder.sendEmptyMessage(12);
                break;
        }
    }
}
