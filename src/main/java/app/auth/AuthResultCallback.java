/*
 * Handles the reply to a password request made from either the password screen or the retrieve
 * screen. On success it shows a toast with a string resource, passes account to
 * userRepository.setCurUserPwd, and returns phone and pwd to the caller under result code 1 before
 * finishing. Mode 0 treats the activity as AuthPwdActivity and echoes its own from value. Any
 * other mode treats it as AuthRetrieveActivity, closes the shared dialog first and sends from as
 * "reset".
 */
package app.auth;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthPwdActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthRetrieveActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

/**
 * Password request result: hands the phone and password back to the
 * calling screen on success.
 */
public final class AuthResultCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final BaseActivity activity;
    public final String account;
    public final String phone;
    public final String pwd;
    /** 0 = {@code AuthPwdActivity}, otherwise {@code AuthRetrieveActivity}. */
    public final int mode;

    /**
     * mode must match the activity's runtime class. onSuccess casts to AuthPwdActivity for 0 and
     * to AuthRetrieveActivity otherwise, and a casts for 0, so a mismatch throws
     * ClassCastException.
     */
    public AuthResultCallback(BaseActivity activity, String account,
                        String phone, String pwd, int mode) {
        super(25);
        this.activity = activity;
        this.account = account;
        this.phone = phone;
        this.pwd = pwd;
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (mode) {
            case 0:
                AuthPwdActivity activity = (AuthPwdActivity) this.activity;
                app.auth.AuthPwdHelpers.showToast(activity,
                        2131756112);
                Repositories.userRepository.setCurUserPwd(account);
                Intent data = new Intent();
                data.putExtra("from", activity.from);
                data.putExtra("phone", phone);
                // String concatenation turns a null pwd into the text "null" rather than leaving
                // the extra out.
                data.putExtra("pwd", "" + pwd);
                // The result is set before finish so the caller receives code 1 together with
                // these extras.
                activity.setResult(1, data);
                activity.finish();
                return;
            default:
                CommonDialogs.dismissDialog();
                AuthRetrieveActivity a = (AuthRetrieveActivity) this.activity;
                AppUtils.showToastShort(a.getResources().getString(
                        2131756112));
                Repositories.userRepository.setCurUserPwd(this.account);
                Intent intent = new Intent();
                intent.putExtra("from", "reset");
                intent.putExtra("phone", this.phone);
                intent.putExtra("pwd", "" + this.pwd);
                a.setResult(1, intent);
                a.finish();
                return;
        }
    }

    @Override
    public final void a(Object response) {
        switch (mode) {
            case 0:
                // Mode 0 finishes the password screen after the parent handling and closes no
                // dialog. Other modes close the dialog and leave the retrieve screen open.
                super.a(response);
                ((AuthPwdActivity) activity).finish();
                return;
            default:
                super.a(response);
                CommonDialogs.dismissDialog();
                return;
        }
    }
}
