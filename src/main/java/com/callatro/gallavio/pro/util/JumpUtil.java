/*
 * Chooses the next screen from how many devices the current account has, then starts it.
 */
package com.callatro.gallavio.pro.util;

import android.app.Activity;
import android.content.Intent;

import app.synonor.sdk.DeviceType;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.ui.activity.device.DeviceHomeListActivity;
import com.callatro.gallavio.pro.ui.activity.device.DeviceSelectActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;

import java.util.List;

public class JumpUtil {
    public static void jumpByDevice(Activity activity) {
        Intent intent;
        // Account id 0 is queried when no current user exists.
        List<DeviceBean> deviceBeans = DBHelper.getDeviceHelper().getDeviceList(AccountHelp.getAccountId());

        switch (deviceBeans.size()) {
            // No devices opens device selection; more than one device opens the device list.
            case 0:
                intent = new Intent(activity, DeviceSelectActivity.class);
                break;
            case 1:
                DeviceBean bean = deviceBeans.get(0);
                // A single DEVICE_FS_108 device gets the Ailink weighing screen and any other type
                // gets the generic one. Both screens receive the device MAC under the "DEVICE_MAC"
                // extra.
                if (bean.getDeviceType() == DeviceType.DEVICE_FS_108.code) {
                    intent = new Intent(activity, SynonorAilinkScaleWeighingActivity.class);
                } else {
                    intent = new Intent(activity, SynonorScaleWeighingActivity.class);
                }
                intent.putExtra("DEVICE_MAC", bean.getDeviceMac());
                break;
            default:
                intent = new Intent(activity, DeviceHomeListActivity.class);
        }
        activity.startActivity(intent);
    }
}
