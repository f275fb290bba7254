/*
 * Sends the account-safety SMS code. The static send checks the phone, shows a loading dialog and
 * starts the request with a new instance that holds the send button. On success it stores the
 * reply's request UUID, which the confirming screens later read through AppUtils.getSmsUuid, and
 * disables the button. The a override dismisses the dialog after calling super.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import android.widget.TextView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.auth.HttpVerifyBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * Sends the SMS code of the account-safety screens (code type 4) and keeps the request UUID of
 * the reply for the confirming request.
 */
public final class VerifyCodeSender extends TaggedResponseListener {
    public static final int CODE_TYPE_ACCOUNT_SAFE = 4;

    public final TextView sendButton;

    private VerifyCodeSender(TextView sendButton) {
        super(25);
        this.sendButton = sendButton;
    }

    public static void send(BaseActivity activity, String phone, TextView sendButton) {
        // A null or empty phone returns before the dialog is shown, so no dialog is left open.
        if (phone == null || phone.isEmpty()) {
            return;
        }
        CommonDialogs.showLoadingDialog(activity);
        HttpApiRequests.sendVerifyCode(phone, CODE_TYPE_ACCOUNT_SAFE, new VerifyCodeSender(sendButton));
    }

    @Override
    public void onSuccess(Object bean) {
        CommonDialogs.dismissDialog();
        HttpVerifyBean verifyBean = (HttpVerifyBean) bean;
        // If the reply has no data, the previously stored UUID is kept, yet the button is still
        // disabled.
        if (verifyBean.getData() != null) {
            AppUtils.saveSmsUuid(verifyBean.getData().getRequestUUID());
        }
        // Nothing in this class enables the button again.
        sendButton.setEnabled(false);
    }

    @Override
    public void a(Object bean) {
        super.a(bean);
        CommonDialogs.dismissDialog();
    }
}
