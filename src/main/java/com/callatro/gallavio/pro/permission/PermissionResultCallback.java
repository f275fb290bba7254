/*
 * Handles the result of a multi-permission request for the request fragment. Each requested
 * permission is checked in order. The first one not granted either shows a hint dialog, when the
 * fragment has a hint message, or goes straight to requestOrOpenSettings. When all are granted,
 * the fragment's listener receives the permission array. requestOrOpenSettings counts attempts and
 * chooses between a fresh request and the app's details settings page.
 */
package com.callatro.gallavio.pro.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

// 处理权限申请结果
public final class PermissionResultCallback implements ActivityResultCallback {

    public final CheckPermissionUtils.PermissionRequestFragment fragment;

    public PermissionResultCallback(CheckPermissionUtils.PermissionRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object input) {
        // The result is expected to map each permission name to a Boolean grant flag.
        Map result = (Map) input;
        CheckPermissionUtils.PermissionRequestFragment fragment = this.fragment;

        for (String permission : fragment.permissions) {
            Boolean granted = (Boolean) result.get(permission);
            // A permission missing from the map counts as denied, the same as false.
            if (granted != null && !Boolean.FALSE.equals(granted)) {
                continue;
            }

            // Only the first denied permission is handled; the method returns after it, so each
            // result leads to at most one dialog or one retry.
            if (TextUtils.isEmpty(fragment.hintMessage)) {
                this.requestOrOpenSettings();
                return;
            }

            HintDataDialogFragment dialog = new HintDataDialogFragment();
            dialog.setMessage(fragment.hintMessage, true);
            dialog.dialogListener = new AppSettingsDialogListener(this);
            dialog.show(fragment.fragmentManager, "HintDataDialogFragment");
            return;
        }

        String[] permissions = fragment.permissions;
        OnPermissionListener listener = fragment.permissionListener;
        if (listener != null) {
            listener.onPermissionGranted(permissions);
        }
    }

    // 次数未超限且所有权限仍可再次申请时重新申请，否则跳转到应用详情设置页
    public final void requestOrOpenSettings() {
        CheckPermissionUtils.PermissionRequestFragment fragment = this.fragment;
        // Incremented before the decision, so the first call gives 1 and may request again, while
        // the second gives 2 and opens settings.
        ++fragment.requestCount;
        boolean noRationale = false;

        // 查找是否有权限不会再显示申请理由
        for (String it : fragment.permissions) {
            FragmentActivity activity = fragment.requireActivity();
            if (ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            // These count as no rationale: the notification permission below T, any permission
            // below API 23, or a permission that shows no rationale.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", it)
                    || Build.VERSION.SDK_INT < 23
                    || !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
                noRationale = true;
                break;
            }
        }

        // For example, a first retry with rationale still available relaunches the request. A
        // later retry, or any denied permission that shows no rationale, goes to settings.
        if (fragment.requestCount < 2 && !noRationale) {
            ActivityResultLauncher launcher = this.fragment.permissionLauncher;
            launcher.launch(this.fragment.permissions);
        } else {
            Context context = this.fragment.context;
            Intent intent = new Intent();
            intent.addFlags(268435456);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Points the details page at this app's own package.
            Uri uri = Uri.fromParts("package", context.getPackageName(), (String)null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
}
