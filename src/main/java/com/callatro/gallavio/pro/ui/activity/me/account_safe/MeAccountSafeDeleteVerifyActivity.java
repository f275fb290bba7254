/*
 * Second step of account deletion. onCreate gathers the four code boxes into codeInputs, attaches
 * one shared TextWatcherAdapter to them, and reads the current user's account as phone. It then
 * immediately sends an SMS code to that phone through VerifyCodeSender. Submitting proceeds only
 * when code holds exactly four characters. submitCode then posts the code, the saved SMS request
 * UUID, and the reason and free text received from the previous screen. On success it opens
 * MeAccountSafeDeleteDateActivity and finishes; the a override only dismisses the loading dialog
 * after calling super.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeAccountSafeDeleteVerifyBinding;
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
 * 注销账号第二步：4位短信验证码，输满自动提交，成功后显示注销日期
 */
public class MeAccountSafeDeleteVerifyActivity extends BaseActivity {

    public ActivityMeAccountSafeDeleteVerifyBinding binding;
    public EditText[] codeInputs;
    /**
     * Public and starts empty; the submit button acts only when its length is exactly 4.
     */
    public String code = "";
    public Drawable focusedBackground;
    public Drawable inputBackground;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeAccountSafeDeleteVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        binding.ivBack.setOnClickListener(v -> finish());

        codeInputs = new EditText[]{binding.etVerify1, binding.etVerify2, binding.etVerify3, binding.etVerify4};
        inputBackground = codeInputs[0].getBackground();
        focusedBackground = codeInputs[0].getBackground();
        // A single watcher instance, built with this activity, is attached to all four boxes.
        TextWatcherAdapter watcher = new TextWatcherAdapter(3, this);
        for (EditText input : codeInputs) {
            input.addTextChangedListener(watcher);
        }

        UserBean user = DBHelper.getUserHelper().getCurUser();
        // phone is null when there is no current user; VerifyCodeSender.send then returns without
        // a request, so both the first send and re-get do nothing.
        phone = user == null ? null : user.getUserAccount();
        binding.tvReGet.setOnClickListener(v -> VerifyCodeSender.send(this, phone, binding.tvReGet));
        binding.tvSubmit.setOnClickListener(v -> {
            if (code.length() == 4) {
                submitCode();
            }
        });
        // A code is requested as soon as the screen opens; the re-get button repeats this same
        // call.
        VerifyCodeSender.send(this, phone, binding.tvReGet);
    }

    /**
     * 提交注销申请
     */
    public void submitCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("codeNo", code);
        // The UUID is the one VerifyCodeSender stored from the last successful send reply.
        params.put("requestUUID", AppUtils.getSmsUuid());
        // reason falls back to 0 when the previous screen put no "reason" extra, which it does
        // when nothing was selected. reasonText is null if the "other" extra is missing.
        params.put("reason", getIntent().getIntExtra("reason", 0));
        params.put("reasonText", getIntent().getStringExtra("other"));
        CommonDialogs.showLoadingDialog(this);
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                // Finishing after opening the date screen means back from there does not return to
                // code entry.
                startActivity(new Intent(contextActivity, MeAccountSafeDeleteDateActivity.class));
                finish();
            }

            @Override
            public void a(Object bean) {
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        }, HttpBaseBean.class, ApiClient.getService().postDeleteAccount(params));
    }
}
