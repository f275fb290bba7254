/*
 * Relays peripheral connection events to a TntBleManager, with behaviour chosen by mode. Mode 1,
 * set by the manager constructor, updates the manager's state and call log and forwards connects
 * and disconnects to the SDK listener. It posts them on the manager's callbackHandler when one
 * exists and calls the listener directly otherwise. Mode 0, from the no-argument constructor,
 * ignores connects; on a failure or disconnect it only clears the manager's session and returns
 * the manager to state 1.
 */
package jp.co.synonor.comm.ble;

import android.os.Handler;

import java.util.ArrayList;

import callbacks.CallbackTask;
import app.synonor.sdk.TntSdkManager;
import tasks.FailureTask;

public final class  PeripheralListener implements TNTBLEPeripheral$Listener {

    /**
     * Set to 0 or 1 by whichever constructor is used. Each switch below treats any value other
     * than 0 the same way as 1.
     */
    public final int mode;
    public PeripheralListener() {
        this.mode = 0;
    }

    private final void notifyConnected(BleDeviceConnection connection, DeviceInfo deviceInfo, int feature) {}

    /**
     * connectProcess is finished.(succeeded)
     */
    @Override
    public final void onConnected(BleDeviceConnection connection, DeviceInfo deviceInfo, int feature) {
        switch (this.mode) {
            default:
                TntBleManager manager = this.manager;

                // State 1 is set before the listener is told, so the listener already sees the
                // manager in state 1.
                manager.setState(1);
                com.google.android.material.datepicker.d_2 logger = manager.logger;
                ((ApiCallLog) logger.e_2).callbackName = "onTNTBLEPeripheralConnected";
                logger.c("success", true);
                TntSdkManager listener = manager.listener;
                if (listener != null) {
                    Handler handler = manager.callbackHandler;
                    // With a handler, the listener call is deferred through a CallbackTask of type
                    // 1 that carries this listener, the connection and the device info. Without a
                    // handler, the listener is called on the current thread.
                    if (handler != null) {
                        CallbackTask task = new CallbackTask(1);
                        task.listener = this;
                        task.connection = connection;
                        task.deviceInfo = deviceInfo;
                        handler.post(task);
                        return;
                    }
                    listener.onTNTBLEPeripheralConnected(connection, deviceInfo);
                    return;
                }
                return;
            case 0:
                break;
        }
    }

    @Override
    public final void onConnectionFailed(int errorCode, int errorLevel) {
        switch (this.mode) {
            default:
                TntBleManager manager = this.manager;

                // The manager disconnects first; failConnection then receives the error code and
                // level unchanged.
                manager.disconnect();
                manager.failConnection(errorCode, errorLevel);
                return;
            case 0:
                TntBleManager mManager = this.manager;

                // Mode 0 only drops the session and returns the manager to state 1, without
                // notifying any listener.
                mManager.session = null;
                mManager.setState(1);
                return;
        }
    }

    @Override
    public final void onDisconnected(BleDeviceConnection connection, int errorLevel) {

        switch (this.mode) {
            default:
                TntBleManager manager = this.manager;

                // Use the current call log, or the last recorded one
                com.google.android.material.datepicker.d_2 logger = manager.logger;
                // When no call is current, the most recent entry in the logger's list is used
                // instead. An empty list leaves apiCallLog null.
                ApiCallLog apiCallLog = (ApiCallLog) logger.e_2;
                if (apiCallLog == null && ((ArrayList) logger.f).size() > 0) {
                    int last = ((ArrayList) logger.f).size() - 1;
                    apiCallLog = (ApiCallLog) ((ArrayList) logger.f).get(last);
                }

                // Resources are released unless the logged call is disconnect, and they are also
                // released when there is no log at all. For example, a drop during any other call
                // releases them, while a drop after a disconnect call does not.
                if (apiCallLog != null) {
                    if (!apiCallLog.apiName.equals("disconnect")) {
                        connection.releaseResources();
                    }
                } else {
                    connection.releaseResources();
                }
                manager.disconnect();
                TntSdkManager listener = manager.listener;
                if (listener != null) {
                    Handler handler = manager.callbackHandler;
                    // As in onConnected, a handler defers the report through a FailureTask of type
                    // 5 that carries errorLevel; otherwise the listener is called directly.
                    if (handler != null) {
                        FailureTask failureTask = new FailureTask(5);
                        failureTask.listener = this;
                        failureTask.errorLevel = errorLevel;
                        handler.post(failureTask);
                        return;
                    }
                    listener.onTNTBLEPeripheralDisconnected(errorLevel);
                    return;
                }
                return;
            case 0:
                TntBleManager mManager = this.manager;

                mManager.session = null;
                mManager.setState(1);
                return;
        }
    }

    /**
     * This is the only constructor that binds a manager.
     */
    public PeripheralListener(TntBleManager tntBleManager) {
        this.mode = 1;
        this.manager = tntBleManager;
    }

    public TntBleManager manager;
}
