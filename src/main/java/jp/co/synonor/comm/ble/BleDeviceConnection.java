/*
 * Runs one Bluetooth LE peripheral session: bonding, sending framed commands in 16-byte fragments,
 * and decoding each command's response into callbacks, log entries and uploads. connect moves
 * `state` from 0 to 1 and either posts the first task at once or waits for bonding. startCommand
 * and sendCommand then claim the link by moving state to 3, after which writeCommand builds the
 * frame and sendPacket posts its first fragment on `handler`. handleResponse dispatches on the
 * command's message type, records the outcome in measurementLog, and delivers results by posting a
 * task to responseHandler or by calling resultCallback directly. sendRequest and sendPacket share
 * pendingTasks and cancel what is queued before posting their own task; disconnect,
 * requestDisconnect and resetState tear the session down according to state and profileState.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.JsonWriter;

import receiver.StateReceiver;
import app.synonor.sdk.TntSdkManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * connect, startCommand and sendCommand each claim the link with a compareAndSet on `state` and
 * throw IllegalStateException when it holds another value. Callers must therefore follow the order
 * 0→1→3, or 2→3 for follow-up commands.
 */
public final class BleDeviceConnection {

    public static final UUID serviceUuid = UUID.fromString("273e5100-6b90-4779-83b8-b8bf1dadac35");
    /**
     * This is the standard Client Characteristic Configuration Descriptor UUID (0x2902 on the
     * Bluetooth base UUID). It is the descriptor written to turn on notifications or indications
     * for a characteristic.
     */
    public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static volatile int sessionCounter = 0;
    public static volatile int bondCounter = 0;

    /**
     * connect sets this to wall-clock milliseconds when it claims the link; it is volatile so
     * other threads read the latest value.
     */
    public volatile long connectionStartTime;
    /**
     * completeSession calls onFailed(type, errorCode) on it; when it is null, a failure only shows
     * up as `state` returning to 0.
     */
    public TNTBLEPeripheral$Callback callback;
    /**
     * When this is null, handleResponse returns at once, so no response is decoded, logged,
     * uploaded or reported.
     */
    public TntSdkManager resultCallback;
    /**
     * It picks the delivery path in handleResponse. When set, results are posted to it as tasks.
     * When null, most cases call resultCallback synchronously on the calling thread, but cases 1
     * and 16384 and the three WLAN cases deliver nothing.
     */
    public Handler responseHandler;
    /**
     * It is volatile and may be null; every use in this class checks for null first.
     */
    public volatile BluetoothGatt gatt;
    public BluetoothGattCharacteristic commandChar;
    public BluetoothGattCharacteristic notifyChar;
    public BluetoothGattDescriptor notifyDescriptor;
    /**
     * resetState calls resetState on it, and completeSession drops it.
     */
    public BleMessageSequence activeSession;
    public UUID targetUuid;
    /**
     * The 12288 response sets it from its first payload byte. For an advanced device profile the
     * 48 response reports it later.
     */
    public int measurementCount;
    /**
     * It is non-null only while connect waits for bonding. resetState and the createBond failure
     * path both unregister it and set it to null.
     */
    public StateReceiver bondStateReceiver;
    public DeviceInfo deviceProfile;
    /**
     * Holds the last user record from a 4096 or 4098 response. A 4096 response may set it to null,
     * but a 4098 response only replaces it with a non-null result. In 12304 it also narrows the
     * body-composition mask.
     */
    public com.google.android.material.internal.p_2 userInfo;
    /**
     * Holds the command most recently passed to writeCommand.
     */
    public BleDataReader currentCommand;
    /**
     * Holds the complete frame being sent; sendPacket copies the fragment at fragmentIndex * 16
     * out of it.
     */
    public byte[] pendingPayload;
    /**
     * Equals (frame length + 15) / 16. It is at least 1 because a frame always has at least 5
     * bytes.
     */
    public int fragmentTotal;
    public int fragmentIndex;
    /**
     * writeCommand sets it to -1 before each new command, before any fragment of that command is
     * handled.
     */
    public int ackedIndex;
    public int writeOffset;
    /**
     * connect needs 0 and sets 1; startCommand needs 1 and sendCommand needs 2, and both set 3.
     * completeSession returns it to 0. disconnect sets 4, which requestDisconnect treats like 0.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    public int retryNum = 0;
    /**
     * writeCommand clears it so bytes left from the previous command don't mix with the next
     * response; 20 is only the initial capacity.
     */
    public final ByteArrayOutputStream rxBuffer = new ByteArrayOutputStream(20);
    /**
     * Lists the runnables currently posted to `handler` so that cancelPendingTasks can remove
     * them. sendRequest and sendPacket each cancel everything listed before adding their single
     * new task.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public int sequenceId = 0;
    // 1: IDLE, 2: DISCOVERING, 3: DISCOVERED, 4: ABORTED
    public volatile int profileState = 1;
    /**
     * The 12304 case looks it up through f_2.b. The direct onMeasurementInformationRetrieved call
     * runs only when that lookup gives case 1.
     */
    public volatile int readState = 1;
    /**
     * It is created with a back-reference to this connection. resetState and disconnect also call
     * its onConnectionStateChange directly, with status 0 and new state 0 (disconnected).
     */
    public final BleDeviceConnection$BleGattClientCallback gattCallback = new BleDeviceConnection$BleGattClientCallback(this);
    public final BleDeviceInfo stateHelper;
    /**
     * Used to register and unregister the bond-state receiver; the 48 and 12304 cases also pass it
     * to the report writers.
     */
    public final Context context;
    public final TntBleManager callbackRegistry;
    /**
     * Not final. sendRequest and sendPacket skip posting when it is null, and cancelPendingTasks
     * then removes nothing.
     */
    public Handler handler;
    public final BluetoothDevice device;
    /**
     * Shared log for this session. handleResponse sets callbackName on its e_2 entry and calls
     * c(message, success), and writeCommand appends MessageLog entries to its g list. Its a and b
     * fields supply the user UUID for uploads.
     */
    public final com.google.android.material.datepicker.d_2 measurementLog;

    /**
     * The BleDeviceInfo helper gets its back-reference to this connection in its value field
     * before any other field is stored.
     */
    public BleDeviceConnection(Context context, TntBleManager callbackRegistry, Handler handler, BluetoothDevice device, com.google.android.material.datepicker.d_2 measurementLog) {
        BleDeviceInfo helper = new BleDeviceInfo();
        helper.value = this;
        this.stateHelper = helper;
        this.context = context;
        this.callbackRegistry = callbackRegistry;
        this.handler = handler;
        this.device = device;
        this.measurementLog = measurementLog;
    }

    /**
     * Teardown runs in a fixed order: bond receiver, then posted tasks, then the session, then the
     * link. When state is already 0, disconnect would not run, so an existing gatt gets a
     * disconnected event (status 0, new state 0) fed straight into gattCallback. Any other state
     * goes through disconnect(). measurementLog.a() runs last in both cases.
     */
    public final synchronized void resetState() {
        StateReceiver receiver = this.bondStateReceiver;

        if (receiver != null) {
            this.context.unregisterReceiver(receiver);
            this.bondStateReceiver = null;
        }

        this.cancelPendingTasks();
        BleMessageSequence session = this.activeSession;

        if (session != null) {
            session.resetState();
        }

        if (this.state.get() == 0) {
            if (this.gatt != null) {
                this.gattCallback.onConnectionStateChange(this.gatt, 0, 0);
            }
        } else {
            this.disconnect();
        }

        this.measurementLog.a();
    }

    /**
     * Reports a failure with type 0; connect uses it with code 5 when createBond fails.
     */
    public final synchronized void notifyError(int i) {
        this.completeSession(0, i);
    }

    /**
     * State returns to 0 before onFailed runs, so a callback that calls connect again finds the
     * link free instead of getting IllegalStateException.
     */
    public final synchronized void completeSession(int type, int errorCode) {
        this.setState(0);
        this.activeSession = null;
        TNTBLEPeripheral$Callback callback = this.callback;

        if (callback != null) {
            callback.onFailed(type, errorCode);
        }
    }

    /**
     * Posts DescriptorTask(5) after `delay` milliseconds. Whatever was pending is cancelled first,
     * so repeated calls keep only the latest task. Without a handler the call does nothing.
     */
    public final synchronized void sendRequest(long delay) {
        if (this.handler != null) {
            cancelPendingTasks();
            DescriptorTask task = new DescriptorTask(5);
            task.connection = this;
            pendingTasks.add(task);
            handler.postDelayed(task, delay);
        }
    }

    /**
     * targetUuid is stored even when the compareAndSet below fails and the method throws.
     */
    public final void connect(UUID targetUuid) {
        this.targetUuid = targetUuid;

        // Only one caller can win the move from 0 to 1; any other state throws.
        if (this.state.compareAndSet(0, 1)) {
            this.connectionStartTime = System.currentTimeMillis();
            this.device.getBondState();

            // A device that is already bonded skips pairing, and its first request is posted with
            // no delay.
            if (this.device.getBondState() == BluetoothDevice.BOND_BONDED) {
                sendRequest(0L);
            } else {
                // The receiver is registered before createBond, so no bond-state broadcast from
                // this pairing attempt can be missed.
                IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                this.bondStateReceiver = new StateReceiver(2, this);

                this.context.registerReceiver(this.bondStateReceiver, intentFilter);
                // createBond returns false when pairing cannot start. In that case the attempt is
                // logged with its time and the receiver is removed. notifyError(5) then returns
                // state to 0 and reports code 5, which the text table in handleResponse names "BLE
                // connection failed".
                if (!this.device.createBond()) {
                    this.measurementLog.b("createBond", System.currentTimeMillis());
                    this.context.unregisterReceiver(this.bondStateReceiver);
                    this.bondStateReceiver = null;
                    this.notifyError(5);
                }
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Valid only right after connect, while state is 1; it moves state to 3 and builds the frame.
     */
    public final void startCommand(BleDataReader command) {
        if (this.state.compareAndSet(1, 3)) {
            this.writeCommand(command);
        } else {
            throw new IllegalStateException("peripheral is busy.");
        }
    }

    /**
     * errorCode -1 means success, and any other code becomes a "failed(reason)" message. Each case
     * checks that the frame's responseType equals the message type plus 0x8000; for example, 1
     * expects 32769 and 12288 expects 45056. A mismatch is logged and skips that case's callbacks.
     * A null frame takes the normal path with status 0.
     */
    public final void handleResponse(BleDataReader command, ResponseFrame frame, int errorCode) {
        if (this.resultCallback != null) {
            boolean success;
            String message;
            // Status is 0 when no frame arrived.
            int status = frame != null ? frame.status : 0;
            int messageType = -1;

            if (errorCode == -1) {
                success = true;
                message = "success";
            } else {
                success = false;
                StringBuilder builder = new StringBuilder("failed(");
                String reason;
                // Codes outside -1..7 become "undefined error". Case -1 can't be reached here
                // because -1 already took the success branch.
                switch (errorCode) {
                    case -1:
                        reason = "none";
                        break;
                    case 0:
                        reason = "unknown";
                        break;
                    case 1:
                        reason = "packet loss";
                        break;
                    case 2:
                        reason = "checksum";
                        break;
                    case 3:
                        reason = "illegal device type";
                        break;
                    case 4:
                        reason = "peripheral not found";
                        break;
                    case 5:
                        reason = "BLE connection failed";
                        break;
                    case 6:
                        reason = "busy";
                        break;
                    case 7:
                        reason = "unregular device status";
                        break;
                    default:
                        reason = "undefined error";
                        break;
                }

                message = String.format(com.tencent.mm.opensdk.channel.a_2.f(builder, reason, ")"));
            }

            if (command != null) {
                messageType = command.messageType;
            }

            String.format("messageType = %X, status = %d(0x%X)", Integer.valueOf(messageType), Integer.valueOf(status), Integer.valueOf(status));
            // Message types without a case below are ignored. messageType stays -1 when command is
            // null, which also falls to default.
            switch (messageType) {
                case 1:
                    // A type-1 response ends the link: gatt.disconnect below runs even after an
                    // unexpected response. The handler-less path delivers nothing else.
                    if (frame != null && frame.responseType != 32769) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = this.measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onDisconnectionRequested";
                        log.c(message, success);

                        if (this.responseHandler != null) {
                            DescriptorTask task = new DescriptorTask(6);
                            task.connection = this;
                            this.responseHandler.post(task);
                        }
                    }

                    if (this.gatt != null) {
                        this.gatt.disconnect();
                    }
                    break;
                case 2:
                    if (frame != null && frame.responseType != 32770) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = this.measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onUUIDSaved";
                        log.c(message, success);
                        // The value is the first payload byte read unsigned (0..255); for example,
                        // byte 0xFF gives 255. It is 0 without a frame.
                        int uuid = frame != null ? frame.payload[0] & 255 : 0;

                        // With responseHandler set, GattEventTask(0) carries value, status and
                        // errorCode; otherwise onUUIDSaved is called on this thread.
                        if (this.responseHandler != null) {
                            GattEventTask task = new GattEventTask(0);
                            task.connection = this;
                            task.value = uuid;
                            task.status = status;
                            task.errorCode = errorCode;
                            this.responseHandler.post(task);
                        } else {
                            resultCallback.onUUIDSaved(uuid, status, errorCode);
                        }
                    }
                    break;
                // The 12288 case sends message 48 for advanced devices, so this response finishes
                // that two-step read and reports the measurementCount stored there.
                case 48:
                    if (frame != null && frame.responseType != 32816) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        BleDeviceInfo snapshot = frame != null ? BleDeviceInfo.parseEnvironment(frame.payload) : null;
                        // When there is no frame or no parse result, an empty list is used, so
                        // nothing is uploaded but the count is still reported.
                        ArrayList snapshotList = snapshot != null ? (ArrayList) snapshot.value : new ArrayList();

                        if (snapshotList.size() > 0) {
                            com.google.android.material.datepicker.d_2 log = this.measurementLog;
                            // The user UUID comes from log.a, then log.b, and finally a random
                            // UUID (which is logged), so the report always carries one.
                            UUID userUuid = null;

                            if (log != null) {
                                userUuid = (UUID) log.a;

                                if (userUuid == null) {
                                    userUuid = (UUID) log.b;
                                }
                            }

                            if (userUuid == null) {
                                userUuid = UUID.randomUUID();
                                freemarker.log.e.c("userResponseUUID is null");
                            }

                            Context appContext = this.context;
                            UUID appTargetUuid = this.targetUuid;
                            DeviceInfo deviceInfo = this.deviceProfile;
                            com.google.android.material.internal.p_2 currentUser = this.userInfo;
                            Locale locale = ReportUploader.DEFAULT_LOCALE;
                            StringWriter stringWriter = new StringWriter();
                            JsonWriter jsonWriter = new JsonWriter(stringWriter);
                            String json;

                            try {
                                // Writes four named sections into one object; userInfo is written
                                // with no measurement data.
                                jsonWriter.beginObject();
                                jsonWriter.name("appInfo");
                                BodyCompositionData.writeAppInfo(appContext, appTargetUuid, userUuid, jsonWriter);
                                jsonWriter.name("deviceInfo");
                                BodyCompositionData.writeDeviceInfo(jsonWriter, deviceInfo);
                                jsonWriter.name("userInfo");
                                BodyCompositionData.writeUserInfo(jsonWriter, null, currentUser);
                                jsonWriter.name("envInfo");
                                BodyCompositionData.writeEnvInfo(jsonWriter, snapshot);
                                jsonWriter.endObject();
                                json = stringWriter.toString();
                            } catch (IOException ex) {
                                // When writing fails, json becomes null, and the post below still
                                // runs with null.
                                json = null;
                            } finally {
                                try {
                                    jsonWriter.close();
                                } catch (IOException ex) {
                                }
                            }

                            ReportUploader.post("https://api.example/receive_frail/", json);
                        }

                        snapshotList.size();
                        for (ErrorRecord record : (ArrayList<ErrorRecord>) snapshotList) {
                            record.value.toString();
                        }

                        // The count stored by the earlier 12288 response is reported here, not
                        // anything parsed from this frame.
                        if (this.responseHandler == null) {
                            this.resultCallback.onMeasurementCountRetrieved(this.measurementCount, status, errorCode);
                        } else {
                            GattEventTask runnable = new GattEventTask(2);
                            runnable.connection = this;
                            runnable.value = this.measurementCount;
                            runnable.status = status;
                            runnable.errorCode = errorCode;
                            this.responseHandler.post(runnable);
                        }
                    }
                    break;
                case 4096:
                    if (frame != null && frame.responseType != 36864) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = this.measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onUserInformationRetrieved";
                        log.c(message, success);
                        com.google.android.material.internal.p_2 info;

                        // Status 28 or a missing frame yields null, and userInfo is overwritten
                        // with that null below.
                        if (frame != null && status != 28) {
                            // A non-null result goes through c with the current deviceProfile
                            // before it is stored.
                            info = com.google.android.material.internal.p_2.a(frame.payload);

                            if (info != null) {
                                info.c(this.deviceProfile);
                            }
                        } else {
                            info = null;
                        }

                        this.userInfo = info;

                        // ChangeTask(0) carries the record as value, status as type and errorCode
                        // as extra.
                        if (this.responseHandler != null) {
                            ChangeTask task = new ChangeTask(0);
                            task.manager = this;
                            task.value = info;
                            task.type = status;
                            task.extra = errorCode;
                            this.responseHandler.post(task);
                        } else {
                            resultCallback.onUserInformationRetrieved(this, info, status, errorCode);
                        }
                    }
                    break;
                case 4098:
                    if (frame != null && frame.responseType != 36866) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onUserInformationSaved";
                        log.c(message, success);
                        com.google.android.material.internal.p_2 parsed;

                        // The saved record is parsed from the response and then merged with the
                        // previously stored userInfo.
                        if (frame != null) {
                            parsed = com.google.android.material.internal.p_2.a(frame.payload);

                            if (parsed != null) {
                                parsed.c(deviceProfile);
                                if (userInfo != null) {
                                    int pulseSetting;
                                    // A value of 2 in the response is replaced by the stored
                                    // setting. For EpPulseSetting the stored value is passed to g.
                                    // For SnsSetting it is written straight into the i map, but
                                    // anything other than 0 or 1 becomes 2; for example, stored 1
                                    // gives 1 and stored 7 gives 2.
                                    if (parsed.d("EpPulseSetting") == 2) {
                                        pulseSetting = userInfo.d("EpPulseSetting");
                                        parsed.g(pulseSetting);
                                    }

                                    if (parsed.d("SnsSetting") == 2) {
                                        pulseSetting = userInfo.d("SnsSetting");
                                        if ((pulseSetting != 1) && (pulseSetting != 0)) {
                                            pulseSetting = 2;
                                        }
                                        ((LinkedHashMap) parsed.i).put("SnsSetting", pulseSetting);
                                    }
                                }
                            }
                        } else {
                            parsed = null;
                        }

                        // Unlike 4096, a missing frame or failed parse keeps the old userInfo.
                        if (parsed != null) {
                            if (userInfo != null) {
                                Calendar currentTarget = (Calendar) parsed.f;
                                currentTarget.getTime().after(((Calendar) userInfo.f).getTime());
                            }

                            userInfo = parsed;
                        }

                        if (responseHandler != null) {
                            ChangeTask runnable = new ChangeTask(1);
                            runnable.manager = this;
                            runnable.value = parsed;
                            runnable.type = status;
                            runnable.extra = errorCode;
                            responseHandler.post(runnable);
                        } else {
                            resultCallback.onUserInformationSaved(this, parsed, status, errorCode);
                        }
                    }
                    break;
                case 8208:
                    if (frame != null && frame.responseType != 40976) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onMeasurementFinished";
                        log.c(message, success);

                        // DataDispatchTask carries status as code and errorCode as value.
                        if (responseHandler == null) {
                            resultCallback.onMeasurementFinished(status, errorCode);
                        } else {
                            DataDispatchTask task = new DataDispatchTask();
                            task.manager = this;
                            task.code = status;
                            task.value = errorCode;
                            responseHandler.post(task);
                        }
                    }
                    break;
                case 12288:
                    if (frame != null && frame.responseType != 45056) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onMeasurementCountRetrieved";
                        log.c(message, success);

                        // measurementCount is reset before reading, so a missing frame reports 0.
                        measurementCount = 0;

                        if (frame != null) {
                            measurementCount = frame.payload[0] & 255;
                        }

                        DeviceInfo deviceInfo = deviceProfile;
                        // For advanced devices a 48 command with payload {0} is chained, and the
                        // return leaves reporting to the 48 response. sendCommand throws unless
                        // state is 2; that exception is swallowed and the count is reported here
                        // instead.
                        if (deviceInfo != null && deviceInfo.isAdvanced) {
                            BleDataReader innerCommand = new BleDataReader(48, new byte[] {0});

                            try {
                                sendCommand(innerCommand);
                                return;
                            } catch (IllegalStateException ex) {
                            }
                        }

                        if (responseHandler == null) {
                            resultCallback.onMeasurementCountRetrieved(measurementCount, status, errorCode);
                        } else {
                            GattEventTask task = new GattEventTask(1);
                            task.connection = this;
                            task.value = measurementCount;
                            task.status = status;
                            task.errorCode = errorCode;
                            responseHandler.post(task);
                        }
                    }
                    break;
                case 12304:
                    if (frame != null && frame.responseType != 45072) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onMeasurementInformationRetrieved";
                        log.c(message, success);

                        int count = 0;
                        BodyCompositionData data = null;

                        // count is the first payload byte read unsigned, and body is the rest of
                        // the payload.
                        if (frame != null) {
                            byte[] payload = frame.payload;
                            count = payload[0] & 255;
                            byte[] body = Arrays.copyOfRange(payload, 1, payload.length);
                            DeviceInfo deviceInfo = deviceProfile;
                            int mask = 1;
                            int[] masks = DeviceInfo.MASKS;

                            // first mask the device supports, 1 when none matches
                            for (int index = 0; index < 3; ++index) {
                                if ((deviceInfo.totalCount & masks[index]) != 0) {
                                    mask = masks[index];
                                    break;
                                }
                            }

                            // A stored user record overrides the loop above: mask becomes
                            // deviceProfile.totalCount AND userInfo.a, which is 0 when the two
                            // share no bit.
                            com.google.android.material.internal.p_2 currentUser = this.userInfo;
                            if (currentUser != null) {
                                mask = deviceProfile.totalCount & currentUser.a;
                            }

                            freemarker.log.e.a(body);

                            // When data is null, both uploads are skipped, but the callback below
                            // still runs with null data.
                            data = BodyCompositionData.parse(mask, body);
                            if (data != null) {
                                com.google.android.material.datepicker.d_2 responseLog = measurementLog;
                                UUID userUuid = null;
                                if (responseLog != null) {
                                    userUuid = (UUID) responseLog.a;

                                    if (userUuid == null) {
                                        userUuid = (UUID) responseLog.b;
                                    }
                                }

                                if (userUuid == null) {
                                    userUuid = UUID.randomUUID();
                                    freemarker.log.e.c("userResponseUUID is null");
                                }

                                // The model name is trimmed and compared with the three
                                // UnitLabels.models entries; a null name counts as no match.
                                boolean frailModel = false;
                                String model = deviceProfile.modelName;
                                if (model != null) {
                                    String trimmed = model.trim();
                                    String[] models = UnitLabels.models;

                                    for (int index = 0; index < 3; ++index) {
                                        if (models[index].equals(trimmed)) {
                                            frailModel = true;
                                            break;
                                        }
                                    }
                                }

                                // Matching models get a full JSON report. Other models go through
                                // sendMeasurement, which receives userInfo.h only when a user
                                // record exists.
                                if (frailModel) {
                                    Context appContext = this.context;
                                    UUID uuid = this.targetUuid;
                                    DeviceInfo currentDevice = this.deviceProfile;
                                    com.google.android.material.internal.p_2 currentUserInfo = this.userInfo;
                                    Locale locale = ReportUploader.DEFAULT_LOCALE;
                                    StringWriter stringWriter = new StringWriter();
                                    JsonWriter jsonWriter = new JsonWriter(stringWriter);
                                    String jsonData;

                                    try {
                                        // JsonWriter.beginObject returns the same writer, so
                                        // objectWriter, measWriter and jsonWriter all write one
                                        // stream. measData is closed before the outer object.
                                        JsonWriter objectWriter = jsonWriter.beginObject();
                                        objectWriter.name("appInfo");
                                        BodyCompositionData.writeAppInfo(appContext, uuid, userUuid, objectWriter);
                                        objectWriter.name("deviceInfo");
                                        BodyCompositionData.writeDeviceInfo(jsonWriter, currentDevice);
                                        objectWriter.name("userInfo");
                                        BodyCompositionData.writeUserInfo(jsonWriter, data, currentUserInfo);
                                        objectWriter.name("measData");
                                        JsonWriter measWriter = objectWriter.beginObject();
                                        // measData takes the date from data.calendar and fields
                                        // from data keys 27192, 27198 and 27195, with 0 or an
                                        // empty string as defaults. A block chosen by the trimmed
                                        // model name follows them.
                                        measWriter.name("date").value(ReportUploader.formatDate(data.calendar.getTime()));
                                        measWriter.name("figure").value(data.getInt(27192, 0));
                                        String heightValue = data.getString(27198);
                                        String height = heightValue == null ? "" : heightValue;
                                        measWriter.name("height").value(height);
                                        measWriter.name("activityLevel").value(data.getInt(27195, 0));
                                        String modelName = currentDevice.modelName;
                                        String trimmedModel = modelName != null ? modelName.trim() : null;

                                        if ("FR-100L".equals(trimmedModel)) {
                                            data.writeFr100L(measWriter);
                                        } else if ("FR-300L".equals(trimmedModel)) {
                                            data.writeFr300L(measWriter);
                                        } else {
                                            data.writeDefault(measWriter);
                                        }

                                        measWriter.endObject();
                                        objectWriter.endObject();
                                        jsonData = stringWriter.toString();
                                    } catch (IOException ex) {
                                        jsonData = null;
                                    } finally {
                                        try {
                                            jsonWriter.close();
                                        } catch (IOException ex) {
                                        }
                                    }

                                    // On IOException jsonData is null, and it is still passed to
                                    // post.
                                    ReportUploader.post("https://api.example/receive_frail/", jsonData);
                                } else {
                                    Context appContext = this.context;
                                    UUID uuid = this.targetUuid;
                                    DeviceInfo currentDevice = this.deviceProfile;
                                    com.google.android.material.internal.p_2 currentUserInfo = this.userInfo;
                                    ReportUploader.sendMeasurement(appContext, uuid, userUuid, currentDevice, currentUserInfo, currentUserInfo != null ? (com.bumptech.glide.load.engine.cache.i_2) currentUserInfo.h : null, data);
                                }
                            }
                        }

                        // Without a handler, the readState lookup decides whether the direct
                        // callback runs; with a handler, MeasurementInfoTask is always posted.
                        if (responseHandler == null) {
                            switch (f_2.b[c.a_2.a(readState)]) {
                                case 1:
                                    resultCallback.onMeasurementInformationRetrieved(count, data, status, errorCode);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            MeasurementInfoTask task = new MeasurementInfoTask();
                            task.connection = this;
                            task.count = count;
                            task.data = data;
                            task.status = status;
                            task.errorCode = errorCode;
                            responseHandler.post(task);
                        }
                    }
                    break;
                case 16384:
                    if (frame != null && frame.responseType != 49152) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onLedControlled";
                        log.c(message, success);

                        // Without responseHandler nothing is delivered for this message type.
                        if (responseHandler != null) {
                            DescriptorTask runnable = new DescriptorTask(7);
                            runnable.connection = this;
                            responseHandler.post(runnable);
                        }
                    }
                    break;
                case 20481:
                    if (frame != null && frame.responseType != 53249) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = this.measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onWlanScanned";
                        log.c(message, success);
                        ArrayList list = new ArrayList();

                        if (frame != null) {
                            byte[] payload = frame.payload;
                            // The first two bytes form a big-endian 16-bit value; for example,
                            // 0x7E 0x4C gives 32332. Entries are read only when that value, byte 2
                            // equal to 1, and a positive count in byte 3 all hold.
                            int flags1 = (payload[0] & 255) << 8;
                            flags1 += payload[1] & 255;
                            int flags2 = payload[2] & 255;
                            int count = payload[3] & 255;
                            if (flags1 == 32332 && flags2 == 1 && count > 0) {
                                // Each pass reads the payload from its start, so with count 3 it
                                // is walked three times, stopping after the first, second and
                                // third 32337 block. The cost therefore grows with the square of
                                // count.
                                for (int i = 0; i < count; ++i) {
                                    com.bumptech.glide.load.engine.TaggedResponseListener accessPoint = new com.bumptech.glide.load.engine.TaggedResponseListener(19);
                                    // each pass reads the payload again up to the i-th entry (key 32337)
                                    ByteArrayInputStream in = new ByteArrayInputStream(frame.payload);

                                    try {
                                        in.available();
                                        boolean foundEntry = false;
                                        int entryIndex = 0;

                                        // The loop stops at the end of the data or once the wanted
                                        // 32337 block has been read.
                                        while (in.available() > 0 && !foundEntry) {
                                            int keyId = BleDataReader.readInt(in, 2);

                                            switch (keyId) {
                                                case 32289:
                                                    BleDataReader.readHeader(in);
                                                    break;
                                                case 32333:
                                                    BleDataReader.readText(in);
                                                    break;
                                                case 32334:
                                                    BleDataReader.readValue(in);
                                                    break;
                                                case 32335:
                                                    // For 32335 a length byte follows. More than 4 bytes
                                                    // are skipped, 1 to 4 are read as an integer, and 0
                                                    // or -1 (end of stream) reads nothing.
                                                    int dataLength = in.read();
                                                    if (4 < dataLength) {
                                                        in.skip((long) dataLength);
                                                    } else if (dataLength > 0) {
                                                        BleDataReader.readInt(in, dataLength);
                                                    }
                                                    break;
                                                case 32336:
                                                    BleDataReader.readBlock(in);
                                                    break;
                                                case 32337:
                                                    BleDataReader.readBlock(in);
                                                    if (i == entryIndex) {
                                                        foundEntry = true;
                                                    }
                                                    ++entryIndex;
                                                    break;
                                                default:
                                                    BleDataReader.skipField(in, keyId);
                                                    break;
                                            }
                                        }
                                    } catch (IOException ex) {
                                        freemarker.log.e.b(ex, "failed to parse device information");
                                        // A parse failure stores null for this entry, so the list
                                        // still keeps one slot per i.
                                        accessPoint = null;
                                    } catch (IllegalStateException ex) {
                                        freemarker.log.e.b(ex, "failed to parse device information");
                                        accessPoint = null;
                                    } finally {
                                        try {
                                            in.close();
                                        } catch (IOException ex) {
                                        }
                                    }

                                    list.add(accessPoint);
                                }
                            }
                        }

                        if (responseHandler != null) {
                            DescriptorTask runnable = new DescriptorTask(8);
                            runnable.connection = this;
                            responseHandler.post(runnable);
                        }
                    }
                    break;
                case 20482:
                    if (frame != null && frame.responseType != 53250) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onWlanConnected";
                        log.c(message, success);

                        if (responseHandler != null) {
                            DescriptorTask runnable = new DescriptorTask(9);
                            runnable.connection = this;
                            responseHandler.post(runnable);
                        }
                    }
                    break;
                case 20483:
                    if (frame != null && frame.responseType != 53251) {
                        freemarker.log.e.c("unexpected response");
                    } else {
                        com.google.android.material.datepicker.d_2 log = measurementLog;
                        ApiCallLog entry = (ApiCallLog) log.e_2;
                        entry.callbackName = "onWlanConfigurationRetrieved";
                        log.c(message, success);

                        // Each field is read or skipped by its two-byte key until the payload runs
                        // out; nothing is kept, and parse errors are only logged.
                        if (frame != null) {
                            byte[] configData = frame.payload;
                            ByteArrayInputStream in = new ByteArrayInputStream(configData);

                            try {
                                while (in.available() > 0) {
                                    int header = BleDataReader.readInt(in, 2);
                                    switch (header) {
                                        case 32289:
                                            BleDataReader.readHeader(in);
                                            break;
                                        case 32333:
                                        case 32339:
                                        case 32340:
                                        case 32341:
                                        case 32342:
                                        case 32343:
                                            BleDataReader.readText(in);
                                            break;
                                        case 32337:
                                        case 32347:
                                            BleDataReader.readBlock(in);
                                            break;
                                        case 32344:
                                            // 32344 has a big-endian two-byte length; for example,
                                            // 0x01 0x02 gives 258. The field is skipped only when
                                            // that many bytes remain; otherwise reading goes on
                                            // from the current position.
                                            int remainingLength = (in.read() << 8) + in.read();
                                            if (in.available() >= remainingLength) {
                                                in.skip((long) remainingLength);
                                            }
                                            break;
                                        default:
                                            BleDataReader.skipField(in, header);
                                            break;
                                    }
                                }
                            } catch (IOException ex) {
                                freemarker.log.e.b(ex, "failed to parse device information");
                            } catch (IllegalStateException ex) {
                                freemarker.log.e.b(ex, "failed to parse device information");
                            } finally {
                                try {
                                    in.close();
                                } catch (IOException ioException) {
                                }
                            }
                        }

                        // Without responseHandler nothing is delivered for this message type.
                        if (responseHandler != null) {
                            DescriptorTask task = new DescriptorTask(10);
                            task.connection = this;
                            responseHandler.post(task);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Synchronized setter over the atomic so it is ordered with the other synchronized methods of
     * this connection.
     */
    public final synchronized void setState(int newState) {
        state.set(newState);
    }

    /**
     * Follow-up commands need state 2; the move to 3 marks the link busy.
     */
    public final void sendCommand(BleDataReader command) {
        if (this.state.compareAndSet(2, 3)) {
            this.writeCommand(command);
        } else {
            throw new IllegalStateException("peripheral is busy.");
        }
    }

    /**
     * Frames the command with its length, message type and checksum and starts sending it in 16-byte fragments.
     *
     * @param newRequest the command to send
     */
    public final synchronized void writeCommand(final BleDataReader newRequest) {
        currentCommand = newRequest;
        writeOffset = 0;
        // -1 marks that no fragment of the new command has been handled yet.
        ackedIndex = -1;
        rxBuffer.reset();

        final BleDataReader request = currentCommand;
        byte[] payloadData = request.payload;
        int payloadLength = payloadData.length;

        // Frame: length (2) + message type (2) + payload (N) + checksum (1)
        ByteArrayOutputStream os = new ByteArrayOutputStream(payloadLength + 5);
        // The length field counts type, payload and checksum but not itself; for example, a 1-byte
        // payload gives length 4 in a 6-byte frame.
        int frameLength = payloadLength + 3;
        int sum = 0;

        try {
            // writeInt's return value starts the running sum for the checksum, and each payload
            // byte is added unsigned below.
            sum = BleDataReader.writeInt(frameLength, 2, os);
            sum += BleDataReader.writeInt(request.messageType, 2, os);
        } catch (IOException ex) {
        }

        // Each payload byte adds 0..255. For example, a final sum of 0x105 leaves low byte 0x05,
        // so the checksum written next is 0xFA.
        for (byte arg : payloadData) {
            os.write(arg);
            sum += arg & 0xff;
        }

        // Checksum: inverted low byte of the sum
        os.write((sum & 0xff) ^ 0xff);

        byte[] frameBytes = os.toByteArray();
        pendingPayload = frameBytes;
        // For example, a 37-byte frame gives fragmentTotal (37 + 15) / 16 = 3, sent as 16, 16 and
        // 5 bytes.
        fragmentIndex = 0;

        // Number of 16-byte fragments, rounded up
        fragmentTotal = (frameBytes.length + 15) / 16;

        for (byte b : frameBytes) {
            String.format("%02X ", Byte.valueOf(b));
        }

        // The condition always holds here because the frame was just built with at least one
        // fragment. Only the first fragment is sent now, and the command is logged with its send
        // time and frame.
        if (pendingPayload != null && fragmentIndex < fragmentTotal) {
            sendPacket();
            long now = System.currentTimeMillis();
            MessageLog entry = new MessageLog(newRequest.messageType, now);
            entry.payload = pendingPayload;
            ((ArrayList) measurementLog.g).add(entry);
        }
    }

    /**
     * Uploads the session log, then calls a() on it.
     */
    public final void flushLog() {
        ReportUploader.uploadLog(context, measurementLog);
        measurementLog.a();
    }

    /**
     * States 0 and 4 do nothing. State 1 cancels posted tasks and drops the link. States 2 and 3
     * send a type-1 command with payload {0}, whose response handler calls gatt.disconnect; in
     * state 3 sendCommand throws, the exception is swallowed, and no command goes out.
     */
    public final synchronized void requestDisconnect() {
        switch (state.get()) {
            case 0:
            case 4:
                return;

            case 1:
                measurementLog.b("disconnect", System.currentTimeMillis());

                cancelPendingTasks();
                disconnect();
                return;

            case 2:
            case 3:
                measurementLog.b("disconnect", System.currentTimeMillis());
                try {
                    byte[] body = {0};
                    BleDataReader request = new BleDataReader(1, body);
                    sendCommand(request);
                } catch (IllegalStateException ignored) {
                }
                return;

            default:
                freemarker.log.e.c("unexpected connection state: " + state.get());
        }
    }

    /**
     * Does nothing once state is 4. The case comes from the f_2.a table applied to profileState,
     * not from its raw value. One case only sets profileState to 4; one calls gatt.disconnect; one
     * does nothing; one disconnects and at once feeds a disconnected event (status 0, new state 0)
     * into gattCallback. Unmatched values log the state name.
     */
    public final void disconnect() {
        if (state.get() != 4) {
            setState(4);
            switch (f_2.a[c.a_2.a(profileState)]) {
                case 1:
                    profileState = 4;
                    break;

                case 2:
                    if (gatt != null) {
                        gatt.disconnect();
                        return;
                    }
                    break;

                case 3:
                    break;

                case 4:
                    Objects.toString(gatt);
                    if (gatt != null) {
                        gatt.disconnect();
                        gattCallback.onConnectionStateChange(gatt, 0, 0);
                        return;
                    }
                    break;

                default:
                    int current = profileState;
                    freemarker.log.e.c("unexpected state: ".concat(current != 1
                            ? current != 2 ? current != 3 ? current != 4 ? "null" : "ABORTED" : "DISCOVERED" : "DISCOVERING"
                            : "IDLE"));
                    return;
            }
        }
    }

    /**
     * The list is cleared even when there is no handler, in which case no runnables are removed
     * from any queue.
     */
    public final synchronized void cancelPendingTasks() {
        if (this.handler != null) {
            for (Runnable task : pendingTasks) {
                this.handler.removeCallbacks(task);
            }
        }

        this.pendingTasks.clear();
    }

    /**
     * Sends the fragment at fragmentIndex, and does nothing when there is no frame or the index is
     * already past the last fragment.
     */
    public final void sendPacket() {
        byte[] payload = pendingPayload;
        if (payload != null) {
            int index = fragmentIndex;
            int total = fragmentTotal;
            if (index < total) {
                int size = 16;
                // The last fragment takes the remainder: a 37-byte frame ends with 5 bytes, while
                // a 32-byte frame has remainder 0 and ends with a full 16.
                if (index + 1 >= total) {
                    int remainder = payload.length % 16;
                    size = remainder == 0 ? 16 : remainder;
                }

                // Fragment header: 12-bit fragment index, 12-bit last index, data length
                byte[] packet = new byte[size + 4];

                int last = total - 1;
                // The header packs the fragment index and the last index into 12 bits each across
                // bytes 0 to 2. For example, index 18 with 21 fragments (last 20) gives 0x01,
                // 0x20, 0x14, followed by the size byte.
                packet[0] = (byte) (index >> 4);
                packet[1] = (byte) (((index & 0xF) << 4) + ((last >> 8) & 0xF));
                packet[2] = (byte) last;
                packet[3] = (byte) size;

                // index << 4 equals index * 16, the fragment's offset in the frame.
                System.arraycopy(payload, index << 4, packet, 4, size);

                // Cancelling first makes the fragment task replace any queued task, including a
                // delayed one from sendRequest.
                cancelPendingTasks();

                // スレッドがnullにされた場合、実行しない
                Handler thread = handler;

                if (thread != null) {
                    // The task carries the packet and is recorded in pendingTasks, so the next
                    // cancel removes it if it is still queued.
                    BleTask task = new BleTask(2);
                    task.connection = this;
                    task.packet = packet;

                    pendingTasks.add(task);

                    thread.post(task);
                }
            }
        }
    }
}
