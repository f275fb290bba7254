/*
 * Wraps a shared permission helper to request read access to images from an activity or fragment,
 * passing it a localized explanation string, and offers a static check of whether that access is
 * already granted.
 */
package com.callatro.gallavio.pro.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callatro.gallavio.pro.R;

public class CheckImagesPermissionUtils {

    private static final String[] STORAGE_IMAGES_PERMISSION = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Stays null if the helper's constructor throws; checkPermissions then does nothing and the
     * listener is never called.
     */
    private CheckPermissionUtils mCheckPermissionUtils;

    //请求权限说明
    private String mPermissionDescription = "";


    public CheckImagesPermissionUtils(AppCompatActivity mActivity) {
        // The description must be set before initPermissions, because its current value is passed
        // into the helper's constructor.
        mPermissionDescription = mActivity.getString(R.string.read_images_permission);
        initPermissions(mActivity);
    }

    public CheckImagesPermissionUtils(Fragment mFragment) {
        mPermissionDescription = mFragment.getString(R.string.read_images_permission);
        initPermissions(mFragment);
    }

    /**
     * 初始化权限,fragment
     */
    private void initPermissions(Fragment mFragment) {
        try {
            mCheckPermissionUtils = new CheckPermissionUtils(mFragment, STORAGE_IMAGES_PERMISSION, mPermissionDescription);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化权限,activity
     */
    private void initPermissions(AppCompatActivity mActivity) {
        try {
            mCheckPermissionUtils = new CheckPermissionUtils(mActivity, STORAGE_IMAGES_PERMISSION, mPermissionDescription);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测权限
     */
    public void checkPermissions(OnPermissionListener mListener) {
        // Any exception from the request is printed and swallowed, so callers get no error signal.
        try {
            if (mCheckPermissionUtils != null) {
                mCheckPermissionUtils.requestPermission(mListener);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 检测权限同意状态
     */
    public static boolean checkPermissionIsOk(Context mContext) {
        // Below API 33 no check is made and access is reported as granted.
        if (Build.VERSION.SDK_INT >= 33) {
            return CheckPermissionUtils.checkPermissionIsOk(mContext, STORAGE_IMAGES_PERMISSION);
        }else {
            return true;
        }
    }

}
