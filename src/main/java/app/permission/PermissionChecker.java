/*
 * Permission helper for one activity. The static isGranted checks whether camera and picture-read
 * access are already held. requestPermissions passes a listener to
 * CheckCameraAndStoragePermissionUtils, which was built for that activity in the constructor and
 * reports the outcome.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.permission.CheckCameraAndStoragePermissionUtils;
import com.callatro.gallavio.pro.permission.CheckPermissionUtils;
import com.callatro.gallavio.pro.permission.OnPermissionListener;

/**
 * Camera and picture permission gate of the avatar picker (CheckCameraAndStoragePermissionUtils).
 */
public final class PermissionChecker {
    private final CheckCameraAndStoragePermissionUtils checkPermissionUtils;

    public PermissionChecker(AppCompatActivity activity) {
        checkPermissionUtils = new CheckCameraAndStoragePermissionUtils(activity);
    }

    public static boolean isGranted(Context context) {
        // Android 13 (API 33, TIRAMISU) reads images through READ_MEDIA_IMAGES, so the name
        // depends on the SDK level. API 32 checks READ_EXTERNAL_STORAGE and API 33 checks
        // READ_MEDIA_IMAGES.
        String images = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Both permissions go in one array, so the check covers the pair rather than the camera
        // alone.
        return CheckPermissionUtils.checkPermissionIsOk(context, new String[]{Manifest.permission.CAMERA, images});
    }

    public void requestPermissions(OnPermissionListener listener) {
        checkPermissionUtils.checkPermissions(listener);
    }
}
