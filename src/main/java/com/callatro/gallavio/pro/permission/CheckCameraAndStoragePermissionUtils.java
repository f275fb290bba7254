/*
 * Requests camera access together with image-read access, using READ_MEDIA_IMAGES from Android 13
 * (API 33) and READ_EXTERNAL_STORAGE below it, with a storage rationale string. Either an activity
 * or a fragment can host the request: each constructor loads the rationale and then builds one
 * CheckPermissionUtils, and checkPermissions delegates to it.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callatro.gallavio.pro.R;

public class CheckCameraAndStoragePermissionUtils {
    private String[] STORAGE_PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private String[] STORAGE_PERMISSION_SDK33 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    private CheckPermissionUtils mCheckPermissionUtils;

    private String mPermissionDescription = "";

    public CheckCameraAndStoragePermissionUtils(AppCompatActivity activity) {
        // The rationale has to be loaded before initPermissions, because initPermissions passes it
        // on to CheckPermissionUtils.
        mPermissionDescription = activity.getString(R.string.write_stroge_permission);
        initPermissions(activity);
    }

    public CheckCameraAndStoragePermissionUtils(Fragment fragment) {
        mPermissionDescription = fragment.getString(R.string.write_stroge_permission);
        initPermissions(fragment);
    }

    /**
     * Any exception is printed and swallowed, leaving mCheckPermissionUtils null; checkPermissions
     * then returns without ever calling the listener.
     */
    private void initPermissions(Fragment fragment) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mCheckPermissionUtils = new CheckPermissionUtils(fragment, STORAGE_PERMISSION_SDK33, mPermissionDescription);
            } else {
                mCheckPermissionUtils = new CheckPermissionUtils(fragment, STORAGE_PERMISSION, mPermissionDescription);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void initPermissions(AppCompatActivity activity) {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mCheckPermissionUtils = new CheckPermissionUtils(activity, STORAGE_PERMISSION_SDK33, mPermissionDescription);
            } else {
                mCheckPermissionUtils = new CheckPermissionUtils(activity, STORAGE_PERMISSION, mPermissionDescription);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Check Permissions
     */
    public void checkPermissions(OnPermissionListener listener) {
        // Exceptions thrown during the request are caught as well, so a failed request stays
        // silent to the caller.
        try {
            if (mCheckPermissionUtils != null) {
                mCheckPermissionUtils.requestPermission(listener);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
