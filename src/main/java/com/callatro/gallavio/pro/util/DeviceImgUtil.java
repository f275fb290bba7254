/*
 * Maps a device type code to its images by scanning the DeviceType enum for the first constant
 * whose code matches. The two drawable getters fall back to the my_device_fs_108 drawables when no
 * code matches. setImageMeasuring instead leaves the view unchanged when nothing matches, and
 * returns early for a null view.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import app.synonor.sdk.DeviceType;

public class DeviceImgUtil {
    public static void setImageMeasuring(ImageView imageView, int deviceType) {
        if (imageView == null) {
            return;
        }
        for (DeviceType synonorDevice : DeviceType.values()) {
            if (synonorDevice.code == deviceType) {
                imageView.setImageResource(synonorDevice.photoRes);
                break;
            }
        }
    }

    public static Drawable getDeviceIcon(Context context, int deviceType) {
        for (DeviceType synonorDevice : DeviceType.values()) {
            if (synonorDevice.code == deviceType) {
                return ContextCompat.getDrawable(context, synonorDevice.iconRes);
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.my_device_fs_108);
    }

    /**
     * Same lookup as getDeviceIcon, but it returns the larger largeIconRes image, with the
     * settings drawable as fallback.
     */
    public static Drawable getDeviceSettingIcon(Context context, int deviceType) {
        for (DeviceType synonorDevice : DeviceType.values()) {
            if (synonorDevice.code == deviceType) {
                return ContextCompat.getDrawable(context, synonorDevice.largeIconRes);
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.my_device_setting_fs_108);
    }
}
