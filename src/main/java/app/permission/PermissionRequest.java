/*
 * Permission helper for one activity. The static hasPermission checks any permission array through
 * CheckPermissionUtils without needing an instance. requestPermissions passes a listener to a
 * CheckImagesPermissionUtils built for the activity.
 */
package app.permission;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.permission.CheckImagesPermissionUtils;
import com.callatro.gallavio.pro.permission.CheckPermissionUtils;
import com.callatro.gallavio.pro.permission.OnPermissionListener;

/**
 * Picture-read permission gate of the gallery picker (CheckImagesPermissionUtils).
 */
public final class PermissionRequest {
    /**
     * Holds only READ_MEDIA_IMAGES, a permission name that exists from Android 13 (API 33).
     */
    public static final String[] PERMISSION = {Manifest.permission.READ_MEDIA_IMAGES};
    public final Object delegate;
    private final CheckImagesPermissionUtils checkPermissionUtils;

    public PermissionRequest(AppCompatActivity activity) {
        checkPermissionUtils = new CheckImagesPermissionUtils(activity);
        delegate = this;
    }

    /**
     * The result depends only on the array passed in; PERMISSION is not consulted unless the
     * caller passes it.
     */
    public static boolean hasPermission(Context context, String[] permissions) {
        return CheckPermissionUtils.checkPermissionIsOk(context, permissions);
    }

    public void requestPermissions(OnPermissionListener listener) {
        checkPermissionUtils.checkPermissions(listener);
    }
}
