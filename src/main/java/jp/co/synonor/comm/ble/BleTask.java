/*
 * Runs one queued unit of work whose meaning depends on taskType; the creator fills in target and
 * payload before the task runs. Types 0 to 2 act on Bluetooth: type 0 stops the manager's scan and
 * opens a new BleDeviceConnection to the payload device, type 1 writes a GATT descriptor, and type
 * 2 writes bytes to the command characteristic. Each of these first removes itself from its
 * target's pendingTasks list. Any other type sends the payload string as a JSON POST to the URL
 * string held in target.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BleTask implements Runnable {

    /**
     * Chooses the branch of run and is fixed at construction. target and payload must be set
     * before run is called.
     */
    public final int taskType;
    public Object target;
    public Object payload;

    public BleTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        BluetoothDevice device;
        byte[] payloadBytes;
        switch (taskType) {
            case 0:
                // Connect to the device held in the payload
                TntBleManager manager = (TntBleManager) target;
                // Removing itself first keeps pendingTasks limited to tasks that have not started.
                manager.pendingTasks.remove(this);
                manager.stopScan();
                device = (BluetoothDevice) payload;
                BleDeviceConnection session = new BleDeviceConnection(manager.context, manager, manager.workHandler, device, manager.logger);
                // Both the manager's session field and the session's callback are set before
                // connect is called, so events from the connection find them in place.
                manager.session = session;
                session.callback = manager.sessionCallback;
                session.connect(manager.serviceUuid);
                return;
            case 1:
                BleDeviceConnection connection1 = (BleDeviceConnection) target;
                connection1.pendingTasks.remove(this);
                // A missing gatt and a rejected write are handled alike: both abort the connection
                // with code 5.
                if (connection1.gatt == null || !connection1.gatt.writeDescriptor((BluetoothGattDescriptor) payload)) {
                    freemarker.log.e.c("failed to write descriptor");
                    connection1.abort(5);
                }
                return;
            case 2:
                BleDeviceConnection connection2 = (BleDeviceConnection) target;
                connection2.pendingTasks.remove(this);
                payloadBytes = (byte[]) payload;
                // The write is attempted only if setValue accepts the bytes and gatt is present;
                // otherwise the task ends without further action.
                if (connection2.commandCharacteristic.setValue(payloadBytes) && connection2.gatt != null) {
                    connection2.gatt.writeCharacteristic(connection2.commandCharacteristic);
                }
                return;
            default:
                // Post the JSON payload to the endpoint URL held in the target
                String jsonPayload = (String) payload;
                // A null payload skips the request entirely.
                if (jsonPayload != null) {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(
                                (String) target).openConnection();
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        byte[] outputArray = jsonPayload.getBytes("UTF-8");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept", "application/json");

                        // The connect wait and the read wait are each capped at 10000 ms, so a
                        // stalled server cannot hold this thread indefinitely.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);

                        try {
                            connection.connect();
                            OutputStream os = connection.getOutputStream();
                            try {
                                os.write(outputArray);
                                os.flush();
                            } finally {
                                os.close();
                            }

                            // Reading the response code makes HttpURLConnection complete the
                            // exchange. The code and the message are both discarded.
                            connection.getResponseCode();
                            connection.getResponseMessage();
                        } finally {
                            // disconnect runs even when connecting or writing throws.
                            connection.disconnect();
                        }
                    } catch (Exception e) {
                        // Any failure, such as a malformed URL or a timeout, is swallowed here,
                        // and nothing is reported to the caller.
                        e.getLocalizedMessage();
                    }
                }
        }
    }
}
