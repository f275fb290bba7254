/*
 * Forwards three int parameters to the connection's resultCallback when run. Kind 0 reports them
 * through onProgress, while kind 1 and every other kind report them through onStatus. The
 * connection must be set before run is called.
 */
package jp.co.synonor.comm.ble;

public final class GattEventTask implements Runnable {

    public final int kind;
    public BleDeviceConnection connection;
    public int param1;
    public int param2;
    public int param3;


    public GattEventTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                connection.resultCallback.onStatus(param1, param2, param3);
                break;
            case 0:
                connection.resultCallback.onProgress(param1, param2, param3);
                break;
            case 1:
                connection.resultCallback.onStatus(param1, param2, param3);
                break;
        }
    }
}
