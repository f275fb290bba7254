package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ble.data.ScaleBodyFatData;
import com.callatro.gallavio.pro.ble.device.ScaleDataReceiver;
import com.callatro.gallavio.pro.databinding.ActivityScaleWeighingBinding;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.normevik.bluetoothlib.bean.BleValueBean;
import com.normevik.bluetoothlib.listener.OnCallbackBle;

import java.util.Locale;

import cn.net.aicare.algorithmutil.AlgorithmUtil;
import cn.net.aicare.algorithmutil.BodyFatData;
import freemarker.ext.beans.Repositories;
import loader.DeviceLoader;

/**
 * Weighing on a broadcast scale: the scale's advertisement packets reach ScaleDataReceiver, which
 * reports live weights here and, with the final packet, the impedance. The body composition is
 * computed from it, the record stored and its report opened.
 */
public class ScaleWeighingActivity extends BaseActivity implements View.OnClickListener, OnCallbackBle {
    public static int sFlag;

    public ActivityScaleWeighingBinding binding;
    public HeadPicView headPicView;
    /** Set by ScaleDataReceiver with the final packet, so later final packets are ignored. */
    public boolean isResultReceived;
    public boolean isMeasuring;
    /** Last weight in kg: each live packet's, then the final packet's. */
    public float weight;
    public long weightingId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScaleWeighingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        headPicView = binding.headPic;
        binding.ivBack.setOnClickListener(this);
        binding.tvTryAgain.setOnClickListener(this);
        UserDetailBean user = Repositories.userDetailRepository.getMainUser();
        if (user == null) {
            finish();
            return;
        }
        binding.tvNick.setText(AppUtils.formatNick(user.getNick()));
        AppUtils.loadHeadPic(this, headPicView, user.getHeadPicUrl());
        new DeviceLoader(this).requestPermission(new WeighingPermissionListener(this));
    }

    /**
     * Waits for the scale's packets; Bluetooth must be on for the scan.
     */
    public final void startConnect() {
        if (!AppUtils.isBluetoothEnabled()) {
            enableBluetooth();
            return;
        }
        isResultReceived = false;
        isMeasuring = false;
        ScaleDataReceiver.getInstance().listener = this;
        binding.consPlsUp.setVisibility(View.VISIBLE);
        binding.consScaleIng.setVisibility(View.GONE);
        if (bleServer != null) {
            bleServer.setOnCallback(this);
            bleServer.scanLeDevice(-1);
        }
    }

    @Override
    public void onServiceSuccess() {
        if (DeviceLoader.hasPermission(this)) {
            startConnect();
        }
    }

    /** A broadcast module's advertisement carries the scale's packet. */
    @Override
    public void onScanning(BleValueBean bean) {
        if (bean.isBroadcastModule()) {
            ScaleDataReceiver.getInstance().onDataReceived(bean.getManufacturerData());
        }
    }

    /**
     * A live reading: the raw weight divided by 10 to the power of decimals, in kilograms.
     */
    public final void onWeighing(int unitId, int rawWeight, int decimals) {
        isMeasuring = true;
        weight = (float) (rawWeight / Math.pow(10, decimals));
        if (unitId == 4) {
            // Unit 4 (st:lb) counts pounds; the screen and the record take kilograms.
            weight *= 0.4535924f;
        }
        binding.consPlsUp.setVisibility(View.GONE);
        binding.consScaleIng.setVisibility(View.VISIBLE);
        binding.tvWeight.setText(String.format(Locale.US, "%.1f", weight));
    }

    public final void finishWeighing() {
        if (bleServer != null) {
            bleServer.stopScan();
        }
        binding.tvStatus.setText(getString(R.string.auth_connect_done));
    }

    /**
     * The final packet: the impedance gives the body composition of the packet's weight for the
     * main user; the record is stored and its report opened.
     */
    public final void onBodyData(int impedance, int heartRate, int unused) {
        UserDetailBean user = Repositories.userDetailRepository.getMainUser();
        int age = DateUtil.getAgeByBirth(user.getBirthday());
        BodyFatData fat = AlgorithmUtil.getBodyFatData(0, user.getSex() == 1 ? 1 : 2, age, weight, user.getHeight(), impedance);
        ScaleBodyFatData data = new ScaleBodyFatData();
        data.setWeight(weight);
        data.setBfr((float) fat.getBfr());
        data.setRomWeight((float) fat.getRom());
        data.setBmr(fat.getBmr());
        data.setVwc((float) fat.getVwc());
        ScaleDataBean bean = SynonorScaleUtil.getScaleDataBean(data);
        weightingId = Repositories.scaleDataRepository.insert(bean);
        Intent intent = new Intent(this, SynonorScaleReportActivity.class);
        intent.putExtra("WEIGHTING_ID", weightingId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1501: the Bluetooth switch request of enableBluetooth.
        if (requestCode == 1501) {
            if (AppUtils.isBluetoothEnabled()) {
                startConnect();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_try_again) {
            startConnect();
        }
    }

    @Override
    protected void onDestroy() {
        if (ScaleDataReceiver.getInstance().listener == this) {
            ScaleDataReceiver.getInstance().listener = null;
        }
        super.onDestroy();
    }
}
