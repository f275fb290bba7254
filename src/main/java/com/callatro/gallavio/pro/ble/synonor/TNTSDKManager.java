/*
 * Singleton bridge between the TNT BLE SDK and one app-supplied TNTCallback. getTNTBLEManager
 * lazily creates the SDK manager and registers this object as its listener. When a peripheral
 * connects, the manager stores it and its device info and becomes its listener too. Public request
 * methods first check that the peripheral is connected, then issue SDK calls. The results come
 * back through the listener methods, which turn the SDK's code/error pair into a success flag for
 * the callback. onCancelConnect and onDestroy clear the callback and release the connection.
 */
package com.callatro.gallavio.pro.ble.synonor;

import android.os.Handler;
import android.os.Looper;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.nirvana.tools.core.ComponentSdkCore;

import java.util.ArrayList;
import java.util.UUID;

import jp.co.synonor.comm.ble.TNTBLEManager;
import jp.co.synonor.comm.ble.TNTBLEPeripheral;
import jp.co.synonor.comm.ble.TNTDeviceInformation;
import jp.co.synonor.comm.ble.TNTMeasurementInformation;
import jp.co.synonor.comm.ble.TNTUserInformation;
import jp.co.synonor.comm.ble.TNTWLANConfiguration;
import jp.co.synonor.comm.ble.TNTWLANScanInformation;

/**
 * TNT蓝牙体脂秤数据管理类
 */

public class TNTSDKManager implements TNTBLEManager.TNTBLEManagerListener, TNTBLEPeripheral.TNTBLEPeripheralListener {

    /**
     * Values passed to deviceState: SEARCH_SUCCESS after discovery, or after a discovery is
     * ignored, and CONNECT_SUCCESS after a connection that carries device info.
     */
    public static final int SEARCH_SUCCESS = 0;
    public static final int CONNECT_SUCCESS = 1;

    private static final String TAG = "TNTSDKManager";

    /**
     * Created only by getTNTBLEManager. selectUserNo, saveUUID and saveUserInfo do nothing while
     * it is null, so that getter must run first.
     */
    private TNTBLEManager mTNTBLEMgr;
    /**
     * Set on connect and never cleared by this class, even on disconnect. Readiness is judged from
     * its state instead.
     */
    private TNTBLEPeripheral mPeripheral;
    private TNTDeviceInformation mDeviceInformation;
    /**
     * Holds the UUID sent by the last saveUUID call so onUUIDSaved can report it. It is reset to
     * null if the save fails.
     */
    private UUID uuid = null;

    /**
     * Main-thread handler handed to the SDK with both listener registrations.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TNTCallback mTNTCallback;

    /**
     * Holder idiom: the JVM builds INSTANCE once, thread-safely, on first access to SingleHolder.
     */
    public static TNTSDKManager getInstance() {
        return TNTSDKManager.SingleHolder.INSTANCE;
    }

    private static class SingleHolder {
        private static TNTSDKManager INSTANCE = new TNTSDKManager();
    }

    public interface TNTCallback {
        void deviceState(int state);
        void onRetrievedUserInfo(boolean success, TNTUserInformation userInformation, int error);
        void onSaveUserInfo(boolean success, TNTUserInformation userInformation, int error);
        void onMeasureFinished(boolean success, int error);
        void onMeasureCountRetrieved(boolean success, int count, int error);
        void onMeasureInfoRetrieved(boolean success,int code, TNTMeasurementInformation measurementInformation, int error);
        void onSaveUUID(boolean success, UUID uuid, int error);
        void onDisConnected(int state);
        void onConnectionFailed(int state);
    }

    public void setTNTCallback(TNTCallback tntCallback) {
        this.mTNTCallback = tntCallback;
    }

    /**
     * Creates the manager with the application context on the first call and reuses it until
     * onDestroy sets it back to null.
     */
    public TNTBLEManager getTNTBLEManager() {
        if (mTNTBLEMgr == null) {
            mTNTBLEMgr = new TNTBLEManager(BaseApplication.getContext());
            mTNTBLEMgr.setTNTBLEManagerListener(this, mHandler);
        }
        return mTNTBLEMgr;
    }

    public TNTBLEPeripheral getPeripheral() {
        return mPeripheral;
    }

    public TNTDeviceInformation getDeviceInformation() {
        return mDeviceInformation;
    }

    @Override
    public void onTNTBLEManagerStateUpdated(int state) {
        MyLog.i("onTNTBLEManagerStateUpdated : " + state);
    }

    @Override
    public void onTNTBLEPeripheralConnected(TNTBLEManager tntbleManager, TNTBLEPeripheral peripheral, TNTDeviceInformation peripheralInformation) {
    }

    @Override
    public void onTNTBLEPeripheralConnected(TNTBLEManager tntbleManager, final TNTBLEPeripheral peripheral, final TNTDeviceInformation peripheralInformation, final int error) {
        MyLog.i("onTNTBLEPeripheralConnected");

        // The peripheral is stored whatever the error value. Its listener is set here so that
        // results of later requests reach this object.
        mPeripheral = peripheral;
        mDeviceInformation = peripheralInformation;
        mPeripheral.setTNTBLEPeripheralListener(this, mHandler);
        // deviceState(CONNECT_SUCCESS) is reported only when device info is non-null and a
        // callback is set.
        if (mDeviceInformation != null && mTNTCallback !=null) {
            mTNTCallback.deviceState(CONNECT_SUCCESS);
        }
    }

    @Override
    public void onDisconnectionRequested(TNTBLEPeripheral tntblePeripheral, int state, int error) {
    }

    @Override
    public void onTNTBLEPeripheralDisconnected(TNTBLEManager tntbleManager, final TNTBLEPeripheral peripheral, final int error) {
        MyLog.i(TAG, "onTNTBLEPeripheralDisconnected : " + error + ", " + ErrorMessages.getTNTBLEErrorMessage(error));
        if (mTNTCallback !=null)
            mTNTCallback.onDisConnected(error);
    }

    @Override
    public void onTNTBLEPeripheralConnectionFailed(TNTBLEManager tntbleManager, final TNTBLEPeripheral peripheral, final int error) {
    }

    /**
     * Unlike the three-argument overload above, this one forwards the error value, not state, to
     * onConnectionFailed.
     */
    @Override
    public void onTNTBLEPeripheralConnectionFailed(TNTBLEManager tntbleManager, TNTBLEPeripheral tntblePeripheral, int state, int error) {
        MyLog.i(TAG, "onTNTBLEPeripheralConnectionFailed : " + error + ", " + ErrorMessages.getTNTBLEErrorMessage(error));
        if (mTNTCallback !=null)
            mTNTCallback.onConnectionFailed(error);
    }

    @Override
    public void onTNTBLEPeripheralConnectionIgnored(TNTBLEManager tntbleManager, final int error) {
        MyLog.i(TAG, "onTNTBLEPeripheralConnectionIgnored :" + error);
    }

    @Override
    public void onTNTBLEPeripheralDeviceDiscovered(TNTBLEManager tntbleManager, final String mac, final int error) {
        // A discovery with a null MAC address is dropped without notifying the callback.
        if (mac == null) {
            return;
        }

        if (mTNTCallback != null) {
            MyLog.i(TAG, "onTNTBLEPeripheralDeviceDiscovered :" + mac);
            mTNTCallback.deviceState(SEARCH_SUCCESS);
        }
    }

    @Override
    public void onTNTBLEPeripheralDiscoverIgnored(TNTBLEManager tntbleManager, final int error) {
        MyLog.i(TAG, "onTNTBLEPeripheralDiscoverIgnored :" + error);
        if (mTNTCallback != null) {
            mTNTCallback.deviceState(SEARCH_SUCCESS);
        }
    }

    @Override
    public void onUUIDSaved(final TNTBLEPeripheral peripheral, final int uis, final int status, final int error) {
        // Success requires error -1 ("no error" in ErrorMessages) and uis 0. The UUID reported is
        // the one saveUUID stored before sending.
        if (error == -1 && uis == 0) {
            MyLog.i(TAG, "UUID saved: " + uuid);

            if (mTNTCallback != null) {
                mTNTCallback.onSaveUUID(true, uuid, error);
            }

        } else {
            MyLog.e(TAG, "Failed to save UUID, error :" + error + ", status: " + status);

            uuid = null;
            if (mTNTCallback != null) {
                mTNTCallback.onSaveUUID(false, null, error);
            }
        }
    }

    @Override
    public void onUserInformationRetrieved(final TNTBLEPeripheral peripheral, final TNTUserInformation userInformation, final int code, final int error) {
        if (peripheral != null) {
            MyLog.i(TAG, "Name: " + peripheral.getName() + ", Addr: " + peripheral.getAddress());
        }
        MyLog.i(TAG, "onUserInformationRetrieved,  status: " + code + " error: " + error);

        if (mTNTCallback != null) {
            // Success means code 0 and error -1. userInformation is forwarded even when the
            // request failed.
            mTNTCallback.onRetrievedUserInfo(code == 0 && error == -1, userInformation, error);
        }
    }

    @Override
    public void onUserInformationSaved(final TNTBLEPeripheral peripheral, final TNTUserInformation userInformation, final int code, final int error) {
        if (peripheral != null) {
            MyLog.i(TAG, "Name: " + peripheral.getName() + ", Addr: " + peripheral.getAddress());
        }
        MyLog.i(TAG, "onUserInformationSaved,  status: " + code + " error: " + error);

        if (mTNTCallback != null) {
            mTNTCallback.onSaveUserInfo(code == 0 && error == -1, userInformation, error);
        }
    }

    @Override
    public void onMeasurementFinished(final TNTBLEPeripheral peripheral, final int code, final int error) {
        MyLog.i(TAG, "onMeasurementFinished,  status: " + code + " error: " + error);

        // Uses the same success rule as the user-information callbacks: code 0 and error -1.
        boolean success = (code == 0 && error == -1);
        if (mTNTCallback != null) {
            mTNTCallback.onMeasureFinished(success, error);
        }
    }

    @Override
    public void onMeasurementCountRetrieved(final TNTBLEPeripheral peripheral, final int results, final int code, final int error) {
        MyLog.i(TAG, "onMeasurementCountRetrieved,  status: " + code + " error: " + error + ", count: " + results);

        boolean success = (code == 0 && error == -1);
        if (mTNTCallback != null) {
            mTNTCallback.onMeasureCountRetrieved(success, results, error);
        }
    }

    @Override
    public void onMeasurementInformationRetrieved(final TNTBLEPeripheral peripheral, final int number, final TNTMeasurementInformation measurementInformation, final int code, final int error) {
        MyLog.i(TAG, "onMeasurementInformationRetrieved,  status: " + code + " error: " + error);
        // Only error -1 reaches the callback, and then always with success true and without
        // checking code. Any other error is only logged, and the callback hears nothing.
        if (error == -1) {
            MyLog.i("  number: " + number);
            if (mTNTCallback != null) {
                mTNTCallback.onMeasureInfoRetrieved(true, number, measurementInformation, error);
            }
        }
    }

    @Override
    public void onLedControlled(TNTBLEPeripheral peripheral, int mode, int error) {
    }

    @Override
    public void onRssiUpdated(TNTBLEPeripheral tntblePeripheral, int rssi) {
    }

    @Override
    public void onWlanScanned(TNTBLEPeripheral tntblePeripheral, final int number, final ArrayList<TNTWLANScanInformation> scannedNetworkList, final int code, final int error) {
    }

    @Override
    public void onWlanConfigurationRetrieved(TNTBLEPeripheral tntblePeripheral, TNTWLANConfiguration tntwlanConfiguration, int code, int error) {
    }

    @Override
    public void onWlanConnected(TNTBLEPeripheral tntblePeripheral, int mode, int error) {
    }

    @Override
    public void onRequestFailed(TNTBLEPeripheral tntblePeripheral, int error) {
    }

    /**
     * Requests user information for userNo. The answer arrives in onUserInformationRetrieved.
     */
    public void selectUserNo(int userNo) {
        if (mTNTBLEMgr != null) {
            if (verifyPeripheralReady()) {
                mPeripheral.retrieveUserInformation(userNo);
            }
        }
    }

    /**
     * Generates a fresh application UUID on each call and stores it before sending, so onUUIDSaved
     * can report which UUID was saved.
     */
    public void saveUUID() {
        if (mTNTBLEMgr != null) {
            if (verifyPeripheralReady()) {
                uuid = mTNTBLEMgr.createApplicationUUID();
                mPeripheral.saveUUID(uuid);
            }
        }
    }

    public void saveUserInfo(final TNTUserInformation userInformation, int userNo) {
        if (mTNTBLEMgr != null) {
            if (verifyPeripheralReady()) {
                mPeripheral.saveUserInformation(userInformation, userNo);
            }
        }
    }

    /**
     * Unlike the three methods above, this method and the two below need only a ready peripheral,
     * not a non-null manager.
     */
    public void startMeasurement() {
        if (verifyPeripheralReady()) {
            mPeripheral.startMeasurement();
        }
    }

    public void getMeasurementCount() {
        if (verifyPeripheralReady()) {
            mPeripheral.retrieveMeasurementCount();
        }
    }

    public void getMeasurementInfo(int number) {
        if (verifyPeripheralReady()) {
            mPeripheral.retrieveMeasurementInformation(number);
        }
    }

    /**
     * When the peripheral is not ready, this also shows a toast, so every guarded request that is
     * blocked shows it. The context comes from ComponentSdkCore, not BaseApplication.
     */
    public boolean verifyPeripheralReady() {
        // state 2: peripheral connected
        if (mPeripheral == null || mPeripheral.getState() != 2) {
            String warnSynonorDeviceDisconnect = ComponentSdkCore.getApplicationContext().getResources().getString(R.string.synonor_device_disconnected);
            MyToast.makeText(ComponentSdkCore.getApplicationContext(), warnSynonorDeviceDisconnect);
            return false;
        }
        return true;
    }

    /**
     * The callback is cleared before disconnecting, so the resulting disconnect is not forwarded.
     * The manager and the peripheral reference are kept. Exceptions are printed and swallowed.
     */
    public void onCancelConnect() {
        try {
            MyLog.i(TAG, "onCancelConnect...");
            mTNTCallback = null;
            if (null != mPeripheral) {
                mPeripheral.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels any connection and destroys the manager, so the next getTNTBLEManager call builds a
     * new one. mPeripheral and mDeviceInformation keep their last values.
     */
    public void onDestroy() {
        try {
            MyLog.i(TAG, "onDestroy...");
            mTNTCallback = null;
            if (null != mTNTBLEMgr) {
                mTNTBLEMgr.cancelConnection();
                mTNTBLEMgr.destroy();
                mTNTBLEMgr = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
