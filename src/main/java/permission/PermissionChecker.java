/*
 * Wraps CheckPermissionUtils around one permission set chosen from the device's API level:
 * READ_MEDIA_IMAGES on API 33 and later, WRITE_EXTERNAL_STORAGE before. The static methods only
 * test whether it is granted, while an instance built from an activity asks the user, with the
 * write_stroge_permission string as rationale.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.permission.CheckPermissionUtils;
import com.callatro.gallavio.pro.permission.OnPermissionListener;

/**
 * Permission to read and save pictures (the QR card save, feedback pictures), through
 * CheckPermissionUtils.
 */
public class PermissionChecker {
    /**
     * The array is fixed when the class loads, so the checks and the request always use the same
     * permission.
     */
    private static final String[] STORAGE_PERMISSION = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final CheckPermissionUtils mCheckPermissionUtils;

    public PermissionChecker(AppCompatActivity activity) {
        mCheckPermissionUtils = new CheckPermissionUtils(activity, STORAGE_PERMISSION,
                activity.getString(R.string.write_stroge_permission));
    }

    public static boolean hasPermission(Activity activity) {
        return CheckPermissionUtils.checkPermissionIsOk(activity, STORAGE_PERMISSION);
    }

    public static boolean isGranted(Context context) {
        return CheckPermissionUtils.checkPermissionIsOk(context, STORAGE_PERMISSION);
    }

    /**
     * request and requestPermission behave the same; both hand the listener to the shared
     * CheckPermissionUtils.
     */
    public void request(OnPermissionListener listener) {
        mCheckPermissionUtils.requestPermission(listener);
    }

    public void requestPermission(OnPermissionListener listener) {
        mCheckPermissionUtils.requestPermission(listener);
    }
}
