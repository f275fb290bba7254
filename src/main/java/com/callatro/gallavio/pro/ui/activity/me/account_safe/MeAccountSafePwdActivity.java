/*
 * Sets or changes the password. The send button requests an SMS code for the current user's
 * account through VerifyCodeSender. Confirm validates the three fields locally and then calls
 * changePassword with the code, the saved SMS request UUID and the MD5 of the new password. Checks
 * run in order: code present, both passwords present, passwords equal. Each failure shows its own
 * toast and returns before any request. Success dismisses the dialog and finishes; the a override
 * dismisses it after calling super.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeAccountSafePwdBinding;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.MD5Util;
import com.callatro.gallavio.pro.util.ScreenUtil;

/**
 * 设置/修改密码：验证码 + 新密码 + 确认密码
 */
public class MeAccountSafePwdActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMeAccountSafePwdBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeAccountSafePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        binding.ivBack.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_send) {
            UserBean user = DBHelper.getUserHelper().getCurUser();
            // With no current user the phone is null, and send returns without a request.
            VerifyCodeSender.send(this, user == null ? null : user.getUserAccount(), binding.tvSend);
        } else if (id == R.id.tv_confirm) {
            confirm();
        }
    }

    private void confirm() {
        // Only the code is trimmed; the passwords are compared and hashed exactly as typed, so
        // "abc " and "abc" fail the equality check.
        String code = binding.etVerify.getText().toString().trim();
        String pwd = binding.etNewPwd.getText().toString();
        String confirmPwd = binding.etConfirmPwd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToastShort(getString(R.string.verify_code_cant_null));
            return;
        }
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            AppUtils.showToastShort(getString(R.string.pwd_cant_null));
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            AppUtils.showToastShort(getString(R.string.pwd_error));
            return;
        }
        CommonDialogs.showLoadingDialog(this);
        // Only the MD5 digest of pwd is passed on, never the plain text. getSmsUuid supplies the
        // UUID stored by the last successful send.
        HttpApiRequests.changePassword(code, AppUtils.getSmsUuid(), MD5Util.getMd5(pwd), new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                finish();
            }

            @Override
            public void a(Object bean) {
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        });
    }
}
