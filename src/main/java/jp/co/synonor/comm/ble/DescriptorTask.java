/*
 * Runnable that performs one GATT step on a BleDeviceConnection, chosen by kind. Kinds 0 to 2 read
 * the notify descriptor, kind 4 enables notifications and writes the descriptor, kind 5 opens the
 * GATT connection, and the other kinds only call getClass on the result callback. Each GATT step
 * first removes this task from the connection's pendingTasks, and each failure ends the connection
 * through abort(5). The connection field must be set before run.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothGattDescriptor;

public final class DescriptorTask implements Runnable {
    public BleDeviceConnection connection;
    public final int kind;

    public DescriptorTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0, 1 and 2 run identical code.
            case 0:
                BleDeviceConnection bleDeviceConnection = this.connection;
                // Removed before the attempt, so the task leaves pendingTasks whether the step
                // succeeds or aborts.
                bleDeviceConnection.pendingTasks.remove(this);
                // A null gatt counts as failure. readDescriptor returning false means the read was
                // not started; when it does start, the value arrives later through the GATT
                // callback.
                if (bleDeviceConnection.gatt == null || !bleDeviceConnection.gatt.readDescriptor(bleDeviceConnection.notifyDescriptor)) {
                    freemarker.log.e.c("failed to read descriptor");
                    bleDeviceConnection.abort(5);
                    return;
                }
                return;
            case 1:
                BleDeviceConnection bleDeviceConnection2 = this.connection;
                bleDeviceConnection2.pendingTasks.remove(this);
                if (bleDeviceConnection2.gatt == null || !bleDeviceConnection2.gatt.readDescriptor(bleDeviceConnection2.notifyDescriptor)) {
                    freemarker.log.e.c("failed to read descriptor");
                    bleDeviceConnection2.abort(5);
                    return;
                }
                return;
            case 2:
                BleDeviceConnection bleDeviceConnection3 = this.connection;
                bleDeviceConnection3.pendingTasks.remove(this);
                if (bleDeviceConnection3.gatt == null || !bleDeviceConnection3.gatt.readDescriptor(bleDeviceConnection3.notifyDescriptor)) {
                    freemarker.log.e.c("failed to read descriptor");
                    bleDeviceConnection3.abort(5);
                    return;
                }
                return;
            case 3:
                // getClass has no effect here except that it throws NullPointerException when
                // resultCallback is null.
                this.connection.resultCallback.getClass();
                return;
            case 4:
                BleDeviceConnection bleDeviceConnection4 = this.connection;
                bleDeviceConnection4.pendingTasks.remove(this);
                // setCharacteristicNotification only enables local delivery of notifications; the
                // peripheral also needs the descriptor write that follows.
                if (bleDeviceConnection4.gatt == null || !bleDeviceConnection4.gatt.setCharacteristicNotification(bleDeviceConnection4.notifyCharacteristic, true)) {
                    bleDeviceConnection4.abort(5);
                    return;
                }
                BleDeviceConnection bleDeviceConnection5 = this.connection;
                String str = "desc not found";
                // Looks up descriptorUuid on the notify characteristic and stores the result on
                // the connection, where kinds 0 to 2 read it from. If the lookup finds nothing,
                // the task aborts.
                bleDeviceConnection5.notifyDescriptor = bleDeviceConnection5.notifyCharacteristic.getDescriptor(BleDeviceConnection.descriptorUuid);
                if (this.connection.notifyDescriptor == null) {
                    freemarker.log.e.c(str);
                    this.connection.abort(5);
                    return;
                }
                // ENABLE_NOTIFICATION_VALUE is the standard value that turns notifications on at
                // the peripheral once written.
                this.connection.notifyDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // The write only starts here; false or a null gatt falls through to abort.
                if (this.connection.gatt != null && this.connection.gatt.writeDescriptor(this.connection.notifyDescriptor)) {
                    return;
                }
                str = "failed to write descriptor";
                freemarker.log.e.c(str);
                this.connection.abort(5);
                return;
            case 5:
                BleDeviceConnection bleDeviceConnection6 = this.connection;
                bleDeviceConnection6.pendingTasks.remove(this);
                bleDeviceConnection6.device.getName();
                bleDeviceConnection6.device.getAddress();
                // autoConnect is false, so Android makes a direct connection attempt. The returned
                // gatt is kept on the connection, and connection events go to gattCallback.
                bleDeviceConnection6.gatt = bleDeviceConnection6.device.connectGatt(bleDeviceConnection6.context, false, bleDeviceConnection6.gattCallback);
                MeasurementLog measurementLog = bleDeviceConnection6.measurementLog;
                // Records the time at which connectGatt returned, under the label connectGatt.
                measurementLog.recordTime("connectGatt", System.currentTimeMillis());
                return;
            case 6:
                this.connection.resultCallback.getClass();
                return;
            case 7:
                this.connection.resultCallback.getClass();
                return;
            case 8:
                this.connection.resultCallback.getClass();
                return;
            case 9:
                this.connection.resultCallback.getClass();
                return;
            default:
                this.connection.resultCallback.getClass();
                return;
        }
    }
}
