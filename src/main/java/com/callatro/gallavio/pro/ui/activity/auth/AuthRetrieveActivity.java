/*
 * Resets a forgotten password in two steps. sendCode checks that the phone is filled in and in
 * mobile format, then asks for a type-2 SMS code and saves the request UUID from the reply.
 * confirm checks every field and that both passwords match, then calls changePassword with the
 * code, that saved UUID and the MD5 of the password, leaving the outcome to AuthResultCallback in
 * mode 1. The code must be sent from this screen before confirm, so the UUID belongs to the same
 * request.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityAuthRetrieveBinding;
import com.callatro.gallavio.pro.http.bean.auth.HttpVerifyBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.MD5Util;
import com.callatro.gallavio.pro.util.TextUtil;

import app.auth.AuthResultCallback;

/**
 * Forgotten password: phone, SMS code and the new password twice. On success the screen returns
 * result 1 with {from = "reset", phone, pwd}.
 */
public class AuthRetrieveActivity extends BaseActivity {
    public ActivityAuthRetrieveBinding binding;
    public EditText phoneEdit;
    public ImageView phoneClear;
    public EditText codeEdit;
    public ImageView codeClear;
    public EditText pwdEdit;
    public ImageView pwdClear;
    public EditText pwdEdit2;
    public ImageView pwdClear2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthRetrieveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phoneEdit = binding.etPhone;
        phoneClear = binding.ivPhoneEnd;
        codeEdit = binding.etCode;
        codeClear = binding.ivCodeEnd;
        pwdEdit = binding.etPwd1;
        pwdClear = binding.ivPwd1End;
        pwdEdit2 = binding.etPwd2;
        pwdClear2 = binding.ivPwd2End;
        // One watcher serves all four fields and re-evaluates every clear icon on any change.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneClear.setVisibility(phoneEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
                codeClear.setVisibility(codeEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
                pwdClear.setVisibility(pwdEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
                pwdClear2.setVisibility(pwdEdit2.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        phoneEdit.addTextChangedListener(watcher);
        codeEdit.addTextChangedListener(watcher);
        pwdEdit.addTextChangedListener(watcher);
        pwdEdit2.addTextChangedListener(watcher);
        // Clearing a field fires the watcher, which then hides that field's icon.
        phoneClear.setOnClickListener(v -> phoneEdit.setText(""));
        codeClear.setOnClickListener(v -> codeEdit.setText(""));
        pwdClear.setOnClickListener(v -> pwdEdit.setText(""));
        pwdClear2.setOnClickListener(v -> pwdEdit2.setText(""));
        // Closing this way sets no result, so AuthActivity, which acts only on result 1, leaves
        // the login phone unchanged.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSend.setOnClickListener(v -> sendCode());
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    public void sendCode() {
        String phone = phoneEdit.getText().toString();
        if (phone.isEmpty()) {
            AppUtils.showToastShort(getResources().getString(R.string.phone_number_cant_null));
            return;
        }
        // A phone that TextUtil does not accept as a mobile number gets no code request.
        if (!TextUtil.isMobilePhone(phone)) {
            AppUtils.showToastShort(getResources().getString(R.string.phone_number_format_error));
            return;
        }
        CommonDialogs.showProgressDialog(this);
        HttpApiRequests.sendVerifyCode(phone, 2, new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                // This UUID is read back in confirm and sent with the code.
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
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String pwd = pwdEdit.getText().toString();
        // The checks run in a fixed order (phone, code, password, match), so only the first
        // problem is reported.
        if (phone.isEmpty()) {
            AppUtils.showToastShort(getResources().getString(R.string.phone_number_cant_null));
            return;
        }
        if (code.isEmpty()) {
            AppUtils.showToastShort(getResources().getString(R.string.verify_code_cant_null));
            return;
        }
        if (pwd.isEmpty()) {
            AppUtils.showToastShort(getResources().getString(R.string.pwd_cant_null));
            return;
        }
        // Both fields are compared exactly as typed; neither one is trimmed.
        if (!pwd.equals(pwdEdit2.getText().toString())) {
            AppUtils.showToastShort(getResources().getString(R.string.pwd_error));
            return;
        }
        // The dialog is not dismissed in this class; the request's outcome goes to
        // AuthResultCallback.
        CommonDialogs.showProgressDialog(this);
        String pwdMd5 = MD5Util.getMd5(pwd);
        // The hash goes to the server; the plain password and phone go to the callback with mode
        // 1.
        HttpApiRequests.changePassword(code, AppUtils.getSmsUuid(), pwdMd5, new AuthResultCallback(this, pwdMd5, phone, pwd, 1));
    }
}
