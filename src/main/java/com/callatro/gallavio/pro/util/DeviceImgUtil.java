package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ble.synonor.SynonorDevice;

public class DeviceImgUtil {
    public static void setImageMeasuring(ImageView imageView, int deviceType) {
        if (imageView == null) {
            return;
        }
        for (SynonorDevice synonorDevice : SynonorDevice.values()) {
            if (synonorDevice.getType() == deviceType) {
                imageView.setImageResource(synonorDevice.getMeasuringIcon());
                break;
            }
        }
    }

    public static Drawable getDeviceIcon(Context context, int deviceType) {
        for (SynonorDevice synonorDevice : SynonorDevice.values()) {
            if (synonorDevice.getType() == deviceType) {
                return ContextCompat.getDrawable(context, synonorDevice.getTypeIcon());
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.my_device_fs_108);
    }

    public static Drawable getDeviceSettingIcon(Context context, int deviceType) {
        for (SynonorDevice synonorDevice : SynonorDevice.values()) {
            if (synonorDevice.getType() == deviceType) {
                return ContextCompat.getDrawable(context, synonorDevice.getInfoIcon());
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.my_device_setting_fs_108);
    }
}
