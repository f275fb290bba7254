/*
 * Receives Android BLE scan callbacks for a scan controller and passes them to that controller's
 * TntBleManager, but only while the controller reports it is scanning. In state 4, results are
 * filtered for devices whose advertised name is TNT_PAIR, and each match is reported to the SDK
 * callback as a discovery. In other states, each result goes to the manager's general scan-result
 * handler. A scan failure stops the scan and ends either the discovery or the connection attempt,
 * moving the manager to state 1.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager$TNTCallback;
import com.callatro.gallavio.pro.util.AppUtils;

import app.synonor.sdk.TntSdkManager;

public final class BleScanCallback extends ScanCallback {

    public BleScanCallback(BleScanController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        freemarker.log.e.d("errorCode = " + errorCode);
        // Failures that arrive after the controller has stopped scanning are ignored.
        if (owner.scanning) {
            TntBleManager manager = owner.manager;
            int initialState = TntBleManager.initialState;
            manager.stopScan();
            // In state 4 the failure goes to the listener's onDiscoveryFailed with code 4, and
            // only when a listener is set. In any other state, state 1 is set and failConnection
            // is called with code 0 and level 4.
            if (manager.state == 4) {
                if (manager.listener != null) {
                    manager.setState(1);
                    // failed to discoverDevice
                    manager.listener.onDiscoveryFailed(4);
                }
            } else {
                manager.setState(1);
                manager.failConnection(0, 4);
            }
        }
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        if (owner.scanning) {
            if (owner.manager.state == 4) {
                TntBleManager manager = owner.manager;
                BluetoothDevice device = result.getDevice();
                result.getRssi();
                byte[] peripheralData = result.getScanRecord().getBytes();

                // The state is checked again under the manager's lock, because it may have changed
                // since the unsynchronized read above. State 3 sends the result to
                // onScanResultWhileBusy instead.
                synchronized (manager) {
                    if (manager.state != 3) {
                        // Report devices advertising the TNT_PAIR name
                        if (device != null) {
                            // The name is parsed from the raw advertising bytes, not taken from
                            // the BluetoothDevice. Both the name and the address are trimmed, so
                            // padded values still match.
                            String deviceName = (String) BleDeviceInfo.parseDeviceInfo(peripheralData).value;
                            String deviceAddress = device.getAddress();
                            if (deviceName != null) {
                                deviceName = deviceName.trim();
                            }
                            if (deviceAddress != null) {
                                deviceAddress = deviceAddress.trim();
                            }
                            if ("TNT_PAIR".equals(deviceName)) {

                                TntSdkManager tntSdkManager = manager.listener;

                                // A discovery is reported only when the listener, the address and
                                // the callback are all present. The address only reaches the log,
                                // and the callback always receives 0.
                                if (tntSdkManager != null && deviceAddress != null && tntSdkManager.callback != null) {
                                    AppUtils.writeLog("TNTSDKManager", "onTNTBLEPeripheralDeviceDiscovered :" + deviceAddress, (byte) 2);
                                    ((TNTSDKManager$TNTCallback) tntSdkManager.callback).onDeviceDiscovered(0);
                                }
                            }
                        }
                        return;
                    }
                    manager.onScanResultWhileBusy();
                }
                return;
            }
            // Outside state 4, every result goes to handleScanResult with the device and its raw
            // scan record.
            TntBleManager manager = owner.manager;
            BluetoothDevice device = result.getDevice();
            result.getRssi();
            TntBleManager.handleScanResult(manager, device, result.getScanRecord().getBytes());
        }
    }

    /**
     * This controller's scanning flag gates every callback, and its manager receives the results.
     */
    public final BleScanController owner;
}
