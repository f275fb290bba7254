/*
 * Runnable that starts GATT service discovery on its gatt for a BleDeviceConnection, removing
 * itself from pendingTasks first. When the start succeeds it records a discoverService timestamp,
 * and kinds other than 1 also set deviceState to 2. A start that fails aborts the connection with
 * code 5. Kind 1 acts only when the connection's commandSequence is 2.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothGatt;

public final class ServiceDiscoveryTask implements Runnable {
    public BluetoothGatt gatt;
    public BleDeviceConnection connection;
    public final int kind;

    public ServiceDiscoveryTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.connection.pendingTasks.remove(this);
                // discoverServices only starts the asynchronous discovery, and its results come
                // through the GATT callback. False means discovery could not be started.
                if (this.gatt.discoverServices()) {
                    Thread.currentThread().getName();
                    // deviceState 2 is set only after discovery has actually started.
                    this.connection.deviceState = 2;
                    MeasurementLog measurementLog = this.connection.measurementLog;
                    measurementLog.recordTime("discoverService", System.currentTimeMillis());
                    return;
                }
                freemarker.log.e.c("failed to start discoverServices");
                this.connection.abort(5);
                return;
            case 1:
                BleDeviceConnection bleDeviceConnection = this.connection;
                bleDeviceConnection.pendingTasks.remove(this);
                // With any other commandSequence the task has already left pendingTasks and
                // returns without discovery or a state change.
                if (bleDeviceConnection.commandSequence == 2) {
                    if (this.gatt.discoverServices()) {
                        bleDeviceConnection.measurementLog.recordTime("discoverService", System.currentTimeMillis());
                        return;
                    }
                    freemarker.log.e.c("failed to start discoverServices");
                    bleDeviceConnection.abort(5);
                    return;
                }
                return;
            // Behaves like kind 0, without reading the current thread's name.
            default:
                this.connection.pendingTasks.remove(this);
                if (this.gatt.discoverServices()) {
                    this.connection.deviceState = 2;
                    MeasurementLog measurementLog2 = this.connection.measurementLog;
                    measurementLog2.recordTime("discoverService", System.currentTimeMillis());
                    return;
                }
                freemarker.log.e.c("failed to start discoverServices");
                this.connection.abort(5);
                return;
        }
    }
}
