// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.device;

import com.normevik.bluetoothlib.config.BleConfig;

/** A6 (module) command: the payload goes to the Bluetooth module, not the scale MCU. */
public class SendBleBean extends SendDataBean {
    public SendBleBean() {
        super(BleConfig.UUID_WRITE_AILINK, 1, BleConfig.UUID_SERVER_AILINK);
    }

    public SendBleBean(byte[] hex) {
        this();
        setHex(hex);
    }
}
