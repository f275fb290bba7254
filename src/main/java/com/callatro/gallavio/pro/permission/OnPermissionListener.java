/*
 * Callback for a permission request; only the grant case must be implemented.
 */
package com.callatro.gallavio.pro.permission;

public interface OnPermissionListener {
    void onPermissionGranted(String[] permissions);

    default void onPermissionDenied() {
    }
}
