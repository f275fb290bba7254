/*
 * Decodes scale broadcast packets and delivers the readings to the ScaleWeighingActivity held in
 * listener. Packets that are null, shorter than 10 bytes, repeat the last pair of first two bytes,
 * or have the invalid bit set are dropped. The rest yield weight, impedance, heart rate and a
 * sequence number, with the weight scaled by the packet's decimal count. A second byte of 0xFF
 * marks the final reading, handed to the activity once while its isResultReceived flag is false;
 * other packets only update the live display.
 */
package com.callatro.gallavio.pro.ble.device;

import android.os.Handler;
import android.os.Looper;

import com.callatro.gallavio.pro.ui.activity.scale.ScaleWeighingActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.normevik.bluetoothlib.utils.BleLog;
import com.normevik.bluetoothlib.utils.BleStrUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * 专门用于解析蓝牙称广播包数据
 */
public final class ScaleDataReceiver {
    /**
     * Must hold a ScaleWeighingActivity or null; any other type makes the cast in onDataReceived
     * throw ClassCastException.
     */
    public Object listener;

    public Serializable tag;
    public int lastByte0;
    public int lastByte1;

    public static ScaleDataReceiver instance;

    public static ScaleDataReceiver getInstance() {
        synchronized (ScaleDataReceiver.class) {
            if (instance == null) {
                instance = new ScaleDataReceiver();
                instance.tag = ScaleDataReceiver.class.getName();
                instance.lastByte0 = -1;
                // Masked bytes range from 0 to 255, so -1 never matches and the first packet is
                // never taken as a repeat.
                instance.lastByte1 = -1;
                new Handler(Looper.getMainLooper());
            }
        }
        return instance;
    }

    public void onDataReceived(byte[] data) {
        String str = (String) tag;
        if (data == null) {
            BleLog.i(str, "接收到的数据:null");
            return;
        }
        BleLog.i(str, "接收到的数据:" + BleStrUtils.byte2HexStr(data));
        if (data.length < 10) {
            return;
        }
        int currentByte0 = data[0] & 0xFF;
        int currentByte1 = data[1] & 0xFF;
        // The first two bytes identify the packet; the same pair again is taken as a resend and
        // ignored.
        if (lastByte0 == currentByte0 && lastByte1 == currentByte1) {
            return;
        }
        lastByte0 = currentByte0;
        lastByte1 = currentByte1;
        int unit = BleStrUtils.getBits(data[2], 6, 1);
        int unitId = BleStrUtils.getBits(data[2], 3, 3);
        int decimalPlaceCount = BleStrUtils.getBits(data[2], 1, 2);
        int accuracy = BleStrUtils.getBits(data[2], 0, 1);
        int invalidFlag = BleStrUtils.getBits(data[3], 7, 1);
        if (invalidFlag == 1) {
            return;
        }
        // Weight uses 15 bits, the low 7 of byte 3 (bit 7 is the invalid flag) and all of byte 4;
        // bytes 0x06 0x45 give 1605, which with one decimal becomes 160.5.
        int weight = ((data[3] & 0x7F) << 8) | (data[4] & 0xFF);
        int imp1k = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
        int hr = data[7] & 0xFF;
        BleStrUtils.getBits(data[8], 7, 1);
        int sn = ((data[8] & 0x7F) << 8) | (data[9] & 0xFF);

        ScaleWeighingActivity activity = (ScaleWeighingActivity) listener;
        if (activity == null) {
            return;
        }
        // Example: weight 6543 with a decimal count of 2 becomes 65.43 and prints with "%.2f"; a
        // count of 0 leaves 6543 and prints "%.0f".
        float correctedValue = weight;
        String formatString;
        if (decimalPlaceCount == 1) {
            correctedValue /= 10f;
            formatString = "%.1f";
        } else if (decimalPlaceCount == 2) {
            correctedValue /= 100f;
            formatString = "%.2f";
        } else if (decimalPlaceCount == 3) {
            correctedValue /= 1000f;
            formatString = "%.3f";
        } else {
            formatString = "%.0f";
        }
        String finalValue;
        // Unit 4 prints stone:lb, 160.5 becomes 11:6.5. The raw weight, not this string, goes to
        // the activity (in kilograms for the final packet).
        if (unitId == 4) {
            int stone = (int) correctedValue / 14;
            float lb = correctedValue % 14;
            // The pounds part is rounded to one decimal by scaling by 10, rounding and dividing
            // back.
            float stoneLb = (float) Math.round(Math.abs(lb) * 10) / 10;
            finalValue = stone + ":" + stoneLb;
        } else {
            finalValue = String.format(Locale.US, formatString, correctedValue);
        }

        String message = "广播设备来数据：" + finalValue;
        AppUtils.writeLog("Tag1", message, (byte) 2);

        // Non-final packets pass the raw integer weight with its unit and decimal count, leaving
        // scaling to the activity.
        if (currentByte1 != 0xFF) {
            activity.onWeighing(unitId, weight, decimalPlaceCount);
            return;
        }

        // The flag lives on the activity, so only one final reading is handled until the activity
        // resets it.
        if (activity.isResultReceived) {
            return;
        }
        activity.isResultReceived = true;
        activity.finishWeighing();
        activity.isMeasuring = false;
        // Stone-unit readings are pounds and convert at 0.4535924 kg per pound, so 160.5 becomes
        // about 72.8; other units are stored as scaled.
        activity.weight = unitId == 4 ? correctedValue * 0.4535924f : correctedValue;
        activity.onBodyData(imp1k, hr, 0);
    }
}
