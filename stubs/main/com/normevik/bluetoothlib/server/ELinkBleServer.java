// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
// The radio is replaced by a list of device stand-ins in range (addDeviceInRange): a scan reports their
// advertisements (and each new one a device sends, advertiseAgain), a connect opens a BleDevice linked to that
// stand-in. Callbacks run on the main looper.
package com.normevik.bluetoothlib.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.normevik.bluetoothlib.bean.BleValueBean;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.listener.CallbackDisIm;
import com.normevik.bluetoothlib.listener.OnCallbackBle;
import com.normevik.bluetoothlib.listener.OnScanFilterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ELinkBleServer extends Service {
    /** A device that can be seen and connected. */
    public interface DeviceInRange extends BleDevice.Peer {
        BleValueBean advertise();

        /** Called once the link is up and services are discovered. */
        default void onConnected(BleDevice device) {
        }
    }

    private static final List<DeviceInRange> devicesInRange = new ArrayList<>();
    /** Servers whose scan is running. */
    private static final List<ELinkBleServer> scanners = new ArrayList<>();

    public static void addDeviceInRange(DeviceInRange device) {
        devicesInRange.add(device);
    }

    public static void clearDevicesInRange() {
        devicesInRange.clear();
        scanners.clear();
    }

    /** A device in range sends a new advertisement: the running scans report it. */
    public static void advertiseAgain(DeviceInRange device) {
        for (ELinkBleServer server : new ArrayList<>(scanners)) server.report(device);
    }

    public class BluetoothBinder extends Binder {
        public ELinkBleServer getService() {
            return ELinkBleServer.this;
        }
    }

    private final BluetoothBinder binder = new BluetoothBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> connected = new HashMap<>();
    private OnCallbackBle onCallback;
    private OnScanFilterListener onScanFilterListener;
    private boolean scanning;
    private UUID[] scanUuids;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setOnCallback(OnCallbackBle callback) {
        this.onCallback = callback;
    }

    public void setOnScanFilterListener(OnScanFilterListener listener) {
        this.onScanFilterListener = listener;
    }

    private List<OnCallbackBle> callbacks() {
        List<OnCallbackBle> list = new ArrayList<>();
        if (onCallback != null) list.add(onCallback);
        for (OnCallbackBle l : CallbackDisIm.getInstance().getListeners()) if (!list.contains(l)) list.add(l);
        return list;
    }

    /** timeoutMs &lt;= 0: until stopScan. Only devices advertising one of the service UUIDs are reported (none given: all). */
    public void scanLeDevice(long timeoutMs, UUID... serviceUuids) {
        scanning = true;
        scanUuids = serviceUuids;
        if (!scanners.contains(this)) scanners.add(this);
        for (OnCallbackBle l : callbacks()) l.onStartScan();
        handler.post(() -> {
            for (DeviceInRange device : new ArrayList<>(devicesInRange)) report(device);
        });
        if (timeoutMs > 0) {
            handler.postDelayed(() -> {
                if (scanning) {
                    stopScan();
                    for (OnCallbackBle l : callbacks()) l.onScanTimeOut();
                }
            }, timeoutMs);
        }
    }

    private void report(DeviceInRange device) {
        if (!scanning) return;
        BleValueBean bean = device.advertise();
        if (!advertises(bean, scanUuids)) return;
        if (onScanFilterListener != null) {
            if (!onScanFilterListener.onFilter(bean)) return;
            onScanFilterListener.onScanRecord(bean);
        }
        for (OnCallbackBle l : callbacks()) l.onScanning(bean);
    }

    private static boolean advertises(BleValueBean bean, UUID[] serviceUuids) {
        if (serviceUuids == null || serviceUuids.length == 0) return true;
        if (bean.getParcelUuids() == null) return false;
        for (android.os.ParcelUuid p : bean.getParcelUuids()) {
            for (UUID u : serviceUuids) if (p.getUuid().equals(u)) return true;
        }
        return false;
    }

    public void stopScan() {
        scanning = false;
        scanners.remove(this);
    }

    public boolean isScanStatus() {
        return scanning;
    }

    public boolean isConnectStatus() {
        return !connected.isEmpty();
    }

    public BleDevice getBleDevice(String mac) {
        return connected.get(mac);
    }

    public void connectDevice(String mac) {
        for (OnCallbackBle l : callbacks()) l.onConnecting(mac);
        handler.post(() -> {
            DeviceInRange found = null;
            for (DeviceInRange d : devicesInRange) {
                if (d.advertise().getMac().equalsIgnoreCase(mac)) found = d;
            }
            if (found == null) {
                // GATT error: the device did not answer
                for (OnCallbackBle l : callbacks()) l.onDisConnected(mac, 133);
                return;
            }
            BleDevice device = new BleDevice(mac, found.advertise().getName(), found);
            device.setOnDisconnectListener(d -> {
                connected.remove(d.getMac());
                handler.post(() -> {
                    for (OnCallbackBle l : callbacks()) l.onDisConnected(d.getMac(), 0);
                });
            });
            connected.put(mac, device);
            for (OnCallbackBle l : callbacks()) l.onConnectionSuccess(mac);
            for (OnCallbackBle l : callbacks()) l.onServicesDiscovered(mac);
            found.onConnected(device);
        });
    }

    public void disconnectAll() {
        for (BleDevice d : new ArrayList<>(connected.values())) d.disconnect();
    }
}
