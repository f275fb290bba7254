/*
 * Asks for the CAMERA permission through a CheckPermissionUtils built from the activity with the
 * camera_permission string as rationale; request only forwards the listener to it.
 */
package permission;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.permission.CheckPermissionUtils;
import com.callatro.gallavio.pro.permission.OnPermissionListener;

/**
 * Camera permission for the QR scanner, through CheckPermissionUtils.
 */
public class PermissionRequest {
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    public final PermissionRequest delegate;
    private final CheckPermissionUtils mCheckPermissionUtils;

    public PermissionRequest(AppCompatActivity activity) {
        mCheckPermissionUtils = new CheckPermissionUtils(activity, CAMERA_PERMISSION,
                activity.getString(R.string.camera_permission));
        // delegate refers to this same object and is set as the constructor's last step.
        delegate = this;
    }

    public void request(OnPermissionListener listener) {
        mCheckPermissionUtils.requestPermission(listener);
    }
}
