/*
 * Decodes a device-information response into a DeviceInfo whose public fields the caller reads.
 * parse takes a 2-byte model code and a 2-byte model id, then reads tagged records until the
 * buffer is empty. Each tag is a 2-byte number, and its case decides how many bytes follow: a
 * fixed count, a leading length byte, or a value read through BleDataReader. Unknown tags go to
 * skipTag. Repeating records are filled by three helper methods into parallel lists. An
 * IOException or IllegalStateException makes parse return null rather than a partial object.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

public final class DeviceInfo {
    public String bluetoothAddress;
    public String modelName;
    public String modelCode;
    public String modelId;
    public String serialNumber;
    public String firmwareVersion;
    public String hardwareVersion;
    public String softwareVersion;
    public String modelRevision;
    public int statusCode = 0;
    public int batteryLevel;
    public int totalCount;
    public String bodyWeight;
    public String measurementDate;
    public int rawWeight;
    public ArrayList measurementDates = null;
    public String firmwareRevision;
    public int userGender;
    public int userOption;
    public boolean isFixed;
    public boolean isEnabled;
    public ArrayList dateStatuses = null;
    public int ambientFlag;
    /**
     * The default 1 stays when the unit record is absent or out of 0..3.
     */
    public int unitMode = 1;
    public int wearingFlag = 0;
    public boolean isFlagged;
    public int userNumber;
    public int memberIndex;
    public ArrayList measurementFlags = null;
    public ArrayList measurementTimes = null;
    /**
     * Stays true unless an active-state record carries the value 1.
     */
    public boolean isActive = true;
    public boolean isPaired = false;
    public boolean isAdvanced;
    public ArrayList measurementValues = null;
    public String macAddress;
    public String rangeMin;
    public String rangeMax;
    public boolean hasGenderRecord = false;
    public boolean hasOptionRecord = false;
    public int timeZoneOffset;
    public boolean hasFixedRecord = false;
    /**
     * Keyed by numeric model id; used only when no record supplied a model name.
     */
    public static final LinkedHashMap modelNames = new LinkedHashMap();
    /**
     * Numeric model ids, compared by isNotExcluded against modelId read back as hex.
     */
    public static final int[] excludedModelIds = new int[]{144, 150, 259, 276};
    public static final int[] knownFlags;

    public static DeviceInfo parse(byte[] data) {
        DeviceInfo deviceInfo = null;
        ByteArrayInputStream buffer = new ByteArrayInputStream(data);

        try {
            deviceInfo = new DeviceInfo();
            // These mark whether each record arrived at all, since the stored value may have been
            // normalised.
            deviceInfo.hasGenderRecord = false;
            deviceInfo.hasOptionRecord = false;
            deviceInfo.hasFixedRecord = false;
            // Both header fields become four uppercase hex digits, so an id of 137 becomes "0089".
            // The numeric id is kept for the name lookup at the end.
            deviceInfo.modelCode = String.format("%04X", BleDataReader.readUnsigned16(buffer));
            int modelId = BleDataReader.readUnsigned16(buffer);
            deviceInfo.modelId = String.format("%04X", modelId);
            Calendar calendar = Calendar.getInstance();
            int recordType;
            BleDataReader record;
            int byteCount;
            byte[] byteArray;

            // ByteArrayInputStream.read returns -1 at the end instead of throwing, so a field read
            // with read() from a truncated record holds -1 or text built from it.
            while (buffer.available() > 0) {
                recordType = BleDataReader.readUnsigned16(buffer);
                String readBytes;

                switch (recordType) {
                    case 25394:
                        deviceInfo.batteryLevel = buffer.read();
                        break;
                    case 26666:
                        deviceInfo.rawWeight = BleDataReader.readUnsigned(buffer, 4);
                        break;
                    case 27153:
                        deviceInfo.firmwareRevision = "" + buffer.read();
                        break;
                    case 27154:
                        // A 16-bit count of tenths, shown with one decimal in the default locale:
                        // 655 gives "65.5".
                        deviceInfo.bodyWeight = String.format("%.01f", BleDataReader.readUnsigned16(buffer) / 10.0F);
                        break;
                    case 27156:
                        deviceInfo.statusCode = buffer.read();
                        break;
                    case 27157:
                        deviceInfo.totalCount = BleDataReader.readUnsigned(buffer, 4);
                        break;
                    case 27158:
                        deviceInfo.modelName = BleDataReader.readString(buffer, 8);
                        break;
                    case 27177:
                        readBytes = "";

                        // Six bytes as two uppercase hex digits each, joined without separators
                        // into 12 characters.
                        for (byteCount = 0; byteCount < 6; ++byteCount) {
                            readBytes = readBytes + String.format("%02X", buffer.read());
                        }

                        deviceInfo.bluetoothAddress = readBytes;
                        break;
                    case 27182:
                        // Zero-padded to ten digits: 12345 gives "0000012345".
                        deviceInfo.serialNumber = String.format("%010d", BleDataReader.readUnsigned(buffer, 4));
                        break;
                    case 27183:
                        byteCount = buffer.read();
                        // The high nibble goes before the dot and the low nibble after it: a byte
                        // of 0x23 gives "2.3". The firmware and software versions use the same
                        // split.
                        deviceInfo.hardwareVersion = String.format("%d.%d", byteCount >> 4 & 15, byteCount & 15);
                        break;
                    case 27184:
                        byteCount = buffer.read();
                        deviceInfo.firmwareVersion = String.format("%d.%d", byteCount >> 4 & 15, byteCount & 15);
                        break;
                    case 32289:
                        // A nested record in which only the isPaired and model-name inner types
                        // are used; any other inner type is dropped. isPaired changes only for
                        // exactly one data byte: 1 sets it and any other value clears it.
                        record = BleDataReader.readRecord(buffer);
                        if (record != null) {
                            byteCount = record.type;
                            byteArray = record.data;
                            switch (byteCount) {
                                case 27208:
                                    if (byteArray != null && byteArray.length == 1) {
                                        if (byteArray[0] == 1) {
                                            deviceInfo.isPaired = true;
                                        } else {
                                            deviceInfo.isPaired = false;
                                        }
                                    }
                                    break;
                                case 27158:
                                    // A name here replaces any earlier one, and a later model-name
                                    // tag replaces it in turn.
                                    readBytes = BleDataReader.bytesToString(byteArray);
                                    deviceInfo.modelName = readBytes;
                            }
                        }
                        break;
                    case 32292:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.isEnabled = byteCount == 1;
                        break;
                    case 32294:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.userGender = byteCount;
                        // A -1 is stored as 0; hasGenderRecord still shows that the record came.
                        if (deviceInfo.userGender == -1) {
                            deviceInfo.userGender = 0;
                        }

                        deviceInfo.hasGenderRecord = true;
                        break;
                    case 32295:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.userOption = byteCount;
                        // Any value other than 1 is stored as 0.
                        if (deviceInfo.userOption != 1) {
                            deviceInfo.userOption = 0;
                        }

                        deviceInfo.hasOptionRecord = true;
                        break;
                    case 32296:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.isFixed = byteCount == 1;
                        deviceInfo.hasFixedRecord = true;
                        break;
                    case 32297:
                        deviceInfo.readMeasurementDates(buffer);
                        break;
                    case 32299:
                        byteCount = buffer.read();
                        // Only a 3-byte body is decoded, one byte per part: 0x010203 gives
                        // "1.2.3". Other lengths are skipped whole so the next tag stays aligned.
                        if (byteCount == 3) {
                            recordType = BleDataReader.readUnsigned24(buffer);
                            deviceInfo.modelRevision = String.format("%d.%d.%d", recordType >> 16 & 255, recordType >> 8 & 255, recordType & 255);
                        } else {
                            buffer.skip(byteCount);
                        }
                        break;
                    case 32300:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.wearingFlag = byteCount == 1 ? 1 : 0;
                        break;
                    case 32301:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.isFlagged = byteCount == 1;
                        break;
                    case 32302:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.ambientFlag = byteCount == 1 ? 1 : 0;
                        break;
                    case 32303:
                        byteCount = BleDataReader.readVariable(buffer);
                        // A value outside 0..3 is ignored and the previous mode is kept.
                        if (byteCount >= 0 && byteCount <= 3) {
                            deviceInfo.unitMode = byteCount;
                        }
                        break;
                    case 32304:
                        deviceInfo.readTimedFlags(buffer);
                        break;
                    case 32305:
                        deviceInfo.readTimestamps(buffer);
                        break;
                    case 32306:
                        byteCount = buffer.read();
                        if (byteCount == 8) {
                            // Needs exactly 8 bytes: two unsigned 32-bit values printed in
                            // decimal, rangeMin first.
                            deviceInfo.rangeMin = String.format("%d", BleDataReader.readUnsigned32(buffer));
                            deviceInfo.rangeMax = String.format("%d", BleDataReader.readUnsigned32(buffer));
                        } else {
                            buffer.skip(byteCount);
                        }
                        break;
                    case 32307:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.userNumber = byteCount;
                        break;
                    case 32308:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.memberIndex = byteCount;
                        break;
                    case 32309:
                        byteCount = buffer.read();
                        if (byteCount == 5) {
                            calendar = Calendar.getInstance();
                            // The base is 2000-01-01 00:00:00 in local time, plus a 2-byte day
                            // count and a 3-byte count of half seconds. Days 1 and 7200 give
                            // 2000-01-02 01:00:00, formatted "20000102010000". Field 6 is
                            // Calendar.DAY_OF_YEAR, which add rolls across years like a plain day
                            // count.
                            calendar.set(2000, 0, 1, 0, 0, 0);
                            recordType = BleDataReader.readUnsigned16(buffer);
                            calendar.add(6, recordType);
                            recordType = BleDataReader.readUnsigned24(buffer);
                            recordType /= 2;
                            calendar.add(Calendar.SECOND, recordType);
                            Date date = calendar.getTime();
                            deviceInfo.measurementDate = (new SimpleDateFormat("yyyyMMddHHmmss")).format(date);
                        } else {
                            buffer.skip(byteCount);
                        }
                        break;
                    case 32313:
                        byteCount = BleDataReader.readVariable(buffer);
                        deviceInfo.softwareVersion = String.format("%d.%d", byteCount >> 4 & 15, byteCount & 15);
                        break;
                    case 32334:
                        byteCount = buffer.read();
                        if (byteCount == 6) {
                            // Same layout as the Bluetooth address: 12 hex characters from exactly
                            // six bytes.
                            StringBuilder macStr = new StringBuilder();

                            int i;
                            for (i = 0; i < 6; ++i) {
                                macStr.append(String.format("%02X", buffer.read()));
                            }

                            deviceInfo.macAddress = macStr.toString();
                        } else {
                            buffer.skip(byteCount);
                        }
                        break;
                    case 32345:
                        byteCount = buffer.read();
                        // The seven bytes are consumed so the next tag starts in the right place,
                        // and nothing is stored; the next tag does the same with eight.
                        if (byteCount == 7) {
                            for (int i = 0; i < 7; ++i) {
                                String.format("%02X", buffer.read());
                            }
                        } else {
                            buffer.skip(byteCount);
                        }
                        break;
                    case 32346:
                        byteCount = buffer.read();
                        if (byteCount == 8) {
                            for (int i = 0; i < 8; ++i) {
                                String.format("%02X", buffer.read());
                            }
                        } else {
                            buffer.skip(byteCount);
                        }
                        break;
                    case 32348:
                        byteCount = BleDataReader.readVariable(buffer);
                        // Only 0 or 1 change isAdvanced; any other value leaves it as it was.
                        if (byteCount == 0) {
                            deviceInfo.isAdvanced = false;
                        } else if (byteCount == 1) {
                            deviceInfo.isAdvanced = true;
                        }
                        break;
                    case 32349:
                        // Read only to move past the value.
                        BleDataReader.readVariable(buffer);
                        break;
                    case 32350:
                        byteCount = BleDataReader.readVariable(buffer);
                        // isActive is set back to true for each such record and cleared only by
                        // the value 1.
                        deviceInfo.isActive = true;
                        if (byteCount == 1) {
                            deviceInfo.isActive = false;
                        }
                        break;
                    case 32351:
                        // After the length byte, readSignedTenths consumes the value and nothing
                        // is stored; the next tag does the same with readTenths.
                        byteCount = buffer.read();
                        BleDataReader.readSignedTenths(buffer);
                        break;
                    case 32352:
                        byteCount = buffer.read();
                        BleDataReader.readTenths(buffer);
                        break;
                    case 32353:
                        byteCount = buffer.read();
                        // A 6-byte body: the first byte becomes timeZoneOffset, and the other five
                        // are a day count and a half-second count, read the same way as the
                        // measurement date.
                        if (byteCount == 6) {
                            byteCount = buffer.read();
                            deviceInfo.timeZoneOffset = byteCount;
                            calendar = Calendar.getInstance();
                            calendar.set(2000, 0, 1, 0, 0, 0);
                            recordType = BleDataReader.readUnsigned16(buffer);
                            calendar.add(6, recordType);
                            recordType = BleDataReader.readUnsigned24(buffer);
                            recordType /= 2;
                            calendar.add(Calendar.SECOND, recordType);
                            calendar.getTime();
                        } else {
                            buffer.skip(byteCount);
                        }
                        break;
                    default:
                        // Unknown tags are passed to skipTag together with their tag number.
                        BleDataReader.skipTag(buffer, recordType);
                }
            }

            // Falls back to a lookup by numeric id: 136 gives "RD-900 " with its trailing space,
            // and an id not in the map leaves modelName null.
            if (deviceInfo.modelName == null) {
                deviceInfo.modelName = (String) modelNames.get(modelId);
            }
        } catch (IOException ex) {
            freemarker.log.e.b(ex, "failed to parse device information");
            // A failure anywhere discards the partly filled object.
            return null;
        } catch (IllegalStateException ex) {
            freemarker.log.e.b(ex, "failed to parse device information");
            return null;
        } finally {
            try {
                buffer.close();
            } catch (IOException ex) {
            }

        }

        return deviceInfo;
    }

    /**
     * modelId is read back as hex: "0090" is 144, which is excluded, so the result is false.
     * parseInt throws NumberFormatException on a null modelId.
     */
    public boolean isNotExcluded() {
        int modelNumber = Integer.parseInt(this.modelId, 16);

        for (int i = 0; i < excludedModelIds.length; ++i) {
            if (excludedModelIds[i] == modelNumber) {
                return false;
            }
        }

        return true;
    }

    /**
     * The length byte must be a positive multiple of 5, and each entry is a 2-byte day count and a
     * 3-byte half-second count from 2000-01-01. A length of 10 gives two entries, and any other
     * length is skipped. The two lists are filled in step, so index i in one matches index i in
     * the other.
     */
    public void readMeasurementDates(ByteArrayInputStream in) {
        int size = in.read();
        if (size > 0 && size % 5 == 0) {
            this.measurementDates = new ArrayList();
            this.dateStatuses = new ArrayList();

            for (int i = size / 5; i > 0; --i) {
                // status is 1 whenever the day field is non-zero, including the 0xFFFF marker
                boolean isSet = false;
                Calendar calendar = null;

                try {
                    int days = BleDataReader.readUnsigned(in, 2);
                    int seconds = BleDataReader.readUnsigned(in, 3);
                    // A day count of 0 gives a null date with status 0.
                    if (days != 0) {
                        if (days != 65535) {
                            calendar = Calendar.getInstance();
                            calendar.set(2000, 0, 1, 0, 0, 0);
                            calendar.add(6, days);
                            seconds /= 2;
                            calendar.add(Calendar.SECOND, seconds);
                        }
                        isSet = true;
                    }
                } catch (IOException ex) {
                    freemarker.log.e.d("failed to read measurement date");
                }

                this.measurementDates.add(calendar != null ? calendar.getTime() : null);
                this.dateStatuses.add(isSet ? 1 : 0);
            }
        } else {
            in.skip(size);
        }

    }

    /**
     * Each entry is 4 bytes: a flag byte, forced to 0 unless it is 0 or 1, and a 3-byte
     * half-second count since midnight. The time passes through HHmmss into an int, so leading
     * zeros vanish: 7260 half seconds is 3630 s, "010030", stored as 10030. A length that is not a
     * positive multiple of 4 is skipped whole.
     */
    public void readTimedFlags(ByteArrayInputStream in) {
        Object values = 0;
        String times = "";
        int size = in.read();
        if (size > 0 && size % 4 == 0) {
            this.measurementFlags = new ArrayList();
            this.measurementTimes = new ArrayList();
            int i = size / 4;

            for (; i > 0; --i) {
                try {
                    values = in.read();
                    if ((Integer) values < 0 || 1 < (Integer) values) {
                        values = 0;
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.set(2000, 0, 1, 0, 0, 0);
                    int seconds = BleDataReader.readUnsigned(in, 3);
                    seconds /= 2;
                    calendar.add(Calendar.SECOND, seconds);
                    Date date = calendar.getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
                    times = sdf.format(date);
                } catch (IOException ex) {
                    freemarker.log.e.d("failed to read measurement count");
                }

                this.measurementFlags.add(values);
                this.measurementTimes.add(Integer.parseInt(times));
            }
        } else {
            in.skip(size);
        }

    }

    /**
     * Each 4-byte entry is read as an unsigned 32-bit value and stored as its decimal string, so a
     * length of 8 gives two strings; other lengths are skipped.
     */
    public void readTimestamps(ByteArrayInputStream in) {
        long values = 0L;
        int size = in.read();
        if (size > 0 && size % 4 == 0) {
            this.measurementValues = new ArrayList();
            int i = size / 4;

            for (; i > 0; --i) {
                try {
                    values = BleDataReader.readUnsigned32(in);
                } catch (IOException ex) {
                    freemarker.log.e.d("failed to read measurement count");
                }

                this.measurementValues.add(String.valueOf(values));
            }
        } else {
            in.skip(size);
        }

    }

    static {
        // parse returns these names as they are, trailing space included; id 144 is also in
        // excludedModelIds.
        modelNames.put(136, "RD-900 ");
        modelNames.put(137, "RD-901 ");
        modelNames.put(144, "AM-160 ");
        knownFlags = new int[]{1, 2, 4};
    }
}
