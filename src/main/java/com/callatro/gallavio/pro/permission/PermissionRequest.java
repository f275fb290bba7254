/*
 * Uses the same API-level choice of picture permission as the storage wrapper, but with its own
 * hint string. The array is public so callers can pass it to isGranted.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.R;

/**
 * Permission to read pictures from the album, through CheckPermissionUtils.
 */
public class PermissionRequest {
    public static final String[] REQUIRED_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    public final PermissionRequest instance;
    private final CheckPermissionUtils mCheckPermissionUtils;

    public PermissionRequest(AppCompatActivity activity) {
        mCheckPermissionUtils = new CheckPermissionUtils(activity, REQUIRED_PERMISSIONS,
                activity.getString(R.string.read_images_permission));
        // Assigned last, once the wrapper exists; it always refers to this same object.
        instance = this;
    }

    /**
     * Checks whatever array is given, not only REQUIRED_PERMISSIONS.
     */
    public static boolean isGranted(Context context, String[] permissions) {
        return CheckPermissionUtils.checkPermissionIsOk(context, permissions);
    }

    public void request(OnPermissionListener listener) {
        mCheckPermissionUtils.requestPermission(listener);
    }
}
