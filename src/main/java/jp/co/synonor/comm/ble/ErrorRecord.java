/*
 * Plain mutable holder pairing a tag and a message with a creation date.
 */
package jp.co.synonor.comm.ble;

import java.util.Date;

public final class ErrorRecord {
	public String tag;
	public String message;
	public Date createdDate;
}
