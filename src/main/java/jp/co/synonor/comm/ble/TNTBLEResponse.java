/*
 * Turns frames received from the device into a type, a status byte and a payload. parse returns
 * null for anything it cannot accept, so callers must check for null.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import jp.co.synonor.comm.ble.log.Logger;

/**
 * カラダーナ と Android 端末の Bluetooth 通信全てに関わる非同期通信メッセージです。
 */
final class TNTBLEResponse {
    /**
     * Codes read from the type field of a received frame.
     */
    public static class ResponseType {
        public static final int DISCONNECT = 0x8001;
        public static final int SAVE_UUID = 0x8002;
        public static final int VERIFY_UUID = 0x8003;
        public static final int EXCHANGE_USER_INFO = 0x9002;
        public static final int DELETE_USER_INFO = 0x9003;
        public static final int RETRIEVE_USER_NUMBER = 0x9004;
        public static final int MEASURE = 0xA010;
        public static final int MEASURE_IMP_PROGRESSED = 0xB040;
        public static final int MEASURE_IMP_FINISHED = 0xB041;
        public static final int MEASURE_IMP_CANCELED = 0xB042;
        public static final int MEASURE_GRIP_STRENGTH_UPDATED = 0xB050;
        public static final int MEASURE_GRIP_STRENGTH_FINISHED = 0xB051;
        public static final int MEASURE_GRIP_STRENGTH_CANCELED = 0xB052;
        public static final int MEASURE_GRIP_FLOW = 0xB060;
        public static final int MEASURE_GRIP_STOPPED = 0xB061;
        public static final int MEASURE_ACCELERATION_FLOW = 0xB070;
        public static final int MEASURE_ACCELERATION_STOPPED = 0xB071;
        public static final int START_ZERO_POINT = 0xB072;

        public static final int RETRIEVE_FRAIL_JUDGE_NUTRITION_INFO = 0xB020;
        public static final int RETRIEVE_FRAIL_JUDGE_STRENGTH_INFO = 0xB021;
        public static final int RETRIEVE_FRAIL_JUDGE_PHYSICAL_INFO = 0xB022;
        public static final int RETRIEVE_FRAIL_JUDGE_MOMENTUM_INFO = 0xB023;
        public static final int RETRIEVE_FRAIL_JUDGE_INFO = 0xB024;

        public static final int RETRIEVE_DEVICE_INFO = 0x8020;
        public static final int RETRIEVE_MEASUREMENT_COUNT = 0xB000;
        public static final int RETRIEVE_MEASUREMENT_INFO = 0xB010;
        public static final int RETRIEVE_USER_INFO = 0x9000;
        public static final int RETRIEVE_ENVIRONMENT_INFO = 0x8030;
        public static final int WRITE_DATE = 0x8010;
        public static final int CONTROL_LED = 0xC000;

        public static final int SCAN_WLAN = 0xD001;
        public static final int CONNECT_WLAN = 0xD002;
        public static final int RETRIEVE_WLAN_CONFIGURATION = 0xD003;
    }

    public final int type;
    final int status;
    public final byte[] data;

    private TNTBLEResponse(int messageType, int status, byte[] data) {
        this.type = messageType;
        this.status = status;
        this.data = data;
    }

    /**
     * Returns null for a null input, an input shorter than 6 bytes, a checksum mismatch, a length
     * field that does not fit the frame, or a read error.
     */
    public static TNTBLEResponse parse(byte[] rawData) {
        TNTBLEResponse result = null;

        if ((rawData == null) || (rawData.length < 6)) {
            return result;
        }

        // The last byte must equal the inverted low byte of the sum of all other bytes, as
        // TNTBLEMessage.toBytes computes it.
        int recievedChecksum = rawData[rawData.length - 1] & 0xFF;
        int verifyFormula = 0;
        for (int i = 0; i < rawData.length - 1; i++) {
            verifyFormula += rawData[i] & 0xFF;
        }

        verifyFormula = (~(verifyFormula & 0xFF)) & 0xFF;
        if (verifyFormula != recievedChecksum) {
            return result;
        }

        ByteArrayInputStream byteStream = new ByteArrayInputStream(rawData);
        try {
            int responseSize = BtUtil.readUint16(byteStream);
            int responseType = BtUtil.readUint16(byteStream);
            int responseStatus = byteStream.read();
            // The length field counts type (2), status (1), payload and checksum (1), so payload =
            // length - 4. After the 5 header bytes, a 7-byte frame has length 5, payload 1 and 2
            // bytes available. The strict less-than keeps the checksum out of the payload, and the
            // minimum 6-byte frame yields an empty payload.
            int payloadLength = responseSize - 2 - 2;
            if (payloadLength >= 0 && payloadLength < byteStream.available()) {
                byte[] payload = new byte[payloadLength];
                byteStream.read(payload, 0, payloadLength);
                result = new TNTBLEResponse(responseType, responseStatus, payload);
            }
        } catch (IOException ioe) {
            Logger.logError(ioe,
                    "failed to parse response.");
        } finally {
            try {
                byteStream.close();
            } catch (IOException iordr) {
                // not normal situation, should ignore.
            }
        }

        return result;
    }
}
