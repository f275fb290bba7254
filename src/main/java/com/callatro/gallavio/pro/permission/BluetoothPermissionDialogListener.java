/*
 * Reacts to the Bluetooth permission hint: confirming tells the request fragment to proceed, and
 * cancelling reports denial to whatever listener the fragment holds.
 */
package com.callatro.gallavio.pro.permission;

// 蓝牙权限提示框的按钮回调
public final class BluetoothPermissionDialogListener implements HintDataDialogFragment.OnDialogListener {

    public final CheckBluetoothPermissionUtils$PermissionRequestFragment fragment;

    public BluetoothPermissionDialogListener(
            CheckBluetoothPermissionUtils$PermissionRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeClick() {
        // The listener is read at click time, so one swapped in after construction is the one
        // notified; if it is null, nobody is told.
        OnPermissionListener listener = this.fragment.permissionListener;
        if (listener != null) {
            listener.onPermissionDenied();
        }
    }

    @Override
    public void onPositiveClick() {
        this.fragment.onHintConfirmed();
    }
}
