/*
 * Runnable that passes its code and value to the connection's result callback when run; all three
 * fields must be set before that.
 */
package jp.co.synonor.comm.ble;

public final class DataDispatchTask implements Runnable {
    public BleDeviceConnection connection;
    public int code;
    public int value;

    public DataDispatchTask() {
    }

    @Override
    public final void run() {
        this.connection.resultCallback.onResult(this.code, this.value);
    }
}
