/*
 * Second step of changing the phone number. The user types a new number and an SMS code, and one
 * TextWatcherAdapter is shared by both fields. The send button sends a code to the typed number,
 * and the clear icons empty their field. Confirm posts the number, the code, the saved SMS UUID
 * and, if present, the old-phone code from the first step. After server success it writes the new
 * number into the local current-user record and finishes.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeAccountSafeVerifyNewPhoneBinding;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

import app.auth.TextWatcherAdapter;

/**
 * 修改手机号第二步：新手机号 + 验证码，提交后更新本地账号
 */
public class MeAccountSafeVerifyNewPhoneActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMeAccountSafeVerifyNewPhoneBinding binding;
    public EditText phoneEdit;
    public ImageView phoneClear;
    public EditText codeEdit;
    public ImageView codeClear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeAccountSafeVerifyNewPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);

        phoneEdit = binding.etPhone;
        phoneClear = binding.ivPhoneEnd;
        codeEdit = binding.etVerify;
        codeClear = binding.ivVerifyEnd;
        // A single watcher built with this activity serves both the phone and code fields.
        TextWatcherAdapter watcher = new TextWatcherAdapter(4, this);
        phoneEdit.addTextChangedListener(watcher);
        codeEdit.addTextChangedListener(watcher);

        binding.ivBack.setOnClickListener(this);
        phoneClear.setOnClickListener(this);
        codeClear.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_phone_end) {
            phoneEdit.setText("");
        } else if (id == R.id.iv_verify_end) {
            codeEdit.setText("");
        } else if (id == R.id.tv_send) {
            // The number is trimmed; if it is empty, send returns without showing a dialog or
            // making a request.
            VerifyCodeSender.send(this, phoneEdit.getText().toString().trim(), binding.tvSend);
        } else if (id == R.id.tv_confirm) {
            confirm();
        }
    }

    /**
     * 提交新手机号
     */
    private void confirm() {
        // Declared final so onSuccess can capture it. The number saved locally is the trimmed text
        // at confirm time, not the field's later contents.
        final String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        // If either field is empty, confirm returns silently, with no toast and no request.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userAccount", phone);
        params.put("codeNo", code);
        params.put("requestUUID", AppUtils.getSmsUuid());
        // MeAccountSafeVerifyOldPhoneByCodeActivity puts this extra. When it is absent, the
        // oldCodeNo key is left out of the request rather than sent as null.
        String oldCode = getIntent().getStringExtra("oldCode");
        if (oldCode != null) {
            params.put("oldCodeNo", oldCode);
        }
        CommonDialogs.showLoadingDialog(this);
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                // The local account is changed only in onSuccess. With no current user nothing is
                // stored, but the screen still finishes.
                UserBean user = DBHelper.getUserHelper().getCurUser();
                if (user != null) {
                    user.setUserAccount(phone);
                    DBHelper.getUserHelper().dao.update(user);
                }
                finish();
            }

            @Override
            public void a(Object bean) {
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        }, HttpBaseBean.class, ApiClient.getService().postChangePhone(params));
    }
}
