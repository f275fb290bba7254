/*
 * First step of changing the phone number. It shows the current account number, sends an SMS code
 * to it on request, and passes the entered code as the "oldCode" extra to
 * MeAccountSafeVerifyNewPhoneActivity. The lost-number link opens
 * MeAccountSafeVerifyOldPhoneByPwdActivity instead. Both forward routes finish this screen, so
 * back from the next step skips it.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeAccountSafeVerifyOldPhoneByCodeBinding;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.util.ScreenUtil;

import app.auth.TextWatcherAdapter;

/**
 * 修改手机号第一步：向原手机号发送验证码并填写；收不到时改用密码验证
 */
public class MeAccountSafeVerifyOldPhoneByCodeActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMeAccountSafeVerifyOldPhoneByCodeBinding binding;
    public EditText codeEdit;
    public ImageView codeClear;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeAccountSafeVerifyOldPhoneByCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);

        UserBean user = DBHelper.getUserHelper().getCurUser();
        // Falls back to an empty string when there is no current user; send rejects empty numbers,
        // so no code is requested.
        phone = user == null ? "" : user.getUserAccount();
        binding.tvPhoneVal.setText(phone);
        codeEdit = binding.etVerify;
        codeClear = binding.ivVerifyEnd;
        // The watcher is constructed with this activity and is attached only to the code field.
        codeEdit.addTextChangedListener(new TextWatcherAdapter(5, this));

        binding.ivBack.setOnClickListener(this);
        codeClear.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.tvNextStep.setOnClickListener(this);
        binding.tvPhoneNumberLose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_verify_end) {
            codeEdit.setText("");
        } else if (id == R.id.tv_send) {
            VerifyCodeSender.send(this, phone, binding.tvSend);
        } else if (id == R.id.tv_next_step) {
            // The only check here is that the code is non-empty. The code is verified only when
            // the next screen sends it as oldCodeNo together with the new number.
            String code = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            Intent intent = new Intent(contextActivity, MeAccountSafeVerifyNewPhoneActivity.class);
            intent.putExtra("oldCode", code);
            startActivity(intent);
            finish();
        } else if (id == R.id.tv_phone_number_lose) {
            startActivity(new Intent(contextActivity, MeAccountSafeVerifyOldPhoneByPwdActivity.class));
            finish();
        }
    }
}
