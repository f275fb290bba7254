// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
// The GATT link is replaced by a Peer: the scale stand-in that receives what the app writes and answers
// with notifications; module (A6) replies are parsed by the app's own BleReturnCmdUtil.
package com.normevik.bluetoothlib.device;

import com.normevik.bluetoothlib.listener.OnBleCompanyListener;
import com.normevik.bluetoothlib.listener.OnBleSettingListener;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnWifiInfoListener;

import java.util.ArrayList;
import java.util.List;

public class BleDevice {
    /** The device at the other end of the link. */
    public interface Peer {
        /** A module (A6) command written by the app. */
        void onA6Command(BleDevice device, byte[] payload);

        /** A scale (MCU, A7) command written by the app. */
        void onMcuCommand(BleDevice device, byte[] payload);

        default void onDisconnect(BleDevice device) {
        }
    }

    public interface OnDisconnectListener {
        void onDisconnect(BleDevice device);
    }

    private final String mac;
    private final String name;
    private final Peer peer;
    private final BleReturnCmdUtil returnCmdUtil = new BleReturnCmdUtil();
    private final List<BaseBleDeviceData> deviceDataList = new ArrayList<>();
    private OnDisconnectListener onDisconnectListener;
    private boolean connected = true;

    public BleDevice(String mac, String name, Peer peer) {
        this.mac = mac;
        this.name = name;
        this.peer = peer;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setOnDisconnectListener(OnDisconnectListener listener) {
        this.onDisconnectListener = listener;
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        if (peer != null) peer.onDisconnect(this);
        if (onDisconnectListener != null) onDisconnectListener.onDisconnect(this);
    }

    public void setOnBleSettingListener(OnBleSettingListener listener) {
        returnCmdUtil.setOnBleSettingListener(listener);
    }

    public void setOnBleVersionListener(OnBleVersionListener listener) {
        returnCmdUtil.setOnBleVersionListener(listener);
    }

    public void setOnBleCompanyListener(OnBleCompanyListener listener) {
        returnCmdUtil.setOnBleCompanyListener(listener);
    }

    public void setOnWifiInfoListener(OnWifiInfoListener listener) {
        returnCmdUtil.setOnWifiInfoListener(listener);
    }

    void addDeviceData(BaseBleDeviceData data) {
        deviceDataList.add(data);
    }

    /** Writes an A6 module command. */
    public void sendData(SendBleBean bean, boolean encrypt) {
        sendData(bean);
    }

    public static void sendData(BleDevice device, String uuid, byte[] data, int type) {
        if (device == null || !device.connected || device.peer == null) return;
        device.peer.onMcuCommand(device, data);
    }

    void sendData(SendDataBean bean) {
        if (!connected || peer == null) return;
        if (bean instanceof SendBleBean) {
            peer.onA6Command(this, bean.getHex());
        } else {
            peer.onMcuCommand(this, bean.getHex());
        }
    }

    // ---- called by the peer (the device end of the link) ----

    /** A module (A6) reply. */
    public void receiveA6(byte[] payload) {
        if (!connected) return;
        returnCmdUtil.bleData(payload);
        for (BaseBleDeviceData data : new ArrayList<>(deviceDataList)) data.onNotifyDataA6(payload);
    }

    /** A scale (MCU) notification of the given device type (cid). */
    public void receiveMcu(byte[] payload, int type) {
        if (!connected) return;
        for (BaseBleDeviceData data : new ArrayList<>(deviceDataList)) {
            data.onNotifyData(payload, type);
            data.onNotifyData(BaseBleDeviceData.NOTIFY_UUID, payload, type);
        }
    }

    public void handshake(boolean ok) {
        for (BaseBleDeviceData data : new ArrayList<>(deviceDataList)) data.onHandshake(ok);
    }
}
