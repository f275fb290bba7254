/*
 * Buttons for the location-services-off hint: cancel reports denial to the wrapped callback, and
 * confirm asks the loader's permission fragment to continue.
 */
package com.callatro.gallavio.pro.permission;

// 定位服务未开启提示框的按钮回调
public final class GpsHintListener implements HintDataDialogFragment.OnDialogListener {
    public final GpsCheckPermissionListener owner;

    public GpsHintListener(GpsCheckPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNegativeClick() {
        owner.callback.onPermissionDenied();
    }

    @Override
    public void onPositiveClick() {
        // Relies on the fragment having been non-null when the dialog was shown.
        owner.context.permissionFragment.onHintConfirmed();
    }
}
