/*
 * Walks a Bluetooth scale, identified by the "mac" extra, through joining a Wi-Fi network. Once
 * the device is bound, either in onPrepare or later in onServicesDiscovered, it opens the network
 * picker and reads back the chosen network's MAC, name and password. It then starts a chain in
 * which each scale reply callback with code 0 sends the next command, and any other code shows the
 * failed screen. The configuring flag opens a window in which onWiFiState alone decides the
 * result. On success it saves the name, sends a broadcast and closes.
 */
package com.callatro.gallavio.pro.ui.activity.device.wifi;

import common.GeneralParamMap;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ble.device.ScaleDevice;
import com.callatro.gallavio.pro.ble.device.ScaleBleDevice;
import com.callatro.gallavio.pro.util.AppUtils;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.listener.CallbackDisIm;
import com.normevik.bluetoothlib.listener.OnCallbackBle;
import com.normevik.bluetoothlib.utils.BleStrUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.Arrays;

import loader.DeviceLoader;
import model.BodyFatData;

/**
 * Registers as the BLE link listener (CallbackDisIm, in onPrepare) and as the scale listener, so
 * one instance receives both link events and provisioning replies; onDestroy undoes both.
 */
public class WiFiActivity extends BaseActivity implements View.OnClickListener, OnCallbackBle, ScaleDevice.OnScaleDeviceListener {
    public ScaleBleDevice scaleDevice;
    public String deviceMac;
    public BleDevice bleDevice;
    public ImageView backButton;
    public TextView connectButton;
    public TextView closeButton;
    public ImageView animationImage;
    public TextView statusText;
    public TextView detailText;
    public ConstraintLayout connectingLayout;
    public ConstraintLayout disconnectedLayout;
    public ConstraintLayout configuringLayout;
    public ConstraintLayout failedLayout;
    public ConstraintLayout retryLayout;
    /**
     * These three come together from the picker result. wifiName starts as "" and becomes null
     * only if the result lacks that extra; any null among them leads to the failed screen instead
     * of configuring.
     */
    public String wifiMac;
    public String wifiPassword;
    public String wifiName = "";
    /**
     * True only between onWiFiConfigResult and the next onWiFiState, so state reports outside that
     * window are ignored.
     */
    public boolean configuring = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wi_fi);
        backButton = findViewById(R.id.back);
        connectButton = findViewById(R.id.tv_connect);
        closeButton = findViewById(R.id.close);
        animationImage = findViewById(R.id.iv_animation);
        statusText = findViewById(R.id.tv_state);
        detailText = findViewById(R.id.tv_detail);
        connectingLayout = findViewById(R.id.cl_connecting);
        disconnectedLayout = findViewById(R.id.cl_disconnected);
        configuringLayout = findViewById(R.id.cl_configuring);
        failedLayout = findViewById(R.id.cl_failed);
        retryLayout = findViewById(R.id.cl_retry);
        backButton.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        Intent intent = getIntent();
        deviceMac = intent.getStringExtra("mac");
        // Without a device MAC nothing can be looked up, so the screen closes at once.
        if (deviceMac == null) {
            finish();
            return;
        }
        // The cast assumes the layout gives this image an AnimationDrawable; it keeps running, and
        // the state methods only show or hide it.
        Drawable da = animationImage.getDrawable();
        AnimationDrawable animationDrawable = (AnimationDrawable) da;
        animationDrawable.start();
    }

    @Override
    public final void onPrepare() {
        CallbackDisIm.getInstance().addListListener(this);
        bleDevice = bleServer.getBleDevice(deviceMac);
        // If the server already holds the device, provisioning starts at once; otherwise the
        // loader runs and binding waits for onServicesDiscovered to report this MAC.
        if (bleDevice != null) {
            scaleDevice = ScaleBleDevice.getInstance(bleDevice);
            scaleDevice.addListener(this);
            openWiFiSelect();
        } else {
            new DeviceLoader(this).load(new GeneralParamMap(7, this));
        }
    }

    public static final int INITIAL_STATE = 0;

    @Override
    public final void initServiceConnection() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.tv_connect) {
            if (bleDevice != null) {
                // With a device but an incomplete selection, the picker is reopened and the
                // connecting state appears 300 ms later; with a complete selection, the stored
                // network is sent again from sendServerHost without reopening the picker.
                if (wifiMac == null || wifiPassword == null || wifiName == null) {
                    openWiFiSelect();
                    activityHolder.postDelayed(() -> showConnectingState(), 300);
                } else {
                    AppUtils.info("开始配网：Mac：" + wifiMac + "，Name：" + wifiName);
                    if (wifiMac == null || wifiPassword == null || wifiName == null) {
                        showFailedState();
                    } else {
                        showConfiguringState();
                        scaleDevice.sendServerHost();
                    }
                }
            } else {
                // With no device, for example after onDisConnected cleared it, the loader runs
                // again and the screen waits in the connecting state.
                new DeviceLoader(this).load(new GeneralParamMap(7, this));
                showConnectingState();
            }
        } else if (id == R.id.back) {
            finish();
        }
    }

    /**
     * Each show method sets all five layouts, the animation and both texts, so the last call alone
     * decides what is visible.
     */
    public final void showConnectingState() {
        animationImage.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.ota_scan_dev));
        statusText.setTextColor(ContextCompat.getColor(contextActivity, R.color.color2196f3));
        detailText.setVisibility(View.GONE);
        connectingLayout.setVisibility(View.VISIBLE);
        disconnectedLayout.setVisibility(View.GONE);
        configuringLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }

    public final void showFailedState() {
        animationImage.setVisibility(View.GONE);
        statusText.setText(getString(R.string.txt_wifi_failed));
        statusText.setTextColor(ContextCompat.getColor(contextActivity, R.color.colorFF6347));
        detailText.setVisibility(View.GONE);
        connectingLayout.setVisibility(View.GONE);
        disconnectedLayout.setVisibility(View.GONE);
        configuringLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.VISIBLE);
    }

    public final void showConfiguringState() {
        animationImage.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.txt_wifi_configuring));
        statusText.setTextColor(ContextCompat.getColor(contextActivity, R.color.color2196f3));
        detailText.setVisibility(View.VISIBLE);
        // The resource holds a literal "%@" placeholder that plain text replacement fills; both
        // callers check that wifiName is non-null first.
        detailText.setText(getString(R.string.txt_wifi_configuring_message).replace("%@", wifiName));
        connectingLayout.setVisibility(View.GONE);
        disconnectedLayout.setVisibility(View.GONE);
        configuringLayout.setVisibility(View.VISIBLE);
        failedLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }

    public final void openWiFiSelect() {
        Intent intent = new Intent(contextActivity, WiFiSelectActivity.class);
        intent.putExtra("mac", deviceMac);
        // Request code 1028 routes the picker's reply to the matching case in onActivityResult.
        startActivityForResult(intent, 1028);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1028: {
                // Only result code 1 with data counts as a selection; any other reply closes this
                // screen too, so backing out of the picker ends provisioning.
                if (resultCode == 1 && data != null) {
                    wifiMac = data.getStringExtra("mac");
                    wifiPassword = data.getStringExtra("pwd");
                    wifiName = data.getStringExtra("wifiName");
                    AppUtils.info("开始配网：Mac：" + wifiMac + "，Name：" + wifiName);
                    if (wifiMac == null || wifiPassword == null || wifiName == null) {
                        showFailedState();
                    } else {
                        showConfiguringState();
                        // First command of the chain; each later command is sent from a reply
                        // callback below when its code is 0.
                        scaleDevice.sendServerHost();
                    }
                } else {
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        CallbackDisIm.getInstance().removeListener(this);
        if (bleServer != null) {
            bleServer.stopScan();
            // The scale listener is removed only inside the bleServer check.
            if (scaleDevice != null) {
                scaleDevice.removeListener(this);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onDisConnected(String mac, int code) {
        // Clearing bleDevice makes the connect button rerun the loader and lets
        // onServicesDiscovered bind the device again; the disconnected and retry layouts replace
        // any state, including one mid-configuration.
        bleDevice = null;
        animationImage.setVisibility(View.GONE);
        statusText.setText(getString(R.string.txt_wifi_disconnected));
        statusText.setTextColor(ContextCompat.getColor(contextActivity, R.color.colorFF6347));
        detailText.setVisibility(View.GONE);
        connectingLayout.setVisibility(View.GONE);
        disconnectedLayout.setVisibility(View.VISIBLE);
        configuringLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each reply callback below logs its code; code 0 sends the next command and any other code
     * shows the failed screen.
     */
    @Override
    public final void onSetPortResult(int code) {
        AppUtils.info("配网：设置端口结果：" + code);
        // With no chosen network there is no MAC to send, so the reply is dropped without changing
        // the screen.
        if (wifiMac == null) {
            return;
        }
        if (code == 0) {
            // Command byte followed by the colon-separated parts of the Wi-Fi MAC
            byte[] payload = new byte[7];
            payload[0] = -124;
            String[] parts = wifiMac.split(":");
            // Seven bytes fit the command byte plus six parts. More parts overrun the array, and
            // fewer leave trailing zero bytes. Each part is read as base-16 text and cast to a
            // byte.
            for (int index = 0; index < parts.length; index++) {
                // For a part "A1", parseInt gives 161 and the cast stores -95; a part that is not
                // base-16 text throws NumberFormatException.
                payload[index + 1] = (byte) Integer.parseInt(parts[index], 16);
            }
            scaleDevice.sendData(ScaleBleDevice.buildSendBean(payload));
        } else {
            showFailedState();
        }
    }

    @Override
    public final void onSetMacResult(int code) {
        AppUtils.info("配网：设置MAC结果：" + code);
        if (code == 0) {
            // An empty password goes out as a single packet with flag 0 and no bytes.
            if (wifiPassword.isEmpty()) {
                scaleDevice.sendData(ScaleBleDevice.buildAltCommand(0, new byte[0]));
                return;
            }
            byte[] pwdBytes = BleStrUtils.stringToBytes(wifiPassword);
            // A null conversion stops the chain silently and leaves the configuring screen
            // showing.
            if (pwdBytes == null) {
                return;
            }
            // The password is sent in 14-byte packets; flag 1 means more packets follow
            int offset = 0;
            // A 30-byte password sends 14 bytes with flag 1, another 14 with flag 1, then the last
            // 2 with flag 0. Exactly 14 bytes skips the loop and goes as one flag-0 packet,
            // because the test is strictly greater than 14.
            while (pwdBytes.length - offset > 14) {
                byte[] chunk = new byte[14];
                System.arraycopy(pwdBytes, offset, chunk, 0, 14);
                scaleDevice.sendData(ScaleBleDevice.buildAltCommand(1, chunk));
                offset += 14;
            }
            byte[] lastChunk = Arrays.copyOfRange(pwdBytes, offset, pwdBytes.length);
            scaleDevice.sendData(ScaleBleDevice.buildAltCommand(0, lastChunk));
        } else {
            showFailedState();
        }
    }

    @Override
    public final void onSetIpResult(int code) {
        AppUtils.info("配网：设置IP结果：" + code);
        if (code == 0) {
            scaleDevice.sendConfigRequest();
        } else {
            showFailedState();
        }
    }

    @Override
    public final void onWiFiConfigResult(int code) {
        AppUtils.info("配网：配网结果：" + code + "，这个不用管，要从onWiFiState判断是否成功");
        // The code is only logged: whatever its value, the flag is set and a one-byte command is
        // sent.
        configuring = true;
        scaleDevice.sendData(ScaleBleDevice.buildSendBean(new byte[]{38}));
    }

    @Override
    public final void onSetPwdResult(int code) {
        AppUtils.info("配网：设置密码结果：" + code);
        if (code == 0) {
            scaleDevice.sendData(ScaleBleDevice.buildSendBean(new byte[]{-120, 1}));
        } else {
            showFailedState();
        }
    }

    @Override
    public final void onWiFiState(int code) {
        // Reports that arrive before onWiFiConfigResult, or after a final state, are ignored.
        if (!configuring) {
            return;
        }
        // State 3 is the only success value; any other report during configuring ends the attempt
        // as failed, and both branches clear the flag first.
        if (code == 0x03) {
            configuring = false;
            animationImage.setVisibility(View.GONE);
            statusText.setText(getString(R.string.txt_wifi_configured));
            statusText.setTextColor(ContextCompat.getColor(contextActivity, R.color.color2196f3));
            detailText.setVisibility(View.VISIBLE);
            detailText.setText(getString(R.string.txt_wifi_configuring_message).replace("%@", wifiName));
            connectingLayout.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            configuringLayout.setVisibility(View.VISIBLE);
            failedLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            // Stores the network name against this scale, broadcasts event 1007 with an empty
            // list, and closes after 2000 ms so the success text stays visible.
            Repositories.deviceRepository.updateWiFiName(deviceMac, wifiName);
            BroadcastIntent intent = new BroadcastIntent(1007, new ArrayList());
            startIntent(intent);
            activityHolder.postDelayed(() -> finish(), 2000);
        } else {
            configuring = false;
            showFailedState();
        }
    }

    /**
     * The measurement and scan callbacks below are required by the listener interface and do
     * nothing here.
     */
    @Override
    public final void onWeightData(int a, float b, int c) {

    }

    @Override
    public final void onBodyFatData(BodyFatData data) {

    }

    @Override
    public final void onDeviceTime(long value) {

    }

    @Override
    public final void onMeasureFinished() {
    }

    @Override
    public final void onRealtimeWeight(int scaleUnit, float value, int isStabilized) {

    }

    @Override
    public final void onRawWeightData(int scaleUnit, int value, int isStabilized) {

    }

    @Override
    public final void onConnectedWiFiName(String value) {

    }

    @Override
    public final void onWiFiListItem(ScaleDevice.WiFiListBean bean) {

    }

    @Override
    public final void onWiFiScanFinished() {

    }

    @Override
    public final void onServicesDiscovered(String mac) {
        // Only the first discovery of this screen's device binds it; other MACs, and repeats while
        // a device is held, are ignored.
        if (!deviceMac.equalsIgnoreCase(mac) || bleDevice != null) {
            return;
        }
        bleDevice = bleServer.getBleDevice(mac);
        // The previous scale wrapper stops calling this activity before the new one is registered.
        if (scaleDevice != null) {
            scaleDevice.removeListener(this);
        }
        scaleDevice = ScaleBleDevice.getInstance(bleDevice);
        scaleDevice.addListener(this);
        openWiFiSelect();
    }
}
