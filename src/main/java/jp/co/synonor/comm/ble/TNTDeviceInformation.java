/*
 * Decodes a device-information payload received over BLE into a TNTDeviceInformation object, whose
 * fields are then read and changed through getters and setters. The static parse method first
 * reads a vendor code and a model code. It then loops over tagged records until the stream is
 * empty, handing each tag either to a field, to a helper such as readMeasurementDates, setAlarm or
 * setBfatMeasurementCount, or to a generic skip. When a tag repeats, the later record overwrites
 * the earlier one. An IOException or IllegalStateException during parsing discards the partly
 * filled object and returns null. Some getters post-process stored values, for example clamping
 * readings to Lo/Hi labels.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.synonor.comm.ble.log.Logger;

/**
 * BLE通信での機器情報
 */
public class TNTDeviceInformation {

    /**
     * Fallback display names keyed by the integer ISMN model code; parse consults this map only
     * when no record supplied a model name. LinkedHashMap keeps insertion order, but lookups here
     * are by key only.
     */
    private static final Map<Integer, String> modelNames = new LinkedHashMap<Integer, String>();
    static {
        modelNames.put(136, "RD-900 ");
        modelNames.put(137, "RD-901 ");
        modelNames.put(144, "AM-160 ");
    }

    // g()でfalseとなるISMNモデルコード
    private static final int[] excludedIds = new int[] {
            144,
            150,
            259,
            276
    };

    /**
     * Unit bits checked in this order by getPrimaryUnitFlag, so the lowest listed set bit wins.
     */
    private static final int[] unitFlags = new int[] {1, 2, 4};

    /**
     * Fixed at construction and never changed by parsing; parse passes its own deviceType argument
     * straight through.
     */
    private final int deviceType;
    /**
     * Communication protocol defaults to 1 and is replaced only by a tag 32303 record carrying a
     * value from 0 to 3.
     */
    private int protocol = 1;

    private String ismnVendor;
    private String ismnModel;
    private String modelName;
    private String myhSerialNumber;
    private String bluetoothAddress;
    private String macAddress;
    private String softwareVersion;
    private String subSoftwareVersion;
    private String firmwareVersion;
    private String wlanVersion;
    private String batteryLevel;
    private String batteryChargeCount;
    private String batteryChargeTime;
    private String measurementTimeout;
    /**
     * Both lists stay null unless a tag 32297 record has a valid length. They are filled in step,
     * one entry per slot, so index i of one matches index i of the other.
     */
    private ArrayList<Date> measurementDateList = null;
    private ArrayList<Integer> userList = null;
    private int nickNameProperty = 0;
    private int maxPersonMemory;
    private int totalMeasurementCount;
    private int country;
    private int language;
    private int unit;
    private int serverRcvTimeout;
    private int lastComDeviceStatus;
    private String lastComDate;
    private String registKey2;
    private String registKey1;
    /**
     * Parallel lists filled by setAlarm, one on/off value and one HHmmss time per 4-byte alarm
     * entry.
     */
    private ArrayList<Integer> alarmOnOff = null;
    private ArrayList<Integer> alarmActTime = null;
    private ArrayList<String> bfatMeasurementCount = null;
    private String environmentTemperature;
    private String environmentHumidity;
    private Calendar environmentCalendar;
    private int deviceError;
    private Date deviceErrorDate;

    /**
     * Defaults to true; a tag 32350 record with value 1 is the only thing that sets it false.
     */
    private boolean isReady = true;

    private boolean globalUserIdAvailable = false;
    private boolean environmentAvailable;
    private boolean frailJudgementAvailable;
    private boolean ledControlAvailable;
    private boolean snsSettingAvailable;
    private boolean epPulseSettingAvailable;
    private boolean activeHabitVisible;

    private int nicknameAvailableLength;
    private int electrodeNumberType;

    /**
     * These flags let callers tell whether the device actually reported the matching value or
     * whether the field still holds its default of 0 or false.
     */
    private boolean nicknameAvailableReceived = false;
    private boolean electrodeNumberTypeReceived = false;
    private boolean epPulseSettingReceived = false;

    public TNTDeviceInformation(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns null for null input and for any IOException or IllegalStateException raised while
     * reading, so callers must null-check the result.
     */
    static TNTDeviceInformation parse(int deviceType, byte[] data) {
        if (data == null)
            return null;

        TNTDeviceInformation info = null;
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        try {
            info = new TNTDeviceInformation(deviceType);
            info.nicknameAvailableReceived = false;
            info.electrodeNumberTypeReceived = false;
            info.epPulseSettingReceived = false;

            // Vendor and model codes always come first and are untagged. Each is shown as four
            // upper-case hex digits, e.g. 144 becomes "0090".
            info.ismnVendor = String.format("%04X", BtUtil.readUint16(is));
            // The raw model value is kept in hex so that the modelNames fallback after the loop
            // can use it as a key.
            int hex = BtUtil.readUint16(is);
            info.ismnModel = String.format("%04X", hex);

            // Captured at parse time; getEnvironmentDate later reports this moment, not a time
            // sent by the device.
            info.environmentCalendar = Calendar.getInstance();

            // Each record starts with a tag code. Every case must consume exactly its own payload,
            // or the next tag would be read from the middle of a value.
            while (is.available() > 0) {
                int code = BtUtil.readUint16(is);
                int len;

                switch (code) {
                    case 27182:
                        // Zero-padded to ten digits, so a value of 1234 becomes "0000001234".
                        info.myhSerialNumber = String.format("%010d", BtUtil.readUint32(is));
                        break;
                    case 27177:
                        {
                            StringBuilder sb = new StringBuilder();
                            // Six bytes are read with no length prefix and joined as upper-case
                            // hex pairs without separators.
                            for (int i = 0; i < 6; i++) {
                                sb.append(String.format("%02X", is.read()));
                            }
                            info.bluetoothAddress = sb.toString();
                        }
                        break;
                    case 32334:
                        len = is.read();
                        // Only a declared length of 6 is decoded; any other length is skipped
                        // whole so that the stream stays aligned with the next tag.
                        if (len == 6) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < 6; i++) {
                                sb.append(String.format("%02X", is.read()));
                            }
                            info.macAddress = sb.toString();
                        } else {
                            is.skip(len);
                        }
                        break;
                    case 27183:
                        int softwareVersion = is.read();
                        // High nibble is the major part and low nibble the minor part, so a byte
                        // of 0x23 yields "2.3".
                        info.softwareVersion = String.format("%d.%d", (softwareVersion >> 4) & 0x0F, softwareVersion & 0x0F);
                        break;
                    case 32313:
                        int softwareVersion1 = BtUtil.readLengthPrefixedUnsigned(is);
                        info.subSoftwareVersion = String.format("%d.%d", (softwareVersion1 >> 4) & 0x0F, softwareVersion1 & 0x0F);
                        break;
                    case 27184:
                        int version = is.read();
                        info.firmwareVersion = String.format("%d.%d", (version >> 4) & 0x0F, version & 0x0F);
                        break;
                    case 32299:
                        len = is.read();
                        if (len == 3) {
                            int wlanVersion = BtUtil.readUint24(is);
                            // Splits the value into its three bytes, most significant first, so
                            // 0x010203 yields "1.2.3".
                            info.wlanVersion = String.format("%d.%d.%d", (wlanVersion >> 16) & 0xff, (wlanVersion >> 8) & 0xff,
                                    wlanVersion & 0xff);
                        } else {
                            is.skip(len);
                        }
                        break;
                    case 27153:
                        info.batteryLevel = "" + is.read();
                        break;
                    case 32306:
                        len = is.read();
                        // Eight payload bytes hold two unsigned counts read one after the other:
                        // the charge count, then the charge time.
                        if (len == 8) {
                            info.batteryChargeCount = String.format("%d", BtUtil.readUint32Long(is));
                            info.batteryChargeTime = String.format("%d", BtUtil.readUint32Long(is));
                        } else {
                            is.skip(len);
                        }
                        break;
                    case 27154:
                        // Stored in tenths of a second, so a raw 125 becomes "12.5".
                        info.measurementTimeout = String.format("%.01f", BtUtil.readUint16(is) / 10.0f);
                        break;
                    case 32297:
                        info.readMeasurementDates(is);
                        break;
                    case 32300:
                        // Normalised so that only a value of 1 gives 1 and anything else gives 0.
                        info.nickNameProperty = BtUtil.readLengthPrefixedUnsigned(is) == 1 ? 1 : 0;
                        break;
                    case 25394:
                        info.maxPersonMemory = is.read();
                        break;
                    case 26666:
                        info.totalMeasurementCount = BtUtil.readUint32(is);
                        break;
                    case 32301:
                        info.ledControlAvailable = BtUtil.readLengthPrefixedUnsigned(is) == 1;
                        break;
                    case 32292:
                        info.snsSettingAvailable = BtUtil.readLengthPrefixedUnsigned(is) == 1;
                        break;
                    case 27156:
                        info.country = is.read();
                        break;
                    case 32302:
                        info.language = BtUtil.readLengthPrefixedUnsigned(is) == 1 ? 1 : 0;
                        break;
                    case 27157:
                        info.unit = BtUtil.readUint32(is);
                        break;
                    case 27158:
                        info.modelName = BtUtil.readString(is, 8);
                        break;
                    case 32307:
                        info.serverRcvTimeout = BtUtil.readLengthPrefixedUnsigned(is);
                        break;
                    case 32308:
                        info.lastComDeviceStatus = BtUtil.readLengthPrefixedUnsigned(is);
                        break;
                    case 32309:
                        len = is.read();
                        if (len == 5) {
                            // 2000/01/01からの日数と秒数(2倍値)
                            Calendar cal = Calendar.getInstance();
                            // Counts from local midnight on 2000-01-01. A day value of 1 with a
                            // seconds field of 7200 gives 2000-01-02 01:00:00, formatted as
                            // "20000102010000".
                            cal.set(2000, 0, 1, 0, 0, 0);
                            cal.add(Calendar.DAY_OF_YEAR, BtUtil.readUint16(is));
                            cal.add(Calendar.SECOND, BtUtil.readUint24(is) / 2);
                            java.util.Date date = cal.getTime();
                            info.lastComDate = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
                        } else {
                            is.skip(len);
                        }
                        break;
                    case 32346:
                        len = is.read();
                        if (len == 8) {
                            StringBuilder sb = new StringBuilder();
                            // Tag 32346 expects 8 bytes and tag 32345 expects 7; each is rendered
                            // as upper-case hex and skipped on any other length.
                            for (int i = 0; i < 8; i++) {
                                sb.append(String.format("%02X", is.read()));
                            }
                            info.registKey2 = sb.toString();
                        } else {
                            is.skip(len);
                        }
                        break;
                    case 32345:
                        len = is.read();
                        if (len == 7) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < 7; i++) {
                                sb.append(String.format("%02X", is.read()));
                            }
                            info.registKey1 = sb.toString();
                        } else {
                            is.skip(len);
                        }
                        break;
                    case 32305:
                        info.setBfatMeasurementCount(is);
                        break;
                    case 32348:
                        int initializationEnvironmentFlag = BtUtil.readLengthPrefixedUnsigned(is);
                        // Values other than 0 or 1 leave the flag at its previous value, which is
                        // false on a fresh object.
                        if(initializationEnvironmentFlag == 0) {
                            info.environmentAvailable = false;
                        } else if(initializationEnvironmentFlag == 1) {
                            info.environmentAvailable = true;
                        }
                        break;
                    case 32349:
                        int frailJudge = BtUtil.readLengthPrefixedUnsigned(is);
                        if(frailJudge == 0) {
                            info.frailJudgementAvailable = false;
                        } else if(frailJudge == 1) {
                            info.frailJudgementAvailable = true;
                        }
                        break;
                    case 32351:
                        // One leading byte is read and discarded before the value reader runs; tag
                        // 32352 below does the same.
                        is.read();
                        info.environmentTemperature = BtUtil.readTemperature(is);
                        break;
                    case 32352:
                        is.read();
                        info.environmentHumidity =  BtUtil.readFormattedVersionDefault(is);
                        break;
                    case 32353:
                        len = is.read();
                        // The first payload byte is the error group, followed by a timestamp with
                        // the same day and half-second encoding used for tag 32309.
                        if(len == 6) {
                            info.deviceError = is.read();
                            Calendar cal1 = Calendar.getInstance();
                            cal1.set(2000, 0, 1, 0, 0, 0);
                            cal1.add(Calendar.DAY_OF_YEAR, BtUtil.readUint16(is));
                            cal1.add(Calendar.SECOND, BtUtil.readUint24(is) / 2);
                            info.deviceErrorDate = cal1.getTime();
                        } else {
                            is.skip(len);
                        }
                        break;
                    case 32350:
                        int envFlag = BtUtil.readLengthPrefixedUnsigned(is);
                        // Reset to true first so that a repeated record with a value other than 1
                        // undoes an earlier false.
                        info.isReady = true;
                        if(envFlag == 1) {
                            info.isReady = false;
                        }
                        break;
                    case 32294:
                        // -1対策
                        int res = BtUtil.readLengthPrefixedUnsigned(is);
                        // The reader can return -1; it is mapped to 0 here, the same clamp that
                        // setNicknameAvailableLength applies.
                        if (res == -1) {
                        	res = 0;
                        }
                        info.nicknameAvailableLength = res;
                        info.nicknameAvailableReceived = true;
                        break;
                    case 32295:
                        int electrodeNumberType = BtUtil.readLengthPrefixedUnsigned(is);
                        // Any value other than 1 is stored as 0.
                        if (electrodeNumberType != 1) {
                            electrodeNumberType = 0;
                        }
                        info.setElectrodeNumberType(electrodeNumberType);
                        info.electrodeNumberTypeReceived = true;
                        break;
                    case 32296:
                    	info.setEpPulseSettingAvailable(BtUtil.readLengthPrefixedUnsigned(is) == 1);
                    	info.epPulseSettingReceived = true;
                        break;
                    case 32303:
                        int protocol = BtUtil.readLengthPrefixedUnsigned(is);
                        // Out-of-range values are ignored, so the default of 1 or an earlier valid
                        // value stays.
                        if (0 <= protocol && protocol <= 3) {
                            info.protocol = protocol;
                        }
                        break;
                    case 32304:
                        info.setAlarm(is);
                        break;
                    case 32289:
                        // Reads a nested code/payload packet. A null result ends this record
                        // without touching any field.
                        BtUtil util = BtUtil.readPacket(is);
                        if (util == null)
                            break;
                        int infoCode = util.getCode();
                        byte[] infoCodeValue = util.getPayload();
                        switch (infoCode) {
                            case 27208:
                                // Inner code 27208 needs a payload of exactly one byte. A value of
                                // 1 enables the global user ID and any other value disables it.
                                if (infoCodeValue == null || infoCodeValue.length != 1)
                                    break;
                                if(infoCodeValue[0] == 1) {
                                    info.setGlobalUserIDAvailable(true);
                                } else {
                                    info.setGlobalUserIDAvailable(false);
                                }
                                break;
                            case 27158:
                                // A model name from this nested packet can later be overwritten by
                                // a direct tag 27158 record, or can overwrite one, depending on
                                // which comes last.
                                info.setModelName(BtUtil.bytesToString(infoCodeValue));
                                break;
                        }
                        break;
                    default:
                    	// Unknown tags are handed to BtUtil so that their payload is skipped and
                    	// the loop continues with the next tag.
                    	BtUtil.checkTagAndSkip(is, code);
                    	break;
                }
            }
            // The fallback applies only when no record set a name. A model code missing from
            // modelNames leaves modelName null.
            if (info.modelName == null) {
                info.modelName = modelNames.get(hex);
            }
        } catch (IOException | IllegalStateException e) {
            Logger.error(e, "failed to parse device information");
            // Any failure discards the partly built object, so the caller receives null rather
            // than a half-filled result.
            info = null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {}
        }
        return info;
    }

    // 測定日時一覧(1件5バイト)の読み込み。日数0は対象外ユーザ
    private void readMeasurementDates(ByteArrayInputStream inputStream) {
        // A length that is zero or not a multiple of 5 skips the payload and leaves both lists
        // null. For example, 10 gives two entries and 7 skips everything.
        int positionLen = inputStream.read();
        if (positionLen > 0 && positionLen % 5 == 0) {
            measurementDateList = new ArrayList<Date>();
            userList = new ArrayList<Integer>();
            for (int i = positionLen / 5; i > 0; i--) {
                boolean exUser = false;
                Calendar cal = null;
                try {
                    int passedDayToStore = BtUtil.readUint16(inputStream);
                    int secondsToStore = BtUtil.readUint24(inputStream);

                    // Day value 0 marks an excluded user, stored as user flag 0 with a null date.
                    // Day value 65535 also stores a null date but keeps user flag 1.
                    if (passedDayToStore == 0) {
                        exUser = true;
                    } else if (passedDayToStore != 65535) {
                        cal = Calendar.getInstance();
                        cal.set(2000, 0, 1, 0, 0, 0);
                        cal.add(Calendar.DAY_OF_YEAR, passedDayToStore);
                        // Seconds are stored doubled, so they are halved before being added,
                        // exactly as in the tag 32309 decoding.
                        cal.add(Calendar.SECOND, secondsToStore / 2);
                    }
                } catch (IOException e) {
                    Logger.warn("failed to read measurement date");
                    // A read failure logs a warning, marks the slot as excluded and still appends
                    // an entry, so both lists keep one entry per slot.
                    exUser = true;
                }
                measurementDateList.add(cal == null ? null : cal.getTime());
                userList.add(exUser ? 0 : 1);
            }
        } else {
            inputStream.skip(positionLen);
        }
    }

    public ArrayList<Integer> getUserList() {
        return this.userList;
    }

    public ArrayList<Date> getMeasurementDateList() {
        return this.measurementDateList;
    }

    final int getDeviceType() {
        return deviceType;
    }

    public String getISMNVendor() {
        return ismnVendor;
    }

    public String getISMNModel() {
        return ismnModel;
    }

    public String getModelName() {
        return modelName;
    }

    public String getMYHSerialNumber() {
        return myhSerialNumber;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public String getMACAddress() {
        return macAddress;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getSubSoftwareVersion() {
        return subSoftwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getWlanVersion() {
        return wlanVersion;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public String getBatteryChargeCount() {
        return batteryChargeCount;
    }

    public String getBatteryChargeTime() {
        return batteryChargeTime;
    }

    public String getMeasurementTimeout() {
        return measurementTimeout;
    }

    public int getMaxPersonMemory() {
        return maxPersonMemory;
    }

    public int getCountry() {
        return country;
    }

    public int getLanguage() {
        return language;
    }

    public int getUnit() {
        return unit;
    }

    public int getServerRcvTimeout() {
        return serverRcvTimeout;
    }

    public int getLastComDeviceStatus() {
        return lastComDeviceStatus;
    }

    public String getLastComDate() {
        return lastComDate;
    }

    public String getRegistKey2() {
        return registKey2;
    }

    public String getRegistKey1() {
        return registKey1;
    }

    public void setISMNVendor(String ismnVendor) {
        this.ismnVendor = ismnVendor;
    }

    public void setISMNModel(String ismnModel) {
        this.ismnModel = ismnModel;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setMYHSerialNumber(String myhSerialNumber) {
        this.myhSerialNumber = myhSerialNumber;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setMACAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setSubSoftwareVersion(String subSoftwareVersion) {
        this.subSoftwareVersion = subSoftwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setWlanVersion(String wlanVersion) {
        this.wlanVersion = wlanVersion;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryChargeCount(String batteryChargeCount) {
        this.batteryChargeCount = batteryChargeCount;
    }

    public void setBatteryChargeTime(String batteryChargeTime) {
        this.batteryChargeTime = batteryChargeTime;
    }

    public void setMeasurementTimeout(String measurementTimeout) {
        this.measurementTimeout = measurementTimeout;
    }

    public void setMaxPersonMemory(int maxPersonMemory) {
        this.maxPersonMemory = maxPersonMemory;
    }

    public void setTotalMeasurementCount(int totalMeasurementCount) {
        this.totalMeasurementCount = totalMeasurementCount;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setServerRcvTimeout(int serverRcvTimeout) {
        this.serverRcvTimeout = serverRcvTimeout;
    }

    public void setLastComDeviceStatus(int lastComDeviceStatus) {
        this.lastComDeviceStatus = lastComDeviceStatus;
    }

    public void setLastComDate(String lastComDate) {
        this.lastComDate = lastComDate;
    }

    public void setRegistKey2(String registKey2) {
        this.registKey2 = registKey2;
    }

    public void setRegistKey1(String registKey1) {
        this.registKey1 = registKey1;
    }

    public void setBfatMeasurementCount(ByteArrayInputStream inputStream) {
        // Each entry takes 4 bytes. A length that is zero or not a multiple of 4 is skipped and
        // leaves the list null.
        int positionLen = inputStream.read();
        if (positionLen > 0 && positionLen % 4 == 0) {
            bfatMeasurementCount = new ArrayList<String>();
            long count = 0;

            for (int i = positionLen / 4; i > 0; i--) {
                try {
                    // On a read failure a warning is logged and the last successfully read count
                    // is appended again, or 0 for the first entry, so the list still holds one
                    // string per slot.
                    count = BtUtil.readUint32Long(inputStream);
                } catch (IOException e) {
                    Logger.warn("failed to read measurement count");
                }
                bfatMeasurementCount.add(String.valueOf(count));
            }
        } else {
            inputStream.skip(positionLen);
        }
    }

    public void setAlarm(ByteArrayInputStream inputStream) {
        // Each alarm entry takes 4 bytes: one on/off byte followed by a time value. Invalid
        // lengths are skipped and leave both lists null.
        int positionLen = inputStream.read();
        if (positionLen > 0 && positionLen % 4 == 0) {
            alarmOnOff = new ArrayList<Integer>();
            alarmActTime = new ArrayList<Integer>();

            String setText = "";
            Integer count = 0;
            int goalNum = positionLen / 4;
            for (int j = goalNum; j > 0; j--) {
                try {
                    count = inputStream.read();

                    // On/off values outside 0..1, including -1 from read, are stored as 0.
                    if (count < 0 || 1 < count) {
                        count = 0;
                    }

                    Calendar cal1 = Calendar.getInstance();
                    cal1.set(2000, 0, 1, 0, 0, 0);
                    // Only a time of day is wanted, so the halved seconds are added to midnight. A
                    // raw 16200 gives 8100 s, which is 02:15:00.
                    cal1.add(Calendar.SECOND, BtUtil.readUint24(inputStream) / 2);
                    Date date = cal1.getTime();
                    setText = new SimpleDateFormat("HHmmss").format(date);

                } catch (IOException e) {
                    Logger.warn("failed to read measurement count");
                }
                alarmOnOff.add(count);
                // The HHmmss text is turned into a number, dropping leading zeros: "021500"
                // becomes 21500.
                int setTextZero = Integer.parseInt(setText);
                alarmActTime.add(setTextZero);
            }
        } else {
            inputStream.skip(positionLen);
        }
    }

    public int getCommunicationProtocol() {
        return protocol;
    }

    public void setCommunicationProtocol(int i) {
        this.protocol = i;
    }

    public boolean isEnvironmentAvailable() { return environmentAvailable; }

    public void setEnvironmentAvailable(boolean environmentAvailable) { this.environmentAvailable = environmentAvailable; }

    public boolean isFrailJudgementAvailable() { return frailJudgementAvailable; }

    public void setFrailJudgementAvailable(boolean frailJudgementAvailable) { this.frailJudgementAvailable = frailJudgementAvailable; }

    public boolean isLedControlAvailable() { return ledControlAvailable; }

    public void setLedControlAvailable(boolean ledControlAvailable) { this.ledControlAvailable = ledControlAvailable; }

    public boolean isSnsSettingAvailable() { return snsSettingAvailable; }

    public void setSnsSettingAvailable(boolean snsSettingAvailable) { this.snsSettingAvailable = snsSettingAvailable; }

    public String getEnvironmentTemperature() {
        String temperature = environmentTemperature;
        // Clamps only numeric text. Dots are removed before comparing, so "-5.5" becomes -55,
        // which is below -50 and yields "Lo", while "50.1" becomes 501 and yields "Hi".
        if (temperature != null && !temperature.equals("Error")
                && !temperature.equals("Lo") && !temperature.equals("Hi")) {
            String editTemperature = environmentTemperature.replace(".", "");
            if (Integer.parseInt(editTemperature) < -50) {
                temperature = "Lo";
                // The label is written back into the field, so later calls return it directly and
                // skip the numeric check.
                environmentTemperature = temperature;
            } else if (Integer.parseInt(editTemperature) > 500) {
                temperature = "Hi";
                environmentTemperature = temperature;
            }
        }
        return environmentTemperature;
    }

    public void setEnvironmentTemperature(String environmentTemperature) { this.environmentTemperature = environmentTemperature; }

    public String getEnvironmentHumidity() {
        String humidity = environmentHumidity;
        if (humidity != null && !humidity.equals("Error")
                && !humidity.equals("Lo") && !humidity.equals("Hi")) {
            String editTemperature = environmentHumidity.replace(".", "");
            // Same scheme as temperature with bounds 200 and 950: "19.9" becomes 199 and is
            // reported as "Lo".
            if (Integer.parseInt(editTemperature) < 200) {
                humidity = "Lo";
                environmentHumidity = humidity;
            } else if (Integer.parseInt(editTemperature) > 950) {
                humidity = "Hi";
                environmentHumidity = humidity;
            }
        }
        return environmentHumidity;
    }

    public void setEnvironmentHumidity(String environmentHumidity) {
        this.environmentHumidity = environmentHumidity;
    }

    public Date getEnvironmentDate() {
        // Gives the time at which parse created this object's calendar.
        return environmentCalendar.getTime();
    }

    public int getDeviceError() {
        return deviceError;
    }

    public void setDeviceError(int errorGroup) {
        deviceError = errorGroup;
    }

    public Date getDeviceErrorDate() {
        return deviceErrorDate;
    }

    public void setDeviceErrorDate(Date date) {
        deviceErrorDate = date;
    }

    public ArrayList<String> getBfatMeasurementCount() {
        return this.bfatMeasurementCount;
    }

    public ArrayList<Integer> getAlarmActTime() {
        return this.alarmActTime;
    }

    public ArrayList<Integer> getAlarmOnOff() {
        return this.alarmOnOff;
    }

    public int getTotalMeasurementCount() {
        return this.totalMeasurementCount;
    }

    public String getBatteryLevelUnit() {
        // The raw unit bitmask from tag 27157 is passed to TNTUnit to choose the ratio unit label.
        return TNTUnit.getRatioUnit(unit);
    }

    public String getMeasurementTimeoutUnit() {
        return "sec";
    }

    public boolean isGlobalUserIDAvailable() {
        return globalUserIdAvailable;
    }

    public void setGlobalUserIDAvailable(boolean isGlobalUserIDAvailable) {
        this.globalUserIdAvailable = isGlobalUserIDAvailable;
    }

    public int getNickNameProperty() {
        return nickNameProperty;
    }

    public void setNickNameProperty(int nickNameProperty) {
        this.nickNameProperty = nickNameProperty;
    }

    final boolean isReady() {
        return isReady;
    }

    // 単位ビットのうち最初に立っているもの。なければ1
    final int getPrimaryUnitFlag() {
        // Returns the first flag from unitFlags whose bit is set in unit, e.g. unit 6 gives 2. If
        // none is set, as with 0, it gives 1.
        for (int unit : unitFlags) {
            if ((this.unit & unit) != 0) {
                return unit;
            }
        }
        return 1;
    }

    protected final boolean isNicknameAvailableLengthReceived() {
        return nicknameAvailableReceived;
    }

    protected final boolean isElectrodeNumberTypeReceived() {
        return electrodeNumberTypeReceived;
    }

    protected final boolean isEpPulseSettingReceived() {
        return epPulseSettingReceived;
    }

    public int getNicknameAvailableLength() {
        return nicknameAvailableLength;
    }

    public void setNicknameAvailableLength(int nicknameAvailableLength) {
    	// Negative lengths are stored as 0, matching how parse handles -1 from the reader.
    	if(nicknameAvailableLength < 0){
    		nicknameAvailableLength = 0;
    	}
        this.nicknameAvailableLength = nicknameAvailableLength;
    }

    public int getElectrodeNumberType() {
        return electrodeNumberType;
    }

    public void setElectrodeNumberType(int electrodeNumberType) {
        this.electrodeNumberType = electrodeNumberType;
    }

    public boolean isEpPulseSettingAvailable() {
        return epPulseSettingAvailable;
    }

    public void setEpPulseSettingAvailable(boolean epPulseSettingAvailable) {
        this.epPulseSettingAvailable = epPulseSettingAvailable;
    }

    // ISMNモデルが除外リストに含まれていなければtrue
    final boolean isModelNotExcluded() {
        // The hex model string is parsed back to a number, so "0090" becomes 144, which is in
        // excludedIds and makes this return false.
        int hex = Integer.parseInt(ismnModel, 16);
        for (int el : excludedIds) {
            if (el == hex) {
                return false;
            }
        }
        return true;
    }

    public boolean isActiveHabitVisible() {
        return activeHabitVisible;
    }

    public void setActiveHabitVisible(boolean b) {
        this.activeHabitVisible = b;
    }
}
