/*
 * Handles taps and deletes on the rows of the compare-share record list by changing fields of the
 * owning ScaleCompareShareSelectActivity. Each of the two selection slots holds a record id, and
 * -1 means the slot is empty.
 */
package device;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleCompareShareSelectActivity;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleCalendarAdapter;

/**
 * Row listener of the compare-share record list (mode 14): a tap selects or clears the record in
 * one of the two slots, the delete button removes it.
 */
public final class DeviceLoadTask implements ScaleCalendarAdapter.OnClickListener {
    public final int mode;
    public final Object owner;

    public DeviceLoadTask(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(int position) {
        ScaleCompareShareSelectActivity activity = (ScaleCompareShareSelectActivity) owner;
        // position indexes the activity's scaleList, so it must be in range and that row must hold
        // a ScaleDataBean.
        long id = ((ScaleDataBean) activity.scaleList.get(position)).getId();
        if (activity.firstSelectedId == id) {
            activity.firstSelectedId = -1;
        } else if (activity.secondSelectedId == id) {
            activity.secondSelectedId = -1;
        } else if (activity.firstSelectedId == -1) {
            activity.firstSelectedId = id;
        } else if (activity.secondSelectedId == -1) {
            activity.secondSelectedId = id;
        }
        // The redraw runs after every tap, including one that changed nothing.
        activity.updateSelection();
    }

    @Override
    public void onDelete(int position) {
        ScaleCompareShareSelectActivity.deleteScaleAt((ScaleCompareShareSelectActivity) owner, position);
    }
}
