/*
 * Runnable posted for ScaleWeighingActivity, where variant picks one of three jobs. Variant 0
 * records the target view's Y position and sends handler message 12. Variant 1 sends the setup
 * command, the start command and a one-byte command to the scale, then asks for the BLE version
 * when none is known. Any other value passes the stored weighing data to handleWeighingData.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.text.TextUtils;

import com.callatro.gallavio.pro.ble.device.ScaleBleDevice;
import com.normevik.bluetoothlib.device.BaseBleDeviceData;
import com.normevik.bluetoothlib.device.BleSendCmdUtil;
import com.normevik.bluetoothlib.device.SendBleBean;

public final class ScaleWeighingTask implements Runnable {
    public final int variant;
    public final ScaleWeighingActivity activity;

    public ScaleWeighingTask(ScaleWeighingActivity scaleWeighingActivity, int i) {
        this.variant = i;
        this.activity = scaleWeighingActivity;
    }

    @Override
    public final void run() {
        ScaleWeighingActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                // The Y position is saved before message 12 is sent, so the handler can read
                // targetViewY when it processes that message.
                activity.targetViewY = activity.targetView.getY();
                activity.handler.sendEmptyMessage(12);
                return;
            case 1:
                int i = ScaleWeighingActivity.sFlag;
                // Only talk to the scale while the page is alive and the device is in status 17
                if (!activity.isDestroyed() && !activity.isFinishing() && activity.bleStatus == 17) {
                    activity.scaleDevice.sendSetupCommand();
                    activity.scaleDevice.sendStartCommand();
                    BaseBleDeviceData baseBleDeviceData = activity.scaleDevice;
                    baseBleDeviceData.sendData(ScaleBleDevice.buildSendBean(new byte[]{38}));
                    // The version request is skipped once bleVersion holds any text, because
                    // TextUtils.isEmpty treats null and "" alike.
                    if (TextUtils.isEmpty(activity.bleVersion)) {
                        activity.bleDevice.sendData(new SendBleBean(BleSendCmdUtil.getInstance().getBleVersion()), true);
                    }
                }
                return;
            default:
                int i2 = ScaleWeighingActivity.sFlag;
                // The same lifecycle guard keeps a late run from handing data to a page that is
                // finishing or already destroyed.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.handleWeighingData(activity.weighingData);
                }
                return;
        }
    }
}
