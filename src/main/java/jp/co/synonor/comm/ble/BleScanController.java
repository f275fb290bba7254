/*
 * Holds the LE scanner and the BleScanCallback for one scan; the scanning flag starts true, and
 * stopScanning clears it before passing the same callback instance to stopScan, which Android
 * needs to match the scan being stopped.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

public final class BleScanController {
    public volatile boolean scanning;
    public final BleScanCallback scanCallback;
    public final BluetoothLeScanner leScanner;
    public final TntBleManager manager;

    public BleScanController(TntBleManager tntBleManager, BluetoothAdapter adapter) {
        this.manager = tntBleManager;
        scanning = true;
        this.scanCallback = new BleScanCallback(this);
        this.leScanner = adapter.getBluetoothLeScanner();
    }

    public final synchronized void stopScanning() {

        BleScanController controller = this;
        this.scanning = false;
        controller.leScanner.stopScan(this.scanCallback);
    }
}
