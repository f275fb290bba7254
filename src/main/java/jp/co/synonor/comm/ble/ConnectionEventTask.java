/*
 * Delivers one connection event to the connection's resultCallback when run. Kind 0 reports it
 * through onResponse and any other kind through onNotification, passing the stored callback and
 * both int parameters; all fields must be set beforehand.
 */
package jp.co.synonor.comm.ble;

public final class ConnectionEventTask implements Runnable {

    public final int kind;
    public BleDeviceConnection connection;
    public int param1;
    public int param2;
    public com.google.android.material.internal.p_2 callback;

    public ConnectionEventTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                connection.resultCallback.onNotification(connection, callback, param1, param2);
                break;
            case 0:
                connection.resultCallback.onResponse(connection, callback, param1, param2);
                break;
        }
    }
}
