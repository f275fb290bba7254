/*
 * Stores the picked number on the device record found by the activity's account id and mac. It
 * then rewrites the text of the matching row and redraws the list.
 */
package dialog;

import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.ui.activity.device.SynonorDeviceInfoActivity;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DialogUtil;

import freemarker.ext.beans.Repositories;

/**
 * Pickers of the scale settings screen; kind picks the setting, which is saved on the device
 * record and shown in its row.
 * 0: user number. 1: activity habit (0/1).
 */
public final class DialogValueListener implements DialogUtil.DialogListener {
    public final SynonorDeviceInfoActivity activity;
    public final int kind;

    public DialogValueListener(SynonorDeviceInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInteger(int value) {
        DeviceBean device = Repositories.deviceRepository.findByMacAndAccountId(activity.accountId, activity.deviceMac);
        // Without a record the call does nothing, so neither the activity fields nor the rows
        // change.
        if (device == null) {
            return;
        }
        String text;
        int tabId;
        // Any kind other than 0 is handled as the activity habit.
        if (kind == 0) {
            activity.userNo = value;
            device.setDeviceUserNo(value);
            // Row 4 shows the plain number; for example, 3 becomes "3".
            text = "" + value;
            tabId = 4;
        } else {
            activity.activeHabits = value;
            device.setDeviceActiveHabits(value);
            // Row 6 takes whatever text AppUtils.getHeightUnit returns for the value.
            text = AppUtils.getHeightUnit(value);
            tabId = 6;
        }
        Repositories.deviceRepository.save(device);
        // Every row with the chosen id is rewritten, because the loop does not stop at the first
        // match.
        for (Object item : activity.tabItems) {
            if (((TabViewBean) item).getId() == tabId) {
                ((TabViewBean) item).setText(text);
            }
        }
        activity.infoAdapter.notifyDataSetChanged();
    }
}
