/*
 * Collects one scale user's profile and writes it to the connected scale through the TNTSDKManager
 * singleton. The profile is height, gender, birth date, user slot number, clothes weight and, on
 * some models, a body-figure setting. Values live in fields that refreshTabs copies into two tab
 * lists, and onTabClick opens a picker for each editable body tab. Saving runs as a chain: onClick
 * calls submitUserInfo, the SDK answers in onUserInfoResult, a new UUID is written, and
 * onConnectionChanged stores a DeviceBean and opens the weighing screen. Leaving without a
 * completed save relaunches the view model's BLE task in onDestroy.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import androidx.lifecycle.ViewModelProvider;
import app.auth.PairList;
import app.auth.NumberFormatter;

import adapter.MultiTypeAdapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseTNTActivity;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleViewModel;
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jp.co.synonor.comm.ble.TNTBLEPeripheral;
import jp.co.synonor.comm.ble.TNTDeviceInformation;
import jp.co.synonor.comm.ble.TNTUserInformation;

import listener.PersonInfoDialogCallback;
import listener.PersonInfoPickerCallback;

import app.synonor.sdk.DeviceType;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;

import app.repository.DeviceRepository;

import com.callatro.gallavio.pro.base.BroadcastIntent;

public class DevicePersonInfoActivity extends BaseTNTActivity implements View.OnClickListener, TabViewAdapter.OnTabClick {
    public static final int ZERO = 0;

    public MultiTypeAdapter basicAdapter;

    public MultiTypeAdapter bodyAdapter;

    /**
     * Text shown for any value not yet chosen; it must be loaded before the tab beans are built or
     * refreshTabs runs.
     */
    public String unsetText;

    public RecyclerView basicRecycler;
    public RecyclerView bodyRecycler;

    public PairList basicTabs;
    public PairList bodyTabs;

    /**
     * Defaults stand for 2000-01-01, gender 0 and userNo 0; userNo 0 means no slot is chosen, and
     * saving is refused until one is.
     */
    public int birthYear = 2000;
    public int birthMonth = 1;
    public int birthDay = 1;
    public int gender = 0;
    public int userNo = 0;

    public ScaleViewModel viewModel;

    public UserDetailBean userDetail;
    
    // ------ 体组成计算用户基本信息 ------ //
    public TNTUserInformation userInfo;
    /**
     * Upper bound of the slot picker: 1 unless opened with FROM_TAG 1, when the device's max
     * person memory replaces it.
     */
    public int userNoMax = 1;
    /**
     * Stays -1 until a stored user detail supplies a height; refreshTabs would then show -1.
     */
    public float height = -1.f;
    public float tare = 0.f;
    public int figure = 0;
    /**
     * True only when the device reports electrode number type 0; it adds the third body tab and
     * decides whether figure is sent to the scale and stored locally.
     */
    public boolean hasFigure = false;

    /**
     * Set only after the device record is saved; it stops onDestroy from relaunching the BLE task.
     */
    public boolean saved = false;

    /**
     * Copies the fields into the tab beans by fixed index and redraws both lists; index 2 of
     * bodyTabs is written only when the figure tab was added.
     */
    public final void refreshTabs() {
        ((TabViewBean) basicTabs.get(0)).setText(Math.round(height) + AppUtils.getAppTitle());
        ((TabViewBean) basicTabs.get(1)).setText(AppUtils.getGenderText(gender));
        String year = birthYear + "";
        // Pads to two digits, so year 2000, month 3, day 7 shows as "2000-03-07".
        String month = birthMonth < 10 ? "0" + birthMonth : birthMonth + "";
        String day = birthDay < 10 ? "0" + birthDay : birthDay + "";
        ((TabViewBean) basicTabs.get(2)).setText(year + "-" + month + "-" + day);
        ((TabViewBean) bodyTabs.get(0)).setText(userNo > 0 ? userNo + "" : unsetText);
        ((TabViewBean) bodyTabs.get(1)).setText(AppUtils.formatWeightWithUnit(tare, 1));
        if (bodyTabs.size() > 2) {
            ((TabViewBean) bodyTabs.get(2)).setText(AppUtils.getHeightUnit(figure));
        }

        basicAdapter.refresh();
        bodyAdapter.refresh();
    }

    /**
     * Fills the user information read from the scale with the current fields and hands it to the
     * SDK; with no loaded userInfo it does nothing, and the result arrives later in
     * onUserInfoResult.
     */
    public final void submitUserInfo() {
        if (userInfo != null) {
            Date today = new Date();
            userInfo.setDate(today);

            userInfo.setHeight(String.valueOf(height));
            // The app's gender 0 is sent as 1 and every other value as 0.
            userInfo.setGender(gender == 0 ? 1 : 0);

            int year = birthYear;    // 出生年
            // Calendar months start at 0, so birthMonth 1 (January) becomes 0.
            int month = birthMonth-1;    // 出生月
            int day = birthDay;    // 出生日
            // getInstance carries the current time of day; only year, month and day are replaced.
            Calendar cal = Calendar.getInstance();
            // A default lenient Calendar rolls out-of-range values over rather than rejecting
            // them, e.g. February 30 lands in March; the catch falls back to 1900-01-01.
            try {
                cal.set(year, month, day);
            } catch (Exception e) {
                cal.set(1900, 0, 1);
            }
            Date birthday = cal.getTime();
            userInfo.setDateOfBirth(birthday);

            userInfo.setTare(String.valueOf(tare));
            userInfo.setUnit(1);

            if (hasFigure) {
                userInfo.setFigure(figure);
            }

            final TNTSDKManager manager = TNTSDKManager.getInstance();
            // The SDK slot index is zero based: userNo 3 writes slot 2, which is why userNo 0 is
            // rejected in onClick.
            manager.saveUserInfo(userInfo, userNo - 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_iv:
                finish();
                return;
            case R.id.tv_save:
                if (TNTSDKManager.getInstance().verifyPeripheralReady()) {
                    // Needs a chosen slot and user info already loaded from the scale; otherwise
                    // only a toast is shown.
                    if (userNo != 0 && userInfo != null) {
                        // 946656000 秒即 2000-01-01 00:00 (UTC+8)
                        if (userInfo.getDate() == null || userInfo.getDate().getTime() / 1000 == 946656000) {
                            // The progress dialog stays up until a failure callback dismisses it
                            // or the success path finishes the activity.
                            CommonDialogs.showProgressDialog(this);
                            submitUserInfo();
                        } else {
                            CommonDialogs.showTntTitleMessageDialog(selfRef, getString(2131756254, new Object[]{userNo}), getString(2131756261), getString(2131756253), new PersonInfoDialogCallback(this, 1));
                        }
                    } else {
                        AppUtils.showToastLong(this, getString(2131755765));
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * 更新用户信息的回调
     */
    @Override
    public final void onUserInfoResult(boolean success, TNTUserInformation userInfo) {
        // Once the scale accepts the user info, a new random application UUID is saved on the
        // scale. Completion arrives in onConnectionChanged.
        if (success) {
            // Keeps the SDK's returned object so onConnectionChanged reads tare and figure from
            // what was written.
            this.userInfo = userInfo;
            // 生成新的用户UUID并写入体脂秤
            TNTSDKManager.getInstance().saveUUID();
        } else {
            AppUtils.showToastLong(this, getString(2131755901));
            CommonDialogs.dismissDialog();
        }
    }

    /**
     * 写入用户UUID后的回调, 成功时保存设备信息到本地并跳转到称重页面
     */
    @Override
    public final void onConnectionChanged(UUID uuid, boolean success) {
        if (success) {
            // Stays true only when the peripheral or userInfo is missing, which writes a failure
            // log; the broadcast and navigation below run either way.
            boolean saveDeviceToLocal = true;
            TNTBLEPeripheral bleManager1 = TNTSDKManager.getInstance().getPeripheral();

            if (bleManager1 != null && userInfo != null) {
                saveDeviceToLocal = false;
                TNTBLEPeripheral device = bleManager1;

                // 获取已经绑定的设备
                final DeviceRepository deviceRepo = Repositories.deviceRepository;
                String mac = device.getAddress();
                // An existing record for this account and MAC is updated in place; otherwise a new
                // bean is filled.
                DeviceBean deviceBean = deviceRepo.findByMacAndAccountId(AppUtils.getAccountId(), mac);
                if (deviceBean == null) {
                    deviceBean = new DeviceBean();
                }

                String modelName;
                TNTDeviceInformation profile = TNTSDKManager.getInstance().getDeviceInformation();
                if (profile != null) {
                    modelName = profile.getModelName();
                } else {
                    modelName = device.getName();
                }

                // The intent value is the fallback; the first DeviceType whose model name is
                // contained in the reported name wins, so the enum's order matters when one model
                // name contains another.
                int deviceType = getIntent().getIntExtra("DEVICE_TYPE", 545);
                if (!TextUtils.isEmpty(modelName)) {
                    for (DeviceType type : DeviceType.values()) {
                        if (modelName.contains(type.modelName)) {
                            deviceType = type.code;
                            break;
                        }
                    }
                }
                deviceBean.setDeviceType(deviceType);
                deviceBean.setAccountId(Repositories.userRepository.getCurrentAccount().getAccountId());
                TNTDeviceInformation profile2 = TNTSDKManager.getInstance().getDeviceInformation();
                deviceBean.setDeviceName(profile2 != null ? profile2.getModelName() : device.getName());
                deviceBean.setDeviceMac(device.getAddress());
                deviceBean.setDeviceFirmware(profile2 != null ? profile2.getFirmwareVersion() : null);
                deviceBean.setDeviceUuid(uuid.toString());
                deviceBean.setDeviceUserNo(userNo);
                deviceBean.setDeviceUserNoMax(userNoMax);
                // Tare is held as a string in the user info and parsed back, e.g. "0.5" gives 0.5.
                deviceBean.setDeviceClothesWeight(Float.valueOf(userInfo.getTare()));
                if (hasFigure) {
                    deviceBean.setDeviceActiveHabits(userInfo.getFigure());
                }
                deviceBean.setDeviceConnectTime(System.currentTimeMillis());
                deviceRepo.save(deviceBean);
                AppUtils.writeLog("DevicePersonInfoActivity", "保存用户信息到本地数据库成功", (byte) 2);
            }
            if (saveDeviceToLocal) {
                AppUtils.writeLog("DevicePersonInfoActivity", "保存用户信息失败", (byte) 4);
            }

            // Sends broadcast code 1007 with an empty list and returns result 1 to the caller.
            BroadcastIntent homeIntent = new BroadcastIntent(1007, new ArrayList<>());
            AppUtils.sendPackageBroadcast(self, homeIntent);
            setResult(1);
            this.saved = true;

            // 跳转到测量称重页面
            Intent measureIntent = new Intent(this, SynonorScaleWeighingActivity.class);
            measureIntent.putExtra("NEED_CONNECT", false);
            TNTBLEPeripheral peripheral = TNTSDKManager.getInstance().getPeripheral();
            // Passes the peripheral's MAC, or null if the peripheral is gone by now.
            measureIntent.putExtra("DEVICE_MAC", peripheral != null ? peripheral.getAddress() : null);
            startActivity(measureIntent);
            finish();
            return;
        }

        // Failure of the UUID write ends the save with a toast and closes the progress dialog.
        AppUtils.showToastLong(this, getString(2131755901));
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_person_info);

        ((ImageView) findViewById(R.id.left_iv)).setOnClickListener(this);
        basicRecycler = (RecyclerView) findViewById(R.id.basic_ry);
        bodyRecycler = (RecyclerView) findViewById(R.id.body_ry);
        TextView text = (TextView) findViewById(R.id.tv_save);
        text.setOnClickListener(this);

        unsetText = self.getResources().getString(2131755802);

        viewModel = new ViewModelProvider(this).get(ScaleViewModel.class);

        // Only the scan screen passes FROM_TAG 1; that path reads capabilities from the SDK's
        // device information, any other caller keeps hasFigure false and userNoMax 1.
        if (getIntent().getIntExtra("FROM_TAG", 0) == 1) {
            TNTDeviceInformation deviceInfo = TNTSDKManager.getInstance().getDeviceInformation();
            hasFigure = deviceInfo.getElectrodeNumberType() == 0;
            userNoMax = deviceInfo.getMaxPersonMemory();
        }


        // Basic tabs get ids 1 to 3, body tabs 4 to 6; onTabClick handles only 4 to 6, so the
        // basic tabs open nothing here.
        PairList pairList = new PairList(7);
        String text2 = self.getResources().getString(2131755107);
        String string = self.getResources().getString(2131755458);
        String text3 = self.getResources().getString(2131755101);
        pairList.add(new TabViewBean(1, null, text2, unsetText, false));
        pairList.add(new TabViewBean(2, null, string, unsetText, false));
        pairList.add(new TabViewBean(3, null, text3, unsetText, false));
        basicTabs = pairList;
        this.basicAdapter = new MultiTypeAdapter((Context) self, (List) pairList, 9);
        NumberFormatter.setLinearLayoutManager(basicRecycler, 1);
        basicRecycler.setAdapter(basicAdapter);
        this.basicAdapter.tabClickListener = this;

        PairList pairList2 = new PairList(8);
        self.getResources().getString(2131755662);
        // Initial tare text is "0.0 " followed by the unit string, matching tare 0.
        String tareText = "0.0 " + self.getResources().getString(2131755509);
        pairList2.add(new TabViewBean(4, null, getResources().getString(2131755699), unsetText, true));
        pairList2.add(new TabViewBean(5, null, getResources().getString(2131755232), tareText, true));
        // The figure tab exists only for devices with hasFigure, hence the size check in
        // refreshTabs.
        if (hasFigure) {
            pairList2.add(new TabViewBean(6, null, self.getResources().getString(2131756255), unsetText, true));
        }
        bodyTabs = pairList2;
        this.bodyAdapter = new MultiTypeAdapter((Context) self, (List) pairList2, 9);
        NumberFormatter.setLinearLayoutManager(bodyRecycler, 1);
        bodyRecycler.setAdapter(bodyAdapter);
        this.bodyAdapter.tabClickListener = this;

        // Prefills from the stored user detail; when none exists every basic tab keeps unsetText.
        this.userDetail = Repositories.userDetailRepository.getUserDetail();
        if (userDetail != null) {
            // 获取用户预设的默认的出生日期
            String birthday = userDetail.getBirthday();
            // An eight-digit birthday is reformatted first; the result is then split on "-", e.g.
            // "1990-03-15" gives 1990, 3, 15.
            if (birthday.length() == 8 && AppUtils.isDigits(birthday)) {
                birthday = AppUtils.formatDate(birthday);
            }
            birthYear = Integer.parseInt(birthday.split("-")[0]);
            birthMonth = Integer.parseInt(birthday.split("-")[1]);
            birthDay = Integer.parseInt(birthday.split("-")[2]);
            gender = userDetail.getSex();
            height = userDetail.getHeight();

            refreshTabs();
        }

    }

    /**
     * 读取用户信息的回调
     */
    @Override
    public final void onUserInfoLoaded(boolean success, TNTUserInformation userInfo) {
        // Failure clears userInfo, so a later save shows a toast instead of writing; the dialog
        // closes in both cases.
        if (success) {
            this.userInfo = userInfo;
        } else {
            this.userInfo = null;
            AppUtils.showToastLong(this, getString(2131755853));
        }
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onDestroy() {
        if (!saved) {
            final ScaleViewModel vm = viewModel;
            if (vm != null) {
                vm.launchBleTask();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onTabClick(int position) {
        float f = 0.f;
        switch (position) {
            case 4:
                // The slot picker opens at the current slot, or 1 when unset, with userNoMax as
                // its bound.
                int curNo = userNo <= 0 ? 1 : userNo;
                CommonDialogs.showTntOptionPickerDialog(this, curNo, userNoMax, new PersonInfoPickerCallback(this, 0));
                return;
            case 5:
                // The tare slider starts at the current tare if positive, else at 0.
                if (tare > f)
                    f = tare;
                CommonDialogs.showDualSliderDialog(this, self.getResources().getString(2131755232), f, false, new PersonInfoDialogCallback(this, 0));
                return;
            case 6:
                CommonDialogs.showZeroOneDialog(this, figure, new PersonInfoPickerCallback(this, 1));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScanResult(int state) {
    }
}
