/*
 * Drives one Bluetooth LE measuring device over GATT through bonding, connecting, discovering one
 * fixed service, enabling notifications, running a connection command sequence and then exchanging
 * framed request/response messages. Public request methods build a message and move an atomic
 * state from CONNECTED to COMMUNICATING. The message is cut into 16-byte packets with a 4-byte
 * header and written one at a time from a worker Handler, and the reply is reassembled from
 * notifications on a second characteristic. Platform callbacks and posted runnables funnel into
 * synchronized handle methods that share the packet counters, the GATT handle and the pendingTasks
 * list of queued runnables. A finished reply goes to the active connection sequence or to
 * notifyResult, which decodes it by request type, uploads some results through TNTInsightClient
 * and informs the listener directly or through its Handler, while connection outcomes go out
 * through ConnectionCallback.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.synonor.comm.ble.log.Logger;

public class TNTBLEPeripheral {
    /**
     * Only a service with exactly this UUID is used: handleServicesDiscovered scans the discovered
     * services for it and takes the write and notify characteristics from it.
     */
    private static final UUID SERVICE_UUID =
            UUID.fromString("273e5100-6b90-4779-83b8-b8bf1dadac35");
    /**
     * Static, so bond failures are counted across every peripheral instance: the second drop from
     * BONDING to NONE ends the connect with error 5 and puts the count back to 0.
     */
    private static volatile int bondFailureCount = 0;
    /**
     * Static count of consecutive empty service lists: the list is re-read 1.5 s apart up to 12
     * times, and the count returns to 0 when a non-empty list arrives or the limit is passed.
     */
    private static volatile int serviceDiscoveryRetries = 0;
    /**
     * One callback object is handed to every connectGatt call; close and cancelConnection also
     * call it directly to run the disconnection path without waiting for the platform.
     */
    final BluetoothGattCallback gattCallback = new PeripheralGattCallback(this);
    private final int peripheralIndex;
    private final TNTBLEMessageSequence.TNTBLEMessageSequenceListener sequenceListener = new PeripheralSequenceListener(this);
    /**
     * Holds a TNTBLEPeripheralState value. The compareAndSet calls in connect, sendMessage and
     * sendCommand make each of them a one-at-a-time gate that throws IllegalStateException when
     * the peripheral is in any other state.
     */
    private final AtomicInteger state = new AtomicInteger(TNTBLEPeripheralState.DISCONNECTED);
    private final TNTBLEManager manager;
    /**
     * Index of the next notification packet expected while a response is reassembled; startMessage
     * resets it to 0.
     */
    private int received_packet_index;
    /**
     * The packet count minus one, as carried in the header of the first response packet; -1 means
     * no packet of the current response has arrived yet.
     */
    private int total_number_of_packets;
    /**
     * Number of 16-byte packets the outgoing payload is split into.
     */
    private int packet_count;
    /**
     * Index of the next outgoing packet, advanced by one on each write completion.
     */
    private int packet_index;
    /**
     * Serialized bytes of the message currently being sent; hasMorePackets treats null as nothing
     * to send.
     */
    private byte[] payload;
    private int rssi;
    /**
     * Set by connect; a failed disconnection less than 10 s after it schedules a reconnect instead
     * of being reported.
     */
    private volatile long connectStartTime;

    final Context context;
    Session session;
    /**
     * Worker Handler on which every GATT operation is posted. The disconnection handler sets it to
     * null, and from then on every step that posts to it is skipped.
     */
    private Handler handler;
    final BluetoothDevice device;
    ConnectionCallback callback;
    TNTBLEPeripheralListener listener;
    private UUID userUuid;

    private int measurementCount;
    private ArrayList<TNTWLANScanInformation> wlanScanInformationList = null;
    /**
     * Last status from a characteristic write, descriptor read or descriptor write; a
     * disconnection with GATT_SUCCESS is reported as clean (error -1) only when this is 0.
     */
    private int status = 0;
    /**
     * Collects the payload bytes of notification packets until the last one arrives; it grows past
     * its initial 20 bytes as needed.
     */
    private ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream(20);
    volatile BluetoothGatt gatt;
    BluetoothGattCharacteristic writeCharacteristic;
    BluetoothGattCharacteristic notifyCharacteristic;
    private BroadcastReceiver bondStateReceiver;
    /**
     * Runnables now posted to the handler, kept so cancelPendingTasks can remove them; each
     * runnable takes itself out of the list when it runs.
     */
    final ArrayList<Runnable> pendingTasks = new ArrayList<Runnable>();
    /**
     * Descriptor looked up on the notify characteristic and read back; when it reads as two zero
     * bytes it is written with ENABLE_NOTIFICATION_VALUE.
     */
    static final UUID CCC_DESCRIPTOR_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    BluetoothGattDescriptor notifyDescriptor;
    /**
     * Holds the newState value of the last connection change, not a GATT status.
     */
    int gattStatus = 0;
    /**
     * Tracks how far setup got, and cancelConnection acts on it: IDLE disconnects at once,
     * DISCOVERING becomes ABORTED so the next discovery or descriptor result tears down, and
     * DISCOVERED disconnects and waits for the platform callback.
     */
    volatile ConnectionState connectionState = ConnectionState.IDLE;
    /**
     * Active command sequence; while one is set, completed responses go to it instead of
     * notifyResult.
     */
    TNTBLEMessageSequence messageSequence;
    /**
     * Chooses which listener method gets a measurement record when it is delivered without a
     * listener Handler.
     */
    volatile MeasurementType measurementType = MeasurementType.MEASUREMENT;
    TNTDeviceInformation deviceInformation;
    private TNTUserInformation userInformation;
    /**
     * Request whose reply is awaited; it is passed to notifyResult or to the sequence so the reply
     * is matched against its type.
     */
    TNTBLEMessage currentMessage;
    private Date lastDate = null;

    /**
     * When set, listener calls are posted to it; when null, they run on the thread that delivered
     * the GATT event, while this object's lock is held.
     */
    private Handler listenerHandler;

    /**
     * Package-private: instances get the worker Handler and a Session that records operations,
     * results and error messages for the operation log.
     */
    TNTBLEPeripheral(Context context, TNTBLEManager manager, Handler handler, BluetoothDevice device, int peripheralIndex, Session session) {
        this.context = context;
        this.manager = manager;
        this.handler = handler;
        this.device = device;
        this.peripheralIndex = peripheralIndex;
        this.session = session;
    }

    /**
     * Ends the connect attempt with the given error code; the first argument onError receives from
     * here is always 0.
     */
    private synchronized void fail(int error) {
        finish(0, error);
    }

    /**
     * Marks the peripheral DISCONNECTED and drops any sequence, then reports through
     * ConnectionCallback.onError; the GATT handle is left as it is.
     */
    private synchronized void finish(int newState, int error) {
        setState(TNTBLEPeripheralState.DISCONNECTED);
        messageSequence = null;
        if (callback != null) {
            callback.onError(newState, error);
        }
    }

    /**
     * Replaces whatever is queued with a ConnectRunnable that runs after delay ms; with no handler
     * nothing is scheduled. connect passes 0, and the disconnection handler passes 10000.
     */
    private synchronized void scheduleRetry(long delay) {
        if (handler != null) {
            cancelPendingTasks();

            Runnable runnable = new ConnectRunnable(this);
            pendingTasks.add(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    /**
     * A null gatt means the read could not start or came back with a failure status: that is only
     * logged to the session, and the listener hears nothing. Otherwise the value is stored, so
     * getRssi and a posted RssiUpdatedNotifier both see it.
     */
    private synchronized void handleRssi(BluetoothGatt gatt, int rssi) {
        if (gatt == null) {
            session.addErrorMessage("failed to read RSSI");
        } else {
            // The session's current operation gets the callback name and is marked successful
            // before the value is stored.
            session.currentOperation().setCallbackName("onRssiUpdated");
            session.setResult("success", true);

            this.rssi = rssi;
            if (listener != null) {
                if (listenerHandler != null) {
                    // With a listener Handler the notifier reads rssi when it runs; without one
                    // the listener is called here, inside the lock.
                    listenerHandler.post(new RssiUpdatedNotifier(this));
                } else {
                    listener.onRssiUpdated(this, rssi);
                }
            }
        }
    }

    /**
     * A null gatt returns the state to CONNECTED and reports error 0 for the current message.
     * STATE_CONNECTED queues service discovery 1.5 s later. STATE_DISCONNECTED closes the handle
     * and drops the worker Handler, then either schedules a reconnect or calls onDisconnected.
     */
    private synchronized void handleConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (gatt == null) {
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 0);
        } else {
            gattStatus = newState;
            switch (newState) {
                case BluetoothGatt.STATE_CONNECTED:
                    session.setResult("success", true);

                    // Drops any queued retry before discovery is queued, so only the discovery
                    // task is pending.
                    cancelPendingTasks();
                    if (handler != null) {
                        Runnable runnable = new DiscoverServicesRunnable(this, gatt);

                        pendingTasks.add(runnable);
                        handler.postDelayed(runnable, 1500L);
                    }
                    break;
                case BluetoothGatt.STATE_DISCONNECTED:
                    // The handle is detached from the field before close, so nothing else in this
                    // object uses a closed GATT.
                    if (this.gatt != null) {
                        BluetoothGatt tempGatt = this.gatt;
                        this.gatt = null;
                        tempGatt.close();
                    }

                    // Must be read before cancelPendingTasks empties the list: a pending task
                    // shows that setup was still in progress when the link dropped.
                    boolean hadPendingTasks = pendingTasks.size() > 0;
                    Handler previousHandler = handler;
                    cancelPendingTasks();
                    handler = null;
                    connectionState = ConnectionState.IDLE;
                    // Failure during setup: within 10 s of connect the handler is restored and a
                    // reconnect is queued 10 s later. For example, status 133 at 4 s with
                    // discovery still queued retries, while the same at 12 s is reported through
                    // onDisconnected with error 0.
                    if (status != BluetoothGatt.GATT_SUCCESS && hadPendingTasks) {
                        if (System.currentTimeMillis() - connectStartTime < 10000) {
                            handler = previousHandler;
                            scheduleRetry(10000L);
                            return;
                        }

                        session.addErrorMessage("disconnected (failed to retry connection). status: " + status);
                        // Past the retry window the state settles at DISCONNECTED, and the
                        // connection owner is told with error 0.
                        setState(TNTBLEPeripheralState.DISCONNECTED);
                        if (callback != null) {
                            callback.onDisconnected(this, 0);
                        }
                        return;
                    }

                    setState(TNTBLEPeripheralState.DISCONNECTED);
                    if (callback != null) {
                        int error = 0;
                        // Error -1 means success in this class, so a disconnection with
                        // GATT_SUCCESS and a last operation status of 0 is clean; any other case
                        // is logged with the platform status.
                        if (status == BluetoothGatt.GATT_SUCCESS && this.status == 0) {
                            error = -1;
                        } else {
                            session.addErrorMessage("disconnected. status: " + status);
                        }
                        callback.onDisconnected(this, error);
                    }
                    break;
            }
        }
    }

    /**
     * Reassembles one response from notification packets. Each packet has a 4-byte header (a
     * 12-bit index, a 12-bit value equal to the packet count minus one, and a payload size byte)
     * followed by payload bytes. Packets must arrive in index order, and the last one triggers
     * parsing and delivery.
     */
    private synchronized void handleCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // A null argument returns the state to CONNECTED and reports error 0 for the current
        // message.
        if (gatt == null || characteristic == null) {
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 0);
            return;
        }

        state.get();
        // Notifications that arrive while no request is in flight are logged and dropped, and the
        // state is left unchanged.
        if (state.get() != TNTBLEPeripheralState.COMMUNICATING) {
            Logger.log("characteristic changed on unexpected state");
            session.addErrorMessage("characteristic changed on unexpected state");
            return;
        }

        byte[] buffer = characteristic.getValue();
        if (buffer == null) {
            return;
        }

        // A packet must carry at least one byte after the 4-byte header. A shorter one is dropped,
        // the state returns to CONNECTED and the pending request fails with error 1.
        if (buffer.length <= 4) {
            Logger.log("too small packet.");
            session.addErrorMessage("too small packet");
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 1);
            return;
        }

        // Example: header bytes 00 20 02 05 give index (0<<4)+(0x20>>4)=2, a count value of
        // ((0x20&0x0f)<<8)+2=2 and a payload size of 5, that is, the third and last of three
        // packets.
        int packet_index = ((buffer[0] & 0xff) << 4) + ((buffer[1] & 0xf0) >> 4); // index, 0 to 4095
        // number of all packets
        int number_of_packets = ((buffer[1] & 0x0f) << 8) + (buffer[2] & 0xff);
        int payload_size = buffer[3] & 0xff;

        // The declared size may be smaller than the bytes present, in which case the rest is
        // ignored, but it must not be larger.
        if (payload_size > buffer.length - 4) {
            Logger.log("invalid payload size.");
            session.addErrorMessage("invalid payload size");
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 1);
            return;
        }

        // The first packet fixes the count, and every later packet of the same response must carry
        // the same value.
        if (total_number_of_packets == -1) {
            total_number_of_packets = number_of_packets;
        }
        if (total_number_of_packets != number_of_packets) {
            Logger.log("number of packets unmatch.");
            session.addErrorMessage("number of packets unmatch");
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 1);
            return;
        }
        // The response is complete once the packet whose index equals the header count value has
        // been added; for a count value of 2 that is after indices 0, 1 and 2.
        if (received_packet_index == packet_index) {
            responseBuffer.write(buffer, 4, payload_size);
            if (received_packet_index >= total_number_of_packets) {
                // all packets received
                byte[] responseData = responseBuffer.toByteArray();
                // Starts as success, and TNTBLEResponse.parse returning null turns it into error
                // 2.
                int error = -1;

                for (byte b : responseData) {
                    String.format("%02X ", b);
                }
                TNTBLEResponse response = TNTBLEResponse.parse(responseData);
                if (response == null) {
                    session.addErrorMessage("checksum error: " + Logger.toHex(responseData, false));
                    error = 2;
                }
                // The log entry made by startMessage for this request receives the decoded
                // response type and data.
                CommandLog logMessage = session.getLastCommandLog();
                if (logMessage != null && response != null) {
                    logMessage.setResponseType(response.type);
                    logMessage.setResponseData(response.data);
                }

                // While a sequence of type 0 runs, the state goes back to CONNECTING, which
                // sendCommand's compareAndSet needs for the next step. For the four listed
                // response types the state stays COMMUNICATING and only the buffer is emptied.
                // Every other reply returns the peripheral to CONNECTED, so a new request can be
                // sent.
                if (messageSequence != null && messageSequence.getType() == 0) {
                    setState(TNTBLEPeripheralState.CONNECTING);
                } else if (response != null && (response.type == 45120 || response.type == 45136 || response.type == 45152 || response.type == 45168)) {
                    responseBuffer.reset();
                } else {
                    setState(TNTBLEPeripheralState.CONNECTED);
                }
                if (messageSequence != null) {
                    // The sequence decides the next step, and notifyResult is not called for its
                    // replies.
                    messageSequence.onMessageResponse(currentMessage, response, error);
                } else {
                    notifyResult(currentMessage, response, error);
                }
            } else {
                // Not the last packet, so the next index is expected.
                this.received_packet_index++;
            }
        } else {
            // An index other than the expected one ends the response with error 1; with a sequence
            // active, the sequence handles the failure and the state is not changed here.
            Logger.log("packets may be lost");
            session.addErrorMessage("packets may be lost");
            if (messageSequence != null) {
                messageSequence.onMessageResponse(currentMessage, null, 1);
            } else {
                setState(TNTBLEPeripheralState.CONNECTED);
                notifyResult(currentMessage, null, 1);
            }
        }
    }

    /**
     * Each completed write moves on to the next packet, and after the last one nothing more is
     * sent while the reply comes in through notifications. Null arguments, as passed by
     * WritePacketRunnable when a write cannot start, return the state to CONNECTED and report
     * error 0.
     */
    private synchronized void handleCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Stored before anything else, so a later disconnection can tell whether the last write
        // succeeded.
        this.status = status;
        if (gatt == null || characteristic == null) {
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 0);
        } else {
            // Advances even when the write status is not GATT_SUCCESS; the status is kept only in
            // the status field.
            packet_index++;

            if (hasMorePackets()) {
                sendNextPacket();
            }
        }
    }

    /**
     * Called by the platform and also by DescriptorReadCompletedRunnable with the value just read.
     * On success, a zero value turns notifications on and waits for this method again; a non-zero
     * value means setup is done, and the connection sequence starts unless cancelConnection marked
     * the attempt ABORTED. GATT_INSUFFICIENT_AUTHENTICATION, 133 and 129 repeat the write after 10
     * s, and other statuses fail with error 5.
     */
    private synchronized void handleDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        this.status = status;

        if (gatt == null || descriptor == null) {
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 0);
            return;
        }

        Objects.toString(descriptor.getUuid());
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                // Only the first two bytes of the descriptor value are checked; two zero bytes
                // mean notifications are still off.
                byte[] values = descriptor.getValue();
                if (values != null) {
                    String.format("  value: %02x %02x", values[0], values[1]);

                    if ((values[0] == 0) && (values[1] == 0)) {
                        // clear
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                        cancelPendingTasks();
                        //	commit immediately
                        if (handler != null) {
                            // Posted without delay; its completion returns here with the enabled
                            // value and takes the other branch.
                            Runnable runnable = new WriteDescriptorRunnable(this, descriptor);

                            pendingTasks.add(runnable);
                            handler.post(runnable);
                        }
                    } else {
                        // cancelConnection ran during discovery, so the handle is disconnected
                        // instead of starting the sequence, and the platform's disconnection
                        // callback reports the outcome.
                        if (connectionState == ConnectionState.ABORTED) {
                            Logger.log("connection sequence has been aborted");
                            if (this.gatt != null) {
                                this.gatt.disconnect();
                            }
                        } else {
                            connectionState = ConnectionState.DISCOVERED;

                            // A new ConnectionSequence is made for each finished notification
                            // setup, using the UUID given to connect; an IllegalStateException
                            // from start is reported as error 6.
                            ConnectionSequence messageSequence = new ConnectionSequence(userUuid, this, sequenceListener);
                            messageSequence.setSession(session);
                            this.messageSequence = messageSequence;
                            try {
                                messageSequence.start();
                            } catch (IllegalStateException ex) {
                                fail(6);
                            }
                        }
                    }
                } else {
                    Logger.log("  no value");
                    fail(5);
                }
                break;
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
            case 133:
            case 129:
                // Any queued task is dropped, so only this retry is pending.
                cancelPendingTasks();
                if (handler != null) {
                    Runnable runnable = new DescriptorWriteRetryRunnable(this);

                    pendingTasks.add(runnable);
                    handler.postDelayed(runnable, 10000);
                }
                break;
            default:
                fail(5);
                break;
        }
    }

    /**
     * Acts only on bond state broadcasts. BOND_BONDED for this device's address unregisters the
     * receiver and opens GATT directly, without the worker handler, if no handle exists yet. A
     * drop from BONDING to NONE is retried once with createBond; a second such drop, or createBond
     * returning false, unregisters and fails with error 5.
     */
    private synchronized void handleBondStateChanged(Intent intent) {
        if (intent != null && intent.getAction().equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);

            switch (bondState) {
                case BluetoothDevice.BOND_BONDING:
                    break;

                case BluetoothDevice.BOND_BONDED:
                    session.setResult("success", true);

                    BluetoothDevice bondedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (bondedDevice != null) {
                        if (device.getAddress().equals(bondedDevice.getAddress())) {
                            // The receiver is no longer needed once this device is bonded; close
                            // checks the null field before unregistering again.
                            context.unregisterReceiver(bondStateReceiver);
                            bondStateReceiver = null;

                            if (gatt == null) {
                                device.getName();
                                device.getAddress();
                                // autoConnect is false; the outcome arrives through gattCallback
                                // in handleConnectionStateChange, with the state still CONNECTING.
                                gatt = device.connectGatt(context, false, gattCallback);
                                Objects.toString(gatt);
                                session.addOperation("connectGatt", System.currentTimeMillis());
                            }
                        }
                    }
                    break;

                default:
                    int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
                    if (previousBondState == BluetoothDevice.BOND_BONDING) {
                        if (bondState == BluetoothDevice.BOND_NONE) {
                            // Example: the first drop makes the count 1 and bonding is tried
                            // again; the second makes it 2, which is above 1, so the count is
                            // reset and the connect fails.
                            bondFailureCount++;
                            intent.getIntExtra("android.bluetooth.device.extra.REASON", 0);

                            if (bondFailureCount > 1) {
                                bondFailureCount = 0;
                                context.unregisterReceiver(bondStateReceiver);
                                bondStateReceiver = null;
                                fail(5);
                                return;
                            }

                            // retry bonding
                            boolean success = device.createBond();
                            if (!success) {
                                session.addOperation("createBond", System.currentTimeMillis());
                                context.unregisterReceiver(bondStateReceiver);
                                bondStateReceiver = null;
                                fail(5);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Turns a finished response into the listener callback chosen by the request type. Each branch
     * accepts a null response (failure paths) or one whose type is the request type plus 32768, so
     * 12288 expects 45056; a mismatched type is logged, and nothing is reported. With no listener
     * set, nothing here runs, including the follow-up environment request and the disconnect after
     * a disconnection request.
     */
    private void notifyResult(TNTBLEMessage message, TNTBLEResponse response, int error) {
        if (listener != null) {
            int number = 0;
            // The status comes from the device response, or is 0 when there is none.
            int status = 0;
            if (response != null) {
                status = response.status;
            }

            boolean success;
            String result;
            // -1 is the success code; any other value is described through TNTBLEError for the
            // session result.
            if (error == -1) {
                result = "success";
                success = true;
            } else {
                result = String.format("failed(" + TNTBLEError.describe(error) + ")");
                success = false;
            }

            // Stays -1 with no current message, which matches no branch, so nothing is reported.
            int messageType = -1;
            if (message != null) {
                messageType = message.type;
            }

            String.format("messageType = %X, status = %d(0x%X)", messageType, status, status);
            switch (messageType) {
                case 2:
                    if (response != null && response.type != 32770) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onUUIDSaved");
                    session.setResult(result, success);
                    if (response != null) {
                        // The first data byte is passed on as the index argument of onUUIDSaved.
                        number = response.data[0] & 0xff;
                    }
                    if (listenerHandler != null) {
                        listenerHandler.post(new UuidSavedNotifier(this, number, status, error));
                    } else {
                        listener.onUUIDSaved(this, number, status, error);
                    }
                    break;
                case 4096: {
                    if (response != null && response.type != 36864) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onUserInformationRetrieved");
                    session.setResult(result, success);
                    TNTUserInformation userInformation = null;
                    // Status 28 leaves the user information null even though a response arrived.
                    if (response != null && status != 28) {
                        userInformation = TNTUserInformation.fromBytes(response.data);

                        if (userInformation != null) {
                            userInformation.updateSnsSettingFromDevice(deviceInformation);
                        }
                    }
                    // Stored even when null, so a later save reply then has no copy to merge with.
                    this.userInformation = userInformation;
                    if (listenerHandler != null) {
                        listenerHandler.post(new UserInformationRetrievedNotifier(this, userInformation, status, error));
                    } else {
                        listener.onUserInformationRetrieved(this, userInformation, status, error);
                    }
                    break;
                }
                case 4098:
                    if (response != null && response.type != 36866) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onUserInformationSaved");
                    session.setResult(result, success);
                    // The device's answer is parsed, and for EP pulse and SNS settings that read
                    // as 2, the value from the stored copy, set by saveUserInformation, is kept
                    // instead.
                    TNTUserInformation userInformation = null;
                    if (response != null) {
                        userInformation = TNTUserInformation.fromBytes(response.data);

                        if (userInformation != null) {
                            userInformation.updateSnsSettingFromDevice(deviceInformation);
                            if (this.userInformation != null) {
                                if (userInformation.getEpPulseSetting() == 2) {
                                    userInformation.setEpPulseSetting(this.userInformation.getEpPulseSetting());
                                }
                                if (userInformation.getSnsSetting() == 2) {
                                    userInformation.setSnsSetting(this.userInformation.getSnsSetting());
                                }
                            }
                        }
                    }
                    // Only a parsed answer replaces the stored copy; a failed parse keeps the
                    // previous one.
                    if (userInformation != null) {
                        if (this.userInformation != null) {
                            userInformation.getDate().after(this.userInformation.getDate());
                        }
                        this.userInformation = userInformation;
                    }
                    if (listenerHandler != null) {
                        listenerHandler.post(new UserInformationSavedNotifier(this, userInformation, status, error));
                    } else {
                        listener.onUserInformationSaved(this, userInformation, status, error);
                    }
                    break;
                case 8208:
                    if (response != null && response.type != 40976) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onMeasurementFinished");
                    session.setResult(result, success);
                    if (listenerHandler != null) {
                        listenerHandler.post(new MeasurementFinishedNotifier(this, status, error));
                    } else {
                        listener.onMeasurementFinished(this, status, error);
                    }
                    break;
                case 12288:
                    if (response != null && response.type != 45056) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onMeasurementCountRetrieved");
                    session.setResult(result, success);
                    // Reset first, so a failed request reports 0.
                    measurementCount = 0;
                    if (response != null) {
                        measurementCount = response.data[0] & 0xff;
                    }
                    // For devices with environment data, the count is held in measurementCount and
                    // an environment request follows, and the count reaches the listener when that
                    // reply is handled as type 48. The state is CONNECTED here because
                    // handleCharacteristicChanged reset it, so sendMessage can claim it; a refused
                    // send reports the count at once.
                    if (deviceInformation != null && deviceInformation.isEnvironmentAvailable()) {
                        TNTBLEMessage retrieveEnvironmentMessage = TNTBLEMessage.retrieveEnvironmentInfo();
                        try {
                            sendMessage(retrieveEnvironmentMessage);
                            return;
                        } catch (IllegalStateException ex) {
                            // report the count without environment information
                        }
                    }
                    if (listenerHandler != null) {
                        listenerHandler.post(new MeasurementCountRetrievedNotifier(this, measurementCount, status, error));
                    } else {
                        listener.onMeasurementCountRetrieved(this, measurementCount, status, error);
                    }
                    break;
                case 48: {
                    // environment information is requested after the measurement count, which is reported here
                    if (response != null && response.type != 32816) {
                        Logger.log("unexpected response");
                        return;
                    }
                    // parse may give null: then nothing is uploaded, and the stored count is still
                    // reported.
                    TNTEnvironmentInformation environmentInformation = null;
                    if (response != null) {
                        environmentInformation = TNTEnvironmentInformation.parse(response.data);
                    }
                    List<TNTEnvironmentInformation.TemperatureAndHumidity> temperatureAndHumidityList = null;
                    if (environmentInformation != null) {
                        temperatureAndHumidityList = environmentInformation.getTemperatureAndHumidityList();
                    }
                    // Only a non-empty list of temperature and humidity samples is uploaded;
                    // without a user response UUID in the session, a random one is used so the
                    // upload still has an identifier.
                    if (environmentInformation != null && environmentInformation.getTemperatureAndHumidityList().size() > 0) {
                        UUID sessionUUID = null;
                        if (session != null) {
                            sessionUUID = session.getUserResponseUuid();
                        }
                        if (sessionUUID == null) {
                            sessionUUID = UUID.randomUUID();
                            Logger.log("userResponseUUID is null");
                        }
                        new EnvironmentUploadCallback(this);
                        TNTInsightClient.sendFrailEnvironment(context, userUuid, sessionUUID, this.deviceInformation, this.userInformation, environmentInformation);
                    }
                    if (temperatureAndHumidityList != null) {
                        temperatureAndHumidityList.size();
                        for (TNTEnvironmentInformation.TemperatureAndHumidity temperatureAndHumidity : temperatureAndHumidityList) {
                            temperatureAndHumidity.date.toString();
                            String temperature = temperatureAndHumidity.temperature;
                            String humidity = temperatureAndHumidity.humidity;
                        }
                    }
                    // The count saved by the 12288 branch is reported through
                    // onMeasurementCountRetrieved; this branch sets no callback name or result in
                    // the session.
                    if (listenerHandler != null) {
                        listenerHandler.post(new EnvironmentCountRetrievedNotifier(this, measurementCount, status, error));
                    } else {
                        listener.onMeasurementCountRetrieved(this, measurementCount, status, error);
                    }
                    break;
                }
                case 12304:
                    if (response != null && response.type != 45072) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onMeasurementInformationRetrieved");
                    session.setResult(result, success);
                    TNTMeasurementInformation measurementInformation = null;
                    if (response != null) {
                        // The first data byte is the record's sub-index, and the rest is the
                        // record handed to parseMeasurement.
                        number = response.data[0] & 0xff;
                        byte[] measurementInformationData = Arrays.copyOfRange(response.data, 1, response.data.length);
                        // Needs deviceInformation, which the connection sequence fills in. With
                        // stored user information, the unit is the bitwise AND of the device and
                        // user units (for example 0b0110 & 0b0011 = 0b0010); otherwise the
                        // device's primary unit flag is used.
                        int unit = deviceInformation.getPrimaryUnitFlag();
                        if (this.userInformation != null) {
                            int userUnit = deviceInformation.getUnit() & this.userInformation.getUnit();
                            unit = userUnit;
                        }
                        Logger.toHex(measurementInformationData, false);
                        measurementInformation = TNTInsightClient.MeasurementRecord.parseMeasurement(unit, measurementInformationData);
                        if (measurementInformation != null) {
                            UUID sessionUUID = null;
                            if (session != null) {
                                sessionUUID = session.getUserResponseUuid();
                            }
                            if (sessionUUID == null) {
                                sessionUUID = UUID.randomUUID();
                                Logger.log("userResponseUUID is null");
                            }
                            // Known models upload through sendFrailMeasurement; others use
                            // sendV2Measurement, together with the stored user's LED information
                            // when there is one.
                            if (TNTDeviceType.isKnownModel(deviceInformation.getModelName())) {
                                new MeasurementUploadCallback(this);
                                TNTInsightClient.sendFrailMeasurement(context, userUuid, sessionUUID, this.deviceInformation, this.userInformation, measurementInformation);
                            } else {
                                TNTLEDInformation ledInformationForInsight = this.userInformation != null ? this.userInformation.getLEDInformation() : null;
                                new LedMeasurementUploadCallback(this);
                                TNTInsightClient.sendV2Measurement(context, userUuid, sessionUUID, this.deviceInformation, this.userInformation, ledInformationForInsight, measurementInformation);
                            }
                        }
                    }
                    Objects.toString(measurementType);
                    // The posted notifier always calls onMeasurementInformationRetrieved. A direct
                    // call is made only for MEASUREMENT, and GRIP_MEASUREMENT and IMP_MEASUREMENT
                    // reach no listener method.
                    if (listenerHandler != null) {
                        listenerHandler.post(new MeasurementInformationRetrievedNotifier(this, number, measurementInformation, status, error));
                    } else {
                        switch (measurementType) {
                            case MEASUREMENT:
                                listener.onMeasurementInformationRetrieved(this, number, measurementInformation, status, error);
                                break;
                            case GRIP_MEASUREMENT:
                                break;
                            case IMP_MEASUREMENT:
                                break;
                            default:
                        }
                    }
                    break;
                case 16384:
                    if (response != null && response.type != 49152) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onLedControlled");
                    session.setResult(result, success);
                    if (listenerHandler != null) {
                        listenerHandler.post(new LedControlledNotifier(this, status, error));
                    } else {
                        listener.onLedControlled(this, status, error);
                    }
                    break;
                case 20481:
                    if (response != null && response.type != 53249) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onWlanScanned");
                    session.setResult(result, success);
                    ArrayList<TNTWLANScanInformation> wlanInformationList = new ArrayList<TNTWLANScanInformation>();
                    number = 0;
                    if (response != null) {
                        // The scan data starts with a big-endian 16-bit signature, a version byte
                        // and an entry count. Only signature 32332 (bytes 0x7E 0x4C) with version
                        // 1 and a positive count yields entries, each parsed by its index;
                        // otherwise the count is reported as 0 with an empty list.
                        int signature = ((response.data[0] & 0xff) << 8) + (response.data[1] & 0xff);
                        int version = response.data[2] & 0xff;
                        number = response.data[3] & 0xff;
                        if (signature == 32332 && version == 1 && number > 0) {
                            for (int i = 0; i < number; i++) {
                                wlanInformationList.add(TNTWLANScanInformation.parseAtIndex(i, response.data));
                            }
                        } else {
                            number = 0;
                        }
                    }
                    // Kept for getWlanScanInformationList; a failed scan stores an empty list, not
                    // null.
                    wlanScanInformationList = wlanInformationList;
                    if (listenerHandler != null) {
                        listenerHandler.post(new WlanScannedNotifier(this, number, wlanInformationList, status, error));
                    } else {
                        listener.onWlanScanned(this, number, wlanInformationList, status, error);
                    }
                    break;
                case 20482:
                    if (response != null && response.type != 53250) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onWlanConnected");
                    session.setResult(result, success);
                    if (listenerHandler != null) {
                        listenerHandler.post(new WlanConnectedNotifier(this, status, error));
                    } else {
                        listener.onWlanConnected(this, status, error);
                    }
                    break;
                case 20483:
                    if (response != null && response.type != 53251) {
                        Logger.log("unexpected response");
                        return;
                    }
                    session.currentOperation().setCallbackName("onWlanConfigurationRetrieved");
                    session.setResult(result, success);
                    TNTWLANConfiguration wlanConfiguration = null;
                    if (response != null) {
                        // parse may give null, which is passed on to the listener as is.
                        wlanConfiguration = TNTWLANConfiguration.parse(response.data);
                    }
                    if (listenerHandler != null) {
                        listenerHandler.post(new WlanConfigurationRetrievedNotifier(this, wlanConfiguration, status, error));
                    } else {
                        listener.onWlanConfigurationRetrieved(this, wlanConfiguration, status, error);
                    }
                    break;
                case 1: {
                    // A mismatched reply is logged and, unlike in the other branches, still
                    // reaches the disconnect.
                    if (response != null && response.type != 32769) {
                        Logger.log("unexpected response");
                    } else {
                        session.currentOperation().setCallbackName("onDisconnectionRequested");
                        session.setResult(result, success);
                        if (listenerHandler != null) {
                            listenerHandler.post(new DisconnectionRequestedNotifier(this, status, error));
                        } else {
                            listener.onDisconnectionRequested(this, status, error);
                        }
                    }
                    // disconnect immediately
                    if (gatt != null) {
                        gatt.disconnect();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Synchronized wrapper; getState and the compareAndSet gates still read the AtomicInteger
     * without the lock.
     */
    private synchronized void setState(int state) {
        this.state.set(state);
    }

    /**
     * Handles the result of discoverServices. A failure status is retried every 5 s, unless the
     * attempt was ABORTED, in which case the handle is disconnected and closed and the attempt
     * fails. A success with an empty service list re-reads the list after 1.5 s, up to 12 times.
     * Otherwise the service with SERVICE_UUID supplies the characteristics named in the manager's
     * resources, and notification setup is posted; if either characteristic is missing, it fails
     * with error 5.
     */
    final synchronized void handleServicesDiscovered(BluetoothGatt gatt, int status) {
        if (gatt == null) {
            fail(5);
        } else if (status != BluetoothGatt.GATT_SUCCESS) {
            cancelPendingTasks();
            if (connectionState == ConnectionState.ABORTED) {
                Logger.log("connection has been unrecoverable state. reset Bluetooth.");
                if (this.gatt != null) {
                    BluetoothGatt tempGatt = this.gatt;
                    this.gatt = null;
                    tempGatt.disconnect();
                    tempGatt.close();
                }
                fail(5);
            } else {
                if (handler != null) {
                    Runnable runnable = new ServiceDiscoveryRetryRunnable(this, gatt);

                    pendingTasks.add(runnable);
                    handler.postDelayed(runnable, 5000);
                }
            }
        } else {
            // The session's discovery operation is marked successful even if the expected service
            // turns out to be absent.
            session.setResult("success", true);
            BluetoothGattService service = null;
            List<BluetoothGattService> services = gatt.getServices();
            if (services != null) {
                services.size();
                if (services.size() == 0) {
                    serviceDiscoveryRetries++;
                    // Example: the 13th empty list in a row makes the count 13, which resets it
                    // and goes on with the empty list, so no service is found.
                    if (serviceDiscoveryRetries > 12) {
                        serviceDiscoveryRetries = 0;
                    } else {
                        Runnable runnable = new EmptyServicesRetryRunnable(this, gatt);
                        pendingTasks.add(runnable);
                        handler.postDelayed(runnable, 1500L);
                        return;
                    }
                }

                serviceDiscoveryRetries = 0;
                for (BluetoothGattService s : services) {
                    s.getType();
                    Objects.toString(s.getUuid());
                    if (SERVICE_UUID.equals(s.getUuid())) {
                        // If the callback's handle differs from the stored one, the callback's
                        // handle is taken over.
                        if (this.gatt != gatt) {
                            this.gatt = gatt;
                            Logger.log("GATT unmatch.");
                        }
                        service = s;
                    }
                }
            }

            session.addOperation("getCharacteristics", System.currentTimeMillis());
            if (this.gatt != null && service != null) {
                ManagerResources tempResources = manager.getResources();
                // The characteristic UUIDs come from the manager, so one peripheral class serves
                // whatever the resources name.
                writeCharacteristic = service.getCharacteristic(tempResources.writeCharacteristicUuid);
                notifyCharacteristic = service.getCharacteristic(tempResources.notifyCharacteristicUuid);
            }
            if (writeCharacteristic == null || notifyCharacteristic == null) {
                fail(5);
            } else {
                notifyCharacteristic.getProperties();
                writeCharacteristic.getProperties();
                session.setResult("success", true);
                cancelPendingTasks();
                if (handler != null) {
                    // Posted without delay; it turns on notifications and reads the descriptor,
                    // and the reply arrives in handleDescriptorRead.
                    Runnable runnable = new CharacteristicsFoundRunnable(this);
                    pendingTasks.add(runnable);
                    handler.post(runnable);
                }
            }
        }
    }

    /**
     * Result of reading the notify descriptor. Success passes the read value to
     * handleDescriptorWrite through a posted runnable. GATT_INSUFFICIENT_AUTHENTICATION, 133 and
     * 129 read again after 10 s, and other statuses fail with error 5.
     */
    final synchronized void handleDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        this.status = status;
        // Null arguments return the state to CONNECTED and report error 0 for the current message.
        if (gatt == null || descriptor == null) {
            setState(TNTBLEPeripheralState.CONNECTED);
            notifyResult(currentMessage, null, 0);
            return;
        }
        Objects.toString(descriptor.getUuid());
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                cancelPendingTasks();
                if (handler != null) {
                    Runnable runnable = new DescriptorReadCompletedRunnable(this);
                    pendingTasks.add(runnable);
                    handler.post(runnable);
                }
                break;
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
            case 133:
            case 129:
                cancelPendingTasks();
                if (handler != null) {
                    Runnable runnable = new DescriptorReadRetryRunnable(this);
                    pendingTasks.add(runnable);
                    handler.postDelayed(runnable, 10000);
                }
                break;
            default:
                fail(5);
                break;
        }
    }

    /**
     * Used by the public requests: only a CONNECTED peripheral can start one, so a second request
     * while a reply is pending throws, and the caller turns that into onRequestFailed(6).
     */
    private void sendMessage(TNTBLEMessage message) {
        if (!state.compareAndSet(TNTBLEPeripheralState.CONNECTED, TNTBLEPeripheralState.COMMUNICATING)) {
            throw new IllegalStateException("peripheral is busy.");
        }
        startMessage(message);
    }

    /**
     * Calls the listener directly, even when a listener Handler is set.
     */
    private void notifyRequestFailed(int error) {
        if (listener != null) {
            listener.onRequestFailed(this, error);
        }
    }

    /**
     * Resets response reassembly, serializes the message and starts writing. The payload is cut
     * into ceil(length/16) packets, so 37 bytes give (37+15)/16 = 3 packets of 16, 16 and 5 bytes.
     * An empty payload gives 0 packets, so nothing is written and no command log is added. A null
     * message puts the state back to CONNECTED.
     */
    private synchronized void startMessage(TNTBLEMessage message) {
        if (message != null) {
            currentMessage = message;

            received_packet_index = 0;
            // -1 lets the first notification packet set the expected count.
            total_number_of_packets = -1;
            responseBuffer.reset();

            payload = currentMessage.toBytes();
            packet_index = 0;
            packet_count = (payload.length + 15) / 16;

            for (byte b : payload) {
                String.format("%02X ", b);
            }
            if (hasMorePackets()) {
                sendNextPacket();
                // The command log is created after the first packet is queued;
                // handleCharacteristicChanged later adds the response type and data to it.
                CommandLog logMessage = new CommandLog(System.currentTimeMillis(), message.type);
                logMessage.setRequestData(payload);
                session.addCommandLog(logMessage);
            }
        } else {
            state.set(TNTBLEPeripheralState.CONNECTED);
        }
    }

    /**
     * Removes every tracked runnable from the handler and empties the list; without a handler,
     * only the list is cleared.
     */
    private synchronized void cancelPendingTasks() {
        if (handler != null) {
            for (Runnable runnable : pendingTasks) {
                handler.removeCallbacks(runnable);
            }
        }
        pendingTasks.clear();
    }

    private boolean hasMorePackets() {
        return payload != null && (packet_index < packet_count);
    }

    /**
     * Builds the packet at packet_index and queues its write; handleCharacteristicWrite calls it
     * again after each completion. Example for a 37-byte payload (3 packets, header count value
     * 2): packet 2 copies payload bytes 32 to 36 and gets the header 00 20 02 05.
     */
    private void sendNextPacket() {
        if (hasMorePackets()) {
            int full_count = 16;
            boolean is_last = packet_index + 1 >= packet_count;

            int sizeOfBuffer = full_count;
            // Only the last packet may be short; a payload that is a multiple of 16 ends with a
            // full packet.
            if (is_last && payload.length % 16 != 0) {
                sizeOfBuffer = payload.length % 16;
            }

            byte[] buffer = new byte[sizeOfBuffer + 4]; // header (4 bytes) + data (up to 16 bytes)

            // The header carries the count minus one, so a single-packet message sends 0 there.
            int number_of_packets = packet_count - 1; // number of packets, 0 to 4095
            int packet_index = this.packet_index; // index, 0 to 4095
            buffer[0] = (byte) (0x00ff & (packet_index >> 4));
            buffer[1] = (byte) (0x00ff & (((packet_index & 0x0f) << 4) + (number_of_packets >> 8 & 0x0f)));
            buffer[2] = (byte) (0x00ff & (number_of_packets));
            buffer[3] = (byte) (0x00ff & sizeOfBuffer); // payload size

            // packet_index << 4 is the payload offset, at 16 bytes per packet.
            System.arraycopy(payload, packet_index << 4, buffer, 4, sizeOfBuffer);
            // Dropping queued tasks before posting keeps one packet write pending at a time.
            cancelPendingTasks();
            if (handler != null) {
                final Runnable commitRunnable = new WritePacketRunnable(this, buffer);

                pendingTasks.add(commitRunnable);
                handler.post(commitRunnable);
            }
        }
    }

    /**
     * Tears down: it unregisters any bond receiver, drops queued tasks and cancels a running
     * sequence. It then either runs the disconnection path directly, when the state is
     * DISCONNECTED but a handle is left, or cancels the connection. Finally it ends the session.
     */
    final synchronized void close() {
        if (bondStateReceiver != null) {
            context.unregisterReceiver(bondStateReceiver);
            bondStateReceiver = null;
        }

        cancelPendingTasks();
        if (messageSequence != null) {
            messageSequence.cancel();
        }
        if (state.get() == TNTBLEPeripheralState.DISCONNECTED) {
            if (gatt != null) {
                // The direct call closes the handle and reports onDisconnected with -1 when the
                // last operation status was 0.
                gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
            }
        } else {
            cancelConnection();
        }
        session.end();
    }

    /**
     * Starts a connection for userUuid, which the connection sequence checks; throws
     * IllegalStateException unless DISCONNECTED. A bonded device, or any device below KITKAT, gets
     * a ConnectRunnable at once. Otherwise bonding starts, and GATT is opened from
     * handleBondStateChanged when BOND_BONDED arrives.
     */
    final void connect(UUID userUuid) {
        this.userUuid = userUuid;
        if (!state.compareAndSet(TNTBLEPeripheralState.DISCONNECTED, TNTBLEPeripheralState.CONNECTING)) {
            throw new IllegalStateException();
        }

        // Starts the 10 s window in which a failed disconnection leads to a reconnect.
        connectStartTime = System.currentTimeMillis();

        device.getBondState();
        int bondState = device.getBondState();
        if (bondState == BluetoothDevice.BOND_BONDED) {
            scheduleRetry(0);
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            scheduleRetry(0);
            return;
        }

        // The receiver is registered before createBond, so no bond broadcast is missed.
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        bondStateReceiver = new BondStateReceiver(this);
        context.registerReceiver(bondStateReceiver, intentFilter);
        // createBond returning false means bonding did not start; the receiver is removed again,
        // and the attempt fails with error 5.
        boolean success = device.createBond();
        if (!success) {
            session.addOperation("createBond", System.currentTimeMillis());
            context.unregisterReceiver(bondStateReceiver);
            bondStateReceiver = null;
            fail(5);
        }
    }

    /**
     * Used by the connection sequence: its commands run while the state is CONNECTING, and they
     * are refused in any other state.
     */
    final void sendCommand(TNTBLEMessage message) {
        if (!state.compareAndSet(TNTBLEPeripheralState.CONNECTING, TNTBLEPeripheralState.COMMUNICATING)) {
            throw new IllegalStateException("peripheral is busy.");
        }
        startMessage(message);
    }

    final void setCallback(ConnectionCallback callback) {
        this.callback = callback;
    }

    final int getPeripheralIndex() {
        return peripheralIndex;
    }

    /**
     * Sends the session's error log through TNTInsightClient, then ends the session.
     */
    final void release() {
        TNTInsightClient.sendErrorLog(context, session);
        session.end();
    }

    /**
     * Acts only once until the state leaves DISCONNECTING, and its action depends on
     * connectionState. IDLE disconnects and runs the disconnection path directly at once.
     * DISCOVERED disconnects and leaves the report to the platform callback. DISCOVERING is marked
     * ABORTED, and ABORTED needs nothing more.
     */
    private void cancelConnection() {
        if (state.get() != TNTBLEPeripheralState.DISCONNECTING) {
            setState(TNTBLEPeripheralState.DISCONNECTING);
            Objects.toString(connectionState);
            switch (connectionState) {
                case IDLE:
                    Objects.toString(gatt);
                    if (gatt != null) {
                        gatt.disconnect();
                        gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
                    }
                    break;
                case ABORTED:

                    break;
                case DISCOVERED:
                    if (gatt != null) {
                        gatt.disconnect();
                    }
                    break;
                case DISCOVERING:
                    // The next discovery failure or descriptor result sees ABORTED and disconnects
                    // or closes the handle.
                    connectionState = ConnectionState.ABORTED;
                    break;
                default:
                    Logger.log("unexpected state: " + connectionState);
            }
        }
    }

    /**
     * Follows the pattern of every public request here: it logs the operation, builds the message
     * and sends it only from CONNECTED. When the peripheral is busy, the listener gets
     * onRequestFailed with error 6, and no reply callback follows.
     */
    public void connectWlan(TNTWLANConfiguration wlanConfiguration, int encrypt) {
        session.addOperation("connectWlan", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.connectWlan(wlanConfiguration, encrypt);
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    public void controlLed(TNTLEDInformation ledInformation) {
        session.addOperation("controlLed", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.controlLed(ledInformation);
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    /**
     * From CONNECTING, queued setup work is dropped and the connection is cancelled. From
     * CONNECTED, a disconnect request is sent, and its reply makes notifyResult disconnect GATT.
     * From COMMUNICATING, sendMessage refuses because it needs CONNECTED, so onRequestFailed(6) is
     * reported.
     */
    public synchronized void disconnect() {
        switch (state.get()) {
            case TNTBLEPeripheralState.CONNECTING:
                session.addOperation("disconnect", System.currentTimeMillis());
                cancelPendingTasks();
                cancelConnection();
                break;

            case TNTBLEPeripheralState.DISCONNECTED:
                break;

            case TNTBLEPeripheralState.DISCONNECTING:
                break;

            case TNTBLEPeripheralState.CONNECTED:
            case TNTBLEPeripheralState.COMMUNICATING:
                session.addOperation("disconnect", System.currentTimeMillis());
                TNTBLEMessage message = TNTBLEMessage.disconnect();
                try {
                    sendMessage(message);
                } catch (IllegalStateException ex) {
                    notifyRequestFailed(6);
                }
                break;

            default:
                Logger.log("unexpected connection state: " + state.get());
                break;
        }
    }

    public String getAddress() {
        return device.getAddress();
    }

    public String getName() {
        // The model name from the device information wins once the connection sequence has read
        // it; before that, the device alias is used.
        if (deviceInformation != null) {
            return deviceInformation.getModelName();
        }

        return BtUtil.getDeviceAlias(device);
    }

    /**
     * Builds a JSON report of the session's operations and errors through TNTInsightClient.
     */
    public String getOperationLog() {
        return TNTInsightClient.buildErrorJson(context, session);
    }

    public int getRssi() {
        return rssi;
    }

    public int getState() {
        return state.get();
    }

    /**
     * Null until a scan reply is handled, and null again while a new scan request is pending.
     */
    public ArrayList<TNTWLANScanInformation> getWlanScanInformationList() {
        return wlanScanInformationList;
    }

    /**
     * Drops whatever is queued and posts a remote RSSI read, with the result arriving in
     * handleRssi; after disconnection the handler is null, and nothing happens.
     */
    public synchronized void readRssi() {
        cancelPendingTasks();
        if (handler != null) {
            session.addOperation("readRSSI", System.currentTimeMillis());
            ReadRssiRunnable runnable = new ReadRssiRunnable(this);
            pendingTasks.add(runnable);
            handler.post(runnable);
        }
    }

    public void retrieveMeasurementCount() {
        session.addOperation("retrieveMeasurementCount", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.retrieveMeasurementCount();
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    public void retrieveMeasurementInformation(int measurement_index) {
        session.addOperation("retrieveMeasurementInformation", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.retrieveMeasurementInfo(measurement_index);
        // Set before sending, so a direct delivery of the reply goes to
        // onMeasurementInformationRetrieved.
        measurementType = MeasurementType.MEASUREMENT;
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    public void retrieveUserInformation(int offset) {
        session.addOperation("retrieveUserInformation", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.retrieveUserInfo(offset);
        try {
            sendMessage(message);
            // Cleared only after the request was accepted, so a refused request keeps the stored
            // copy.
            userInformation = null;
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    public void retrieveWlanConfiguration(int index) {
        session.addOperation("retrieveWlanConfiguration", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.retrieveWlanConfiguration(index);
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    /**
     * The UUID is stored in the session and in userUuid even if the send is refused.
     */
    public void saveUUID(UUID uuid) {
        session.setUserUuid(uuid);
        session.addOperation("saveUUID", System.currentTimeMillis());
        userUuid = uuid;
        TNTBLEMessage message = TNTBLEMessage.saveUuid(userUuid);
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    public void saveUserInformation(TNTUserInformation userInformation, int offset) {
        session.addOperation("saveUserInformation", System.currentTimeMillis());
        // Stored before sending, so the save reply can take EP pulse and SNS settings from it when
        // the device reports 2.
        this.userInformation = userInformation;
        TNTBLEMessage message = TNTBLEMessage.exchangeUserInfo(offset, userInformation, peripheralIndex, deviceInformation);
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    public void scanWlan() {
        session.addOperation("scanWlan", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.scanWlan();
        try {
            sendMessage(message);
            // Cleared only when the scan request was accepted.
            wlanScanInformationList = null;
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    public void setTNTBLEPeripheralListener(TNTBLEPeripheralListener listener) {
        setTNTBLEPeripheralListener(listener, null);
    }

    /**
     * A null listenerHandler makes callbacks run directly on the thread that delivered the event.
     */
    public void setTNTBLEPeripheralListener(TNTBLEPeripheralListener listener, Handler listenerHandler) {
        this.listener = listener;
        this.listenerHandler = listenerHandler;
    }

    public void startMeasurement() {
        session.addOperation("startMeasurement", System.currentTimeMillis());
        TNTBLEMessage message = TNTBLEMessage.measure();
        try {
            sendMessage(message);
        } catch (IllegalStateException ex) {
            notifyRequestFailed(6);
        }
    }

    /**
     * Selects which listener method a direct delivery of a measurement record uses.
     */
    enum MeasurementType {
        MEASUREMENT,
        GRIP_MEASUREMENT,
        IMP_MEASUREMENT
    }

    /**
     * Steps of connection setup, read by cancelConnection, handleServicesDiscovered and
     * handleDescriptorWrite to decide how to tear down.
     */
    enum ConnectionState {
        IDLE,
        DISCOVERING,
        DISCOVERED,
        ABORTED
    }

    /**
     * Integer states held in the atomic state field; the numbers do not follow declaration order,
     * with COMMUNICATING being 3.
     */
    public static class TNTBLEPeripheralState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int DISCONNECTING = 4;
        public static final int SAMPLING = 5;
        public static final int COMMUNICATING = 3;

        private TNTBLEPeripheralState() {
        }
    }

    /**
     * An error of -1 means success in every callback; other values are error codes, such as 6 when
     * a request is refused because another is in flight.
     */
    public interface TNTBLEPeripheralListener {
        void onUUIDSaved(TNTBLEPeripheral sender, int index, int status, int error);

        void onUserInformationRetrieved(TNTBLEPeripheral sender, TNTUserInformation userInformation, int status, int error);

        void onUserInformationSaved(TNTBLEPeripheral sender, TNTUserInformation userInformation, int status, int error);

        void onMeasurementCountRetrieved(TNTBLEPeripheral sender, int count, int status, int error);

        void onMeasurementFinished(TNTBLEPeripheral sender, int status, int error);

        void onMeasurementInformationRetrieved(TNTBLEPeripheral sender, int subIndex, TNTMeasurementInformation measurementInformation, int status, int error);

        void onWlanScanned(TNTBLEPeripheral sender, int count, ArrayList<TNTWLANScanInformation> wlanInformationList, int status, int error);

        void onWlanConnected(TNTBLEPeripheral sender, int status, int error);

        void onWlanConfigurationRetrieved(TNTBLEPeripheral sender, TNTWLANConfiguration wlanConfiguration, int status, int error);

        void onLedControlled(TNTBLEPeripheral sender, int status, int error);

        void onDisconnectionRequested(TNTBLEPeripheral sender, int status, int error);

        void onRequestFailed(TNTBLEPeripheral sender, int error);

        void onRssiUpdated(TNTBLEPeripheral sender, int rssi);
    }

    /**
     * The connection owner's view: onConnected carries the value the sequence completed with,
     * onDisconnected uses -1 for a clean link end, and onError gets 0 as its first argument from
     * fail.
     */
    interface ConnectionCallback {
        void onConnected(TNTBLEPeripheral sender, TNTDeviceInformation deviceInformation, int error);

        void onDisconnected(TNTBLEPeripheral sender, int error);

        void onError(int connectionState, int error);
    }


    // ---- tasks posted on the worker handler ----

    /** Opens GATT to the device (first attempt or retry after a failure). */
    static final class ConnectRunnable implements Runnable {
        private final TNTBLEPeripheral p;

        ConnectRunnable(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void run() {
            synchronized (p) {
                // Each runnable removes itself first, so cancelPendingTasks sees only tasks still
                // queued.
                p.pendingTasks.remove(this);
                p.session.addOperation("connectGatt", System.currentTimeMillis());
                // autoConnect is false, and the outcome arrives in handleConnectionStateChange.
                p.gatt = p.device.connectGatt(p.context, false, p.gattCallback);
            }
        }
    }

    /**
     * Posted 1.5 s after STATE_CONNECTED. It marks discovery as running, so cancelConnection turns
     * it into ABORTED, and then starts discovery, whose result arrives in
     * handleServicesDiscovered.
     */
    static final class DiscoverServicesRunnable implements Runnable {
        private final TNTBLEPeripheral p;
        private final BluetoothGatt gatt;

        DiscoverServicesRunnable(TNTBLEPeripheral p, BluetoothGatt gatt) {
            this.p = p;
            this.gatt = gatt;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                p.connectionState = ConnectionState.DISCOVERING;
                p.session.addOperation("discoverService", System.currentTimeMillis());
                if (!gatt.discoverServices()) {
                    Logger.log("failed to start discoverServices");
                    p.fail(5);
                }
            }
        }
    }

    /** Service discovery failed: try again. */
    static final class ServiceDiscoveryRetryRunnable implements Runnable {
        private final TNTBLEPeripheral p;
        private final BluetoothGatt gatt;

        ServiceDiscoveryRetryRunnable(TNTBLEPeripheral p, BluetoothGatt gatt) {
            this.p = p;
            this.gatt = gatt;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                // A refused restart of discovery ends the attempt with error 5.
                if (!gatt.discoverServices()) {
                    p.fail(5);
                }
            }
        }
    }

    /** The services list was empty: look again. */
    static final class EmptyServicesRetryRunnable implements Runnable {
        private final TNTBLEPeripheral p;
        private final BluetoothGatt gatt;

        EmptyServicesRetryRunnable(TNTBLEPeripheral p, BluetoothGatt gatt) {
            this.p = p;
            this.gatt = gatt;
        }

        @Override
        public void run() {
            // Re-enters the success path, so the service list is read again.
            p.pendingTasks.remove(this);
            p.handleServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
        }
    }

    /** The characteristics are known: turn notifications on and read the descriptor back. */
    static final class CharacteristicsFoundRunnable implements Runnable {
        private final TNTBLEPeripheral p;

        CharacteristicsFoundRunnable(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                // Local delivery of notifications must be switched on before the descriptor is
                // touched; either failure ends the attempt with error 5.
                if (p.gatt == null || !p.gatt.setCharacteristicNotification(p.notifyCharacteristic, true)) {
                    p.fail(5);
                    return;
                }
                p.notifyDescriptor = p.notifyCharacteristic.getDescriptor(CCC_DESCRIPTOR_UUID);
                // The current descriptor value is read first, and handleDescriptorRead passes it
                // on.
                if (p.notifyDescriptor == null || !p.gatt.readDescriptor(p.notifyDescriptor)) {
                    Logger.log("failed to read descriptor");
                    p.fail(5);
                }
            }
        }
    }

    /** The descriptor was read: handle its value as a written one (enable or start the sequence). */
    static final class DescriptorReadCompletedRunnable implements Runnable {
        private final TNTBLEPeripheral p;

        DescriptorReadCompletedRunnable(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void run() {
            p.pendingTasks.remove(this);
            // Reuses the write handler, so a read value of 00 00 leads to enabling, and any other
            // value starts the sequence.
            p.handleDescriptorWrite(p.gatt, p.notifyDescriptor, BluetoothGatt.GATT_SUCCESS);
        }
    }

    /**
     * Posted 10 s after a read failed with GATT_INSUFFICIENT_AUTHENTICATION, 133 or 129; it reads
     * the stored descriptor again or fails with error 5.
     */
    static final class DescriptorReadRetryRunnable implements Runnable {
        private final TNTBLEPeripheral p;

        DescriptorReadRetryRunnable(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                if (p.gatt == null || p.notifyDescriptor == null || !p.gatt.readDescriptor(p.notifyDescriptor)) {
                    p.fail(5);
                }
            }
        }
    }

    /**
     * Commits the descriptor after its value was set to ENABLE_NOTIFICATION_VALUE; the completion
     * arrives in handleDescriptorWrite.
     */
    static final class WriteDescriptorRunnable implements Runnable {
        private final TNTBLEPeripheral p;
        private final BluetoothGattDescriptor descriptor;

        WriteDescriptorRunnable(TNTBLEPeripheral p, BluetoothGattDescriptor descriptor) {
            this.p = p;
            this.descriptor = descriptor;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                if (p.gatt == null || !p.gatt.writeDescriptor(descriptor)) {
                    Logger.log("failed to write descriptor");
                    p.fail(5);
                }
            }
        }
    }

    /**
     * Posted 10 s after a write failed with GATT_INSUFFICIENT_AUTHENTICATION, 133 or 129; it
     * writes the stored descriptor again with its current value.
     */
    static final class DescriptorWriteRetryRunnable implements Runnable {
        private final TNTBLEPeripheral p;

        DescriptorWriteRetryRunnable(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                if (p.gatt == null || p.notifyDescriptor == null || !p.gatt.writeDescriptor(p.notifyDescriptor)) {
                    p.fail(5);
                }
            }
        }
    }

    /** Writes one packet of the current message. */
    static final class WritePacketRunnable implements Runnable {
        private final TNTBLEPeripheral p;
        private final byte[] packet;

        WritePacketRunnable(TNTBLEPeripheral p, byte[] packet) {
            this.p = p;
            this.packet = packet;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                // A write that cannot start is reported as a failure through
                // handleCharacteristicWrite with null arguments.
                if (p.gatt != null && p.writeCharacteristic.setValue(packet)) {
                    if (!p.gatt.writeCharacteristic(p.writeCharacteristic)) {
                        p.handleCharacteristicWrite(null, null, BluetoothGatt.GATT_FAILURE);
                    }
                }
            }
        }
    }

    static final class ReadRssiRunnable implements Runnable {
        private final TNTBLEPeripheral p;

        ReadRssiRunnable(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void run() {
            synchronized (p) {
                p.pendingTasks.remove(this);
                // No handle, or a read that cannot start, counts as a failed RSSI read.
                if (p.gatt == null || !p.gatt.readRemoteRssi()) {
                    p.handleRssi(null, 0);
                }
            }
        }
    }

    // ---- platform callbacks ----

    static final class PeripheralGattCallback extends BluetoothGattCallback {
        private final TNTBLEPeripheral p;

        PeripheralGattCallback(TNTBLEPeripheral p) {
            this.p = p;
        }

        /**
         * Each platform event is forwarded to a synchronized handler on the peripheral, on
         * whatever thread the platform delivers it.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            p.handleConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            p.handleServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            p.handleCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            p.handleCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            p.handleDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            p.handleDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            // A failing status is passed on as a null gatt, which handleRssi treats as a failed
            // read.
            p.handleRssi(status == BluetoothGatt.GATT_SUCCESS ? gatt : null, rssi);
        }
    }

    static final class BondStateReceiver extends BroadcastReceiver {
        private final TNTBLEPeripheral p;

        BondStateReceiver(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered only by connect while bonding, and unregistered by handleBondStateChanged
            // or close.
            p.handleBondStateChanged(intent);
        }
    }

    // ---- connection sequence ----

    /**
     * The steps after notifications are on: verify the application UUID, set the clock, read the
     * device information, read user slot 0; then the peripheral is connected.
     */
    static final class ConnectionSequence extends TNTBLEMessageSequence {
        /** Device statuses under which the sequence goes on; any other ends it with error 7. */
        private static final int[] CONTINUE_STATUSES = {0x00, 0x22, 0x23, 0x2f};
        /**
         * Null means no UUID is known yet, so verification is skipped and the sequence starts by
         * writing the date.
         */
        private final UUID uuid;

        ConnectionSequence(UUID uuid, TNTBLEPeripheral p, TNTBLEMessageSequenceListener l) {
            super(TNTBLEMessageSequenceType.CONNECT_TO_PERIPHERAL, p, l);
            this.uuid = uuid;
        }

        /**
         * Sends the first command; the state is CONNECTING at this point, as sendCommand needs.
         */
        @Override
        protected void onStart() {
            if (uuid != null) {
                session.addOperation("verifyUUID", System.currentTimeMillis());
                getPeripheral().sendCommand(TNTBLEMessage.verifyUuid(uuid));
            } else {
                session.addOperation("saveDate", System.currentTimeMillis());
                getPeripheral().sendCommand(TNTBLEMessage.writeDate(new Date()));
            }
        }

        @Override
        protected void onCancel() {
        }

        /**
         * Marks the previous step successful, logs the next one and sends it; a refused send ends
         * the sequence with error 6 and the last device status.
         */
        private void send(String operation, TNTBLEMessage message, int status) {
            session.setResult("success", true);
            session.addOperation(operation, System.currentTimeMillis());
            try {
                getPeripheral().sendCommand(message);
            } catch (IllegalStateException e) {
                notifyFailed(status, 6);
            }
        }

        @Override
        public void onMessageResponse(TNTBLEMessage message, TNTBLEResponse response, int error) {
            // A transport or parse error, or a missing response, fails the sequence; a null
            // response with error -1 is reported as error 0.
            if (error != -1 || response == null) {
                notifyFailed(response != null ? response.status : 0, error == -1 ? 0 : error);
                return;
            }
            int status = response.status;
            boolean goOn = false;
            // Only statuses listed in CONTINUE_STATUSES go on: 0x22 continues, for example, while
            // 0x01 fails with error 7.
            for (int s : CONTINUE_STATUSES) {
                if (s == status) {
                    goOn = true;
                    break;
                }
            }
            if (!goOn) {
                notifyFailed(status, 7);
                return;
            }
            TNTBLEPeripheral p = getPeripheral();
            switch (message.type) {
                case TNTBLEMessage.TNTBLEMessageType.VERIFY_UUID:
                    // A first data byte of 0 means the device accepted the UUID; anything else
                    // fails with error 5.
                    if ((response.data[0] & 0xff) == 0) {
                        send("saveDate", TNTBLEMessage.writeDate(new Date()), status);
                    } else {
                        session.addErrorMessage("BLE connection failed");
                        notifyFailed(status, 5);
                    }
                    break;
                case TNTBLEMessage.TNTBLEMessageType.WRITE_DATE:
                    // A first data byte of 0 means the clock was set; the device information is
                    // then read from index 0.
                    if ((response.data[0] & 0xff) == 0) {
                        send("retrieveDeviceInformation", TNTBLEMessage.retrieveDeviceInfo(0), status);
                    } else {
                        notifyFailed(status, 5);
                    }
                    break;
                case TNTBLEMessage.TNTBLEMessageType.RETRIEVE_DEVICE_INFO:
                    // Stored on the peripheral, where notifyResult and getName use it, and also in
                    // the session.
                    p.deviceInformation = TNTDeviceInformation.parse(0, response.data);
                    session.setDeviceInformation(p.deviceInformation);
                    send("retrieveUserInformation", TNTBLEMessage.retrieveUserInfo(0), status);
                    break;
                case TNTBLEMessage.TNTBLEMessageType.RETRIEVE_USER_INFO: {
                    session.setResult("success", true);
                    // Derives capabilities from user slot 0. A long nickname uses its byte length,
                    // and 10 or more bytes mean electrode type 1: 12 bytes give length 12 and type
                    // 1, while 8 bytes give 8 and type 0. A short nickname gives length 5, and
                    // none gives 0. EP pulse counts as valid only for settings 0 and 1, and a
                    // missing record sets all three to their defaults.
                    TNTUserInformation user = TNTUserInformation.fromBytes(response.data);
                    int nicknameLength;
                    boolean electrode;
                    boolean pulseValid = true;
                    if (user != null) {
                        if (user.getLongNicknameSet()) {
                            nicknameLength = user.getNicknameByteLength();
                            electrode = nicknameLength >= 10;
                        } else {
                            nicknameLength = user.getShortNicknameSet() ? 5 : 0;
                            electrode = false;
                        }
                        int pulse = user.getEpPulseSetting();
                        if (pulse != 1 && pulse != 0) {
                            pulseValid = false;
                        }
                    } else {
                        nicknameLength = 0;
                        electrode = false;
                        pulseValid = false;
                    }
                    // Values the device reported itself are kept.
                    TNTDeviceInformation info = p.deviceInformation;
                    if (info != null) {
                        if (!info.isNicknameAvailableLengthReceived()) {
                            // Math.max keeps a negative byte length from being stored.
                            info.setNicknameAvailableLength(Math.max(0, nicknameLength));
                        }
                        if (!info.isElectrodeNumberTypeReceived()) {
                            info.setElectrodeNumberType(electrode ? 1 : 0);
                        }
                        if (!info.isEpPulseSettingReceived()) {
                            info.setEpPulseSettingAvailable(pulseValid);
                        }
                    }
                    notifyComplete(status, -1);
                    break;
                }
                // Any other message type also completes the sequence, with -1 as success.
                default:
                    notifyComplete(status, -1);
                    break;
            }
        }
    }

    /** Ends of the connection sequence. */
    static final class PeripheralSequenceListener implements TNTBLEMessageSequence.TNTBLEMessageSequenceListener {
        private final TNTBLEPeripheral p;

        PeripheralSequenceListener(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void onSequenceComplete(int sequenceType, int status) {
            synchronized (p) {
                p.messageSequence = null;
                p.connectionState = ConnectionState.DISCOVERED;
                p.setState(TNTBLEPeripheralState.CONNECTED);
            }
            if (p.callback != null) {
                p.callback.onConnected(p, p.deviceInformation, status);
            }
        }

        @Override
        public void onSequenceFailed(int sequenceType, int failed) {
            // Failure and cancellation both end the connect attempt through fail, and cancellation
            // uses error 0.
            p.messageSequence = null;
            p.fail(failed);
        }

        @Override
        public void onSequenceCanceled(int sequenceType) {
            p.messageSequence = null;
            p.fail(0);
        }
    }

    // ---- listener notifications posted on the listener handler ----

    static final class RssiUpdatedNotifier implements Runnable {
        private final TNTBLEPeripheral p;

        RssiUpdatedNotifier(TNTBLEPeripheral p) {
            this.p = p;
        }

        @Override
        public void run() {
            // Reads the listener and rssi when it runs, so it sees the newest RSSI value and the
            // listener set at that moment.
            if (p.listener != null) p.listener.onRssiUpdated(p, p.rssi);
        }
    }

    static final class UuidSavedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int number, status, error;

        UuidSavedNotifier(TNTBLEPeripheral p, int number, int status, int error) {
            this.p = p;
            this.number = number;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            // The arguments are taken when the notifier is posted, but the listener is checked
            // when it runs, so clearing the listener in between suppresses the call.
            if (p.listener != null) p.listener.onUUIDSaved(p, number, status, error);
        }
    }

    static final class UserInformationRetrievedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final TNTUserInformation info;
        private final int status, error;

        UserInformationRetrievedNotifier(TNTBLEPeripheral p, TNTUserInformation info, int status, int error) {
            this.p = p;
            this.info = info;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onUserInformationRetrieved(p, info, status, error);
        }
    }

    static final class UserInformationSavedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final TNTUserInformation info;
        private final int status, error;

        UserInformationSavedNotifier(TNTBLEPeripheral p, TNTUserInformation info, int status, int error) {
            this.p = p;
            this.info = info;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onUserInformationSaved(p, info, status, error);
        }
    }

    static final class MeasurementFinishedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int status, error;

        MeasurementFinishedNotifier(TNTBLEPeripheral p, int status, int error) {
            this.p = p;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onMeasurementFinished(p, status, error);
        }
    }

    static final class MeasurementCountRetrievedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int count, status, error;

        MeasurementCountRetrievedNotifier(TNTBLEPeripheral p, int count, int status, int error) {
            this.p = p;
            this.count = count;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onMeasurementCountRetrieved(p, count, status, error);
        }
    }

    static final class EnvironmentCountRetrievedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int count, status, error;

        EnvironmentCountRetrievedNotifier(TNTBLEPeripheral p, int count, int status, int error) {
            this.p = p;
            this.count = count;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            // Delivers the count kept from the earlier count request, through the same listener
            // method as MeasurementCountRetrievedNotifier.
            if (p.listener != null) p.listener.onMeasurementCountRetrieved(p, count, status, error);
        }
    }

    static final class MeasurementInformationRetrievedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int number, status, error;
        private final TNTMeasurementInformation info;

        MeasurementInformationRetrievedNotifier(TNTBLEPeripheral p, int number, TNTMeasurementInformation info, int status, int error) {
            this.p = p;
            this.number = number;
            this.info = info;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onMeasurementInformationRetrieved(p, number, info, status, error);
        }
    }

    static final class LedControlledNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int status, error;

        LedControlledNotifier(TNTBLEPeripheral p, int status, int error) {
            this.p = p;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onLedControlled(p, status, error);
        }
    }

    static final class WlanScannedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int count, status, error;
        private final ArrayList<TNTWLANScanInformation> list;

        WlanScannedNotifier(TNTBLEPeripheral p, int count, ArrayList<TNTWLANScanInformation> list, int status, int error) {
            this.p = p;
            this.count = count;
            this.list = list;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onWlanScanned(p, count, list, status, error);
        }
    }

    static final class WlanConnectedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int status, error;

        WlanConnectedNotifier(TNTBLEPeripheral p, int status, int error) {
            this.p = p;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onWlanConnected(p, status, error);
        }
    }

    static final class WlanConfigurationRetrievedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final TNTWLANConfiguration configuration;
        private final int status, error;

        WlanConfigurationRetrievedNotifier(TNTBLEPeripheral p, TNTWLANConfiguration configuration, int status, int error) {
            this.p = p;
            this.configuration = configuration;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onWlanConfigurationRetrieved(p, configuration, status, error);
        }
    }

    static final class DisconnectionRequestedNotifier implements Runnable {
        private final TNTBLEPeripheral p;
        private final int status, error;

        DisconnectionRequestedNotifier(TNTBLEPeripheral p, int status, int error) {
            this.p = p;
            this.status = status;
            this.error = error;
        }

        @Override
        public void run() {
            if (p.listener != null) p.listener.onDisconnectionRequested(p, status, error);
        }
    }

    // Marks of the uploads made for a retrieved result (the upload itself is fire-and-forget).
    static final class EnvironmentUploadCallback {
        /**
         * Keeps nothing from its argument, and constructing it has no effect on the peripheral.
         */
        EnvironmentUploadCallback(TNTBLEPeripheral p) {
        }
    }

    static final class MeasurementUploadCallback {
        MeasurementUploadCallback(TNTBLEPeripheral p) {
        }
    }

    static final class LedMeasurementUploadCallback {
        LedMeasurementUploadCallback(TNTBLEPeripheral p) {
        }
    }
}
