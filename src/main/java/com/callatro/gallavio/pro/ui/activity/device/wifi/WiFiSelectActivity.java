/*
 * Lists the Wi-Fi networks the scale reports and passes one choice, with its password, back to the
 * caller. requestWifiList binds the scale, clears the list and sends a scan request. Each
 * onWiFiListItem appends a row, and onWiFiScanFinished hides the progress bar. Tapping a row
 * remembers its MAC and name and opens the password screen. On result code 1 those values join the
 * password in the returned intent, and back closes without a result, which makes WiFiActivity
 * close too.
 */
package com.callatro.gallavio.pro.ui.activity.device.wifi;

import adapter.MultiTypeAdapter;
import adapter.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ble.device.ScaleDevice;
import com.callatro.gallavio.pro.ble.device.ScaleBleDevice;
import com.callatro.gallavio.pro.ui.bean.device.DeviceWiFiBean;
import com.normevik.bluetoothlib.listener.CallbackDisIm;
import com.normevik.bluetoothlib.listener.OnCallbackBle;

import java.util.ArrayList;

import model.BodyFatData;

public class WiFiSelectActivity extends BaseActivity implements View.OnClickListener, OnCallbackBle, ScaleDevice.OnScaleDeviceListener {

    public String deviceMac;
    public ScaleBleDevice scaleDevice;
    /**
     * The adapter is given this same list, so rows added here show up once the adapter is
     * notified.
     */
    public ArrayList wifiList;
    public MultiTypeAdapter wifiAdapter;
    public ImageView backButton;
    public ProgressBar loadingBar;
    public RecyclerView wifiListView;
    /**
     * Saved on tap because the password screen returns only "pwd"; these are added to its reply in
     * onActivityResult.
     */
    public String selectedMac;
    public String selectedWifiName;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wi_fi_select);
        backButton = findViewById(R.id.back);
        loadingBar = findViewById(R.id.progressBar);
        wifiListView = findViewById(R.id.rv_wifi);
        backButton.setOnClickListener(this);
        Intent intent = getIntent();
        deviceMac = intent.getStringExtra("mac");
        if (deviceMac == null) {
            finish();
            return;
        }
        wifiList = new ArrayList();
        wifiAdapter = new MultiTypeAdapter(0);
        wifiAdapter.context = contextActivity;
        wifiAdapter.data = wifiList;
        NumberFormatter.setLinearLayoutManager(wifiListView, RecyclerView.VERTICAL);
        wifiListView.setAdapter(wifiAdapter);
        // The cast holds because onWiFiListItem is the only code that adds to the list, and it
        // adds only DeviceWiFiBean rows.
        wifiAdapter.setOnItemClickListener((OnItemClickListener) (viewType, dataBean, pos) -> {
            DeviceWiFiBean bean = (DeviceWiFiBean) dataBean;
            selectedMac = bean.getMac();
            selectedWifiName = bean.getWifiName();
            Intent intent2 = new Intent(WiFiSelectActivity.this, WiFiPwdActivity.class);
            intent2.putExtra("mac", bean.getMac());
            intent2.putExtra("wifiName", bean.getWifiName());
            intent2.putExtra("hasPwd", bean.isHasPwd());
            startActivityForResult(intent2, 1029);
        });
    }

    @Override
    public final void onPrepare() {
        CallbackDisIm.getInstance().addListListener(this);
        requestWifiList();
    }

    @Override
    public final void initServiceConnection() {
    }

    public final void requestWifiList() {
        // Runs from onPrepare and again on every onServicesDiscovered, whatever MAC that reports;
        // each run rebinds the wrapper, adds this listener and starts a fresh scan.
        scaleDevice = ScaleBleDevice.getInstance(bleServer.getBleDevice(deviceMac));
        scaleDevice.addListener(this);
        wifiList.clear();
        wifiAdapter.notifyDataSetChanged();
        // Ask the scale to scan for nearby Wi-Fi networks
        scaleDevice.sendData(ScaleBleDevice.buildSendBean(new byte[]{-128, 1}));
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1029: {
                // The password screen's own intent is reused so that WiFiActivity finds "mac",
                // "pwd" and "wifiName" in one place. A cancelled or empty reply keeps this list
                // open for another choice.
                if (resultCode == 1) {
                    if (data != null) {
                        data.putExtra("mac", selectedMac);
                        data.putExtra("wifiName", selectedWifiName);
                        setResult(1, data);
                        finish();
                    }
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
    public final void onWiFiListItem(ScaleDevice.WiFiListBean bean) {
        DeviceWiFiBean device = new DeviceWiFiBean();
        device.setNo(bean.getNo());
        device.setWifiName(bean.getWifiName());
        // Any nonzero security type counts as secured, and this flag later decides whether the
        // password screen checks the length.
        device.setHasPwd(bean.getSafeType() != 0);
        device.setRssi(bean.getDbm());
        device.setMac(bean.getMac());
        // Values 1 and 2 get fixed labels and 0 depends on hasPwd; any other type leaves the label
        // unset.
        switch (bean.getPwdType()) {
            case 1: {
                device.setPwd(getString(R.string.wifi_pwd_wep));
                break;
            }
            case 2: {
                device.setPwd(getString(R.string.wifi_pwd_wpa_personal));
                break;
            }
            case 0: {
                if (device.isHasPwd()) {
                    device.setPwd(getString(R.string.wifi_pwd_unknown));
                } else {
                    device.setPwd(getString(R.string.wifi_pwd_none));
                }
                break;
            }
        }
        // The list is cleared when a scan is requested, so each scan lists only its own entries. With 3
        // entries after the add, position 2 is notified.
        wifiList.add(device);
        wifiAdapter.notifyItemInserted(wifiList.size() - 1);
    }

    @Override
    public final void onWiFiScanFinished() {
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    public final void onSetPwdResult(int act) {

    }

    @Override
    public final void onSetPortResult(int act) {

    }

    @Override
    public final void onSetMacResult(int act) {

    }

    @Override
    public final void onSetIpResult(int act) {

    }

    @Override
    public final void onWiFiConfigResult(int act) {

    }

    @Override
    public final void onConnectedWiFiName(String wifiName) {

    }

    @Override
    public final void onWiFiState(int act) {

    }

    @Override
    public final void onRawWeightData(int a, int b, int c) {

    }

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
    public final void onServicesDiscovered(String mac) {
        // A new discovery repeats the scan, and the earlier rows are cleared first.
        requestWifiList();
    }
}
