/*
 * Handles the location-off hint: confirming marks the fragment as having opened settings and
 * launches the system location-source settings screen through the fragment's launcher. Cancelling
 * does nothing.
 */
package com.callatro.gallavio.pro.permission;

import android.content.Intent;

// 确认后跳转到系统定位设置页
public final class LocationSettingsDialogListener implements HintDataDialogFragment.OnDialogListener {

    public final CheckLocationPermissionUtils$PermissionRequestFragment fragment;

    public LocationSettingsDialogListener(
            CheckLocationPermissionUtils$PermissionRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeClick() {
        // 空实现
    }

    @Override
    public void onPositiveClick() {
        CheckLocationPermissionUtils$PermissionRequestFragment fragment = this.fragment;
        // Set before the launcher check, so it is true even when no settings screen is launched.
        fragment.settingsOpened = true;
        if (fragment.settingsLauncher != null) {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            this.fragment.settingsLauncher.launch(intent);
        }
    }
}
