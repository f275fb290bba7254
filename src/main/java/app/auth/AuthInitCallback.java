/*
 * Reacts to choice dialogs and the image picker on AuthInitActivity, branching on the mode fixed
 * at construction. In mode 0, onInteger chooses how to get an avatar: it opens a picker when
 * permission is already held, and otherwise requests permission with a PermissionCallback carrying
 * the chosen index, so the picker opens once permission is granted. Other modes write the chosen
 * number into the activity's height or exercise target, and onDate in mode 2 writes a birthday;
 * each of these updates its entry in mTabListBeans and refreshes mAdapter. The remaining listener
 * methods do nothing.
 */
package app.auth;

import android.net.Uri;

import app.permission.PermissionChecker;
import app.permission.PermissionRequest;

import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil.DialogListener;
import com.callatro.gallavio.pro.util.PictureSelectUtil.OnCallback;
import com.callatro.gallavio.pro.util.PictureSelectUtil.PictureSelectFragment;

public final class AuthInitCallback implements DialogListener, OnCallback {
    /**
     * In onInteger, mode 0 is the avatar source choice, 2 does nothing, 3 sets the height and any
     * other value sets the exercise target. In onDate only mode 2 acts, and onCallback ignores the
     * mode.
     */
    public final int mode;
    public final AuthInitActivity activity;

    public AuthInitCallback(AuthInitActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onString(String name) {
        int i = mode;
    }

    @Override
    public void onDismiss() {
        int i = mode;
    }

    /**
     * Picker result: the content Uri is turned into a file path, stored in mHeadPath, and the
     * activity loads the avatar from that file. The picker branches below create this class with
     * mode 1 for this purpose.
     */
    @Override public void onCallback(Uri uri) {
        int i = AuthInitActivity.DEFAULT_VALUE;
        AuthInitActivity activity = this.activity;
        activity.mHeadPath =
                AppUtils.getPathFromUri(activity.contextActivity, uri);
        AuthInitActivity.loadAvatarFromFile(activity);
    }

    @Override public void onConfirm() {
        int i = mode;
    }

    @Override public void onCancel() {
        int i = mode;
    }

    @Override public void onInteger(int index) {
        switch (mode) {
            case 0: {
                CommonDialogs.dismissDialog();
                AuthInitActivity activity = this.activity;
                // Index 0 takes the PermissionChecker path, with an AuthInitListener as the picker
                // callback. Index 1 takes the PermissionRequest path, with a multiSelect picker
                // capped at one image and this class in mode 1 as the callback. Any other index
                // only closes the dialog.
                if (index != 0) {
                    if (index == 1) {
                        int i1 = AuthInitActivity.DEFAULT_VALUE;
                        if (PermissionRequest.hasPermission(
                                activity.contextActivity,
                                PermissionRequest.PERMISSION)) {
                            PictureSelectFragment fragment = AppUtils.createPictureSelectFragment(activity);
                            fragment.multiSelect = true;
                            fragment.maxCount = 1;
                            fragment.minCount = 1;
                            fragment.callback = new AuthInitCallback(activity, 1);
                            fragment.show();
                        } else {
                            // 尚无权限：先申请，授权后由 PermissionCallback 打开选择
                            PermissionRequest request = new PermissionRequest(activity);
                            PermissionCallback listener = new PermissionCallback(this, 1);
                            try {
                                // The request is issued only when the delegate is set; with a null
                                // delegate nothing is requested and no picker opens. A failed cast
                                // or request is caught and printed.
                                PermissionRequest delegate = (PermissionRequest) request.delegate;
                                if (delegate != null) {
                                    delegate.requestPermissions(listener);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    int i2 = AuthInitActivity.DEFAULT_VALUE;
                    if (PermissionChecker.isGranted(activity.contextActivity)) {
                        PictureSelectFragment fragment = AppUtils.createPictureSelectFragment(activity);
                        fragment.maxCount = 1;
                        fragment.minCount = 1;
                        fragment.callback = new AuthInitListener(activity, 0);
                        fragment.show();
                    } else {
                        PermissionChecker checker = new PermissionChecker(activity);
                        checker.requestPermissions(new PermissionCallback(this, 0));
                    }
                    return;
                }
                return;
            }
            case 2:
                break;
            case 3: {
                // Tab 3 shows the rounded height followed by AppUtils.getAppTitle(). mTabListBeans
                // must hold at least five entries for the get(3) and get(4) calls here.
                activity.height = index;
                activity.mTabListBeans.get(3).setText(Math.round(activity.height)
                                                        + AppUtils.getAppTitle());
                activity.mAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                // The default branch also covers mode 1 and modes above 3, so a number chosen in
                // any of those modes lands in exerciseTarget.
                activity.exerciseTarget = index;
                activity.mTabListBeans.get(4).setText(
                        AppUtils.getMeasureUnit(activity.exerciseTarget));
                activity.mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override public void onFloat(float val) {
        int i = mode;
    }

    @Override public void onDate(int y, int m, int d) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
            case 2: {
                // The text is built from the stored activity fields, so month 3 and day 12 become
                // "03" and "12", and tab 1 reads year-03-12.
                activity.isAgree = true;
                activity.year = y;
                activity.month = m;
                activity.date = d;
                // 月、日不足两位时补 0
                String year = "" + activity.year;
                String month = (activity.month < 10 ? "0" :
                                                         "") +
                        activity.month;
                String day = (activity.date < 10 ? "0" :
                                                     "") + activity.date;
                activity.mTabListBeans.get(1).setText(
                        year + "-" + month + "-" + day);
                activity.mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
