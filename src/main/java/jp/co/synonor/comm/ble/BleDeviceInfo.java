/*
 * Decodes device byte blocks into a BleDeviceInfo whose single Object field holds the result: a
 * name string from a length-type-value scan, or a list of ErrorRecord built from tagged
 * environment data. The class also acts as a message-sequence listener, and then value must hold
 * the BleDeviceConnection being set up. On progress it copies the found profile to the connection,
 * may rename the Android device and reports the connection; on error it clears the session and
 * completes the connection with the error codes.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class BleDeviceInfo implements TNTBLEMessageSequence.TNTBLEMessageSequenceListener {

    /**
     * The length byte counts the type byte plus the payload, so {3, 9, 'A', 'B'} gives type 9 with
     * payload "AB". A zero length byte is skipped by itself, a length of 1 carries a type but no
     * payload, and null data yields an info whose value is null.
     */
    public static BleDeviceInfo parseDeviceInfo(byte[] data) {
        String intPart = null;
        String approxPart = null;
        if (data != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            while (stream.available() > 0) {
                int length = stream.read();
                if (length > 0) {
                    int type = stream.read();
                    if (length > 1) {
                        byte[] payload = new byte[length - 1];
                        stream.read(payload, 0, length - 1);
                        switch (type) {
                            case 1:
                                byte firstByte = payload[0];
                                break;
                            case 8:
                                intPart = new String(payload);
                                break;
                            case 9:
                                approxPart = new String(payload);
                                break;
                        }
                    }
                }
            }
        }

        String combinedName;
        // A non-empty type 9 payload wins over type 8; an empty type 9 payload falls back to the
        // type 8 text.
        if (!TextUtils.isEmpty(approxPart)) {
            combinedName = approxPart;
        } else {
            combinedName = intPart; // could be null
        }
        return new BleDeviceInfo(combinedName);
    }

    /**
     * Unlike parseDeviceInfo, data must not be null. Tags 0x7E21 go to readRecord, 0x7E78 become
     * ErrorRecord entries, and any other tag goes to skipTag. value starts as an empty list, so
     * input without a usable 0x7E78 block returns an empty list, and a later 0x7E78 block replaces
     * an earlier one.
     */
    public static BleDeviceInfo parseEnvironment(byte[] data) {
        BleDeviceInfo env = new BleDeviceInfo();
        env.value = new ArrayList<Object>();
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        try {
            while (stream.available() > 0) {
                int tag = BleDataReader.readUnsigned(stream, 2);
                if (tag != 0x7E21) {
                    if (tag == 0x7E78) {
                        ArrayList<Object> errors = new ArrayList<Object>();
                        int payloadLen = BleDataReader.readUnsigned(stream, 2);
                        int recordCount = 0;
                        int entrySize = 4;
                        // The payload is a 6-byte header (2-byte day count, 3-byte seconds value,
                        // 1-byte spacing) plus 4-byte entries. A length of 14 gives (14 - 6) / 4 =
                        // 2 records, while 12 or anything under 10 gives 0 and the block is
                        // skipped.
                        if (payloadLen >= 10 && (payloadLen - 6) % entrySize == 0) {
                            recordCount = (payloadLen - 6) / entrySize;
                        }
                        if (recordCount != 0) {
                            int days = BleDataReader.readUnsigned(stream, 2);
                            int secs = BleDataReader.readUnsigned(stream, 3);
                            int intervalMin = secs / 2; // scaled value
                            Calendar calendar = Calendar.getInstance();
                            // Times count from 2000-01-01 00:00:00.000 in the default time zone;
                            // fields 14, 6 and 13 are MILLISECOND, DAY_OF_YEAR and SECOND. With
                            // days = 1 and secs = 7200, 3600 seconds are added, giving 2000-01-02
                            // 01:00:00.
                            calendar.set(2000, 0, 1, 0, 0, 0);
                            calendar.set(14, 0);
                            calendar.add(6, days);
                            calendar.add(13, intervalMin);

                            int spacingMin = stream.read();
                            ArrayList<String> messages = new ArrayList<String>();
                            ArrayList<String> tags = new ArrayList<String>();

                            // All values are read before any dates are built because they follow
                            // the header in the stream; the entry size of 4 covers the two
                            // readTenths calls per record.
                            for (int j = 0; j < recordCount; j++) {
                                String message = BleDataReader.readTenths(stream);
                                messages.add(message);
                                String tagEntry = BleDataReader.readTenths(stream);
                                tags.add(tagEntry);
                            }

                            for (int j = 0; j < recordCount; j++) {
                                // Field 12 is MINUTE and the calendar advances cumulatively: with
                                // spacing 10 and three records the times are base, base + 10 min
                                // and base + 20 min.
                                calendar.add(12, (j == 0) ? 0 : spacingMin);
                                Date timestamp = calendar.getTime();
                                ErrorRecord err = new ErrorRecord();
                                err.createdDate = timestamp;
                                err.message = messages.get(j);
                                err.tag = tags.get(j);
                                errors.add(err);
                            }
                            env.value = errors;
                        } else {
                            stream.skip(payloadLen);
                        }
                    } else {
                        BleDataReader.skipTag(stream, tag);
                    }
                } else {
                    BleDataReader.readRecord(stream);
                }
            }
        } catch (IOException e) {
            // Either failure returns null rather than a partial list; closing a
            // ByteArrayInputStream does nothing, so the repeated close in finally has no effect.
            freemarker.log.e.b(e, "failed to parse environment information");
            try { stream.close(); } catch (IOException ignored) { }
            return null;
        } catch (IllegalStateException e) {
            freemarker.log.e.b(e, "failed to parse environment information");
            try { stream.close(); } catch (IOException ignored) { }
            return null;
        } finally {
            try { stream.close(); } catch (IOException ignored) { }
        }
        return env;
    }

    public BleDeviceInfo(String value) {
        this.value = value;
    }

    public BleDeviceInfo() {
    }

    /**
     * Holds a name String, a List of ErrorRecord, or the BleDeviceConnection that the two listener
     * callbacks cast it to.
     */
    public Object value;

    /**
     * Clearing activeSession sends later frames to the connection's own onResponse instead of the
     * session; afterwards state 2 is set and onConnected gets the profile and i.
     */
    @Override
    public void notifyProgress(int i) {
        BleDeviceConnection connection = (BleDeviceConnection) value;
        BleDeviceProfile profile = connection.activeSession.deviceInfo;
        connection.deviceProfile = profile;
        connection.activeSession = null;
        connection.measurementLog.d = profile;
        if (profile != null) {
            BluetoothDevice device = connection.device;
            String name = connection.deviceProfile.modelName;
            String status = "failed to update BLE device alias(or no need to update)";
            // setAlias is found by scanning the runtime class's declared methods; the first method
            // of that name is invoked, and the scan stops whether it succeeds or throws.
            if (device != null && name != null && name.length() > 0 && !name.equals(device.getName())) {
                Method[] methods = device.getClass().getDeclaredMethods();
                boolean updated = false;
                if (methods != null) {
                    int mi = 0;
                    outer:
                    while (mi < methods.length) {
                        Method method = methods[mi];
                        if ("setAlias".equals(method.getName())) {
                            try {
                                method.invoke(device, name);
                                updated = true;
                                break outer;
                            } catch (Exception e) {
                                status = "failed to update BLE device alias(or no need to update)";
                                break outer;
                            }
                        }
                        mi++;
                    }
                }
                status = updated ? ("updated device alias to " + connection.deviceProfile.modelName) : status;
            }
            freemarker.log.e.c(status);
        }
        connection.setConnectionState(2);
        TNTBLEPeripheral.Listener callback = connection.callback;
        if (callback != null) {
            callback.onConnected(connection, connection.deviceProfile, i);
        }
    }

    @Override
    public void notifyError(int status, int errorCode) {
        // activeSession is cleared before completeWithError, so further notifications are not
        // routed to the failed session.
        BleDeviceConnection target = (BleDeviceConnection) value;
        target.activeSession = null;
        target.completeWithError(status, errorCode);
    }
    
}
