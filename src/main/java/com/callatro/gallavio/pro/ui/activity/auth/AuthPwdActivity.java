/*
 * Finishes an account step in one of two modes chosen by the from extra. With "bind", confirm
 * signs in with the typed phone and SMS code, stores the returned user and token, then binds
 * openId through addThirdBind. In any other mode confirm sends the SMS code, the request UUID
 * saved by sendCode and an MD5 hash of the new password to changePassword, with the phone of the
 * signed-in account. phone() decides which number both sendCode and confirm use, and onBackPressed
 * reports the outcome to the caller.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityAuthPwdBinding;
import com.callatro.gallavio.pro.http.bean.auth.HttpLoginBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpVerifyBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpAuthUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.MD5Util;

import app.auth.ActivityHolder;
import app.auth.AuthResultCallback;
import app.auth.BindResultCallback;
import app.auth.CallbackHolder;
import freemarker.ext.beans.Repositories;

/**
 * Binds a phone to a WeChat login (from = "bind": phone + SMS code), or sets the password of the
 * signed-in account (any other from: new password + SMS code to the account's phone). The result
 * goes back to the caller: 1 with {from, phone, pwd} (or {from, skip} when "set" is skipped),
 * 2 when left.
 */
public class AuthPwdActivity extends BaseActivity {
    public static int staticFlag;
    public ActivityAuthPwdBinding binding;
    public String from;
    /**
     * WeChat open id handed over by the caller; only bind mode uses it, to attach it to the
     * account just signed in.
     */
    public String openId;
    public boolean isThirdLogin;
    /**
     * True only in bind mode; otherwise the watcher never changes the visibility of the two clear
     * icons.
     */
    public boolean clearEnabled;
    public EditText accountEdit;
    public ImageView accountClear;
    public EditText pwdEdit;
    public ImageView pwdClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        from = getIntent().getStringExtra("from");
        openId = getIntent().getStringExtra("openId");
        isThirdLogin = getIntent().getBooleanExtra("isThirdLogin", false);
        accountEdit = binding.etInput1;
        accountClear = binding.ivInput1End;
        pwdEdit = binding.etInput2;
        pwdClear = binding.ivInput2End;
        // The phone of a bind can be cleared; a password field cannot.
        clearEnabled = "bind".equals(from);
        // The skip link calls onBackPressed, which in "set" mode returns result 1 with skip =
        // true.
        binding.tvSkip.setVisibility("set".equals(from) ? View.VISIBLE : View.GONE);
        // One watcher serves both fields and refreshes both icons on every change, so it does not
        // need to know which field changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (clearEnabled) {
                    accountClear.setVisibility(accountEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    pwdClear.setVisibility(pwdEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        accountEdit.addTextChangedListener(watcher);
        pwdEdit.addTextChangedListener(watcher);
        accountClear.setOnClickListener(v -> accountEdit.setText(""));
        pwdClear.setOnClickListener(v -> pwdEdit.setText(""));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvSkip.setOnClickListener(v -> onBackPressed());
        binding.tvSend.setOnClickListener(v -> sendCode());
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    public String phone() {
        // Bind mode uses the typed phone; any other mode uses the current user's account from the
        // repository, so a signed-in user is required there.
        return "bind".equals(from) ? accountEdit.getText().toString() : Repositories.userRepository.getCurrentUser().getUserAccount();
    }

    public void sendCode() {
        String phone = phone();
        if (phone.isEmpty()) {
            AppUtils.showToastShort(getResources().getString(R.string.phone_number_cant_null));
            return;
        }
        CommonDialogs.showProgressDialog(this);
        // The type passed is 3 for a bind and 2 otherwise; AuthRetrieveActivity also uses 2 when
        // it resets a password.
        HttpApiRequests.sendVerifyCode(phone, "bind".equals(from) ? 3 : 2, new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                // The request UUID saved here is what confirm later passes to changePassword,
                // which pairs the typed code with the latest send.
                AppUtils.saveSmsUuid(((HttpVerifyBean) bean).getData().getRequestUUID());
                AppUtils.showToastShort(getResources().getString(R.string.mms_send_success));
            }

            @Override
            public void a(Object bean) {
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        });
    }

    public void confirm() {
        String phone = phone();
        String input = pwdEdit.getText().toString();
        if ("bind".equals(from)) {
            if (phone.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(R.string.phone_number_cant_null));
                return;
            }
            if (input.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(R.string.verify_code_cant_null));
                return;
            }
            // Sign in with the phone, then bind the WeChat account to it.
            CommonDialogs.showProgressDialog(this);
            // Signs in by SMS code, with 2 as the login type and the typed code as the secret; on
            // success the dialog is not dismissed here but stays up through the bind step.
            new HttpAuthUtil().postLogin(phone, 2, input, null, new TaggedResponseListener(25) {
                @Override
                public void onSuccess(Object bean) {
                    HttpLoginBean.DataBean data = ((HttpLoginBean) bean).getData();
                    // The user and token are stored before addThirdBind is sent.
                    Repositories.userRepository.setCurUser(data.getId(), data.getAccountNo(), data.getUserAccount(), data.getToken(),
                            data.getStatusX(), data.getLoginStatus(), data.getLoginIp());
                    AppUtils.saveToken(data.getToken());
                    // The activity is wrapped in two holders because that is the form
                    // BindResultCallback takes.
                    ActivityHolder activityHolder = new ActivityHolder();
                    activityHolder.activity = AuthPwdActivity.this;
                    CallbackHolder callbackHolder = new CallbackHolder();
                    callbackHolder.activityHolder = activityHolder;
                    HttpApiRequests.addThirdBind(openId, new BindResultCallback(callbackHolder));
                }

                @Override
                public void a(Object bean) {
                    super.a(bean);
                    CommonDialogs.dismissDialog();
                }
            });
            return;
        }
        // Outside bind mode the first field holds the new password, not a phone.
        String pwd = accountEdit.getText().toString();
        if (pwd.isEmpty()) {
            AppUtils.showToastShort(getResources().getString(R.string.pwd_cant_null));
            return;
        }
        if (input.isEmpty()) {
            AppUtils.showToastShort(getResources().getString(R.string.verify_code_cant_null));
            return;
        }
        // Only the hash is sent to the server; the plain password and phone go to
        // AuthResultCallback with mode 0.
        String pwdMd5 = MD5Util.getMd5(pwd);
        HttpApiRequests.changePassword(input, AppUtils.getSmsUuid(), pwdMd5, new AuthResultCallback(this, pwdMd5, phone, pwd, 0));
    }

    @Override
    public void onBackPressed() {
        // In "set" mode leaving counts as a skip: result 1 with skip = true, and finish runs
        // without the default back handling. Every other mode reports result 2.
        if ("set".equals(from)) {
            Intent intent = new Intent();
            intent.putExtra("from", from);
            intent.putExtra("skip", true);
            setResult(1, intent);
            finish();
            return;
        }
        setResult(2);
        super.onBackPressed();
    }
}
