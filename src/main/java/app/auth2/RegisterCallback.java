/*
 * Handles the response to a registration request made from AuthRegisterFragment, in the same shape
 * as the login callback. onSuccess stores the new user and token, shows a toast, and posts
 * BroadcastIntent 1001. a() logs the response and uploads the log under -1, shows an extra toast
 * for status 9905, and dismisses the shared dialog in every case.
 */
package app.auth2;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpRegisterBean;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthRegisterFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

import com.callatro.gallavio.pro.base.BroadcastIntent;

public final class RegisterCallback extends TaggedResponseListener {

    public final AuthRegisterFragment fragment;

    public RegisterCallback(AuthRegisterFragment authRegisterFragment) {
        super(25);
        this.fragment = authRegisterFragment;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        HttpBaseBean httpBaseBean = (HttpBaseBean) obj;
        if (httpBaseBean != null) {
            AppUtils.logToFile("注册：点击注册按钮：验证码验证失败：" + httpBaseBean.getMsg() + " " + httpBaseBean.getStatus());
            AppUtils.uploadScaleLog(-1L);
        }
        // The status must equal the exact string 9905; any other status, or a null bean, gets no
        // toast.
        if (httpBaseBean != null && httpBaseBean.getStatus().equals("9905")) {
            AuthRegisterFragment authRegisterFragment = this.fragment;
            AppUtils.showToastShort(authRegisterFragment.getResources().getString(2131755738));
        }
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUtils.logToFile("注册：点击注册按钮：验证码验证成功，注册成功");
        // obj must be an HttpRegisterBean with non-null getData(), or the calls below throw.
        HttpRegisterBean httpRegisterBean = (HttpRegisterBean) obj;
        // Where the login path passes getLoginStatus() and getLoginIp(), registration passes a
        // fixed 0 and the string 0.0.0.0.
        Repositories.userRepository.setCurUser(httpRegisterBean.getData().getId(), httpRegisterBean.getData().getAccountNo(), httpRegisterBean.getData().getUserAccount(), httpRegisterBean.getData().getToken(), httpRegisterBean.getData().getStatusX(), 0, "0.0.0.0");
        AppUtils.saveToken(httpRegisterBean.getData().getToken());
        AppUtils.saveWxInfo(null);
        AuthRegisterFragment authRegisterFragment = this.fragment;
        AppUtils.showToastShort(authRegisterFragment.getResources().getString(2131755860));
        httpRegisterBean.getData().getId();
        authRegisterFragment.postEvent(new BroadcastIntent(1001, null));
    }
}
