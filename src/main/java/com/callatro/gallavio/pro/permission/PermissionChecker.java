/*
 * Camera-permission form of the same wrapper: the constructor attaches the request fragment with
 * the camera hint and request asks through it.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.R;

/**
 * Camera permission (taking a picture) through CheckPermissionUtils.
 */
public class PermissionChecker {
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    private final CheckPermissionUtils mCheckPermissionUtils;

    public PermissionChecker(AppCompatActivity activity) {
        mCheckPermissionUtils = new CheckPermissionUtils(activity, CAMERA_PERMISSION,
                activity.getString(R.string.camera_permission));
    }

    /**
     * Static, so callers can check without building an instance and so without adding a fragment.
     */
    public static boolean isGranted(Context context) {
        return CheckPermissionUtils.checkPermissionIsOk(context, CAMERA_PERMISSION);
    }

    public void request(OnPermissionListener listener) {
        mCheckPermissionUtils.requestPermission(listener);
    }
}
