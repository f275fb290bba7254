/*
 * Shows a stored device's name, MAC, firmware version and, for device type 17, its WiFi name. The
 * record is read from the local DB using the "mac" intent extra and the current account id. Once
 * the BLE service is ready, the screen checks permissions and connects to that MAC. After services
 * are discovered it asks for missing firmware and, for type 17, sends server and WiFi queries. The
 * replies arrive through the listener methods, update the DB and redraw the screen. The screen
 * also opens WiFi setup and unbinds the device on the server, which removes the local bind record
 * and broadcasts 1007.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.ble.device.ScaleBleDevice;
import com.callatro.gallavio.pro.ble.device.ScaleDevice;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.util.HttpDeviceUtil;
import com.callatro.gallavio.pro.permission.CheckBluetoothPermissionUtils;
import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.device.wifi.WiFiActivity;
import com.callatro.gallavio.pro.util.AccountHelp;
import com.callatro.gallavio.pro.util.DeviceImgUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.PermissionUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.device.BleSendCmdUtil;
import com.normevik.bluetoothlib.device.SendBleBean;
import com.normevik.bluetoothlib.listener.CallbackDisIm;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnCallbackBle;

import java.util.ArrayList;

/**
 * 设备信息
 */
public class DeviceInfoActivity extends BaseActivity implements View.OnClickListener,
        OnCallbackBle, OnBleVersionListener, ScaleDevice.OnScaleDeviceListener {
    private ImageView iv_back;
    private ImageView iv_device;
    private ConstraintLayout cons_name;
    private ConstraintLayout cons_mac;
    private ConstraintLayout cons_version;
    private ConstraintLayout cons_wifi;
    private TextView tv_name;
    private TextView tv_mac;
    private TextView tv_version;
    private TextView tv_wifi;
    private TextView tv_delete;

    /**
     * The key for every DB lookup, the BLE connection and the WiFi setup screen.
     */
    private String mMac;
    private BleDevice mBleDevice;
    /**
     * Read once when the activity is built; device records are matched by both mMac and this id.
     */
    private long accountId = AccountHelp.getAccountId();

    /**
     * Stays null until services are discovered, which is why onDestroy checks it before removing
     * the listener.
     */
    private ScaleBleDevice mScaleDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        iv_back = findViewById(R.id.iv_back);
        iv_device = findViewById(R.id.iv_device);
        cons_name = findViewById(R.id.cons_name);
        cons_mac = findViewById(R.id.cons_mac);
        cons_version = findViewById(R.id.cons_version);
        cons_wifi = findViewById(R.id.cons_wifi);
        tv_name = findViewById(R.id.tv_name);
        tv_mac = findViewById(R.id.tv_mac);
        tv_version = findViewById(R.id.tv_version);
        tv_wifi = findViewById(R.id.tv_wifi);
        tv_delete = findViewById(R.id.tv_delete);

        ScreenUtil.setStateBar(iv_back);
        iv_back.setOnClickListener(this);
        cons_name.setOnClickListener(this);
        cons_wifi.setOnClickListener(this);
        tv_delete.setOnClickListener(this);

        // Without a MAC the screen closes before any BLE listener is registered.
        mMac = getIntent().getStringExtra("mac");
        if (mMac == null) {
            finish();
        } else {
            // These callbacks drive onServiceSuccess, onDisConnected and onServicesDiscovered
            // below.
            CallbackDisIm.getInstance().addListListener(this);
            refreshDevice();

        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id != R.id.cons_name) {
            if (id == R.id.cons_wifi) {//配置wifi
                configWiFi();
            } else if (id == R.id.tv_delete) {//删除设备
                deleteDevice();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Listener removal, scan stop and disconnect all happen only when bleServer exists.
        if (bleServer != null) {
            CallbackDisIm.getInstance().removeListener(this);
            bleServer.stopScan();
            if (mBleDevice != null) {
                mBleDevice.disconnect();
            }
            if (mScaleDevice != null) {
                mScaleDevice.removeListener(this);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int action) {
        super.myBroadcastReceiver(context, intent, action);
        // 1007 is the broadcast this screen sends after a rename or delete, so the views are
        // reloaded from the DB.
        if (action == 1007) {
            refreshDevice();
        }
    }

    @Override
    public void onServiceSuccess() {
        // The connection starts only after the permission check in requestPermission().
        requestPermission();
    }

    @Override
    public void onDisConnected(String mac, int state) {
        // Every disconnect callback triggers a reconnect to mMac, whichever MAC or state is
        // reported.
        connectDevice(mMac);
    }

    @Override
    public void onServicesDiscovered(String mac) {
        // The version reply comes back through onBmVersion on this activity.
        mBleDevice = bleServer.getBleDevice(mac);
        mBleDevice.setOnBleVersionListener(this);
        DeviceBean deviceBean = DBHelper.getDeviceHelper().getDeviceByMac(mMac, accountId);
        if (deviceBean != null) {
            // The firmware is requested only when the DB has no version, so a known version is not
            // fetched again.
            if (TextUtils.isEmpty(deviceBean.getDeviceFirmware())) {
                //向蓝牙设备，获取蓝牙固件版本号
                SendBleBean sendBleBean = new SendBleBean(BleSendCmdUtil.getInstance().getBleVersion());
                mBleDevice.sendData(sendBleBean, true);
            }

            // The scale wrapper is only created when a DB record exists for this MAC and account.
            mScaleDevice = ScaleBleDevice.getInstance(mBleDevice);
            mScaleDevice.addListener(this);
            //设置服务器信息
            if (deviceBean.getDeviceType() == 17) {
                // Only type 17 devices get the server host and config request, followed by the two
                // WiFi queries.
                mScaleDevice.sendServerHost();
                mScaleDevice.sendConfigRequest();
                //获取WiFi名称
                mScaleDevice.sendData(ScaleBleDevice.buildSendBean(new byte[]{(byte) 0x94}));
                //获取WiFi设备状态
                mScaleDevice.sendData(ScaleBleDevice.buildSendBean(new byte[]{0x26}));
            }
        }
    }

    /**
     * 返回蓝牙版本号
     *
     * @param version 蓝牙版本号
     */
    @Override
    public void onBmVersion(String version) {
        // Storing the version and redrawing makes the version row visible.
        DBHelper.getDeviceHelper().updateFirmware(mMac, version);
        refreshDevice();
    }

    /**
     * 设备WiFi名称-相应
     */
    @Override
    public void onWiFiName(String wiFiName) {
        MyLog.e("设备：WiFi名称：" + wiFiName);
        // After the redraw the row shows the trimmed name, or the offline text if the name is
        // empty.
        DBHelper.getDeviceHelper().updateWiFiName(mMac, wiFiName);
        refreshDevice();
    }

    /**
     * 设备WiFi连接状态-相应
     */
    @Override
    public void onWiFiState(int state) {
        MyLog.e("设备：WiFi连接状态：" + state);
        //状态0或1时提示离线
        boolean offline = false;
        // States 0 and 1 count as offline and any other value does not. Either way the state is
        // saved and 1059 is broadcast.
        switch (state) {
            case 0:
            case 1:
                offline = true;
                break;
        }
        SP.setWifiDeviceState(state);
        sendBroadcastLocal(new BroadcastIntent(1059, new ArrayList<>()));

        if (offline) {

            // The dialog appears only when this activity is on top and no dialog is open, so
            // repeated reports do not stack dialogs.
            if (BaseApplication.getLastActivity() == mActivity && !DialogUtil.isDialogShow()) {
                DialogUtil.showKnownDialog(mActivity, getString(R.string.tips), getString(R.string.wifi_offline_pls_bind), new DialogUtil.DialogListener() {
                });
            }
        }

    }

    /**
     * 刷新设备
     */
    private void refreshDevice() {
        // If no record exists, the views keep whatever they last showed.
        DeviceBean deviceBean = DBHelper.getDeviceHelper().getDeviceByMac(mMac, accountId);
        if (deviceBean != null) {
            tv_name.setText(deviceBean.getDeviceName());
            tv_mac.setText(deviceBean.getDeviceMac());
            if (!TextUtils.isEmpty(deviceBean.getDeviceFirmware())) {
                cons_version.setVisibility(View.VISIBLE);
                tv_version.setText(deviceBean.getDeviceFirmware());
            } else {
                cons_version.setVisibility(View.GONE);
            }
            // The WiFi row exists only for type 17, where an empty stored name shows the offline
            // text.
            if (deviceBean.getDeviceType() == 17) {
                cons_wifi.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(deviceBean.getDeviceWiFiName())) {
                    tv_wifi.setText(deviceBean.getDeviceWiFiName().trim());
                } else {
                    tv_wifi.setText(getString(R.string.offline));
                }
            } else {
                cons_wifi.setVisibility(View.GONE);
            }
            iv_device.setImageDrawable(DeviceImgUtil.getDeviceSettingIcon(mContext, deviceBean.getDeviceType()));
        }
    }

    /**
     * 修改设备名称
     */
    private void changeDeviceName() {
        DialogUtil.showInputDialog(mActivity, getString(R.string.device_name), tv_name.getText().toString(), tv_name.getText().toString(), new DialogUtil.DialogListener() {
            @Override
            public void onString(String name) {
                // The new name goes to the DB, and broadcast 1007 makes myBroadcastReceiver redraw
                // the screen.
                DBHelper.getDeviceHelper().updateName(mMac, name);
                sendBroadcastLocal(new BroadcastIntent(1007, new ArrayList<>()));
            }
        });
    }

    /**
     * 配置WiFi
     */
    private void configWiFi() {
        Intent intent = new Intent(this, WiFiActivity.class);
        intent.putExtra("mac", mMac);
        startActivity(intent);
    }

    /**
     * 删除设备
     */
    private void deleteDevice() {
        // A missing record does nothing. Type 17 devices must be confirmed in a dialog, while
        // other types are deleted straight away.
        DeviceBean deviceBean = DBHelper.getDeviceHelper().getDeviceByMac(mMac, accountId);
        if (deviceBean == null) {
            return;
        }
        if (deviceBean.getDeviceType() == 17) {
            DialogUtil.showTipsDialog(mActivity, "", getString(R.string.confirm_delete_device_wifi), new DialogUtil.DialogListener() {
                @Override
                public void onConfirm() {
                    httpDeleteDevice();
                }
            });
        } else {
            httpDeleteDevice();
        }
    }

    /**
     * 网络请求删除设备
     */
    private void httpDeleteDevice() {
        // The dialog is shown before the record lookup, so both branches below must dismiss it.
        DialogUtil.showLoadingDialog(mActivity);
        DeviceBean deviceBean = DBHelper.getDeviceHelper().getDeviceByMac(mMac, accountId);
        if (deviceBean != null) {
            HttpDeviceUtil httpDeviceUtil = new HttpDeviceUtil();
            // The server unbinds by bindId. The local bind row is deleted only after the server
            // succeeds, so a failure leaves it and the screen in place.
            httpDeviceUtil.getDeleteBindDevice(deviceBean.getBindId(), new HttpOnResponseListener() {
                @Override
                public <T> void onSuccess(T t) {
                    super.onSuccess(t);
                    DialogUtil.dismissAllDialog();
                    MyLog.e("设备：删除新设备成功：bindId：" + deviceBean.getBindId());
                    MyToast.s(getResources().getString(R.string.delete_device_success));
                    //删除设备
                    DBHelper.getDeviceHelper().deleteBind(deviceBean.getBindId());
                    sendBroadcastLocal(new BroadcastIntent(1007, new ArrayList<>()));
                    finish();
                }

                @Override
                public <T> void onFail(T t) {
                    super.onFail(t);
                    DialogUtil.dismissAllDialog();
                }
            });
        } else {
            MyToast.s("设备不存在？未知异常");
            DialogUtil.dismissAllDialog();
        }

    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        CheckBluetoothPermissionUtils mCheckPermissionUtils = new CheckBluetoothPermissionUtils(this);
        mCheckPermissionUtils.checkPermissions(new OnPermissionListener() {
            @Override
            public void onPermissionGranted(String[] deniedPermission) {
                // With Bluetooth off, it tries to enable it and returns without connecting.
                if (!PermissionUtil.hasBluetooth()) {
                    enableBluetooth();
                    MyLog.e("设备信息：没有打开蓝牙，尝试打开");
                    return;
                }
                bleServer.connectDevice(mMac);
            }

            @Override
            public void onPermissionDenied() {
                // A denied permission closes the screen, since no connection can be made.
                finish();
            }
        });
    }
}
