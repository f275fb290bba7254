package listener;

import com.callatro.gallavio.pro.ui.activity.device.DevicePersonInfoActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Dialogs of the scale user form; kind picks the dialog.
 * 0: clothes weight (tare) picked.
 * 1: "this user number is already used" confirmed: save the form to the slot anyway.
 */
public final class PersonInfoDialogCallback implements DialogUtil.DialogListener {
    public final DevicePersonInfoActivity activity;
    public final int kind;

    public PersonInfoDialogCallback(DevicePersonInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFloat(float value) {
        if (kind == 0) {
            activity.tare = value;
            activity.refreshTabs();
        }
    }

    @Override
    public void onConfirm() {
        if (kind == 1) {
            CommonDialogs.showProgressDialog(activity);
            activity.submitUserInfo();
        }
    }
}
