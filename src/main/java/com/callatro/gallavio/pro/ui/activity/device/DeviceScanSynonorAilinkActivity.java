/*
 * Lists nearby Bluetooth scales that are not yet bound to the current account, connects to the one
 * the user picks, and binds it once the scale reports its firmware version. Scan results pass
 * through onFilter and then onScanning, which keeps one row per MAC in scaleList and refreshes its
 * signal strength on repeat sightings. The connect button drives connectDevice, then
 * onServicesDiscovered requests the version, and onBmVersion saves the DeviceBean and hands off to
 * the weighing screen. The dataSaved flag, shared between onBmVersion and onDestroy, decides
 * whether the connection is dropped when this screen closes.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import app.auth.ClickCallback;
import app.auth.NumberFormatter;

import app.ui.adapter3.MeListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.WaterWaveView;
import com.normevik.bluetoothlib.bean.BleValueBean;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.device.BleSendCmdUtil;
import com.normevik.bluetoothlib.device.SendBleBean;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnCallbackBle;
import com.normevik.bluetoothlib.listener.OnScanFilterListener;

import freemarker.ext.beans.Repositories;

import task.DeviceLoadTask;

import java.util.ArrayList;
import java.util.List;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import app.constants.Codes;

import loader.DeviceLoader;

import app.callback.IdTask;

/**
 * 扫描设备
 */
public class DeviceScanSynonorAilinkActivity extends BaseActivity implements View.OnClickListener, OnCallbackBle, OnBleVersionListener, OnScanFilterListener {
    public String deviceName;
    /**
     * Starts as the intent's DEVICE_TYPE (default 14) so onFilter accepts only that cid, and is
     * replaced by the chosen row's cid when connecting.
     */
    public int deviceType = -1;
    /**
     * Holds MeMyDeviceScaleBean items shared with deviceAdapter, so every change must be followed
     * by an adapter notify call.
     */
    public ArrayList scaleList;
    /**
     * -1 means no row is chosen; the connect button refuses to proceed in that state.
     */
    public int selectedIndex = -1;

    public RecyclerView deviceRecyclerView;
    public MeListAdapter deviceAdapter;
    public TextView connectButton;
    public ImageView backButton;
    public WaterWaveView waterWaveView;

    public BleDevice bleDevice;
    public String deviceMac;
    public int vendorId = -1;
    public int productId = -1;
    public String firmwareVersion = null;

    public boolean dataSaved = false;
    /**
     * Counts consecutive code-133 disconnects; reset to 0 once retries stop.
     */
    public int retryCount = 0;
    private IdTask retryTask;

    /**
     * Ensures only the first version reply after service discovery binds the device.
     */
    public boolean versionHandled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_scan_ailink);
        waterWaveView = findViewById(R.id.layout_waterWave_view);
        backButton = findViewById(R.id.iv_back);
        deviceRecyclerView = findViewById(R.id.rv_devices);
        connectButton = findViewById(R.id.tv_right_button);
        backButton.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        deviceType = getIntent().getIntExtra("DEVICE_TYPE", 14);
        waterWaveView.setColor(ContextCompat.getColor(contextActivity, R.color.color_00bee6));
        waterWaveView.setDuration(4000);
        waterWaveView.setSpeed(500);
        waterWaveView.start();
        scaleList = new ArrayList<MeMyDeviceScaleBean>();
        deviceAdapter = new MeListAdapter(contextActivity, scaleList);
        NumberFormatter.setLinearLayout(deviceRecyclerView, RecyclerView.VERTICAL);
        deviceRecyclerView.setAdapter(deviceAdapter);
        //选择设备
        deviceAdapter.selectListener = new ClickCallback(5, this);
    }

    @Override
    public final void onPrepare() {
        new DeviceLoader(this).load(new DeviceLoadTask(6, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1501:
                // Reloads unless the user cancelled and Bluetooth is still off, in which case the
                // screen closes.
                if (resultCode != RESULT_CANCELED || AppUtils.isBluetoothEnabled()) {//已允许
                    new DeviceLoader(this).load(new DeviceLoadTask(6, this));
                } else {//拒绝
                    finish();
                }
                break;
            case 1024:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {//返回
            finish();
        } else if (v.getId() == R.id.tv_right_button) {//选择设备，进行连接
            if (selectedIndex == -1) {
                AppUtils.showToastShort(getResources().getString(R.string.tip_selectDevice));
                return;
            }
            MeMyDeviceScaleBean selectedDeviceScaleBean = (MeMyDeviceScaleBean) scaleList.get(selectedIndex);
            CommonDialogs.showProgressDialog(activityInstance);
            deviceMac = selectedDeviceScaleBean.getMac();
            deviceName = selectedDeviceScaleBean.getName();
            // Only cid 14 leads to a connection; for any other cid the progress dialog is shown
            // but nothing is connected.
            deviceType = selectedDeviceScaleBean.getCid();
            if (14 == deviceType) {//体脂秤
                AppUtils.logInfo("设备：开始连接设备：" + deviceMac);
                connectDevice(deviceMac);
            }
        }
    }

    @Override
    public final void onScanning(BleValueBean b) {
        // Broadcast-only modules are ignored, because binding needs a connection.
        if (!b.isBroadcastModule()) {//排除广播模块
            AppUtils.logInfo("设备：扫描到连接设备：" + b.getName() + "，cid：" + b.getCid());
            String mac = b.getMac();
            int cid = b.getCid();
            int rssi = b.getRssi();
            int vid = b.getVid();
            int pid = b.getPid();
            if (mac != null) {
                boolean hasInList = false;//是否已添加
                // Devices already stored for this account are matched by MAC and never listed.
                List<DeviceBean> deviceBeans = Repositories.deviceRepository.findByAccountId(AppUtils.getAccountId());
                for (DeviceBean deviceBean : deviceBeans) {
                    if (deviceBean.getDeviceMac().equals(mac)) {
                        hasInList = true;//已添加
                        break;
                    }
                }
                if (!hasInList) {//未添加过，排除已经添加过的
                    int index = -1;
                    // Linear search by MAC keeps one row per device.
                    for (int i = 0; i < scaleList.size(); i++) {
                        if (((MeMyDeviceScaleBean) scaleList.get(i)).getMac().equals(mac)) {
                            index = i;
                            break;
                        }
                    }
                    if (index == -1) {//不包含数据，添加进来
                        // Every new row gets the fixed model name rather than the advertised one,
                        // and that name is later stored as the device name.
                        MeMyDeviceScaleBean deviceScaleBean = new MeMyDeviceScaleBean("FS-108-WH", mac, cid, vid, pid, rssi);
                        scaleList.add(deviceScaleBean);
                        deviceAdapter.notifyItemInserted(scaleList.size() - 1);
                    } else {//包含此蓝牙设备，更新信号值
                        ((MeMyDeviceScaleBean) scaleList.get(index)).setRssi(rssi);
                        // Only the updated row is redrawn, which keeps rows that are already drawn
                        // from flickering on each scan callback.
                        deviceAdapter.notifyItemRangeChanged(index, 1);
                    }
                }
            }
        }
    }


    @Override
    public final void onDestroy() {
        AppUtils.logInfo("DeviceScanActivity：onDestroy()");
        // Pending rescan messages and retry tasks are dropped so neither fires after the activity
        // is gone.
        activityHolder.removeMessages(10);
        if (retryTask != null) {
            activityHolder.removeCallbacks(retryTask);
        }

        // After a successful bind the callback and connection are left in place, since the
        // weighing screen is opened with NEED_CONNECT false; otherwise the link is torn down.
        if (bleServer != null && !dataSaved) {
            bleServer.setOnCallback(null);
            if (null != bleDevice) {
                bleDevice.disconnect();
            }
        }
        super.onDestroy();
    }


    @Override
    public final void onServicesDiscovered(String mac) {
        bleDevice = bleServer.getBleDevice(mac);
        bleDevice.setOnBleVersionListener(this);
        AppUtils.logInfo("设备：发现服务，获取固件版本号");
        // Cleared before each version request so the reply to this connection is handled.
        versionHandled = false;
        bleDevice.sendData(new SendBleBean((BleSendCmdUtil.getInstance().getBleVersion())), true);
    }

    @Override
    public final void onDisConnected(String mac, int code) {
        AppUtils.logInfo("设备：断开连接：code：" + code + "，" + retryCount);
        // Traced: retryCount goes 0→1→2→3 over three code-133 disconnects, each scheduling
        // retryTask after 500 ms; a fourth finds 3, stops retrying and closes the dialog.
        if (code == 133 && retryCount < 3) {
            retryCount++;
            retryTask = new IdTask(0x02, this);
            activityHolder.postDelayed(retryTask, 500);
        } else {//断开连接
            retryCount = 0;
            CommonDialogs.dismissDialog();
        }
    }

    @Override
    public final void onBmVersion(String versionInfo) {
        AppUtils.logInfo("设备：获取到版本号：" + "pid：" + productId + "，vid：" + vendorId + "，是否处理：" + !versionHandled);
        // Later duplicate replies are ignored, and so are replies while either vendor or product
        // id is still -1.
        if (versionHandled || productId == -1 || vendorId == -1) {
            return;
        }
        versionHandled = true;
        firmwareVersion = versionInfo;
        AppUtils.logToFile("设备：直接绑定");
        long accountId = AppUtils.getAccountId();
        // An existing record with the same MAC and account is updated instead of duplicated.
        DeviceBean device = Repositories.deviceRepository.findByMacAndAccountId(accountId, deviceMac);
        if (device == null) {
            device = new DeviceBean();
        }
        device.setDeviceType(14);//设备类型
        device.setAccountId(accountId);//账号
        device.setDeviceName(deviceName);//设备名称
        device.setDeviceMac(deviceMac);//设备MAC
        device.setDeviceFirmware(firmwareVersion);//固件版本
        device.setDeviceUserNo(1);//用户ID，默认为1
        Repositories.deviceRepository.saveDevice(device);//保存数据到数据库

        AppUtils.showToastLong(contextActivity, getResources().getString(R.string.tip_bound_device_success));
        AppUtils.writeLog("DeviceScanSynonorAilinkActivity", "保存用户信息到本地数据库成功", (byte) 2);
        startIntent(new BroadcastIntent(1007, new ArrayList<>()));
        // Result code 1 is the value DeviceSelectActivity treats as a successful bind for request
        // 1027.
        setResult(1);
        if (bleServer != null) {
            //停止扫描设备
            if (bleServer.isScanStatus()) {
                AppUtils.logInfo("扫描中，停止扫描");
                bleServer.stopScan();
            }
        }
        // Set before finish so onDestroy keeps the connection for the weighing screen.
        dataSaved = true;
        Intent intent = new Intent(this, SynonorAilinkScaleWeighingActivity.class);
        intent.putExtra("NEED_CONNECT", false);
        intent.putExtra("DEVICE_MAC", deviceMac);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onScanRecord(BleValueBean b) {

    }

    @Override
    public final void handleMessage(Message msg) {
        if (10 == msg.what) {//扫描设备
            new DeviceLoader(this).load(new DeviceLoadTask(6, this));
        }
    }

    @Override
    public final boolean onFilter(BleValueBean b) {
        // Accepts a device only when its cid equals deviceType and one of its advertised service
        // UUIDs matches Codes.serviceUuid, compared as strings ignoring case.
        if (deviceType == b.getCid()) {
            List<ParcelUuid> uuids = b.getParcelUuids();
            for (int i = 0; i < uuids.size(); i++) {
                if (uuids.get(i).getUuid().toString().equalsIgnoreCase(Codes.serviceUuid.toString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
