/*
 * Receives Android GATT callbacks for one BleDeviceConnection and moves its setup and message
 * traffic forward. Connecting posts a delayed service discovery task; the matched service yields
 * the two characteristics and a descriptor task; descriptor reads and writes either enable
 * notifications or, once enabled, start a BleMessageSequence as activeSession. Notifications are
 * reassembled from numbered packets into a BleFrame passed to the active session or to the
 * connection's onResponse. Each handler's main work runs inside synchronized (connection), and
 * most follow-up work is posted through taskHandler and added to pendingTasks after
 * cancelScheduledTasks, so clearing taskHandler on disconnect stops those posts.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import util.StringHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BleGattCallback extends BluetoothGattCallback {
    public final BleDeviceConnection connection;
    public BleGattCallback(BleDeviceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        synchronized (connection) {
            // With no gatt or characteristic the exchange ends with state 2 and onResponse
            // carrying a null frame and code 0, the same pattern the other handlers use for null
            // arguments.
            if (gatt == null || characteristic == null) {
                connection.setConnectionState(2);
                connection.onResponse(connection.currentCommand, null, 0);
                return;
            }
            connection.connectionState.get();
            // Notifications are only accepted in connection state 3; in other states the receive
            // buffer is left untouched.
            if (connection.connectionState.get() != 3) {
                freemarker.log.e.c("characteristic changed on unexpected state");
                connection.measurementLog.h = "characteristic changed on unexpected state";
                return;
            }
            byte[] bytes = characteristic.getValue();
            // A null value is ignored without changing any state.
            if (bytes != null) {
                if (bytes.length > 4) {
                    // Header: 12-bit packet index, 12-bit packet count, payload length
                    int index = ((bytes[0] & 0xFF) << 4) + ((bytes[1] & 0xF0) >> 4);
                    // Example: header bytes 00 12 03 05 give index (0 << 4) + 1 = 1, total (2 <<
                    // 8) + 3 = 515 and payload length 5, so the packet needs at least 9 bytes.
                    int total = ((bytes[1] & 0x0F) << 8) + (bytes[2] & 0xFF);
                    int length = bytes[3] & 0xFF;
                    // The declared length may be shorter than the rest of the packet but not
                    // longer; trailing bytes beyond it are ignored.
                    if (length > bytes.length - 4) {
                        freemarker.log.e.c("invalid payload length.");
                        connection.measurementLog.h = "invalid payload length";
                        connection.setConnectionState(2);
                        connection.onResponse(connection.currentCommand, null, 1);
                        return;
                    }
                    // ackedIndex is -1 until the first packet of a frame, which fixes the packet
                    // total; every later packet must announce the same total or the exchange fails
                    // with code 1.
                    if (connection.ackedIndex == -1) {
                        connection.ackedIndex = total;
                    }
                    if (connection.ackedIndex != total) {
                        freemarker.log.e.c("number of packets unmatch.");
                        connection.measurementLog.h = "number of packets unmatch";
                        connection.setConnectionState(2);
                        connection.onResponse(connection.currentCommand, null, 1);
                        return;
                    }
                    // writeOffset is the index expected next, so packets must arrive strictly in
                    // order and a gap or repeat fails with code 1. The frame is complete on the
                    // packet whose index reaches the announced total, so indexes run up to the
                    // total inclusive.
                    if (connection.writeOffset == index) {
                        connection.rxBuffer.write(bytes, 4, length);
                        if (connection.writeOffset >= connection.ackedIndex) {
                            int childCode;
                            byte[] frameBytes = connection.rxBuffer.toByteArray();
                            int frameLength = frameBytes.length;
                            for (int i = 0; i < frameLength; i++) {
                                String.format("%02X ", Byte.valueOf(frameBytes[i]));
                            }
                            // childCode is -1 for a parsed frame and 2 when BleFrame.parse returns
                            // null.
                            BleFrame frame = BleFrame.parse(frameBytes);
                            if (frame == null) {
                                connection.measurementLog.h = "checksum error: " + freemarker.log.e.a(frameBytes);
                                childCode = 2;
                            } else {
                                childCode = -1;
                            }
                            // The newest CommandRecord in the list held by measurementLog.g
                            // receives the decoded command and payload; nothing is written there
                            // when parsing failed.
                            ArrayList list = (ArrayList) connection.measurementLog.g;
                            CommandRecord lastRecord = null;
                            if (list.size() > 0) {
                                lastRecord = (CommandRecord) list.get(list.size() - 1);
                            }
                            if (lastRecord != null && frame != null) {
                                lastRecord.command = frame.command;
                                lastRecord.payload = frame.payload;
                            }
                            // With a session running the state becomes 1; without one, the four
                            // listed commands only clear rxBuffer and leave the state at 3 so
                            // further notifications are taken, and anything else moves to state 2.
                            if (connection.activeSession != null) {
                                connection.setConnectionState(1);
                            } else if (frame != null && (frame.command == 45120 || frame.command == 45136 || frame.command == 45152 || frame.command == 45168)) {
                                connection.rxBuffer.reset();
                            } else {
                                connection.setConnectionState(2);
                            }
                            if (connection.activeSession != null) {
                                connection.activeSession.handleResponse(connection.currentCommand, frame, childCode);
                            } else {
                                connection.onResponse(connection.currentCommand, frame, childCode);
                            }
                        } else {
                            // Not the last packet yet: the expected index advances by one and the
                            // bytes stay in rxBuffer.
                            int nextOffset = connection.writeOffset + 1;
                            connection.writeOffset = nextOffset;
                        }
                    } else {
                        freemarker.log.e.c("packets may be lost");
                        connection.measurementLog.h = "packets may be lost";
                        connection.setConnectionState(2);
                        connection.onResponse(connection.currentCommand, null, 1);
                    }
                } else {
                    // A packet of 4 bytes or fewer is rejected with code 1 before its header is
                    // read.
                    freemarker.log.e.c("too small packet.");
                    connection.measurementLog.h = "too small packet";
                    connection.setConnectionState(2);
                    connection.onResponse(connection.currentCommand, null, 1);
                }
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // The failed status releases resources outside the lock, yet the handler continues, so the
        // status is still recorded and the fragment counter still advances.
        if (status != 0) {
            connection.measurementLog.h = StringHelper.wrap(status, "[onCharacteristicWrite] BluetoothGatt status is not GAT_SUCCESS (status: ", ")");
            connection.releaseResources();
        }
        synchronized (connection) {
            // retryCount keeps the latest GATT status from write and descriptor callbacks;
            // onConnectionStateChange reads it to choose the disconnect code.
            connection.retryCount = status;
            if (gatt != null && characteristic != null) {
                // Each completed write advances fragmentIndex and sends the next fragment while it
                // stays below fragmentTotal: with fragmentTotal 3, reaching 2 sends one more
                // fragment, reaching 3 sends none.
                int index = ++connection.fragmentIndex;
                if (connection.pendingPayload != null && index < connection.fragmentTotal) {
                    connection.sendNextFragment();
                }
                return;
            }
            connection.setConnectionState(2);
            connection.onResponse(connection.currentCommand, null, 0);
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, final int statusCode) {
        synchronized (connection) {
            if (gatt == null) {
                connection.setConnectionState(2);
                connection.onResponse(connection.currentCommand, null, 0);
            } else {
                // The third parameter is Android's new connection state, stored in
                // commandSequence; 0 is handled as disconnected, 2 as connected, and other values
                // are only stored.
                connection.commandSequence = statusCode;
                if (statusCode == 0) {
                    // gatt is cleared before close so the connection no longer refers to a closed
                    // BluetoothGatt; taskHandler is then set to null, which stops the posts
                    // guarded by it in this class.
                    if (connection.gatt != null) {
                        BluetoothGatt tempGatt = connection.gatt;
                        connection.gatt = null;
                        tempGatt.close();
                    }
                    connection.cancelScheduledTasks();
                    connection.taskHandler = null;
                    connection.deviceState = 1;
                    // A failed disconnect while tasks are pending counts as a dropped attempt:
                    // within 10000 ms of connectStartTime a timeout is scheduled instead of
                    // reporting, and after that state 0 is set and onDisconnected gets code 0.
                    if (status != 0 && connection.pendingTasks.size() > 0) {
                        long elapsed = System.currentTimeMillis() - connection.connectStartTime;
                        if (elapsed >= 10000L) {
                            connection.measurementLog.h = "disconnected (failed to retry connection). status: " + status;
                            connection.setConnectionState(0);
                            TNTBLEPeripheral.Listener cb = connection.callback;
                            if (cb != null) {
                                cb.onDisconnected(connection, 0);
                                return;
                            }
                            return;
                        }
                        connection.scheduleTimeout(10000L);
                        return;
                    }
                    connection.setConnectionState(0);
                    if (connection.callback != null) {
                        // The code is -1 only when both this status and the last recorded GATT
                        // status are 0; any failure, such as status 8, gives 0 and records the
                        // status.
                        final int errCode = (status == 0 && connection.retryCount == 0) ? -1 : 0;
                        if (errCode == 0) {
                            connection.measurementLog.h = "disconnected. status: " + status;
                        }
                        connection.callback.onDisconnected(connection, errCode);
                    }
                } else if (statusCode == 2) {
                    // Service discovery is not started at once but by a ServiceDiscoveryTask
                    // posted 1500 ms after the connect.
                    connection.measurementLog.c("success", true);
                    connection.cancelScheduledTasks();
                    if (connection.taskHandler != null) {
                        ServiceDiscoveryTask task = new ServiceDiscoveryTask(0);
                        task.manager = connection;
                        task.gatt = gatt;
                        connection.pendingTasks.add(task);
                        connection.taskHandler.postDelayed(task, 1500L);
                    }
                }
            }
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status != 0) {
            connection.measurementLog.h = StringHelper.wrap(status, "[onDescriptorRead] BluetoothGatt status is not GAT_SUCCESS (status: ", ")");
            connection.releaseResources();
        }
        synchronized (connection) {
            connection.retryCount = status;
            if (gatt != null && descriptor != null) {
                Objects.toString(descriptor.getUuid());
                if (status == 0) {
                    byte[] value = descriptor.getValue();
                    if (value != null && value.length >= 2) {
                        String.format("  value: %02x %02x", Byte.valueOf(value[0]), Byte.valueOf(value[1]));
                        // A value with either of its first two bytes non-zero is treated as
                        // notifications already enabled and starts the sequence; both zero means
                        // they still need enabling.
                        if (value[0] != 0 || value[1] != 0) {
                            // deviceState 4 marks an aborted setup, so the link is disconnected
                            // instead of starting the sequence.
                            if (connection.deviceState == 4) {
                                freemarker.log.e.c("connection sequence has been aborted");
                                if (connection.gatt != null) {
                                    connection.gatt.disconnect();
                                }
                            } else {
                                connection.deviceState = 3;
                                BleMessageSequence session = new BleMessageSequence(connection.targetUuid, connection, connection.stateHelper);
                                session.log = connection.measurementLog;
                                // activeSession is set before sendInitialCommand so that reply
                                // frames reach the session through onCharacteristicChanged; an
                                // IllegalStateException from the first command aborts with 6.
                                connection.activeSession = session;
                                try {
                                    session.sendInitialCommand();
                                } catch (IllegalStateException e) {
                                    connection.abort(6);
                                }
                            }
                        } else {
                            // setValue only changes the local descriptor value; the descriptor is
                            // then handed as payload to a BleTask(1) posted on taskHandler.
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            connection.cancelScheduledTasks();
                            if (connection.taskHandler != null) {
                                BleTask logEntry = new BleTask(1);
                                logEntry.target = connection;
                                logEntry.payload = descriptor;
                                connection.pendingTasks.add(logEntry);
                                connection.taskHandler.post(logEntry);
                            }
                        }
                    } else {
                        freemarker.log.e.c("  no value");
                        connection.abort(5);
                    }
                } else if (status == 133 || status == 129 || status == 5) {
                    connection.cancelScheduledTasks();
                    if (connection.taskHandler != null) {
                        DescriptorTask descriptorTask = new DescriptorTask(0);
                        descriptorTask.manager = connection;
                        connection.pendingTasks.add(descriptorTask);
                        connection.taskHandler.postDelayed(descriptorTask, 10000L);
                    }
                } else {
                    connection.abort(5);
                }
            } else {
                connection.setConnectionState(2);
                connection.onResponse(connection.currentCommand, null, 0);
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status != 0) {
            connection.measurementLog.h = StringHelper.wrap(status, "[onDescriptorWrite] BluetoothGatt status is not GAT_SUCCESS (status: ", ")");
            connection.releaseResources();
        }
        synchronized (connection) {
            connection.retryCount = status;
            if (gatt != null && descriptor != null) {
                Objects.toString(descriptor.getUuid());
                // A successful write posts DescriptorTask(1) at once, a retryable status posts
                // DescriptorTask(2) after 10000 ms, and anything else aborts with 5.
                if (status == 0) {
                    connection.cancelScheduledTasks();
                    if (connection.taskHandler != null) {
                        DescriptorTask task = new DescriptorTask(1);
                        task.manager = connection;
                        connection.pendingTasks.add(task);
                        connection.taskHandler.post(task);
                    }
                } else if (status == 133 || status == 129 || status == 5) {
                    connection.cancelScheduledTasks();
                    if (connection.taskHandler != null) {
                        DescriptorTask task = new DescriptorTask(2);
                        task.manager = connection;
                        connection.pendingTasks.add(task);
                        connection.taskHandler.postDelayed(task, 10000L);
                    }
                } else {
                    connection.abort(5);
                }
            } else {
                connection.setConnectionState(2);
                connection.onResponse(connection.currentCommand, null, 0);
            }
        }
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int level, int status) {
        if (status != 0) {
            connection.measurementLog.h = StringHelper.wrap(status, "[onReadRemoteRssi] BluetoothGatt status is not GAT_SUCCESS (status: ", ")");
            connection.releaseResources();
        }
        synchronized (connection) {
            // level is not read here; the update is passed on by a DescriptorTask(3) posted on
            // connection.handler rather than taskHandler and not added to pendingTasks.
            if (gatt != null) {
                com.google.android.material.datepicker.d_2 log = connection.measurementLog;
                ((EventRecord) log.e_2).name = "onRssiUpdated";
                log.c("success", true);
                if (connection.rssiListener != null && connection.handler != null) {
                    DescriptorTask task = new DescriptorTask(3);
                    task.manager = connection;
                    connection.handler.post(task);
                }
            } else {
                connection.setConnectionState(2);
                connection.onResponse(connection.currentCommand, null, 0);
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattService sc = null;
        if (status != 0) {
            connection.measurementLog.h = StringHelper.wrap(status, "[onServicesDiscovered] BluetoothGatt status is not GAT_SUCCESS (status: ", ")");
            connection.releaseResources();
        }
        synchronized (connection) {
            if (gatt != null) {
                // Failed discovery is retried by a ServiceDiscoveryTask after 5000 ms, unless
                // deviceState is 4, which aborts with 5.
                if (status != 0) {
                    connection.cancelScheduledTasks();
                    if (connection.deviceState == 4) {
                        freemarker.log.e.c("connection has been unrecoverable state. reset Bluetooth.");
                        connection.abort(5);
                        return;
                    }
                    if (connection.taskHandler != null) {
                        ServiceDiscoveryTask retryTask = new ServiceDiscoveryTask(1);
                        retryTask.manager = connection;
                        retryTask.gatt = gatt;
                        connection.pendingTasks.add(retryTask);
                        connection.taskHandler.postDelayed(retryTask, 5000L);
                    }
                    return;
                }
                connection.measurementLog.c("success", true);
                List<BluetoothGattService> services = gatt.getServices();
                if (services != null) {
                    services.size();
                    // An empty service list is retried every 1500 ms up to 12 times; bondCounter
                    // is static, so the count is shared by all connections. On the 13th empty
                    // result the counter resets and the code falls through with no matched
                    // service.
                    if (services.size() == 0) {
                        int bCounter = ++BleDeviceConnection.bondCounter;
                        if (bCounter <= 12) {
                            if (connection.taskHandler != null) {
                                ServiceDiscoveryTask taskSec = new ServiceDiscoveryTask(2);
                                taskSec.manager = connection;
                                taskSec.gatt = gatt;
                                connection.pendingTasks.add(taskSec);
                                connection.taskHandler.postDelayed(taskSec, 1500L);
                            }
                            return;
                        }
                        BleDeviceConnection.bondCounter = 0;
                    }
                    BleDeviceConnection.bondCounter = 0;
                    Iterator<BluetoothGattService> iter = services.iterator();
                    while (iter.hasNext()) {
                        BluetoothGattService item = iter.next();
                        item.getType();
                        Objects.toString(item.getUuid());
                        // The last service whose UUID equals serviceUuid is used, and the
                        // connection adopts this callback's gatt if it held a different one.
                        if (BleDeviceConnection.serviceUuid.equals(item.getUuid())) {
                            if (connection.gatt != gatt) {
                                connection.gatt = gatt;
                                freemarker.log.e.c("GATT unmatch.");
                            }
                            sc = item;
                        }
                    }
                }
                connection.measurementLog.b("getCharacteristics", System.currentTimeMillis());
                // The fields are only assigned when a service matched and connection.gatt is set;
                // commandCharacteristic is looked up by the pattern's notifyUuid and
                // notifyCharacteristic by its writeUuid.
                if (connection.gatt != null && sc != null) {
                    BluetoothGattService service = sc;
                    DevicePattern pattern = connection.callbackRegistry.devicePattern;
                    connection.commandCharacteristic = service.getCharacteristic(pattern.notifyUuid);
                    connection.notifyCharacteristic = sc.getCharacteristic(pattern.writeUuid);
                }
                if (connection.commandCharacteristic == null || connection.notifyCharacteristic == null) {
                    connection.abort(5);
                } else {
                    BluetoothGattCharacteristic notifyChar = connection.notifyCharacteristic;
                    notifyChar.getProperties();
                    BluetoothGattCharacteristic cmdChar = connection.commandCharacteristic;
                    cmdChar.getProperties();
                    connection.measurementLog.c("success", true);
                    connection.cancelScheduledTasks();
                    // With both characteristics present, DescriptorTask(4) is posted at once to
                    // continue with the descriptor steps.
                    if (connection.taskHandler != null) {
                        DescriptorTask task = new DescriptorTask(4);
                        task.manager = connection;
                        connection.pendingTasks.add(task);
                        connection.taskHandler.post(task);
                    }
                }
            } else {
                // A null gatt here aborts with 5 instead of calling onResponse as the other
                // handlers do.
                connection.abort(5);
            }
        }
    }
}
