/*
 * Reads a static flag from the auth activity into a local and does nothing else.
 */
package app.auth;

import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;

public final class AuthFlagRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        int flag = AuthActivity.staticFlag;
    }
}
