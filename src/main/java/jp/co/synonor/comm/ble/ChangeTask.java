/*
 * Runnable that passes a change event (code, data, index, count) to the connection's result
 * callback. It does so only when the connection's mode maps to 1 in
 * ConnectionSwitchMap.firstStateMap; for every other mode the event is dropped.
 */
package jp.co.synonor.comm.ble;

import common.CornerType;

public final class ChangeTask implements Runnable {
    public BleDeviceConnection connection;
    public int code;
    public BodyCompositionData data;
    public int index;
    public int count;

    public ChangeTask() {
    }

    @Override
    public final void run() {
        switch (ConnectionSwitchMap.firstStateMap[CornerType.toIndex(this.connection.mode)]) {
            case 1:
                this.connection.resultCallback.onChange(this.code, this.data, this.index, this.count);
                return;
            default:
                return;
        }
    }
}
