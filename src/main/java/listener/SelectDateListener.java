package listener;

import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleCompareShareSelectActivity;
import com.callatro.gallavio.pro.view.CalendarView;

/**
 * Day tap on the compare-share calendar: lists the records of that day.
 */
public final class SelectDateListener implements CalendarView.OnSelectDateListener {
    public final ScaleCompareShareSelectActivity activity;

    public SelectDateListener(ScaleCompareShareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long stamp) {
        activity.reloadScaleList(stamp);
    }
}
