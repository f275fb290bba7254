package app.auth;

import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.PictureSelectUtil.PictureSelectFragment;

// 权限获取后打开图片选择
public final class PermissionCallback implements OnPermissionListener {
    /**
     * Mode 0 opens a single picker reporting to AuthInitListener. Any other mode opens a
     * multiSelect picker, limited to one image, reporting to a new AuthInitCallback in mode 1.
     * These match the index 0 and index 1 branches of AuthInitCallback.onInteger.
     */
    public final AuthInitCallback owner;
    public final int mode;

    public PermissionCallback(AuthInitCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted(String[] permission) {
        switch (mode) {
            case 0: {
                AuthInitActivity activity = this.owner.activity;
                int i1 = AuthInitActivity.DEFAULT_VALUE;
                PictureSelectFragment fragment = AppUtils.createPictureSelectFragment(activity);
                fragment.maxCount = 1;
                fragment.minCount = 1;
                fragment.callback = new AuthInitListener(activity, 0);
                fragment.show();
                break;
            }
            default:
                AuthInitActivity activity = this.owner.activity;
                int i = AuthInitActivity.DEFAULT_VALUE;
                PictureSelectFragment fragment = AppUtils.createPictureSelectFragment(activity);
                fragment.multiSelect = true;
                fragment.maxCount = 1;
                fragment.minCount = 1;
                fragment.callback = new AuthInitCallback(activity, 1);
                fragment.show();
                break;
        }
    }

    /**
     * A denial does nothing. The dialog was closed before the request, so no picker opens.
     */
    @Override
    public void onPermissionDenied() {
        // 空操作
        int i = mode;
    }
}
