/*
 * Both callbacks find the device record through the shared deviceRepository, using the activity's
 * account id and mac. Each callback acts only for its own kind and returns at once for the other.
 */
package dialog;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.ui.activity.device.SynonorDeviceInfoActivity;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DialogUtil;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import freemarker.ext.beans.Repositories;

/**
 * Dialogs of the scale settings screen; kind picks the dialog.
 * 0: delete the device confirmed: remove its record, tell the lists (1007), close.
 * 1: clothes weight picked: save it on the device record and show it in its row.
 */
public final class DialogOptionListener implements DialogUtil.DialogListener {
    public final SynonorDeviceInfoActivity activity;
    public final int kind;

    public DialogOptionListener(SynonorDeviceInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (kind != 0) {
            return;
        }
        // A missing record is not treated as an error: the toast, the 1007 broadcast with an empty
        // list and finish() still follow, so the screen closes either way.
        DeviceBean device = Repositories.deviceRepository.findByMacAndAccountId(activity.accountId, activity.deviceMac);
        if (device != null) {
            Repositories.deviceRepository.deviceDao.delete(device);
        }
        AppUtils.showToastShort(activity.getString(R.string.device_unbind_success));
        AppUtils.sendPackageBroadcast(activity, new BroadcastIntent(1007, new ArrayList<>()));
        activity.finish();
    }

    @Override
    public void onFloat(float value) {
        if (kind != 1) {
            return;
        }
        DeviceBean device = Repositories.deviceRepository.findByMacAndAccountId(activity.accountId, activity.deviceMac);
        // With no record nothing changes, not even the activity's clothesWeight field.
        if (device == null) {
            return;
        }
        // The activity field, the stored record and the row text all get the same value, and the
        // record is saved before the row is rewritten.
        activity.clothesWeight = value;
        device.setDeviceClothesWeight(value);
        Repositories.deviceRepository.save(device);
        // Every row with id 5 gets the new text, because the loop does not stop at the first
        // match. notifyDataSetChanged then redraws the list.
        for (Object item : activity.tabItems) {
            if (((TabViewBean) item).getId() == 5) {
                ((TabViewBean) item).setText(AppUtils.formatWeightWithUnit(value, 1));
            }
        }
        activity.infoAdapter.notifyDataSetChanged();
    }
}
