// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

import com.normevik.bluetoothlib.bean.SupportUnitBean;

import java.util.List;

public interface OnBleVersionListener {
    default void onBmVersion(String version) {
    }

    default void onBmVersion46(String version) {
    }

    default void onSupportUnit(List<SupportUnitBean> list) {
    }
}
