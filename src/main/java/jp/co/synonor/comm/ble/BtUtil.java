/*
 * Converts between BLE byte data and Java values. It parses advertising payloads, reads big-endian
 * integers from streams, formats fixed-point versions and temperatures, counts days from a base
 * date, converts hex, and reads or sets a Bluetooth device alias by reflection. An instance stands
 * only for one packet from readPacket: a 2-byte code plus an optional payload. Most stream readers
 * go through readUnsigned, which checks available() first, so a short stream raises IOException
 * instead of yielding partial values.
 */
package jp.co.synonor.comm.ble;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

class BtUtil {
	public static class AdvertiseData {
		public final String name;
		/**
		 * Holds the first byte of the flags structure; no accessor for it is shown.
		 */
		private int flags;

		private AdvertiseData(int flags, String name) {
			this.flags = flags;
			this.name = name;
		}

		// Parses advertising data; the complete local name (type 9) wins over the shortened one (type 8)
		public static AdvertiseData parse(byte[] adv) {
			String name = null;
			String aliasName = null;
			int flag = 0;
			int length;
			int type;

			if (adv != null) {
				ByteArrayInputStream is = new ByteArrayInputStream(adv);

				// Each AD structure is a length byte, then a type byte and length-1 data bytes.
				// For example, 02 01 06 sets flag to 6.
				while (0 < is.available()) {
					length = is.read();
					// A zero length consumes only that byte, and a length of 1 reads the type with
					// no data, so neither case touches the switch.
					if (0 < length) {
						type = is.read();
						if (1 < length) {
							byte[] data = new byte[length - 1];
							is.read(data, 0, length - 1);
							switch (type) {
							case 1:
								flag = data[0] & 0xff;
								break;
							case 9:
								name = new String(data);
								break;
							case 8:
								aliasName = new String(data);
								break;
							default:
								break;
							}
						}
					}
				}
			}
			// When both a complete and a shortened name appear, the complete one is used. When
			// neither appears, the name is null.
			if(!TextUtils.isEmpty(name)) {
				return new AdvertiseData(flag, name);
			} else {
				return new AdvertiseData(flag, aliasName);
			}
		}	
	}

	private BtUtil(int code, byte[] payload) {
		this.code = code;
		this.payload = payload;
	}

	/**
	 * Characters that are not hex digits count as 0 instead of raising an error.
	 */
	private static int hexDigitValue(int ch) {
		int v = 0;
		if (('0' <= ch) && (ch <= '9')) {
			v = ch - '0';
		} else if (('A' <= ch) && (ch <= 'F')) {
			v = ch - 'A' + 10;
		} else if (('a' <= ch) && (ch <= 'f')) {
			v = ch - 'a' + 10;
		}
		return v;
	}
	
	// Writes the value big-endian in the given number of bytes and returns the sum of the written bytes
	private static int writeBytesWithSum(int i, int bytes, OutputStream os) throws IOException {
		byte[] buf = new byte[bytes];
		int sum = 0;

		byte temp;
		// Bytes are taken lowest first but stored from the end, giving big-endian order. For
		// i=0x1234 and bytes=2, buf becomes {0x12,0x34} and sum is 0x46. Because temp is a signed
		// byte, 0xFF adds -1 to the sum.
		for (int j = 0; j < bytes; j++) {
			temp =  (byte) (i >> (j * 8));
			buf[(bytes - j - 1)] = temp;
			sum += temp;
		}

		os.write(buf, 0, bytes);

		return sum;
	}

	public static int writeUint16(int i, OutputStream os) throws IOException {
		return writeBytesWithSum(i, 2, os);
	}

	public static int writeUint32(int i, OutputStream os) throws IOException {
		return writeBytesWithSum(i, 4, os);
	}

	public static int writeUint24(int i, OutputStream os) throws IOException {
		return writeBytesWithSum(i, 3, os);
	}

	public static int daysSince2000(Date date) {
		  Calendar calendar2000 = Calendar.getInstance();
		  calendar2000.set(2000, 0, 1, 0, 0, 0);
		  // A date before 2000-01-01 makes daysBetween return -1, which is clamped to 0.
		  return Math.max(0, daysBetween(date, calendar2000));
	}

	// Whole days from the calendar's date to the given date (UTC), or -1 if the date is earlier
	private static int daysBetween(Date date, Calendar calendar) {
		
		if (date == null) {
			throw new IllegalArgumentException("date is null.");
		}
		
		// Reduces the reference calendar to UTC midnight, and the zeroed MILLISECOND also clears
		// whatever the earlier set() left there.
		calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long today = calendar.getTimeInMillis();

		Calendar dateCalendar = Calendar.getInstance();
		dateCalendar.setTime(date);
		int year = dateCalendar.get(Calendar.YEAR);
		int month = dateCalendar.get(Calendar.MONTH);
		int day = dateCalendar.get(Calendar.DATE);

		dateCalendar = Calendar.getInstance();
		dateCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
		// The date's local calendar day is rebuilt at noon UTC, so the truncating division below
		// lands on whole days. For example, reference 2000-01-01 00:00 and target 2000-01-03 12:00
		// give 2.5 days, which truncates to 2.
		dateCalendar.set(year, month, day, 12, 0, 0);
		dateCalendar.set(Calendar.MILLISECOND, 0);
		long target = dateCalendar.getTimeInMillis();

		int days = (int) ((target - today) / (24 * 60 * 60 * 1000));

		// Any negative difference maps to -1. Without this, a gap of -0.5 days would truncate to 0
		// and look like the same day.
		if (target - today < 0L) {
			days = -1;
		}

		return days;
	}

	// Reads the alias via reflection, falling back to the device name
	public static String getDeviceAlias(BluetoothDevice device) {
		String alias = null;

		if (device != null) {
			// Only the first declared method named getAlias is tried. If invoking it throws, alias
			// stays null and getName is used; a null device returns null.
			for (Method method : device.getClass().getDeclaredMethods()) {
				if ("getAlias".equals(method.getName())) {
					try {
						alias = (String) method.invoke(device);
					} catch (Exception e) {
					}

					break;
				}
			}

			if (alias == null) {
				alias = device.getName();
			}
		}

		return alias;
	}

	public static String readLengthPrefixedString(InputStream is) throws IOException {
		int len = is.read();

		// A length of 0, or -1 at end of stream, returns null without reading further.
		return (0 < len) ? readString(is, len) : null;
	}

	public static String readString(InputStream is, int length) throws IOException {
		byte[] buf = new byte[length];
		boolean padded = false;
		int len = 0;

		// Always consumes exactly length bytes. Only the bytes before the first zero count toward
		// the string, so 'A','B',0,'C' gives "AB", and a leading zero gives null.
		for (int i = 0; i < length; i++) {
			int c = is.read();
			if (c != 0) {
				buf[i] = (byte) (c & 0xFF);
				if (!padded) len++;
			} else {
				padded = true;
			}
		}
		return (0 < len) ? new String(buf, 0, len) : null;
	}

	public static String readShiftJisString(InputStream is, int length) throws IOException {
		byte[] buf = new byte[length];
		is.read(buf);
		int len = 0;

		// Counts bytes before the first zero; len/2 then keeps that many characters, treating each
		// as two bytes. Four non-zero bytes give two characters.
		for (int i = 0; i < length && buf[i] != 0; i++) {
			len++;
		}

		return new String(buf, "SHIFT-JIS").substring(0, len / 2);
	}

	/**
	 * Returns the bytes before the first zero, or null for a null array, an empty array, or a
	 * leading zero.
	 */
	public static String bytesToString(byte[] bytes) {
		if (bytes != null && 0 < bytes.length) {
			int len = 0;

			for (int i = 0; i < bytes.length && bytes[i] != 0; i++) {
				len++;
			}

			if (0 < len) {
				return new String(bytes, 0, len);
			}
		}

		return null;
	}

	public static String readVersionDefault(InputStream is) throws IOException {
		return readVersionOrError(is, true);
	}
	
	/**
	 * The value is in tenths, so 123 gives "12.3". When withError is true, 0xFFFF gives "Error".
	 */
	public static String readVersionOrError(InputStream is, boolean withError) throws IOException {
		int data = readUnsigned(is, 2);
		
		if ((withError) && (data == 0xFFFF)) {
			return "Error";
		}

		return String.format("%d.%d", data / 10, data % 10);
	}

	public static String readFormattedVersionDefault(InputStream is) throws IOException {
		return readFormattedVersion(is, true);
	}
	
	/**
	 * The value is in hundredths, so 1234 gives "12.34", and 5 gives "0.05" because of the %02d.
	 */
	public static String readFormattedVersion(InputStream is, boolean withError) throws IOException {
		int data = readUnsigned(is, 2);
		
		if ((withError) && (data == 0xFFFF)) {
			return "Error";
		}
		
		return String.format("%d.%02d", data / 100, data % 100);
	}

	public static String readFixedVersion(InputStream is) throws IOException {
		int data = readUnsigned(is, 2);
		
		// Here 0x8000 is the error marker; every other value is formatted as unsigned tenths.
		if (data == 0x8000) {
			return "Error";
		}
		
		return String.format("%d.%d", data / 10, data % 10);
	}

	// Values from 0x8000 up are negative (two's complement)
	public static String readSignedVersion(InputStream is) throws IOException {
		int data = readUnsigned(is, 2);
		
		if (data == 0x8000) {
			return "Error";
		} else if (data < 0x8000) {
			return String.format("%d.%d", data / 10, data % 10);
		}
		// Recovers the magnitude of a negative two's-complement value. For 0xFFF6, 0x7FF6 is kept
		// and 0x8000-0x7FF6=10, so the result is "-1.0".
		data = 0x8000 - (data & 0x7FFF);
		return String.format("-%d.%d", data / 10, data % 10);
	}

	/**
	 * There is no error marker: 0xFF38 gives "-2.00" and 0x8000 gives "-327.68".
	 */
	public static String readTemperature(InputStream is) throws IOException {
		int data = readUnsigned(is, 2);
		if(data < 0x8000) {
			return String.format("%d.%02d", data / 100, data % 100);
		}
		data = 0x8000 - (data & 0x7FFF);
		return String.format("-%d.%02d", data / 100, data % 100);
	}

	public static String readTemperatureOrMax(InputStream is) throws IOException {
		int data = readUnsigned(is, 2);
		
		// 0xFFFF is reported as the unsigned maximum 65535/100 instead of the signed value -0.01.
		if (data == 0xFFFF) {
			return "655.35";
		}
		
		return (data < 0x8000) ? String.format("%d.%02d", data / 100, data % 100) :
		                         String.format("-%d.%02d", (0x8000 - (data & 0x7FFF)) / 100, (0x8000 - (data & 0x7FFF)) % 100);
	}

	public static int birthDateCount(Date date)  {
		Calendar calendar1900 = Calendar.getInstance();
		calendar1900.set(1900, 0, 1, 0, 0, 0);

		// Counts days since 1900-01-01 plus one, clamped to 0..0xFFFF. 1900-01-01 gives 1, and any
		// earlier date gives 0.
		int birthDateCount = Math.min(0xFFFF, Math.max(0, daysBetween(date, calendar1900) + 1));
		String buf = String.format("Birth Date Count = 0x%X(%d)", birthDateCount, birthDateCount);

		return birthDateCount;
	}

	// Seconds since midnight, shifted left by one
	public static int toTimeValue(Date date)  {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Uses the device's local time zone; 01:00:30 gives 3630 seconds, shifted to 7260.
		return ((calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND))) << 1;
	}

	public static void checkTagAndSkip(InputStream is, int tag) throws IOException {
		// The tag is already read by the caller; any tag outside 0x7E21..0x7EFF throws before the
		// stream is touched.
		boolean isOK = 0x7E21 <= tag && tag <= 0x7EFF;
		if (!isOK) {
			throw new IllegalStateException(String.format("found unsupported tag: %02X", tag));
		}

		if (0 < is.available()) {
			int size = is.read();
			// The size byte is always consumed, but the skip happens only when that many bytes
			// remain.
			if (size <= is.available()) is.skip(size);
		}
	}

	// Reads an unsigned big-endian value of n bytes
	private static int readUnsigned(InputStream is, int n) throws IOException {
		int k, b;
		long result = 0;

		// Checks n bytes up front. For n=4, values above 0x7FFFFFFF wrap to negative in the int
		// cast; readUint32Long keeps them positive.
		if (is.available() < n) throw new IOException("not enough data in stream");

		for (k = 0; k < n; k++) {
			if (0 < k) result <<= 8;
			b = is.read();
			result += (b & 0xFF);
		}

		return (int) result;
	}

	public static int readUint16(InputStream is) throws IOException {
		return readUnsigned(is, 2);
	}

	public static int readInt16(InputStream is) throws IOException {
		int result = readUnsigned(is, 2);

		// Sign-extends 16 bits, so 0xFFFE gives -2.
		return (0x7FFF < result) ? result - 0x10000 : result;
	}

	public static int readUint32(InputStream is) throws IOException {
		return readUnsigned(is, 4);
	}

	public static int readUint24(InputStream is) throws IOException {
		return readUnsigned(is, 3);
	}

	// Length-prefixed value; 1- and 2-byte values are signed, longer than 4 bytes is skipped
	public static int readVariableInt(InputStream is) throws IOException {
		int size = is.read();
		// Returns -1 for a size of 0, end of stream, or a size over 4; 3- and 4-byte values are
		// not sign-extended.
		int result = -1;

		if (4 < size) {
			is.skip(size);
		} else if (0 < size) {
			result = readUnsigned(is, size);
			switch (size) {
			case 1:
				if (127 < result)
					result = result - 256;
				break;
			case 2:
				if (0x7FFF < result)
					result = result - 0x10000;
				break;
			}
		}

		return result;
	}

	/**
	 * Same length rules as readVariableInt but never sign-converts; unreadable sizes give -1.
	 */
	public static int readLengthPrefixedUnsigned(InputStream is) throws IOException {
		int size = is.read();

		if (4 < size) {
			is.skip(size);
		} else if (0 < size) {
			return readUnsigned(is, size);
		}

		return -1;
	}

	/**
	 * Uses a long so the full 32-bit range survives; 0xFFFFFFFF gives 4294967295.
	 */
	public static long readUint32Long(InputStream is) throws IOException {
		long result = 0;
		int b;

		if (is.available() < 4) throw new IOException("not enough data in stream");

		for (int k = 0; k < 4; k++) {
			if (0 < k) result <<= 8;
			b = is.read();
			result += (b & 0xFF);
		}

		return result;
	}

	public static String readHexDump(InputStream is) throws IOException {
		StringBuilder hex = new StringBuilder();
		int b, k, len;

		// A length of 0, or -1 at end of stream, returns null. Otherwise each byte becomes two
		// uppercase hex digits.
		if (0 < (len = is.read())) {
			k = len;
			while (0 < k--) {
				b = is.read();
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		}

		return null;
	}

	// Reads a length byte, a 2-byte code and the remaining payload
	public static BtUtil readPacket(InputStream is) throws IOException {
		BtUtil result = null;
		int len = is.read();

		// len covers the code plus the payload. When fewer bytes are available, null is returned
		// with the length byte already consumed.
		if (is.available() >= len) {
			int code = readUnsigned(is, 2);
			byte[] payload = null;

			// With len of 2 or less there is no payload, and getPayload returns null.
			if (2 < len) {
				payload = new byte[len - 2];
				is.read(payload, 0, len - 2);
			}

			result = new BtUtil(code, payload);
		}

		return result;
	}

	private final int code;

	public int getCode() {
		return this.code;
	}

	private final byte[] payload;

	public byte[] getPayload() {
		return this.payload;
	}

	/**
	 * Two uppercase hex digits per byte, so {0x0A,(byte)0xF3} gives "0AF3". A null or empty array
	 * gives null.
	 */
	public static String bytesToHex(byte[] bytes) {
		String ret = null;

		if (bytes != null && 0 < bytes.length) {
			StringBuffer sb = new StringBuffer();
			int len = bytes.length;
			byte b;
			int h, l;

			for (int i = 0; i < len; i++) {
				b = bytes[i];
				h = (b >> 4) & 0xf;
				l = (int) b & 0xf;
				sb.append(String.format("%X%X", h, l));
			}

			ret = sb.toString();
		}

		return ret;
	}

	public static boolean setDeviceAlias(BluetoothDevice device, String alias) {
		boolean result = false;

		// Does nothing and returns false for a null device, a null or empty alias, or an alias
		// equal to the current name.
		if (device != null && alias != null && 0 < alias.length() && !alias.equals(device.getName())) {
			try {
				for (Method method : device.getClass().getDeclaredMethods()) {
					if ("setAlias".equals(method.getName())) {
						// result turns true only when invoke returns; an exception leaves it
						// false.
						method.invoke(device, alias);
						result = true;
						break;
					}
				}
			}
			catch (Exception e) { }
		}

		return result;
	}

	public static boolean isHexString(String in) {
		boolean result = false;

		if (in != null) {
			// The + requires at least one digit, so an empty string is rejected.
			result = in.matches("[0-9A-Fa-f]+");
		}

		return result;
	}

	/**
	 * len counts ASCII hex characters, and an odd final character is dropped. For example, "1aF0"
	 * with len 4 gives {0x1A,0xF0}.
	 */
	public static byte[] hexToBytes(byte[] hexBytes, int len) {
		byte[] out = new byte[len / 2];
		int i = 0, j = 0;

		while (j < out.length) {
			out[j] = (byte) (hexDigitValue(hexBytes[i++]) << 4);
			out[j] += (byte) hexDigitValue(hexBytes[i++]);
			j += 1;
		}

		return out;
	}

	public static void writeHexString(String hex, OutputStream os) throws IOException {
		// A null, non-hex or odd-length string writes nothing and reports no error.
		if (hex == null || !BtUtil.isHexString(hex)) return;

		int len = hex.length();

		if (len % 2 != 0) return;

		for (int i = 0; i < len; i += 2) {
			// Each pair of hex characters is written as one byte.
			os.write((byte) Integer.parseInt(hex.substring(i, i + 2), 16));
		}
	}
}
