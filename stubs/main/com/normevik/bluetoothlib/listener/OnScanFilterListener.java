// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

import com.normevik.bluetoothlib.bean.BleValueBean;

public interface OnScanFilterListener {
    default boolean onFilter(BleValueBean bean) {
        return true;
    }

    default void onScanRecord(BleValueBean bean) {
    }
}
