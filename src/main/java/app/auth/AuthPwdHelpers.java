/*
 * Shows a short toast whose text is read from a string resource through the activity's own
 * resources.
 */
package app.auth;

import com.callatro.gallavio.pro.ui.activity.auth.AuthPwdActivity;
import com.callatro.gallavio.pro.util.AppUtils;

public final class AuthPwdHelpers {
    private AuthPwdHelpers() {
    }

    public static void showToast(AuthPwdActivity activity, int stringResId) {
        AppUtils.showToastShort(activity.getResources().getString(stringResId));
    }
}
