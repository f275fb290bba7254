/*
 * Decodes and encodes the byte-level fields of a Bluetooth LE device protocol. A record is a
 * length byte, a two-byte big-endian type and an optional payload, and readRecord turns one record
 * into an instance holding the type and the payload bytes. The static helpers read big-endian
 * unsigned and signed integers from a ByteArrayInputStream, print fixed-point values as text with
 * sentinel codes shown as "Error", and read zero-terminated strings. For sending, buildDateRecord
 * writes a day count and a doubled seconds-of-day into a type-16 record, using writeInt for
 * big-endian output.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothDevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class BleDataReader {
    /**
     * Record type, taken from the two header bytes after the length byte.
     */
    public final int type;
    /**
     * Payload bytes after the type; null when the record carries none.
     */
    public final byte[] data;

    public BleDataReader(int i, byte[] bArr) {
        this.type = i;
        this.data = bArr;
    }

    /**
     * Consumes a length byte and then that many bytes, formatting each as two hex digits and
     * discarding the text, so the only effect is to advance the stream. At end of stream the first
     * read is -1 and the loop does not run.
     */
    public static void dumpHex(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int read = byteArrayInputStream.read();
        for (int i = read; i > 0; i--) {
            String.format("%02X", Integer.valueOf(byteArrayInputStream.read()));
        }
    }

    /**
     * Reads one record. The length byte L counts the two type bytes plus the payload, so 05 00 10
     * AA BB CC gives type 0x0010 and payload AA BB CC. Returns null when fewer than L bytes
     * remain; the length byte has been consumed by then. At end of stream read gives -1, the check
     * passes and readUnsigned throws IOException.
     */
    public static BleDataReader readRecord(ByteArrayInputStream byteArrayInputStream) throws IOException {
        byte[] bArr = null;
        int read = byteArrayInputStream.read();
        if (byteArrayInputStream.available() < read) {
            return null;
        }
        // The two type bytes are read even when L is below 2, so such a record consumes more than
        // L bytes.
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (read > 2) {
            bArr = new byte[(read - 2)];
            byteArrayInputStream.read(bArr, 0, bArr.length);
        }
        return new BleDataReader(readUnsigned, bArr);
    }

    /**
     * Writes the low i2 bytes of i in big-endian order: byte i4 of the value goes to index
     * i2-1-i4, so i=0x012345 with i2=3 writes 01 23 45. Higher bytes of i are dropped. The return
     * value sums the written bytes as signed Java bytes, so any byte above 0x7F adds a negative
     * amount.
     */
    public static int writeInt(int i, int i2, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byte[] bArr = new byte[i2];
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            byte b = (byte) (i >> (i4 * 8));
            bArr[(i2 - i4) - 1] = b;
            i3 += b;
        }
        byteArrayOutputStream.write(bArr, 0, i2);
        return i3;
    }

    /**
     * Counts whole days from the base calendar's day, with the time of day cleared in UTC, to noon
     * UTC on the calendar day of date as seen in the default time zone. Measuring to noon keeps
     * the division inside the day: 2000-01-01 to 2000-01-03 is 2.5 days, which truncates to 2. The
     * calendar passed in is modified.
     */
    public static int daysSince(Date date, Calendar calendar) {
        long j;
        if (date == null) {
            throw new IllegalArgumentException("date is null.");
        }
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the base becomes
        // midnight UTC.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int i = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Year, month and day come from date in the default zone, while field 11 puts the target
        // at 12:00 UTC.
        instance2.set(i, i2, i3);
        instance2.set(11, 12);
        instance2.set(12, 0);
        instance2.set(13, 0);
        instance2.set(14, 0);
        long timeInMillis2 = instance2.getTimeInMillis() - timeInMillis;
        long j2 = timeInMillis2 / 86400000L;
        // A date on the day before the base differs by -12 hours, which division alone would
        // truncate to 0, so the sign is checked before returning -1.
        if (timeInMillis2 < 0) {
            return -1;
        }
        j = j2;
        return (int) j;
    }

    /**
     * Prefers the device alias. It finds a declared method named getAlias on the device's runtime
     * class by reflection and invokes it with no arguments. It falls back to getName when no such
     * method is declared, the call throws, or it returns null. A null device gives null.
     */
    public static String getDeviceName(BluetoothDevice bluetoothDevice) {
        String str = null;
        if (bluetoothDevice != null) {
            Method[] declaredMethods = bluetoothDevice.getClass().getDeclaredMethods();
            int length = declaredMethods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method method = declaredMethods[i];
                if ("getAlias".equals(method.getName())) {
                    try {
                        str = (String) method.invoke(bluetoothDevice, null);
                    } catch (Exception e) {
                    }
                    break;
                } else {
                    i++;
                }
            }
            if (str == null) {
                str = bluetoothDevice.getName();
            }
        }
        return str;
    }

    /**
     * Reads exactly i bytes and keeps the bytes before the first zero as the text. Bytes after a
     * zero are stored but not counted, so 41 42 00 43 with i=4 gives "AB". Returns null when the
     * first byte is zero. The text is decoded with the platform default charset. An end-of-stream
     * -1 is stored as 0xFF and counted.
     */
    public static String readString(ByteArrayInputStream byteArrayInputStream, int i) throws IOException {
        boolean z;
        byte[] bArr = new byte[i];
        int i2 = 0;
        boolean z2 = false;
        for (int i3 = 0; i3 < i; i3++) {
            int read = byteArrayInputStream.read();
            if (read != 0) {
                z = z2;
                bArr[i3] = (byte) read;
                if (!z) {
                    i2++;
                }
            } else {
                z = true;
            }
            z2 = z;
        }
        if (i2 > 0) {
            return new String(bArr, 0, i2);
        }
        return null;
    }

    /**
     * Prints a big-endian 16-bit value in tenths, so 1234 gives "123.4". When z is true, 0xFFFF
     * gives "Error" instead.
     */
    public static String readDecimalTenths(ByteArrayInputStream byteArrayInputStream, boolean z) throws IOException {
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (z && readUnsigned == 65535) {
            return "Error";
        }
        return String.format("%d.%d", Integer.valueOf(readUnsigned / 10), Integer.valueOf(readUnsigned % 10));
    }

    public static String bytesToString(byte[] bArr) {
        String str = null;
        if (bArr != null && bArr.length > 0) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                if (i3 >= bArr.length) {
                    break;
                } else if (bArr[i3] == 0) {
                    break;
                } else {
                    i2++;
                    i3++;
                }
            }
            if (i2 > 0) {
                str = new String(bArr, 0, i2);
            }
        }
        return str;
    }

    /**
     * Builds a nine-byte, type-16 record with two tagged fields. Bytes 106 and 50 are followed by
     * a two-byte day count since 2000-01-01, clamped at 0, with only the low 16 bits kept. Bytes
     * 106 and 51 are followed by the three-byte encodeTime value. ByteArrayOutputStream writes do
     * not fail, so the catch branch is not reached in practice.
     */
    public static BleDataReader buildDateRecord(Date date) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(9);
            byteArrayOutputStream.write(106);
            byteArrayOutputStream.write(50);
            Calendar instance = Calendar.getInstance();
            instance.set(2000, 0, 1, 0, 0, 0);
            writeInt(Math.max(0, daysSince(date, instance)), 2, byteArrayOutputStream);
            byteArrayOutputStream.write(106);
            byteArrayOutputStream.write(51);
            writeInt(encodeTime(date), 3, byteArrayOutputStream);
            return new BleDataReader(16, byteArrayOutputStream.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException("not occurs");
        }
    }

    /**
     * Reads a length byte and discards that many following bytes through readString. A zero length
     * consumes only the length byte. At end of stream -1 masks to 255, so it then reads 255 bytes.
     */
    public static void skipString(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int read = byteArrayInputStream.read() & 255;
        if (read > 0) {
            readString(byteArrayInputStream, read);
        }
    }

    /**
     * Returns the seconds since local midnight, doubled by the left shift: 01:02:03 is 3723
     * seconds and encodes as 7446. The largest result is 172798, which fits well within the three
     * bytes written by buildDateRecord.
     */
    public static int encodeTime(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        return (int) (((long) ((instance.get(13) + (instance.get(12) * 60) + (instance.get(11) * 3600)) << 1)) & 4294967295L);
    }

    /**
     * Prints a value in tenths with 0x8000 always shown as "Error". Other values are printed
     * unsigned, so 0x8001 gives "3276.9".
     */
    public static String readTenths(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (readUnsigned == 32768) {
            return "Error";
        }
        return String.format("%d.%d", Integer.valueOf(readUnsigned / 10), Integer.valueOf(readUnsigned % 10));
    }

    /**
     * Reads i bytes, decodes all of them as Shift-JIS and keeps the first n/2 characters, where n
     * is the number of bytes before the first zero. This matches the text only when every
     * character takes two bytes: eight bytes holding four such characters and no zero give four
     * characters.
     */
    public static String readShiftJisString(ByteArrayInputStream byteArrayInputStream, int i) throws IOException {
        byte[] bArr = new byte[i];
        byteArrayInputStream.read(bArr);
        int i2 = 0;
        int i3 = 0;
        while (true) {
            if (i3 >= i) {
                break;
            } else if (bArr[i3] == 0) {
                i2 = i3;
                break;
            } else {
                i2++;
                i3++;
            }
        }
        return new String(bArr, "SHIFT-JIS").substring(0, i2 / 2);
    }

    /**
     * Prints hundredths with a two-digit fraction, so 1205 gives "12.05". When z is true, 0xFFFF
     * gives "Error".
     */
    public static String readTwoDecimals(ByteArrayInputStream byteArrayInputStream, boolean z) throws IOException {
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (z && readUnsigned == 65535) {
            return "Error";
        }
        return String.format("%d.%02d", Integer.valueOf(readUnsigned / 100), Integer.valueOf(readUnsigned % 100));
    }

    /**
     * Writes two uppercase hex digits per byte, high nibble first; the masks undo sign extension,
     * so {0x0A, 0xFF} gives "0AFF". Null or empty input gives null.
     */
    public static String toHexString(byte[] bArr) {
        if (bArr == null || bArr.length <= 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : bArr) {
            stringBuffer.append(String.format("%X%X", Byte.valueOf((byte) ((b >> 4) & 15)), Byte.valueOf((byte) (b & 15))));
        }
        return stringBuffer.toString();
    }

    /**
     * Returns a day number that counts 1900-01-01 as day 1, clamped to 0..65535. 1900-01-03 gives
     * 2+1=3, and any date before the base gives -1+1=0. The formatted string is built and
     * discarded.
     */
    public static int encodeBirthDate(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.set(1900, 0, 1, 0, 0, 0);
        int min = Math.min(65535, Math.max(0, daysSince(date, instance) + 1));
        String.format("Birth Date Count = 0x%X(%d)", Integer.valueOf(min), Integer.valueOf(min));
        return min;
    }

    /**
     * Reads a two's-complement value in tenths, with 0x8000 shown as "Error". For raw values at or
     * above 0x8000, 32768 minus the low 15 bits gives the magnitude: 0xFFF6 gives 10, printed
     * "-1.0".
     */
    public static String readSignedTenths(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (readUnsigned == 32768) {
            return "Error";
        }
        if (readUnsigned < 32768) {
            return String.format("%d.%d", Integer.valueOf(readUnsigned / 10), Integer.valueOf(readUnsigned % 10));
        }
        int i = 32768 - (readUnsigned & 32767);
        return String.format("-%d.%d", Integer.valueOf(i / 10), Integer.valueOf(i % 10));
    }

    /**
     * Accepts only tags 32289 to 32511 (0x7E21 to 0x7EFF) and skips their length-prefixed value.
     * If the stream is empty it does nothing. If fewer bytes remain than the length, only the
     * length byte is consumed. Any other tag throws IllegalStateException.
     */
    public static void skipTag(ByteArrayInputStream byteArrayInputStream, int i) throws IOException {
        if (32289 <= i && i <= 32511) {
            if (byteArrayInputStream.available() > 0) {
                int read = byteArrayInputStream.read();
                if (byteArrayInputStream.available() >= read) {
                    byteArrayInputStream.skip((long) read);
                }
            }
        } else {
            throw new IllegalStateException(String.format("found unsupported tag: %02X", Integer.valueOf(i)));
        }
    }

    /**
     * Reads an unsigned big-endian integer of i bytes, so 01 02 with i=2 gives 258. It checks
     * available bytes first, so a short stream throws IOException before anything is consumed.
     * With i=4 and a leading byte of 0x80 or more, the result overflows int and comes out
     * negative.
     */
    public static int readUnsigned(InputStream inputStream, int i) throws IOException {
        if (inputStream.available() < i) {
            throw new IOException("not enough data in stream");
        }
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            if (i3 > 0) {
                i2 <<= 8;
            }
            i2 += inputStream.read() & 255;
        }
        return i2;
    }

    /**
     * Reads a version as tenths with 0xFFFF shown as "Error", so 12 gives "1.2".
     */
    public static String readVersion(ByteArrayInputStream byteArrayInputStream) throws IOException {
        return readDecimalTenths(byteArrayInputStream, true);
    }

    /**
     * Reads two's-complement hundredths with no sentinel: 0x0064 gives "1.00" and 0xFFFF gives
     * "-0.01".
     */
    public static String readHundredths(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (readUnsigned < 32768) {
            return String.format("%d.%02d", Integer.valueOf(readUnsigned / 100), Integer.valueOf(readUnsigned % 100));
        }
        int i = 32768 - (readUnsigned & 32767);
        return String.format("-%d.%02d", Integer.valueOf(i / 100), Integer.valueOf(i % 100));
    }

    /**
     * Same as readHundredths, except that 0xFFFF prints as its unsigned value "655.35" instead of
     * "-0.01".
     */
    public static String readSignedHundredths(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (readUnsigned == 65535) {
            return "655.35";
        }
        if (readUnsigned < 32768) {
            return String.format("%d.%02d", Integer.valueOf(readUnsigned / 100), Integer.valueOf(readUnsigned % 100));
        }
        int i = 32768 - (readUnsigned & 32767);
        return String.format("-%d.%02d", Integer.valueOf(i / 100), Integer.valueOf(i % 100));
    }

    public static String readHundredthsOrError(ByteArrayInputStream byteArrayInputStream) throws IOException {
        return readTwoDecimals(byteArrayInputStream, true);
    }

    public static int readUnsigned16(ByteArrayInputStream byteArrayInputStream) throws IOException {
        return readUnsigned(byteArrayInputStream, 2);
    }

    /**
     * Reads a two's-complement 16-bit value: 0xFFFE gives -2.
     */
    public static int readSigned16(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int readUnsigned = readUnsigned(byteArrayInputStream, 2);
        if (readUnsigned > 32767) {
            return readUnsigned - 65536;
        }
        return readUnsigned;
    }

    public static int readUnsigned24(ByteArrayInputStream byteArrayInputStream) throws IOException {
        return readUnsigned(byteArrayInputStream, 3);
    }

    /**
     * Reads a length-prefixed integer. A length of 1 to 4 reads that many big-endian bytes. A
     * longer length skips that many bytes and returns -1, as do length 0 and end of stream. A
     * four-byte FF FF FF FF also comes back as -1 through int overflow.
     */
    public static int readVariable(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int read = byteArrayInputStream.read();
        if (4 < read) {
            byteArrayInputStream.skip((long) read);
            return -1;
        } else if (read > 0) {
            return readUnsigned(byteArrayInputStream, read);
        } else {
            return -1;
        }
    }

    /**
     * Same big-endian read as readUnsigned, but accumulated in a long so four bytes stay
     * non-negative: FF FF FF FF gives 4294967295.
     */
    public static long readUnsigned32(ByteArrayInputStream byteArrayInputStream) throws IOException {
        if (byteArrayInputStream.available() < 4) {
            throw new IOException("not enough data in stream");
        }
        long j = 0;
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                j <<= 8;
            }
            j += (long) (byteArrayInputStream.read() & 255);
        }
        return j;
    }
}
