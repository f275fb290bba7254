/*
 * Binds to the ELinkBleServer service with BIND_AUTO_CREATE in onCreate, through a
 * BleServiceConnection built around this activity, and unbinds in onDestroy. Subclasses implement
 * initServiceConnection and onPrepare, which runs once the connection sets bleServer.
 * connectDevice stops any scan and connects by MAC address, and does nothing while bleServer is
 * unset.
 */
package com.callatro.gallavio.pro.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.normevik.bluetoothlib.server.ELinkBleServer;
import com.normevik.bluetoothlib.utils.BleLog;

import app.support.BleServiceConnection;

@SuppressLint("Registered")
public abstract class BleBaseActivity extends AppCompatActivity {
    private final static String TAG = BleBaseActivity.class.getName();
    public Intent serviceIntent;
    public ELinkBleServer bleServer;

    /**
     * Created at field initialization and final, so the null checks on it below always pass.
     */
    public final BleServiceConnection serviceConnection = new BleServiceConnection(this);

    public final static int DEFAULT_FLAG = 0;


    /**
     * 设置服务连接
     */
    public abstract void initServiceConnection();

    /**
     * Called by BleServiceConnection once bleServer is set.
     */
    public abstract void onPrepare();

    public void onServiceSuccess() {
    }

    /**
     * 连接设备
     *
     * @param mac
     */
    public final void connectDevice(String mac) {
        // Calls made before the service connection sets bleServer are ignored without error.
        if (bleServer == null) {
            return;
        }
        bleServer.stopScan();
        bleServer.connectDevice(mac);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BleLog.i(TAG, "绑定服务");
        // serviceIntent is set only here and cleared in onDestroy, so one instance binds once per
        // create.
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, ELinkBleServer.class);
            if (serviceConnection != null) {
                bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BleLog.i(TAG, "onDestroy");
        //移除服务连接
        if (serviceConnection != null && serviceIntent != null) {
            unbindService(serviceConnection);
        }
        serviceIntent = null;
    }
}
