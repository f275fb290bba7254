/*
 * Handles the data-line screen's callbacks from both its list adapter and its chart view, with the
 * mode deciding what a selection means. In mode 0, a list click stores the chosen index and
 * reloads data for the activity's current time range. Otherwise, a point tapped on the chart opens
 * the report for that point's record id. Chart scrolling copies the newly visible range and
 * compare ids onto the activity, then refreshes the date-range and compare texts.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.adapter.scale.ScaleDataLineAdapter;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleDataLineBean;
import com.callatro.gallavio.pro.view.ScaleDataLineView;

/**
 * 数据曲线页面的选择与滑动回调
 */
public final class ScaleDataLineListener implements ScaleDataLineAdapter.OnSelectListener, ScaleDataLineView.OnSelectListener, ScaleDataLineView.OnScrollListener {
    public final ScaleDataLineActivity activity;
    /**
     * One instance is needed per role, because onSelect reads the fixed mode rather than the
     * caller.
     */
    public final int mode; // 0: 列表点击，其他：折线图点击

    public ScaleDataLineListener(ScaleDataLineActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSelect(int selectedIndex) {
        switch (mode) {
            case 0:
                activity.selectedIndex = selectedIndex;
                // The reload reuses rangeStartMillis and rangeEndMillis, so only the selected
                // index changes what is shown.
                activity.loadScaleData(activity.rangeStartMillis, activity.rangeEndMillis);
                break;
            default: //折线图点击
                // selectedIndex indexes the chart's own list, so it must be within that list's
                // bounds.
                ScaleDataLineBean lineBean = activity.scaleDataLineView.getList().get(selectedIndex);
                long id = lineBean.getId();
                Intent intent = new Intent(activity.contextActivity, SynonorScaleReportActivity.class);
                // The report receives only the record id under "scaleDataId".
                intent.putExtra("scaleDataId", id);
                activity.contextActivity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onScroll(long currentSelectTime, long nextSelectTime, long compareStart, long compareEnd) {
        // The four values are stored first, then both texts are refreshed from the activity.
        activity.selectedStartMillis = currentSelectTime;
        activity.selectedEndMillis = nextSelectTime;
        activity.compareStartId = compareStart;
        activity.compareEndId = compareEnd;
        activity.updateDateRangeText();
        activity.updateCompareText();
    }
}
