// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

public interface OnServerInfoListener {
    default void onServerPath(String path) {
    }

    default void onServerPort(int port) {
    }

    default void onServerIp(boolean type, String ip) {
    }

    default void onServerSettingReturn(int cmd, int status) {
    }
}
