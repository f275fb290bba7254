/*
 * Builds the command frames sent to the device. Each static factory pairs a TNTBLEMessageType code
 * with a payload. toBytes frames it as a two-byte length, a two-byte type, the payload and a
 * one-byte checksum, the same checksum formula TNTBLEResponse.parse checks on replies. Payload
 * encoding for user, LED and WLAN data is delegated to those types.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

/**
 * カラダーナ と Android 端末の Bluetooth 通信全てに関わる非同期通信メッセージです。
 */
final class TNTBLEMessage {
    /**
     * Request codes. toBytes writes each one as a uint16, so all fit in 0x0000–0xFFFF. The paired
     * reply codes in TNTBLEResponse.ResponseType differ by 0x8000, for example MEASURE 0x2010 and
     * 0xA010.
     */
    public static class TNTBLEMessageType {
        public static final int DISCONNECT = 0x0001;
        public static final int SAVE_UUID = 0x0002;
        public static final int VERIFY_UUID = 0x0003;
        public static final int EXCHANGE_USER_INFO = 0x1002;
        public static final int DELETE_USER_INFO = 0x1003;
        public static final int RETRIEVE_USER_NUMBER = 0x1004;
        public static final int MEASURE = 0x2010;
        public static final int MEASURE_IMP_START = 0x3040;
        public static final int MEASURE_IMP_CANCEL = 0x3042;
        public static final int MEASURE_GRIP_STRENGTH_START = 0x3050;
        public static final int MEASURE_GRIP_STRENGTH_CANCEL = 0x3052;
        public static final int GRIP_FLOW_START = 0x3060;
        public static final int GRIP_FLOW_STOP = 0x3061;
        public static final int ACCELERATION_FLOW_START = 0x3070;
        public static final int ACCELERATION_FLOW_STOP = 0x3071;
        public static final int CALC_NUTRITION_INVOKING = 0x3020;
        public static final int CALC_STRENGTH_INVOKING = 0x3021;
        public static final int CALC_PHYSICAL_INVOKING = 0x3022;
        public static final int CALC_MOMENTUM_INVOKING = 0x3023;
        public static final int CALC_TOTAL_INVOKING = 0x3024;

        public static final int START_ZERO_POINT = 0x3072;
        public static final int RETRIEVE_DEVICE_INFO = 0x0020;
        public static final int RETRIEVE_USER_INFO = 0x1000;
        public static final int RETRIEVE_MEASUREMENT_COUNT = 0x3000;
        public static final int RETRIEVE_MEASUREMENT_INFO = 0x3010;
        public static final int RETRIEVE_ENVIRONMENT_INFO = 0x0030;

        public static final int WRITE_DATE = 0x0010;
        public static final int CONTROL_LED = 0x4000;

        public static final int SCAN_WLAN = 0x5001;
        public static final int CONNECT_WLAN = 0x5002;
        public static final int RETRIEVE_WLAN_CONFIGURATION = 0x5003;
    }

    public final int type;
    /**
     * Never null from the factories here, since toBytes reads its length.
     */
    private byte[] payload;

    /**
     * Only the factories create messages, so every message carries one of the listed types.
     */
    private TNTBLEMessage(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * 接続解除のための通信コマンド。
     */
    public static TNTBLEMessage disconnect() {
        // Commands without arguments carry a single zero byte rather than an empty payload.
        return new TNTBLEMessage(
                TNTBLEMessageType.DISCONNECT,
                new byte[]{0});
    }

    /**
     * アプリ固有Idを保存します。
     * @param applicationUuid 保存するアプリの固有UUID
     */
    public static TNTBLEMessage saveUuid(UUID applicationUuid) {
        // The UUID's 36-character text form, hyphens included, is sent. verifyUuid uses the same
        // encoding, so the device can compare the two.
        return new TNTBLEMessage(
                TNTBLEMessageType.SAVE_UUID,
                applicationUuid.toString().getBytes());
    }

    /**
     * アプリ固有IDを検証します。
     * @param applicationUuid 検証するアプリの固有UUID
     */
    public static TNTBLEMessage verifyUuid(UUID applicationUuid) {
        return new TNTBLEMessage(
                TNTBLEMessageType.VERIFY_UUID,
                applicationUuid.toString().getBytes());
    }

    /**
     * ユーザ情報を交換します。
     *
     * @param factoryCommand    コマンド
     * @param userInformation   ユーザ情報
     * @param phase             交換段階を示す
     * @param deviceInformation デバイス情報
     */
    public static TNTBLEMessage exchangeUserInfo(int factoryCommand,
                                                 TNTUserInformation userInformation,
                                                 int phase, TNTDeviceInformation deviceInformation) {
        return new TNTBLEMessage(
                TNTBLEMessageType.EXCHANGE_USER_INFO,
                TNTUserInformation.toBytes(factoryCommand, userInformation, phase, deviceInformation));
    }

    /**
     * デバイス内のユーザ情報を返すための通信コマンド。
     *
     * @param userNumber 対象のユーザ番号
     */
    public static TNTBLEMessage retrieveUserInfo(int userNumber) {
        // The cast keeps only the low 8 bits: user number 5 is sent as 0x05, and 261 would also be
        // sent as 0x05. The same holds for index, requiredFlag and flag below.
        return new TNTBLEMessage(
                TNTBLEMessageType.RETRIEVE_USER_INFO,
                new byte[]{(byte) userNumber});
    }

    /**
     * デバイス内の測定データ件数を返すための通信コマンド。
     */
    public static TNTBLEMessage retrieveMeasurementCount() {
        return new TNTBLEMessage(
                TNTBLEMessageType.RETRIEVE_MEASUREMENT_COUNT,
                new byte[]{0});
    }

    /**
     * デバイス内の測定データを返すための通信コマンド。
     *
     * @param index 取得したいindex番号
     */
    public static TNTBLEMessage retrieveMeasurementInfo(int index) {
        return new TNTBLEMessage(
                TNTBLEMessageType.RETRIEVE_MEASUREMENT_INFO,
                new byte[]{(byte) index});
    }

    /**
     * デバイスの情報を返すための通信コマンド。
     */
    public static TNTBLEMessage retrieveDeviceInfo(int requiredFlag) {
        return new TNTBLEMessage(
                TNTBLEMessageType.RETRIEVE_DEVICE_INFO,
                new byte[]{(byte) requiredFlag});
    }

    /**
     * デバイス内蔵時計の値を指定した日時に変更する通信コマンド。
     */
    public static TNTBLEMessage writeDate(Date writeDate) {
        try {
            // Nine bytes: a two-byte prefix and a uint16 day count since 2000, then another
            // two-byte prefix and a uint24 time value. BtUtil computes both values from the same
            // Date.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(9);
            buffer.write(106); // 0x6A
            buffer.write(50); // 0x32
            BtUtil.writeUint16(BtUtil.daysSince2000(writeDate), buffer);
            buffer.write(106); // 0x6A
            buffer.write(51); // 0x33
            BtUtil.writeUint24(BtUtil.toTimeValue(writeDate), buffer);
            return new TNTBLEMessage(TNTBLEMessageType.WRITE_DATE, buffer.toByteArray());
        } catch (IOException ioe) {
            // The BtUtil writers declare IOException; one is rethrown here as an unchecked
            // exception.
            throw new RuntimeException("not occurs");
        }
    }

    /**
     * デバイスの環境値情報を返すための通信コマンド。
     */
    public static TNTBLEMessage retrieveEnvironmentInfo() {
        return new TNTBLEMessage(
                TNTBLEMessageType.RETRIEVE_ENVIRONMENT_INFO,
                new byte[]{0});
    }

    /**
     * (命令)本体をリモートで計測を開始させるための通信コマンド。
     */
    public static TNTBLEMessage measure() {
        return new TNTBLEMessage(
                TNTBLEMessageType.MEASURE,
                new byte[]{0});
    }

    /**
     * (命令)LED を点灯させるための通信コマンド。
     *
     * @param ledInformation 点灯させたいLEDの情報
     */
    public static TNTBLEMessage controlLed(TNTLEDInformation ledInformation) {
        // LED encoding is delegated to TNTLEDInformation.
        return new TNTBLEMessage(
                TNTBLEMessageType.CONTROL_LED,
                TNTLEDInformation.encode(ledInformation));
    }

    /**
     * (命令)Wi-Fiの接続先情報を送付するための通信コマンド。
     *
     * @param wlanConfiguration Wi-Fi接続情報
     * @param timeoutSeconds 接続タイムアウト
     */
    public static TNTBLEMessage connectWlan(TNTWLANConfiguration wlanConfiguration, int timeoutSeconds) {
        // The WLAN settings and timeout are serialized together by TNTWLANConfiguration.
        return new TNTBLEMessage(
                TNTBLEMessageType.CONNECT_WLAN,
                TNTWLANConfiguration.serialize(wlanConfiguration, timeoutSeconds));
    }

    /**
     * 記録されているWi-Fiの接続先情報を要求するための通信コマンド。
     *
     * @param flag 要求フラグ
     */
    public static TNTBLEMessage retrieveWlanConfiguration(int flag) {
        return new TNTBLEMessage(
                TNTBLEMessageType.RETRIEVE_WLAN_CONFIGURATION,
                new byte[]{(byte) flag});
    }

    /**
     * 近くにあるWi-Fiをスキャンし、応答を受けるための通信コマンド。
     */
    public static TNTBLEMessage scanWlan() {
        return new TNTBLEMessage(
                TNTBLEMessageType.SCAN_WLAN,
                new byte[]{0});
    }

    /**
     * シリアライズされたバイト表現を取得します。
     *
     * @return このメッセージのバイト表現
     */
    public final byte[] toBytes() {
        // Frame size is payload + 5 (length 2, type 2, checksum 1). The length field holds
        // messageSize - 2, i.e. everything after itself: disconnect's 1-byte payload gives a
        // 6-byte frame with a length field of 4.
        int messageSize = payload.length + 5;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(messageSize);
        int remnantSize = messageSize - 2;
        int temporaryChecksum = 0;

        try {
            // The header's contribution to the checksum is whatever the BtUtil writers return.
            temporaryChecksum += BtUtil.writeUint16(remnantSize, buffer);
            temporaryChecksum += BtUtil.writeUint16(type, buffer);
        } catch (IOException ioe) {
        }

        for (int i = 0; i < payload.length; i++) {
            buffer.write(payload[i]);
            temporaryChecksum += payload[i] & 0xFF;
        }

        // The checksum is the low byte of the running sum, inverted: a sum of 0x0105 keeps 0x05
        // and sends 0xFA.
        buffer.write((~(temporaryChecksum & 0xFF)) & 0xFF);

        return buffer.toByteArray();
    }
}
