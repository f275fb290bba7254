/*
 * Wires the denied-permission hint's buttons: confirm defers to the owner callback, and cancel
 * does nothing.
 */
package com.callatro.gallavio.pro.permission;

// 权限被拒绝后提示框的按钮回调
public final class AppSettingsDialogListener implements HintDataDialogFragment.OnDialogListener {

    public final PermissionResultCallback owner;

    public AppSettingsDialogListener(PermissionResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        // Each confirm counts toward the owner's request limit.
        this.owner.requestOrOpenSettings();
    }

    @Override
    public void onNegativeClick() {
        // 空实现
    }
}
