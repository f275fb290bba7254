/*
 * Decodes notifications from a Bluetooth body scale, passes them on to registered listeners, and
 * builds a few outgoing commands. Notifications of types 14, 17 and 19 arrive through
 * onNotifyData, and A6-channel frames arrive through onNotifyDataA6; both choose a branch from the
 * first byte. Some state carries across packets: measurement halves and status values build up
 * until a completion packet reports and clears them, and a Wi-Fi name packet is held until its
 * matching detail packet arrives. getInstance hands out one shared instance per BleDevice, and
 * sendServerHost splits a host name into frames of at most 14 payload bytes.
 */
package com.callatro.gallavio.pro.ble.device;

import android.text.TextUtils;

import com.callatro.gallavio.pro.ble.device.ScaleDevice.OnScaleDeviceListener;
import com.callatro.gallavio.pro.ble.device.ScaleDevice.WiFiListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.normevik.bluetoothlib.device.BaseBleDeviceData;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.device.SendBleBean;
import com.normevik.bluetoothlib.utils.BleStrUtils;

import java.util.ArrayList;
import java.util.Arrays;

import model.BodyFatData;

/**
 * Final, so the notify and handshake overrides cannot be replaced by a subclass.
 */
public final class ScaleBleDevice extends BaseBleDeviceData {

    // 单例
    public static ScaleBleDevice instance;
    // 标记最后一次连接的蓝牙设备
    public static BleDevice tag;
    // 事件监听集合
    public volatile ArrayList<OnScaleDeviceListener> listeners = null;
    /**
     * Reason byte from a 0x05/0x07 packet, or from a type-19 0x02 packet with a non-zero flag;
     * kept until a 0x0A packet reports it and resets it to zero.
     */
    public int statusCode = 0;   // 状态码
    /**
     * Big-endian 16-bit value from bytes 1–2 of a 0x05/0x07 packet; reset to zero by the 0x0A
     * completion packet.
     */
    public int resultValue;      // 结果值
    /**
     * Byte 1 of the most recent 0x0C packet; reported and zeroed by the 0x0A completion packet.
     */
    public int resultExtra;      // 额外结果

    /**
     * Set before the null check on the payload, so a null packet of an accepted type still updates
     * it.
     */
    public int lastNotifyType; // 最后通知类型
    /**
     * Wi-Fi entry built from a 0x81 name frame, waiting for the 0x82 frame with the same index to
     * complete it.
     */
    public WiFiListBean pendingWifi; // 暂存的WiFi信息
    /**
     * First half of a two-packet measurement; non-null means a 0x09/0x01 packet arrived and no
     * 0x0A has yet cleared it.
     */
    public BodyFatData pendingMeasure = null; // 暂存的测量数据


    public ScaleBleDevice(BleDevice tools) {
        super(tools);
        // The field starts as null, so every new instance gets its own empty list.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
    }

    /**
     * 获取该类单例
     * @return {@link #instance}
     */
    public static ScaleBleDevice getInstance(BleDevice bleDevice) {
        // Locks on the BleDevice class object, so concurrent callers cannot both replace the
        // shared instance.
        synchronized (BleDevice.class) {
            // Passing a different device always builds a fresh instance; the old instance and its
            // listeners are no longer returned.
            if (tag != bleDevice) {
                instance = new ScaleBleDevice(bleDevice);
            } else {
                if (instance == null) {
                    instance = new ScaleBleDevice(bleDevice);
                }
            }
            // Records the device so the next call with the same object reuses the instance.
            tag = bleDevice;
        }
        return instance;
    }

    /**
     * 握手结果回调
     * 失败时断开连接
     */
    @Override
    public final void onHandshake(boolean success) {
        super.onHandshake(success);
        AppUtils.logInfo("onHandshake:" + success);
        // On failure the device is disconnected and listeners are not told; if tag is null, the
        // method falls through and listeners get onHandshakeComplete even though the handshake
        // failed.
        if (!success) {
            if (tag!=null){
                tag.disconnect();
                return;
            }
        }
        for (OnScaleDeviceListener listener : listeners) {
            listener.onHandshakeComplete();
        }
    }
    /**
     * 接收数据回调
     * 只处理类型 14、17、19 的通知
     */
    @Override
    public final void onNotifyData(byte[] value, int type) {
        // Any other notification type is ignored before any state changes.
        if (type != 14 && type != 17 && type != 19) return;
        lastNotifyType = type;
        if (value == null) return;
        AppUtils.logInfo("收到蓝牙数据："+ BleStrUtils.byte2HexStr(value));
        // Types 14 and 17 share one packet layout, with the control code in byte 0.
        if (lastNotifyType == 14 || lastNotifyType == 17){
            byte controlCode = value[0];
            switch (controlCode) {
                case (byte) 0x07:
                case (byte) 0x05:
                    // Big-endian: bytes 0x01, 0x2C give 256 + 44 = 300.
                    int statusPause = (value[1] & 0xFF) << 8 | (value[2] & 0xFF);
                    int reason = value[3] & 0xFF;

                    resultValue = statusPause;
                    statusCode = reason;
                    break;

                // Byte 1 selects user-info handling: 0x01 asks listeners to supply user info,
                // while 0x03 and 0x04 are only logged.
                case (byte) 0x08:
                    int subResp = value[1] & 0xFF;
                    if (subResp == 0x01) {
                        AppUtils.writeLog("Tag3", "MCU请求用户信息", (byte) 2);
                        for (OnScaleDeviceListener listener : listeners) {
                            listener.onRequestUserInfo();
                        }
                    } else if (subResp == 0x04) {
                        AppUtils.writeLog("Tag3", "设置用户信息失败", (byte) 2);
                    } else if (subResp == 0x03) {
                        AppUtils.writeLog("Tag3", "设置用户信息成功", (byte) 2);
                    }
                    break;
                case (byte) 0x09:
                    // 测量数据分两包上传
                    int subCmd = value[1] & 0xFF;
                    // The first half creates the pending object if needed, then overwrites its
                    // fields, so a repeated first half replaces the earlier values.
                    if (subCmd == 0x01) {
                        if (pendingMeasure == null) {
                            pendingMeasure = new BodyFatData();
                        }

                        // Two big-endian bytes scaled by 0.1: 0x02, 0x9E gives 670 × 0.1 = 67.0.
                        float weight = ((value[2] & 0xFF) << 8 | value[3] & 0xFF) * 0.1f;
                        float bmi = ((value[4] << 8) | (value[5] & 0xFF)) * 0.1f;
                        // Fat and muscle keep the raw 16-bit integer with no scaling, and bpm is a
                        // single unsigned byte.
                        int fat = (value[6] & 0xFF) << 8 | value[7] & 0xFF;
                        float bone = ((value[8] & 0xFF) << 8 | value[9] & 0xFF) * 0.1f;
                        int muscle = (value[10] & 0xFF) << 8 | value[11] & 0xFF;
                        int bpm = value[12] & 0xFF;
                        pendingMeasure.weight = weight;
                        pendingMeasure.bmi = bmi;
                        pendingMeasure.fat = fat;
                        pendingMeasure.bone = bone;
                        pendingMeasure.muscle = muscle;
                        pendingMeasure.bpm = bpm;
                    } else if (subCmd == 0x02) {
                        // A second half with no first half before it is dropped.
                        if (pendingMeasure == null) break;
                        float water = ((value[2] & 0xFF) << 8 | (value[3] & 0xFF)) * 0.1f;
                        float protein = ((value[4] << 8) | (value[5] & 0xFF)) * 0.1f;
                        float bodyYear = ((value[6] << 8) | (value[7] & 0xFF)) * 0.1f;
                        int fatLevel = value[8] & 0xFF;
                        pendingMeasure.water = water;
                        pendingMeasure.protein = protein;
                        pendingMeasure.bodyYear = bodyYear;
                        pendingMeasure.fatLevel = fatLevel;
                    }
                    break;
                case (byte) 0x0A:
                    // 一次测量完成
                    AppUtils.writeLog("Tag3", "测量完成", (byte) 2);
                    // With body-fat data pending, only onBodyFatData fires; otherwise the status
                    // fields are reported and then cleared. In both paths the pending data is
                    // dropped and all status fields are zeroed.
                    if (pendingMeasure != null) {
                        for (OnScaleDeviceListener listener : listeners) {
                            listener.onBodyFatData(pendingMeasure);
                        }
                    }
                    else {
                        for (OnScaleDeviceListener listener : listeners) {
                            listener.onMeasureComplete(resultValue,statusCode,resultExtra);
                        }
                        statusCode = 0;
                        resultValue = 0;
                        resultExtra = 0;
                    }
                    pendingMeasure = null;
                    resultValue = 0;
                    statusCode = 0;
                    resultExtra = 0;
                    return;
                // 0x02 carries a live weight and 0x01 a final raw weight; both share the layout
                // decoded by parseWeight.
                case (byte) 0x02:
                    parseWeight(value,false);
                    break;
                case (byte) 0x0C:
                    // Stored only; listeners see it when the 0x0A completion packet reports the
                    // status fields.
                    resultExtra = value[1] & 0xFF;
                    break;
                case (byte) 0x01:
                    parseWeight(value,true);
                    break;
            }
            return;
        } else if (lastNotifyType == 19) {
            byte controlCode = value[0];
            if (controlCode == (byte) 0x01) {
                // Needs bytes 0–6; shorter packets are dropped without a callback.
                if (value.length < 7) return;
                boolean stable = (value[1] & 0xFF) == 1;
                // 24-bit big-endian integer kept unscaled: 0x00, 0x02, 0x9E gives 670.0, with the
                // decimal count passed separately.
                float weight = ((value[2] & 0xFF) << 16) + ((value[3] & 0xFF) << 8) + (value[4] & 0xFF);
                // High nibble of byte 5 is the precision value, and the low nibble of byte 6 is
                // the status passed to listeners.
                int precision = (value[5] & 0xF0) >> 4;
                AppUtils.logInfo("weight："+weight+"，decimal："+precision);
                int statusLowBits = value[6] & 0x0F;
                // Byte 1 equal to 1 marks a stable reading, which goes to onWeightData; any other
                // value goes to onRealtimeWeight.
                if (stable) {
                    for (OnScaleDeviceListener listener : listeners) {
                        listener.onWeightData(statusLowBits, weight, precision);
                    }
                } else {
                    for (OnScaleDeviceListener listener : listeners) {
                        listener.onRealtimeWeight(statusLowBits, weight, precision);
                    }
                }
            } else if (controlCode == (byte) 0x02) {
                // Length is checked up to byte 8, although only bytes 3–7 are read.
                if (value.length < 9) return;
                // Big-endian 32-bit flag from bytes 3–6; statusCode changes only when the flag is
                // non-zero.
                int flag = ((value[3] & 0xFF) << 24) + ((value[4] & 0xFF) << 16)
                        + ((value[5] & 0xFF) << 8) + (value[6] & 0xFF);
                if (flag != 0) {
                    statusCode = value[7] & 0xFF;
                }
            }
        }
    }

    /**
     * Decodes the layout shared by control codes 0x01 and 0x02: a 24-bit weight in bytes 1–3, then
     * precision and status nibbles in byte 4. success picks onRawWeightData (true) or
     * onRealtimeWeight (false).
     */
    public final void parseWeight(byte[] value, boolean success) {
        // 确保数据足够长 (控制码 + 数据)
        if (value.length < 5) return;

        // 解析体重值 (大端序)
        int weightRaw = (value[1] & 0xFF) << 16 |
                (value[2] & 0xFF) << 8 |
                (value[3] & 0xFF);

        // 解析精度
        int precision = (value[4] & 0xF0) >> 4;

        // The float copy is used only for logging; listeners receive the integer weightRaw, e.g.
        // 0x00, 0x1A, 0x2B gives 6699.
        float weight = weightRaw;

        AppUtils.logInfo("weight："+weight+"，decimal："+precision);

        int statusLowBits = value[4] & 0x0F;

        if (success) {
            for (OnScaleDeviceListener listener : listeners) {
                listener.onRawWeightData(statusLowBits, weightRaw, precision);
            }
        }else{
            for (OnScaleDeviceListener listener : listeners) {
                listener.onRealtimeWeight(statusLowBits, weightRaw, precision);
            }
        }
    }

    /**
     * 接收数据回调 (A6通道)
     */
    @Override
    public final void onNotifyDataA6(byte[] value) {
        if (value == null) return;

        // value[0] is sign-extended to an int, and the (byte) casts on the case labels sign-extend
        // the same way, so 0x86 through 0x94 still match; 0x26 is below 0x80 and needs no cast.
        int cmdCode = value[0];
        switch (cmdCode){
            case (byte) 0x86:{
                int addr = (value[1] & 0xFF);
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onSetPwdResult(addr);
                }
                break;
            }
            case (byte) 0x88:{
                int result = (value[1] & 0xFF);
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onWiFiConfigResult(result);
                }
                break;
            }
            case (byte) 0x8D:{
                int result = (value[1] & 0xFF);
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onSetPortResult(result);
                }
                break;
            }
            case (byte) 0x8B:{
                int data = (value [1] & 0xFF);
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onSetIpResult(data);
                }
                break;
            }
            case (byte) 0x93:{
                // Four bytes combined big-endian from bytes 1–4, then widened to long for
                // onDeviceTime.
                int temp =(((value[1] & 0xFF) << 24) | ((value[2] & 0xFF) << 16) | ((value[3] & 0xFF) << 8))+(value[4]&0xff);
                double reportedTime = temp;
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onDeviceTime((long) reportedTime);
                }
                break;
            }
            case 0x26:{
                if (value.length < 2) break;
                // The Wi-Fi state is the high nibble, e.g. 0x35 gives 3.
                int count = (value[1] & 0xFF)>>4;
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onWiFiState(count);
                }

                break;
            }
            case (byte) 0x94:{
                // Everything after the command byte is read as the name; a one-byte frame gives an
                // empty string.
                int textLength = value.length - 1;
                byte[] textArray = new byte[textLength];
                System.arraycopy(value, 1, textArray, 0, textLength);
                String text = "";
                if (textLength != 0) {
                    // Decoded with the platform default charset.
                    text = new String(textArray);
                }
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onWiFiName(text);
                }
                break;
            }
            case (byte)0x81:{
                // WiFi 名称
                int num = (value [1] & 255);
                int wrtZhu= value.length-2;
                byte[] chargeArray = new byte[wrtZhu];
                System.arraycopy(value, 2, chargeArray, 0, wrtZhu);
                String charge;
                if (chargeArray.length==0){
                    charge = "";
                }else {
                    charge = new String(chargeArray);
                }
                // An empty name leaves any earlier pending entry untouched.
                if (!TextUtils.isEmpty(charge)){
                    pendingWifi = new WiFiListBean(this); // 创建新WiFi对象
                    pendingWifi.setNo(num);

                    // Names of 14 or more characters are cut to 13 plus "...", so a 20-character
                    // name becomes 16 characters.
                    if (charge.length()<14){
                        pendingWifi.setWifiName(charge);
                    }else {
                        pendingWifi.setWifiName(charge.substring(0,13)+"...");
                    }

                }
                break;
            }
            case (byte)0x82:{
                // WiFi MAC 及信号等信息
                int list=((value [1] & 255));
                StringBuilder macString = new StringBuilder();
                // Each byte is appended as two upper-case hex digits, so 0xAB becomes "AB" and 0x1C
                // becomes "1C".
                macString.append(String.format("%02X", value[2] & 0xFF)).append(":")
                        .append(String.format("%02X", value[3] & 0xFF)).append(":")
                        .append(String.format("%02X", value[4] & 0xFF)).append(":")
                        .append(String.format("%02X", value[5] & 0xFF)).append(":")
                        .append(String.format("%02X", value[6] & 0xFF)).append(":")
                        .append(String.format("%02X", value[7] & 0xFF));

                // Bytes 8, 9 and 10 hold signal, authentication type and encryption type.
                int signalValue = value[8] & 0xFF;
                int authType = value[9] & 0xFF;
                int encryptionType = value[10] & 0xFF;

                // Details are applied only when the index matches the pending name; on a mismatch,
                // the frame is ignored and the pending entry is kept.
                if (pendingWifi != null && pendingWifi.getNo() == list) {
                    pendingWifi.setMac(macString.toString());
                    pendingWifi.setDbm(signalValue);
                    pendingWifi.setSafeType(authType);
                    pendingWifi.setPwdType(encryptionType);

                    // 触发回调
                    for (OnScaleDeviceListener listener : listeners) {
                        listener.onWiFiListItem(pendingWifi);
                    }

                    // 重置暂存对象
                    pendingWifi = null;
                }

                break;
            }
            case (byte)0x83:{
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onWiFiScanFinished();
                }
                break;
            }
            case (byte)0x84:{
                int state = (value[1] & 0xFF);
                for (OnScaleDeviceListener listener : listeners) {
                    listener.onSetMacResult(state);
                }
                break;
            }
            default: break;
        }
    }
    /**
     * Wraps raw bytes unchanged; the builders below add their two-byte header first.
     */
    public static SendBleBean buildSendBean(byte[] sendBytes){
        SendBleBean data = new SendBleBean();
        data.setHex(sendBytes);
        return data;
    }
    /**
     * Prefixes 0x8B and the function code: buildCommand(0x00, {0x41, 0x42}) gives {0x8B, 0x00,
     * 0x41, 0x42}.
     */
    public static SendBleBean buildCommand(int funcCode, byte[] payload){
        byte [] sendBytes = new byte[payload.length+2];
        sendBytes[0] = (byte) 0x8B;
        sendBytes[1] = (byte) funcCode;
        System.arraycopy(payload, 0, sendBytes, 2, payload.length);
        return buildSendBean(sendBytes);
    }
    /**
     * Same framing as buildCommand, but with 0x86 as the first byte.
     */
    public static SendBleBean buildAltCommand(int funcCode, byte[] payload){
        byte [] sendBytes = new byte[payload.length+2];
        sendBytes[0] = (byte) 0x86;
        sendBytes[1] = (byte) funcCode;
        System.arraycopy(payload, 0, sendBytes, 2, payload.length);
        return buildSendBean(sendBytes);
    }
    /**
     * 添加监听
     * @param listener {@link OnScaleDeviceListener}
     */
    public final void addListener(OnScaleDeviceListener listener){
        // Duplicates are skipped using equals, so the same listener is never notified twice.
        if (!listeners.contains(listener)){
            listeners.add(listener);
            AppUtils.logInfo("add："+listeners.size()+"  "+listener);
        }
    }

    /**
     * 移除监听
     * @param listener {@link OnScaleDeviceListener}
     */
    public final void removeListener(OnScaleDeviceListener listener){
        // Removes the first equal entry; removing a listener that was never added does nothing.
        listeners.remove(listener);
        AppUtils.logInfo("remove："+listeners.size()+"  "+listener);
    }
    /**
     * 设置Server
     */
    public final void sendServerHost() {
        String server = "receiver.scale.example";
        byte[] serverData = server.getBytes();

        // 如果数据长度不超过最大分包长度，直接发送
        if (serverData.length <= 14) {
            SendBleBean command = buildCommand(0x00, serverData);
            sendData(command);
            return;
        }

        // 分片发送数据
        byte[] remaining = serverData;
        // Stays true until the final frame is sent.
        boolean needMore = true;
        int offset = 0;
        while (needMore) {
            byte[] chunk;

            // 如果剩余数据长度大于最大分包长度，进行分包
            if (remaining.length > 14) {
                chunk = new byte[14];
                System.arraycopy(serverData, offset, chunk, 0, chunk.length);

                // 发送分包数据
                SendBleBean packet = buildCommand(0x01, chunk);
                sendData(packet);

                // 更新偏移量和剩余数据
                offset += chunk.length;
                // Only the length of remaining is used, as the count of bytes still unsent; the
                // bytes themselves are always read from serverData at offset.
                remaining = Arrays.copyOf(serverData, serverData.length - offset);
            }
            // 剩余数据长度不超过最大分包长度，发送最后一包并结束循环
            else {
                // For this 22-byte host, the first pass sends bytes 0–13 with 0x01, leaving a
                // length of 8; this branch then sends bytes 14–21 with 0x00.
                chunk = new byte[serverData.length - offset];
                System.arraycopy(serverData, offset, chunk, 0, chunk.length);

                // 发送最后一包数据
                SendBleBean packet = buildCommand(0x00, chunk);
                sendData(packet);
                needMore = false;
            }
        }
    }


    public final void sendConfigRequest() {
        // A fixed three-byte frame that does not go through the buildCommand framing.
        sendData(buildSendBean(new byte[]{(byte) 0x8d, 0x00, 0x50}));
    }
}
