/*
 * Wraps a permission callback with a location-services check. Once permissions are granted, it
 * points the loader's permission fragment at the wrapped callback, then checks whether the GPS or
 * network provider is on. If either is on, the grant passes straight through. If both are off, a
 * hint dialog is shown instead, and its buttons reach this object again through GpsHintListener.
 */
package com.callatro.gallavio.pro.permission;

import android.content.Context;
import android.location.LocationManager;

import common.DeviceLoader;

// 权限通过后再检查定位服务是否开启
public final class GpsCheckPermissionListener implements OnPermissionListener {
    public final DeviceLoader context;
    public final OnPermissionListener callback;

    public GpsCheckPermissionListener(DeviceLoader context, OnPermissionListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        DeviceLoader loader = this.context;
        Context context = loader.context;
        CheckBluetoothPermissionUtils$PermissionRequestFragment permissionFragment = loader.permissionFragment;
        // Without a permission fragment, nothing is reported to the callback, neither grant nor
        // denial.
        if (permissionFragment != null) {
            OnPermissionListener listener = this.callback;
            permissionFragment.permissionListener = this.callback;
            LocationManager locationManager = (LocationManager) context.getSystemService("location");
            boolean gpsEnabled = locationManager.isProviderEnabled("gps");
            boolean networkEnabled = locationManager.isProviderEnabled("network");
            // Either provider is enough; for example, GPS off but network on still counts as
            // enabled.
            if (gpsEnabled || networkEnabled) {
                listener.onPermissionGranted(permissions);
            } else {
                HintDataDialogFragment dialog = new HintDataDialogFragment();
                dialog.setTitleText(context.getString(2131755345), 14);
                dialog.setMessage(context.getString(2131755732), true);
                dialog.dialogListener = new GpsHintListener(this);
                dialog.show(this.context.activity.getSupportFragmentManager(), "HintDataDialogFragment");
            }
        }
    }

    @Override
    public void onPermissionDenied() {
        // 空实现
    }
}
