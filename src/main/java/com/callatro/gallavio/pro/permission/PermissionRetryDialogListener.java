/*
 * Dialog callbacks that relaunch the request for the fragment's permissions when the user
 * confirms; cancelling does nothing.
 */
package com.callatro.gallavio.pro.permission;

import androidx.activity.result.ActivityResultLauncher;

// 确认后重新申请权限
public final class PermissionRetryDialogListener implements HintDataDialogFragment.OnDialogListener {

    public final CheckPermissionUtils.PermissionRequestFragment fragment;

    public PermissionRetryDialogListener(CheckPermissionUtils.PermissionRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        ActivityResultLauncher launcher = this.fragment.permissionLauncher;
        // A null launcher makes the confirm do nothing; unlike requestOrOpenSettings, this path
        // does not raise the request count.
        if (launcher != null) {
            launcher.launch(this.fragment.permissions);
        }
    }

    @Override
    public void onNegativeClick() {
        // 空实现
    }
}
