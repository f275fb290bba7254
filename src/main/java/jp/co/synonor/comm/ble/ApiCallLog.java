/*
 * One API call record: its name and time are fixed, the callback starts empty, and the result
 * stays null until set.
 */
package jp.co.synonor.comm.ble;

public final class ApiCallLog {
	public final long timestamp;
	public final String apiName;
	public String callback;
	public String result;

	public ApiCallLog(String apiName, long timestamp) {
		this.apiName = apiName;
		this.timestamp = timestamp;
		callback = "";
	}
}
