package app.auth;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthPwdActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * Callback for the bind request. a() handles the non-success path, and onSuccess moves on to
 * MainActivity.
 */
public final class BindResultCallback extends TaggedResponseListener {
    public final CallbackHolder holder;

    public BindResultCallback(CallbackHolder callbackHolder) {
        super(25);
        this.holder = callbackHolder;
    }

    /**
     * The dialog is dismissed, Repositories.userRepository.deleteAll() is called and the saved token is cleared before the
     * result is inspected, so they run for every result, null included.
     */
    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void a(Object result) {
        CommonDialogs.dismissDialog();
        freemarker.ext.beans.Repositories.userRepository.deleteAll();
        AppUtils.saveToken(null);
        // A null result goes to the superclass. Only status "9300" shows a toast, and any other
        // status also goes to the superclass.
        if (result == null) {
            super.a(result);
        } else if (((HttpBaseBean) result).getStatus().equals("9300")) {
            BaseActivity authPwdActivity = this.holder.activityHolder.activity;
            int flag = AuthPwdActivity.staticFlag;
            AppUtils.showToastShort(authPwdActivity.contextActivity.getResources().getString(2131756188));
        } else {
            super.a(result);
        }
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object result) {
        CommonDialogs.dismissDialog();
        CallbackHolder callbackHolder = this.holder;
        ActivityHolder activityHolder = callbackHolder.activityHolder;
        AppUtils.showToastShort(activityHolder.activity.getResources().getString(2131755099));
        AppUtils.logToFile("-->绑定成功<--");
        BaseActivity authPwdActivity = activityHolder.activity;
        int flag = AuthPwdActivity.staticFlag;
        // The flags added below control the task MainActivity starts in. The context comes from
        // the holder's activity.
        Intent intent = new Intent(authPwdActivity.contextActivity, MainActivity.class);
        intent.addFlags(268468224);
        activityHolder.activity.startActivity(intent);
    }
}
