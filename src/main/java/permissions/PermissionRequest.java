/*
 * Forwards a permission request to a CheckPermissionUtils built from a fragment manager. The
 * permissions and rationale come from the caller; PERMISSIONS is a CAMERA set a caller can pass
 * in.
 */
package permissions;

import android.Manifest;

import androidx.fragment.app.FragmentManager;

import com.callatro.gallavio.pro.permission.CheckPermissionUtils;
import com.callatro.gallavio.pro.permission.OnPermissionListener;

/**
 * Camera permission request of the friend tab (scan), made through CheckPermissionUtils.
 */
public final class PermissionRequest {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private final CheckPermissionUtils checkPermissionUtils;

    public PermissionRequest(FragmentManager fragmentManager, String[] permissions, String rationale) {
        checkPermissionUtils = new CheckPermissionUtils(fragmentManager, permissions, rationale);
    }

    public void request(OnPermissionListener listener) {
        checkPermissionUtils.requestPermission(listener);
    }
}
