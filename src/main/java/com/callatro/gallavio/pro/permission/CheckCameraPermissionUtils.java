/*
 * Requests the single camera permission for an activity or fragment host through
 * CheckPermissionUtils. The camera rationale string is loaded before that helper is built, and a
 * static method reports current grant state without needing an instance.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callatro.gallavio.pro.R;

public class CheckCameraPermissionUtils {
    /**
     * Static so that checkPermissionIsOk can use it without constructing this class.
     */
    private static final String[] CAMERA_PERMISSION = {
            Manifest.permission.CAMERA,
    };

    private CheckPermissionUtils mCheckPermissionUtils;

    private String mPermissionDescription = "";

    public CheckCameraPermissionUtils(AppCompatActivity activity) {
        // Set first because initPermissions hands this text to CheckPermissionUtils.
        mPermissionDescription = activity.getString(R.string.camera_permission);
        initPermissions(activity);
    }

    public CheckCameraPermissionUtils(Fragment fragment) {
        mPermissionDescription = fragment.getString(R.string.camera_permission);
        initPermissions(fragment);
    }

    /**
     * If construction throws, the exception is printed and the field stays null, so
     * checkPermissions does nothing.
     */
    private void initPermissions(Fragment fragment) {
        try {
            mCheckPermissionUtils = new CheckPermissionUtils(fragment, CAMERA_PERMISSION, mPermissionDescription);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void initPermissions(AppCompatActivity activity) {
        try {
            mCheckPermissionUtils = new CheckPermissionUtils(activity, CAMERA_PERMISSION, mPermissionDescription);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Check Permissions
     */
    public void checkPermissions(OnPermissionListener listener) {
        try {
            if (mCheckPermissionUtils != null) {
                mCheckPermissionUtils.requestPermission(listener);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Check camera permission
     */
    public static boolean checkPermissionIsOk(Context context) {
        // Starts no request or dialog; the grant check is delegated with the camera array.
        return CheckPermissionUtils.checkPermissionIsOk(context, CAMERA_PERMISSION);
    }
}
