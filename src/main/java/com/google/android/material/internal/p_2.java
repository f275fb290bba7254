package com.google.android.material.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import jp.co.synonor.comm.ble.BleDataReader;
import jp.co.synonor.comm.ble.DeviceInfo;

/**
 * User information of one Synonor scale slot: a measurement unit (a), the communication mode
 * (b, 0..3), the slot date (f; 2000-01-01 for an empty slot), the birth date (g), the LED colour
 * (h) and the named settings (i: Height, Gender, Tare, Figure, ActivityLevel, Area, EpPulseSetting,
 * SnsSetting, GlobalUserID, Nickname). c/d tell whether a short/long nickname record was read and
 * e_2 the byte length of the last long one.
 */
public final class p_2 {
    public int a = 0;
    public int b = -1;
    public boolean c = false;
    public boolean d = false;
    public int e_2 = 0;
    public final Calendar f = Calendar.getInstance();
    public final Calendar g;
    public Object h = new com.bumptech.glide.load.engine.cache.i_2();
    public final LinkedHashMap<String, Object> i = new LinkedHashMap<>();

    public p_2() {
        f.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        g = Calendar.getInstance();
        g.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        i.put("EpPulseSetting", 2);
        i.put("SnsSetting", 2);
    }

    public final String b(String key) {
        Object value = i.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public final int d(String key) {
        Object value = i.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final void g(int unit) {
        this.a = unit;
    }

    /** SNS setting as the device allows it: NONE (2) when the device has no SNS setting. */
    public final void c(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            int sns = 2;
            if (deviceInfo.isEnabled) {
                sns = d("SnsSetting") == 1 ? 1 : 0;
            }
            i.put("SnsSetting", sns);
        }
    }

    /** Global user id made from the device address, a local time stamp and 6 random hex digits. */
    public static String f(Object address) {
        if (address == null) {
            return null;
        }
        String dateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        SecureRandom random = new SecureRandom();
        StringBuilder randomStr = new StringBuilder();
        for (int n = 0; n < 6; n++) {
            randomStr.append(Integer.toHexString(random.nextInt(16)).toUpperCase());
        }
        return address + dateTime + randomStr;
    }

    /** Parses the tagged records of a user information response; null when they cannot be read. */
    public static p_2 a(byte[] data) {
        if (data == null) {
            return null;
        }
        p_2 info = new p_2();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        try {
            String longNickname = null;
            while (in.available() > 0) {
                int tag = BleDataReader.readUnsigned16(in);
                switch (tag) {
                    case 24655: // tare, hundredths
                        info.i.put("Tare", BleDataReader.readHundredths(in));
                        break;
                    case 24609: // weight
                        info.i.put("Weight", BleDataReader.readHundredths(in));
                        break;
                    case 24610: // body fat
                        info.i.put("BodyFat", BleDataReader.readHundredths(in));
                        break;
                    case 27186: // date: days since 2000-01-01
                        info.f.add(Calendar.DAY_OF_YEAR, BleDataReader.readUnsigned16(in));
                        break;
                    case 27187: // time: half seconds
                        info.f.add(Calendar.SECOND, BleDataReader.readUnsigned24(in) / 2);
                        break;
                    case 27157: // unit
                        info.a = BleDataReader.readUnsigned(in, 4);
                        break;
                    case 27196: // birth date: 1900-01-01 is count 1
                        info.g.add(Calendar.DAY_OF_YEAR, BleDataReader.readUnsigned16(in) - 1);
                        break;
                    case 27191:
                        info.i.put("Gender", in.read());
                        break;
                    case 27198: // height, tenths
                        info.i.put("Height", BleDataReader.readTenths(in));
                        break;
                    case 27155:
                        info.i.put("Area", in.read());
                        break;
                    case 27195:
                        info.i.put("ActivityLevel", in.read());
                        break;
                    case 27192:
                        info.i.put("Figure", in.read());
                        break;
                    case 27197: { // short nickname, 5 bytes
                        String nickname = BleDataReader.readString(in, 5);
                        if (longNickname == null) {
                            info.i.put("Nickname", nickname);
                        }
                        info.c = true;
                        break;
                    }
                    case 32310: { // long nickname, Shift-JIS
                        int length = in.read();
                        if (length > 0) {
                            longNickname = BleDataReader.readShiftJisString(in, length);
                            info.i.put("Nickname", longNickname);
                        }
                        info.d = true;
                        info.e_2 = length;
                        break;
                    }
                    case 32290: { // long nickname, ASCII
                        int length = in.read();
                        if (length > 0) {
                            longNickname = BleDataReader.readString(in, length);
                            info.i.put("Nickname", longNickname);
                        }
                        info.d = true;
                        info.e_2 = length;
                        break;
                    }
                    case 32303: { // communication mode
                        int mode = BleDataReader.readVariable(in);
                        if (mode >= 0 && mode <= 3) {
                            info.b = mode;
                        }
                        break;
                    }
                    case 32291: { // EP pulse
                        int v = BleDataReader.readVariable(in);
                        if (v == 0 || v == 1) {
                            info.i.put("EpPulseSetting", v);
                        }
                        break;
                    }
                    case 32293: { // SNS
                        int v = BleDataReader.readVariable(in);
                        if (v == 0 || v == 1) {
                            info.i.put("SnsSetting", v);
                        }
                        break;
                    }
                    case 32311: { // LED colour
                        int length = in.read();
                        if (length == 3) {
                            com.bumptech.glide.load.engine.cache.i_2 led = (com.bumptech.glide.load.engine.cache.i_2) info.h;
                            led.a = in.read();
                            led.b = in.read();
                            led.c = in.read();
                        } else {
                            in.skip(length);
                        }
                        break;
                    }
                    case 32289: { // nested record: global user id
                        BleDataReader record = BleDataReader.readRecord(in);
                        if (record != null && record.type == 27207 && record.data != null && record.data.length == 16) {
                            StringBuilder hex = new StringBuilder();
                            for (byte x : record.data) {
                                hex.append(String.format("%02X", x & 0xFF));
                            }
                            info.i.put("GlobalUserID", hex.toString());
                        }
                        break;
                    }
                    default:
                        BleDataReader.skipTag(in, tag);
                }
            }
        } catch (IOException | IllegalStateException e) {
            freemarker.log.e.b(e, "failed to parse user information");
            return null;
        }
        return info;
    }
}
