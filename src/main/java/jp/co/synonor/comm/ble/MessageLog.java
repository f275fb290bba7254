/*
 * One request/response exchange: the request number and time are fixed, while the response number
 * and both payloads are set later.
 */
package jp.co.synonor.comm.ble;

public final class MessageLog {
	public final long timestamp;
	public byte[] reqData;
	public byte[] respData;

	public final int reqNo;
	public int respNo;

	public MessageLog(int reqNo, long timestamp) {
		this.timestamp = timestamp;
		this.reqNo = reqNo;
	}
}
