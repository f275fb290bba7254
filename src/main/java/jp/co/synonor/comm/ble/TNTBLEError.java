/*
 * Defines integer error codes for BLE operations, and describe maps each one to a short English
 * label.
 */
package jp.co.synonor.comm.ble;

public class TNTBLEError {

	/**
	 * NONE is -1, so 0 means UNKNOWN, not success.
	 */
	public static final int NONE = -1;
	public static final int UNKNOWN = 0;
	
	public static final int PACKET_LOSS = 1;
	public static final int CHECKSUM = 2;
	public static final int ILLEGAL_DEVICE_TYPE = 3;
	public static final int PERIPHERAL_NOT_FOUND = 4;
	public static final int BLE_CONNECTION_FAILED = 5;
	public static final int BUSY = 6;
	public static final int UNREGULAR_DEVICE_STATUS = 7;

	/**
	 * Package-private; any code not listed, such as 8, yields "undefined error".
	 */
	static String describe(int err) {
		String msg = "undefined error";

		switch (err) {
			case NONE:                    msg = "none"; break;
			case UNKNOWN:                 msg = "unknown"; break;
			case PACKET_LOSS:             msg = "packet loss"; break;
			case CHECKSUM:                msg = "checksum"; break;
			case ILLEGAL_DEVICE_TYPE:     msg = "illegal device type"; break;
			case PERIPHERAL_NOT_FOUND:    msg = "peripheral not found"; break;
			case BLE_CONNECTION_FAILED:   msg = "BLE connection failed"; break;
			case BUSY:                    msg = "busy"; break;
			case UNREGULAR_DEVICE_STATUS: msg = "unregular device status"; break;
		}

		return msg;
	}
	
	/**
	 * The private constructor blocks instances, since only the constants and describe are meant
	 * for use.
	 */
	private TNTBLEError() {}
}
