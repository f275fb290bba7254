package listener;

import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import com.callatro.gallavio.pro.ui.activity.device.DevicePersonInfoActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Pickers of the scale user form; kind picks the field.
 * 0: user number picked: read that slot's user information from the scale (slots start at 0).
 * 1: figure (0/1) picked.
 */
public final class PersonInfoPickerCallback implements DialogUtil.DialogListener {
    public final DevicePersonInfoActivity activity;
    public final int kind;

    public PersonInfoPickerCallback(DevicePersonInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInteger(int value) {
        switch (kind) {
            case 0:
                activity.userNo = value;
                activity.refreshTabs();
                CommonDialogs.showProgressDialog(activity);
                TNTSDKManager.getInstance().selectUserNo(value - 1);
                return;
            default:
                activity.figure = value;
                activity.refreshTabs();
        }
    }
}
