package app.callback;

import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleCompareShareSelectActivity;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistStudyListCallback;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.Calendar;

import freemarker.ext.beans.Repositories;
import gallavio.me.callbacks.MeMsgCenterLoadCallback;

/**
 * A Runnable posted to a view or handler; kind picks the owner and the job.
 * 3: the message centre's sorted lists are handed to its tabs.
 * 5: the compare-share calendar selects the day of the latest record and lists that day.
 * 25: the nutritionist's student tabs show their new lists.
 */
public final class IdTask implements Runnable {
    public final int kind;
    public final Object owner;

    public IdTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((MeMsgCenterLoadCallback) owner).activity.showMessages();
                return;
            case 5: {
                ScaleCompareShareSelectActivity activity = (ScaleCompareShareSelectActivity) owner;
                long stamp = AppUtils.parseTime(Repositories.scaleDataRepository.getById(activity.scrollTargetId).getUploadTime());
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(stamp);
                activity.calendarView.setCurSelectStamp(stamp);
                activity.calendarView.scrollToMonth(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
                activity.calendarView.invalidate();
                activity.reloadScaleList(stamp);
                return;
            }
            case 25:
                ((NutritionistStudyListCallback) owner).fragment.refreshLists();
                return;
            default:
        }
    }
}
