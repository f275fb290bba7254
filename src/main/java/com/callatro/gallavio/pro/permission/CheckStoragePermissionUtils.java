/*
 * Wraps CheckPermissionUtils with a fixed picture-reading permission and a hint taken from
 * resources. Building an instance adds the request fragment to the activity, so it must be created
 * where fragment transactions are allowed. checkPermissions asks through that fragment, while the
 * static check only reads the current grant state and never prompts.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.R;

/**
 * Requests and checks the permission to read pictures (READ_MEDIA_IMAGES from Android 13, storage
 * before) through CheckPermissionUtils.
 */
public class CheckStoragePermissionUtils {
    /**
     * API level 33 is Android 13, where READ_MEDIA_IMAGES replaces the storage permission for
     * pictures; the array is chosen once, when the class loads.
     */
    private static final String[] STORAGE_PERMISSION = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    private final CheckPermissionUtils mCheckPermissionUtils;

    public CheckStoragePermissionUtils(AppCompatActivity mActivity) {
        mCheckPermissionUtils = new CheckPermissionUtils(mActivity, STORAGE_PERMISSION,
                mActivity.getString(R.string.write_stroge_permission));
    }

    /**
     * 检测权限
     */
    public void checkPermissions(OnPermissionListener mListener) {
        mCheckPermissionUtils.requestPermission(mListener);
    }

    /**
     * 检测权限同意状态
     */
    public static boolean checkPermissionIsOk(Context mContext) {
        return CheckPermissionUtils.checkPermissionIsOk(mContext, STORAGE_PERMISSION);
    }
}
