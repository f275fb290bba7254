/*
 * Builds scale response frames by hand and runs them through TNTBLEResponse.parse and
 * MeasurementRecord.parseMeasurement. The tests read back formatted weight and body fat. Parsing
 * must return null for a bad checksum or a size that does not match the bytes. Values of 0xFFFF
 * must read as "Error".
 */
package jp.co.synonor.comm.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * What a Synonor scale sends for a stored measurement: a response frame (size, type, status,
 * payload, checksum) whose payload is the record number and the tagged body-composition values.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleFrameParsingTest {

    /** Response frame of type 0xB010 (measurement information) with the given payload. */
    private static byte[] frame(int type, int status, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With the nine-byte measurement payload the size is 13, written high byte first; the
        // whole frame is 15 bytes.
        int size = payload.length + 4;
        out.write(size >> 8);
        out.write(size);
        out.write(type >> 8);
        out.write(type);
        out.write(status);
        out.write(payload, 0, payload.length);
        int sum = 0;
        // The checksum is the one's complement of the low byte of the sum of every earlier byte,
        // size bytes included; masking with 0xFF stops Java's signed bytes from adding negative
        // values.
        for (byte b : out.toByteArray()) sum += b & 0xFF;
        out.write(~sum & 0xFF);
        return out.toByteArray();
    }

    /** Record number, weight (tag 24609, hundredths) and body fat (tag 24610, tenths). */
    private static byte[] measurement(int number, int weightHundredths, int bodyFatTenths) {
        return new byte[]{(byte) number,
                0x60, 0x21, (byte) (weightHundredths >> 8), (byte) weightHundredths,
                0x60, 0x22, (byte) (bodyFatTenths >> 8), (byte) bodyFatTenths};
    }

    private static TNTMeasurementInformation parse(byte[] raw) {
        TNTBLEResponse response = TNTBLEResponse.parse(raw);
        assertNotNull(response);
        assertEquals(0xB010, response.type);
        // Byte 0 of the payload is the record number, so it is dropped and parseMeasurement gets
        // only the tagged values.
        byte[] body = Arrays.copyOfRange(response.data, 1, response.data.length);
        return TNTInsightClient.MeasurementRecord.parseMeasurement(1, body);
    }

    @Test
    public void storedMeasurementsAreReadFromTheirFrames() {
        TNTMeasurementInformation first = parse(frame(0xB010, 0, measurement(2, 6530, 225)));
        // 6530 hundredths is formatted with two decimals, while 225 tenths of body fat is
        // formatted with one.
        assertEquals("65.30", first.getWeight());
        assertEquals("22.5", first.getBodyFat());

        TNTMeasurementInformation second = parse(frame(0xB010, 0, measurement(1, 7105, 183)));
        assertEquals("71.05", second.getWeight());
        assertEquals("18.3", second.getBodyFat());
    }

    @Test
    public void aFrameWithAWrongChecksumIsRejected() {
        byte[] raw = frame(0xB010, 0, measurement(1, 6530, 225));
        raw[raw.length - 1] ^= 0x01;
        assertNull(TNTBLEResponse.parse(raw));
    }

    @Test
    public void aFrameShortOfItsSizeIsRejected() {
        byte[] raw = frame(0xB010, 0, measurement(1, 6530, 225));
        // Raising the size by one lowers the complemented sum by one, and the checksum is lowered
        // to match, so only the size mismatch can cause the rejection.
        raw[1]++;
        raw[raw.length - 1]--;
        assertNull(TNTBLEResponse.parse(raw));
    }

    @Test
    public void aMissingValueReadsAsError() {
        TNTMeasurementInformation info = parse(frame(0xB010, 0, measurement(1, 0xFFFF, 0xFFFF)));
        assertEquals("Error", info.getWeight());
        assertEquals("Error", info.getBodyFat());
    }
}
