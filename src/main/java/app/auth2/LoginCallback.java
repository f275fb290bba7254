/*
 * Handles the response to a login request made from AuthLoginFragment. onSuccess copies the
 * HttpLoginBean data into the user repository and the saved token, shows a toast, and posts
 * BroadcastIntent 1001 through the fragment. a() logs the response message and status and uploads
 * the log when a response bean is present, then dismisses the shared dialog in either case.
 */
package app.auth2;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpLoginBean;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthLoginFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

import com.callatro.gallavio.pro.base.BroadcastIntent;

public final class LoginCallback extends TaggedResponseListener {

    public final AuthLoginFragment fragment;
    public final String account;

    /**
     * str is kept as account and is passed to setCurUserPwd on success.
     */
    public LoginCallback(AuthLoginFragment authLoginFragment, String str) {
        super(25);
        this.fragment = authLoginFragment;
        this.account = str;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        HttpBaseBean httpBaseBean = (HttpBaseBean) obj;
        // A null obj skips the logging and the upload but still reaches the dismissDialog call.
        if (httpBaseBean != null) {
            AppUtils.logToFile("登录：失败：" + httpBaseBean.getMsg() + " " + httpBaseBean.getStatus());
            // The log file is uploaded under user -1 after a failed attempt.
            AppUtils.uploadScaleLog(-1L);
        }
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUtils.logToFile("登录：成功");
        // obj must be an HttpLoginBean whose getData() is non-null, or the calls below throw a
        // NullPointerException.
        HttpLoginBean httpLoginBean = (HttpLoginBean) obj;
        Repositories.userRepository.setCurUser(httpLoginBean.getData().getId(), httpLoginBean.getData().getAccountNo(), httpLoginBean.getData().getUserAccount(), httpLoginBean.getData().getToken(), httpLoginBean.getData().getStatusX(), httpLoginBean.getData().getLoginStatus(), httpLoginBean.getData().getLoginIp());
        Repositories.userRepository.setCurUserPwd(this.account);
        AppUtils.saveToken(httpLoginBean.getData().getToken());
        AppUtils.saveWxInfo(null);
        AppUtils.logToFile("-->登录成功<--");
        AuthLoginFragment authLoginFragment = this.fragment;
        AppUtils.showToastShort(authLoginFragment.getResources().getString(2131755521));
        // The event is posted only after the user, token and toast steps above have run.
        authLoginFragment.postEvent(new BroadcastIntent(1001, null));
    }
}
