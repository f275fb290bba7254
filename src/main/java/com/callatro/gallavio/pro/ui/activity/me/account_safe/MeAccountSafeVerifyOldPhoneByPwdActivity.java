/*
 * Asks the user to confirm the phone number of the signed-in account, next to a password field,
 * before opening MeAccountSafeVerifyNewPhoneActivity. onCreate binds the views first, because
 * setListeners dereferences them. setListeners wires one click listener for back, clear, password
 * visibility and next, and adds a TextWatcherAdapter to the phone field. The next button reads
 * both fields and the current user from DBHelper, and it opens the next screen only when every
 * check passes. Each failed check shows a short toast and leaves the user on this screen.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import app.auth.TextWatcherAdapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.util.AppUtils;

public class MeAccountSafeVerifyOldPhoneByPwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * UI控件
     */
    public ImageView backButton;
    public ImageView clearButton;
    public ImageView passwordToggle;
    public TextView nextButton;
    public EditText phoneEdit;
    public EditText passwordEdit;

    /**
     * 其他状态
     */
    public boolean passwordVisible = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427420);
        initViews();
        setListeners();
    }

    /**
     * 初始化视图，绑定视图对象
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        phoneEdit = findViewById(R.id.et_me_account_safe_old_phone);
        passwordEdit = findViewById(R.id.et_me_account_safe_old_password);
        clearButton = findViewById(R.id.iv_me_account_safe_old_cancel);
        passwordToggle = findViewById(R.id.iv_me_account_safe_old_pwd);
        nextButton = findViewById(R.id.tv_me_account_safe_old_next);
    }

    /**
     * 设置监听器，用于处理用户交互事件
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        {
            // Only the phone field gets this watcher; the password field has none.
            TextWatcherAdapter watcher6 = new TextWatcherAdapter(6, this);
            phoneEdit.addTextChangedListener(watcher6);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_me_account_safe_old_cancel) {
            // Empties only the phone field and leaves the password as typed.
            phoneEdit.setText("");
        } else if (id == R.id.iv_me_account_safe_old_pwd) {
            passwordVisible = !passwordVisible;
            Drawable icon1 = ContextCompat.getDrawable(contextActivity, 2131165810);
            Drawable icon2 = ContextCompat.getDrawable(contextActivity, 2131165809);
            if (passwordVisible) {
                // A variation flag alone selects no input class, so TYPE_CLASS_TEXT is OR-ed in
                // for both the visible and the masked modes.
                passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                passwordToggle.setImageDrawable(icon1);
            } else {
                passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                passwordToggle.setImageDrawable(icon2);
            }
            // Changing the input type can move the cursor, so it is put back after the last
            // character, for example at position 8 for an eight-character password.
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        } else if (id == R.id.tv_me_account_safe_old_next) {
            // Both fields must be filled and the phone must be the account's own; only then does the
            // new-phone screen open.
            String phone = phoneEdit.getText().toString().trim();
            // Unlike the phone, the password is not trimmed, so a value of only spaces passes the
            // empty check below.
            String pwd = passwordEdit.getText().toString();
            // The user is looked up before the checks, but a null user is only reported after both
            // fields are found non-empty.
            UserBean user = DBHelper.getUserHelper().getCurUser();
            if (phone.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(R.string.phone_number_cant_null));
                return;
            }
            if (pwd.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(R.string.pwd_cant_null));
                return;
            }
            // The match is exact after trimming. If the account is "5551234", an input of "
            // 5551234 " passes, while "+5551234" shows the format error toast.
            if (user == null || !phone.equals(user.getUserAccount())) {
                AppUtils.showToastShort(getResources().getString(R.string.phone_number_format_error));
                return;
            }
            startActivity(new Intent(contextActivity, MeAccountSafeVerifyNewPhoneActivity.class));
        }
    }
}
