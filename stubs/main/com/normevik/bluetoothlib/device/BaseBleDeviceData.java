// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.device;

import com.normevik.bluetoothlib.config.BleConfig;

/** Base of the app's device parsers: receives the device's notifications, writes commands. */
public abstract class BaseBleDeviceData {
    static final String NOTIFY_UUID = BleConfig.UUID_NOTIFY_AILINK.toString();
    private final BleDevice bleDevice;

    public BaseBleDeviceData(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        if (bleDevice != null) bleDevice.addDeviceData(this);
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void onHandshake(boolean isSuccess) {
    }

    public abstract void onNotifyData(byte[] hex, int type);

    public void onNotifyData(String uuid, byte[] hex, int type) {
    }

    public void onNotifyDataA6(byte[] hex) {
    }

    public void sendData(SendDataBean bean) {
        if (bleDevice != null) bleDevice.sendData(bean);
    }
}
