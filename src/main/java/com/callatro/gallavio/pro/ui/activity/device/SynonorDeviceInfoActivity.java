/*
 * Shows a stored device's name, MAC, firmware and image for the MAC passed in DEVICE_MAC under the
 * current account, and lets the user delete it. For devices whose type is not 14 it builds
 * editable rows for user number, clothes weight and activity habit from the stored values. Tapping
 * a row opens the matching picker dialog seeded with the current field value, and a confirmation
 * dialog is shown before deletion. The fields userNo, clothesWeight and activeHabits are filled in
 * onCreate and read again by onTabClick.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import dialog.DialogOptionListener;
import dialog.DialogValueListener;

import adapter.MultiTypeAdapter;

import app.auth.NumberFormatter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseTNTActivity;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.List;

import app.repository.DeviceRepository;

public class SynonorDeviceInfoActivity extends BaseTNTActivity implements View.OnClickListener, TabViewAdapter.OnTabClick {
    public ImageView backButton;
    public ImageView deviceImage;
    public TextView deviceNameText;
    public TextView deviceMacText;
    public TextView firmwareText;
    public ConstraintLayout firmwareLayout;
    public TextView deleteButton;
    public RecyclerView infoRecyclerView;
    public MultiTypeAdapter infoAdapter;
    /**
     * Row ids 4, 5 and 6 here are the ids onTabClick switches on.
     */
    public final ArrayList tabItems = new ArrayList<>();
    public String deviceMac;

    public int userNo = 1;//用户编号
    public int userNoMax = 1;//用户编号最大
    public float clothesWeight = 0;//衣服重量
    /**
     * Read once when the activity is constructed, so all lookups on this screen use the same
     * account.
     */
    public final long accountId = AppUtils.getAccountId();
    public int activeHabits = 0;//活动习惯


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_synonor);
        backButton = findViewById(R.id.iv_back);
        deviceImage = findViewById(R.id.iv_device);
        firmwareLayout = findViewById(R.id.firmware_layout);
        deviceNameText = findViewById(R.id.tv_device_name);
        deviceMacText = findViewById(R.id.tv_device_mac);
        firmwareText = findViewById(R.id.tv_import_firmware);
        deleteButton = findViewById(R.id.tv_next);
        infoRecyclerView = findViewById(R.id.rv_device_option);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        deviceMac = getIntent().getStringExtra("DEVICE_MAC");
        // Returning prevents the lookups below from running with a null MAC.
        if (deviceMac == null) {
            finish();
            return;
        }
        DeviceRepository deviceRepository = Repositories.deviceRepository;
        DeviceBean device = deviceRepository.findByMacAndAccountId(accountId, deviceMac);
        // With no matching record every view keeps its layout defaults.
        if (device != null) {
            deviceNameText.setText(device.getDeviceName());
            deviceMacText.setText(device.getDeviceMac());
            // The firmware row is hidden when nothing was stored, for example when firmware is
            // null or empty.
            if (!TextUtils.isEmpty(device.getDeviceFirmware())) {
                firmwareLayout.setVisibility(View.VISIBLE);
                firmwareText.setText(device.getDeviceFirmware());
            } else {
                firmwareLayout.setVisibility(View.GONE);
            }

            int deviceType = device.getDeviceType();
            deviceImage.setImageDrawable(AppUtils.getLevelDrawableFromActivity(self, deviceType));

            // Type 14 hides the option list entirely and builds no rows.
            if (14 != deviceType) {
                infoRecyclerView.setVisibility(View.VISIBLE);
                //加载其他数据
                if (device.getDeviceUserNo() != null) {//用户编号
                    userNo = device.getDeviceUserNo();
                    userNoMax = device.getDeviceUserNoMax();
                    tabItems.add(new TabViewBean(4, null, getResources().getString(R.string.label_user_no), "" + userNo, true));
                }
                if (device.getDeviceClothesWeight() != null) {
                    clothesWeight = device.getDeviceClothesWeight();
                    String weight = AppUtils.formatWeightWithUnit(clothesWeight, 1);
                    tabItems.add(new TabViewBean(5, null, getResources().getString(R.string.device_detail_user_weight), weight, true));
                }
                // Type 545 never gets an activity-habit row even if a value is stored.
                if (device.getDeviceActiveHabits() != null && 545 != device.getDeviceType()) {
                    activeHabits = device.getDeviceActiveHabits();
                    tabItems.add(new TabViewBean(6, null, getResources().getString(R.string.device_detail_user_activity),
                            AppUtils.getHeightUnit(device.getDeviceActiveHabits()), true));
                }
                // Mode 9 selects the tab-row layout; the adapter reads rows from tabItems.
                infoAdapter = new MultiTypeAdapter((Context) self, (List) tabItems, 9);
                NumberFormatter.setLinearLayout(infoRecyclerView, RecyclerView.VERTICAL);
                infoRecyclerView.setAdapter(infoAdapter);
                infoAdapter.tabClickListener = this;
            } else {
                infoRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {//返回
            finish();
        } else if (v.getId() == R.id.tv_next) {
            DeviceBean device = Repositories.deviceRepository.findByMacAndAccountId(accountId, deviceMac);
            if (device != null) {
                // The dialog only appears when the record still exists, re-read at tap time.
                CommonDialogs.showSimpleDialog(selfRef, "", getString(R.string.delete_device_tip), new DialogOptionListener(this, 0));
            }
        }
    }

    @Override
    public final void onTabClick(int tabId) {
        switch (tabId) {
            case 4://用户编号修改
                // The picker starts at userNo clamped to at least 1, with userNoMax as its upper
                // bound; for example userNo 0 opens at 1.
                CommonDialogs.showTntOptionPickerDialog(this, userNo > 1 ? userNo : 1, userNoMax, new DialogValueListener(this, 0));
                break;
            case 5://衣服重量
                float unitWeight = clothesWeight;
                // Written as a negated comparison so NaN and negatives both fall back to 0; for
                // example -2.5 opens the dialog at 0.
                if (!(clothesWeight > 0)) {
                    unitWeight = 0f;
                }
                CommonDialogs.showDualSliderDialog(this, self.getResources().getString(R.string.device_detail_user_weight), unitWeight, false, new DialogOptionListener(this, 1));
                break;
            case 6://活动习惯
                // Negative habit values are shown as 0 in the dialog.
                CommonDialogs.showZeroOneDialog(this, activeHabits > 0 ? activeHabits : 0, new DialogValueListener(this, 1));
                break;
        }
    }
}
