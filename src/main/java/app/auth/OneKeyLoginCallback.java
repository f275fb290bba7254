/*
 * Completes a one-key login for AuthActivity. On success it does the following in order: passes
 * the returned user fields to the user repository, saves the token, calls saveWxInfo(null), closes
 * the dialog, shows the registerSuccess toast and sends BroadcastIntent 1001. The a handler
 * retries status 9924 through AuthActivity.retryOneKeyLogin with the same account and credential.
 * Any other status goes to the base handler and closes the dialog.
 */
package app.auth;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpOneKeyLoginBean;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * 一键登录回调
 * 状态 9924 → 最多重试 3 次；其他错误 → 取消弹窗
 */
public final class OneKeyLoginCallback extends TaggedResponseListener {
    public final AuthActivity activity;
    public final String account;
    public final String credential;

    public OneKeyLoginCallback(AuthActivity activity, String account, String credential) {
        super(25);

        this.activity = activity;
        this.account = account;
        this.credential = credential;
    }

    @Override
    public void a(Object bean_obj) {
        HttpBaseBean result = (HttpBaseBean) bean_obj;
        // A null bean goes straight to the base handler, skipping the getStatus() call below.
        if (result == null) {
            super.a(bean_obj);
            CommonDialogs.dismissDialog();
            return;
        }
        if (result.getStatus().equals("9924")) {
            // 超过 3 次后不再重试
            int i = ++activity.retryCount;
            // retryCount lives on the activity and is pre-incremented. Starting from 0, the first
            // three 9924 results give 1, 2 and 3 and retry, and the fourth gives 4 and shows
            // loginFailedCode. Nothing here resets the count, and the dialog stays open while
            // retrying.
            if (i <= 3) {
                AuthActivity.retryOneKeyLogin(activity, account, credential);
            } else {
                CommonDialogs.dismissDialog();
                AppUtils.showToastShort(activity.contextActivity.getResources().getString(R.string.loginFailedCode));
            }
        } else {
            super.a(bean_obj);
            CommonDialogs.dismissDialog();
        }
    }

    @Override
    public void onSuccess(Object bean_obj) {
        HttpOneKeyLoginBean result = (HttpOneKeyLoginBean) bean_obj;
        // 持久化用户数据
        freemarker.ext.beans.Repositories.userRepository.provideData(
            result.getData().getId(),
            result.getData().getAccountNo(),
            result.getData().getUserAccount(),
            result.getData().getToken(),
            result.getData().getStatusX(),
            result.getData().getLoginStatus(),
            result.getData().getLoginIp());
        AppUtils.saveToken(result.getData().getToken());
        AppUtils.saveWxInfo(null);
        AppUtils.logToFile("-->一键登录成功<--");
        CommonDialogs.dismissDialog();
        AuthActivity activity = this.activity;
        AppUtils.showToastShort(activity.getResources().getString(R.string.registerSuccess));
        activity.startIntent(new BroadcastIntent(1001, null));
    }
}
