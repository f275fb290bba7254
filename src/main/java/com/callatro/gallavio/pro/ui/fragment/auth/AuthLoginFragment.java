/*
 * Runs a phone-number login screen with two modes, verification code and password, which share one
 * input field, and most of its actions wait until the agreement checkbox is ticked. initView binds
 * the views, sends every button click to onClick and hooks one TextWatcher to both fields so that
 * input() keeps the trailing icons in step with the text. onClick checks the input, then calls
 * HttpAuthUtil either to send a code or to log in. A successful login stores the returned user
 * data through DBHelper and SP, then raises local event 1001. The resend countdown comes in only
 * through event 1003 in myBroadcastReceiver, and change() and input() redraw the field after
 * mIsVerify or mIsShowPwd changes.
 */
package com.callatro.gallavio.pro.ui.fragment.auth;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpLoginBean;
import com.callatro.gallavio.pro.http.util.HttpAuthUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.MD5Util;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.OssUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.TextUtil;

import java.util.ArrayList;

/**
 * The fragment is itself the click listener for every button bound in initView, so a single
 * onClick tells them apart by view id.
 */
public class AuthLoginFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_send; // 发送验证码
    private TextView tv_change; // 验证码登录、密码登录
    private TextView tv_confirm; // 确认
    private ImageView iv_wechat_login;
    private TextView tv_forget_pwd;
    /**
     * Public, as is et_verify; et_verify holds either the code or the password, depending on
     * mIsVerify.
     */
    public EditText et_phone;
    public EditText et_verify;
    private ImageView iv_verify;
    private ImageView iv_verify_end;
    private ImageView iv_phone_end;
    private TextView tv_agree;
    private ConstraintLayout cons_three_party_login;
    private ImageView iv_one_key_login;
    private ImageView iv_agree;
    private TextView tvICPNum;
    /**
     * Seconds left before another code may be requested; 0 lets tv_send fire a request, and only
     * the 1003 broadcast assigns it.
     */
    private int mRefreshVerifySeconds;

    /**
     * When true the shared field takes a code; tv_change flips it, and change() and input() read
     * it to lay out the field and its icons.
     */
    public boolean mIsVerify = false; // 默认 密码登录
    /**
     * Matters only in password mode, where iv_verify_end flips it to switch masking on and off.
     */
    private boolean mIsShowPwd = false; // 密码默认不可见
    /**
     * Starts false, so send, confirm, forget-password and the wechat-named button only shake the
     * agreement text until iv_agree is tapped.
     */
    private boolean mIsAgree = false; // 是否同意用户协议

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_login;
    }

    @Override
    protected void initView(View view) {
        et_phone = view.findViewById(R.id.et_phone);
        et_verify = view.findViewById(R.id.et_verify);
        tv_send = view.findViewById(R.id.tv_send);
        tv_change = view.findViewById(R.id.tv_change);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        iv_wechat_login = view.findViewById(R.id.iv_wechat_login);
        tv_forget_pwd = view.findViewById(R.id.tv_forget_pwd);
        iv_verify = view.findViewById(R.id.iv_verify);
        iv_phone_end = view.findViewById(R.id.iv_phone_end);
        iv_verify_end = view.findViewById(R.id.iv_verify_end);
        tv_agree = view.findViewById(R.id.tv_agree);
        cons_three_party_login = view.findViewById(R.id.cons_three_party_login);
        iv_one_key_login = view.findViewById(R.id.iv_one_key_login);
        iv_agree = view.findViewById(R.id.iv_agree);
        tvICPNum = view.findViewById(R.id.tv_app_icp);
        tvICPNum.setText("沪ICP备00000000号-1A");
        tv_send.setOnClickListener(this);
        tv_change.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        iv_wechat_login.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        iv_phone_end.setOnClickListener(this);
        iv_verify_end.setOnClickListener(this);
        iv_one_key_login.setOnClickListener(this);
        iv_agree.setOnClickListener(this);
        // One watcher serves both fields, and only onTextChanged does work, calling input() so the
        // clear and eye icons follow the current content.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                input();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_phone.addTextChangedListener(textWatcher);
        et_verify.addTextChangedListener(textWatcher);
        String appName = getResources().getString(R.string.app_name);
        String userAgreement = getResources().getString(R.string.user_agreement);
        String privacyPolicy = getResources().getString(R.string.privacy_policy);
        // The two titles are located in the formatted sentence with indexOf, so each span covers
        // the first place its title appears.
        String allString = String.format(getResources().getString(R.string.is_agree_s_s_and_s), appName, userAgreement, privacyPolicy);
        int userAgreementIndex = allString.indexOf(userAgreement);
        int userAgreementWordLength = userAgreement.length();
        int privacyPolicyIndex = allString.indexOf(privacyPolicy);
        int privacyPolicyWordLength = privacyPolicy.length();
        SpannableString spanStr = new SpannableString(allString);
        ClickableSpan userAgreementClickable = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with the blue font colour and an underline.
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorBlueFont));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Tapping the agreement title only raises local event 1036 with an empty list;
                // whoever receives it decides what opens.
                sendBroadcastLocal(new BroadcastIntent(1036, new ArrayList()));
            }
        };
        ClickableSpan privacyPolicyClickable = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorBlueFont));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                sendBroadcastLocal(new BroadcastIntent(1037, new ArrayList()));
            }
        };
        // A span covers index up to index plus length; for a title starting at 10 with length 4,
        // characters 10 to 13 respond to taps.
        spanStr.setSpan(userAgreementClickable, userAgreementIndex, userAgreementIndex + userAgreementWordLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr.setSpan(privacyPolicyClickable, privacyPolicyIndex, privacyPolicyIndex + privacyPolicyWordLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, touches on the text never reach the ClickableSpan onClick
        // handlers.
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(spanStr);
        // post defers the check until layout, when measured heights are known. The group hides
        // when it is shorter than 1.3 icon heights: with a 100px icon, a 120px group is under 130
        // and goes GONE.
        cons_three_party_login.post(() -> {
            if (cons_three_party_login.getMeasuredHeight() < (iv_wechat_login.getMeasuredHeight() * 1.3)) {
                cons_three_party_login.setVisibility(View.GONE); // 按钮过小，就隐藏第三方平台登录组控件
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            if (!mIsAgree) {
                shake();
                return;
            }
            // While the countdown is above zero, taps on send are ignored without any message.
            if (mRefreshVerifySeconds == 0) {
                String phone = et_phone.getText().toString();
                if (phone.isEmpty()) {
                    MyToast.s(getResources().getString(R.string.phone_number_cant_null));
                    return;
                }
                if (!TextUtil.isMobilePhone(phone)) {
                    MyToast.s(getResources().getString(R.string.phone_number_format_error));
                    return;
                }
                // Event 1002 goes out before the request and 1004 only when it fails, so listeners
                // can undo whatever 1002 started.
                sendBroadcastLocal(new BroadcastIntent(1002, new ArrayList()));
                DialogUtil.showLoadingDialog(mActivity);
                // Passes the phone with the fixed arguments 2 and 3, and both callbacks dismiss
                // the loading dialog.
                new HttpAuthUtil().postSendVerify(phone, 2, 3, new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T data) {
                        super.onSuccess(data);
                        DialogUtil.dismissAllDialog();
                        MyToast.s(getResources().getString(R.string.mms_send_success));
                    }

                    @Override
                    public <T> void onFail(T data) {
                        super.onFail(data);
                        DialogUtil.dismissAllDialog();
                        sendBroadcastLocal(new BroadcastIntent(1004, new ArrayList()));
                    }
                });
            }
        } else if (id == R.id.tv_change) {
            // Clearing the shared field when switching keeps a typed code from being sent as a
            // password and the other way round; change() then redraws the field for the new mode.
            mIsVerify = !mIsVerify;
            et_verify.setText("");
            change();
        } else if (id == R.id.tv_confirm) {
            if (!mIsAgree) {
                shake();
                return;
            }
            String phone = et_phone.getText().toString();
            String verify = et_verify.getText().toString();
            // Both values come from the same field; the branch below nulls the unused one, so
            // exactly one of verify and pwd is non-null afterwards.
            String pwd = et_verify.getText().toString();
            if (phone.isEmpty()) {
                MyToast.s(getResources().getString(R.string.phone_number_cant_null));
                return;
            }
            if (mIsVerify) {
                // 验证码登录
                if (verify.isEmpty()) {
                    MyToast.s(getResources().getString(R.string.verify_code_cant_null));
                    return;
                }
                pwd = null;
            } else {
                // 密码登录
                if (verify.isEmpty()) {
                    MyToast.s(getResources().getString(R.string.pwd_cant_null));
                    return;
                }
                verify = null;
            }
            // The MD5 hash, not the typed text, goes to postLogin and is later stored as the
            // current user's password.
            String pwdMd5 = MD5Util.getMd5(pwd);
            if (verify != null) {
                MyLog.e("登录：尝试进行验证码登录：手机：" + phone);
            } else {
                MyLog.e("登录：尝试进行密码登录：手机：" + phone);
            }
            DialogUtil.showLoadingDialog(mActivity);
            // postLogin gets the phone, the fixed 2, the code (or null) and the hashed password
            // (from null in code mode).
            new HttpAuthUtil().postLogin(phone, 2, verify, pwdMd5, new HttpOnResponseListener() {
                @Override
                public <T> void onSuccess(T data) {
                    super.onSuccess(data);
                    MyLog.e("登录：成功");
                    // The cast expects a success callback to deliver an HttpLoginBean. Its data
                    // goes into the current user record, the token is also saved in SP, and
                    // setWxInfo is reset to null.
                    HttpLoginBean httpLoginBean = (HttpLoginBean) data;
                    DBHelper.getUserHelper().setCurUser(httpLoginBean.getData().getId(), httpLoginBean.getData().getAccountNo(), httpLoginBean.getData().getUserAccount(), httpLoginBean.getData().getToken(),
                            httpLoginBean.getData().getStatusX(), httpLoginBean.getData().getLoginStatus(), httpLoginBean.getData().getLoginIp());
                    DBHelper.getUserHelper().setCurUserPwd(pwdMd5);
                    SP.setToken(httpLoginBean.getData().getToken());
                    SP.setWxInfo(null);
                    MyLog.e("-->登录成功<--");
                    MyToast.s(getResources().getString(R.string.login_success));
                    // The success path ends by raising event 1001 through loginSuccess.
                    loginSuccess();
                }

                @Override
                public <T> void onFail(T data) {
                    super.onFail(data);
                    // The null check covers only the error log and the log upload, so the dialog
                    // is dismissed even when no body comes back.
                    HttpBaseBean httpBaseBean = (HttpBaseBean) data;
                    if (httpBaseBean != null) {
                        MyLog.e("登录：失败：" + httpBaseBean.getMsg() + " " + httpBaseBean.getStatus());
                        OssUtil.uploadLog(-1L, "新用户");
                    }
                    DialogUtil.dismissAllDialog();
                }
            });
        } else if (id == R.id.tv_forget_pwd) {
            if (!mIsAgree) {
                shake();
                return;
            }
            sendBroadcastLocal(new BroadcastIntent(1048, new ArrayList()));
        } else if (id == R.id.iv_phone_end) {
            // 清空手机号
            et_phone.setText("");
        } else if (id == R.id.iv_verify_end) {
            // The trailing icon has two jobs: in code mode it clears the field, and in password
            // mode it flips visibility and lets change() swap the input type and icon.
            if (mIsVerify) {
                // 清空验证码
                et_verify.setText("");
            } else {
                mIsShowPwd = !mIsShowPwd;
                change();
            }
        } else if (id == R.id.iv_wechat_login) {
            if (!mIsAgree) {
                shake();
                return;
            }
            sendBroadcastLocal(new BroadcastIntent(1041, new ArrayList()));
        } else if (id == R.id.iv_one_key_login) {
            // One-key login is the only action that skips the agreement check.
            sendBroadcastLocal(new BroadcastIntent(1050, new ArrayList()));
        } else if (id == R.id.iv_agree) {
            // Each tap flips the flag and swaps the checkbox image; the gate checks above read
            // mIsAgree.
            mIsAgree = !mIsAgree;
            if (mIsAgree) {
                iv_agree.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.registered_agreement_user_on));
            } else {
                iv_agree.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.registered_agreement_user_off));
            }
        }
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int eventCode) {
        // The "second" extra defaults to 0 when it is missing, which restores the send label; a
        // value of 45 shows "45S".
        if (eventCode == 1003) {
            mRefreshVerifySeconds = intent.getIntExtra("second", 0);
            if (mRefreshVerifySeconds > 0) {
                tv_send.setText(mRefreshVerifySeconds + "S");
            } else {
                tv_send.setText(getResources().getString(R.string.send));
            }
        }
    }

    /**
     * Closes the keyboard, then plays the shake animation on the agreement line.
     */
    private void shake() {
        closeKeyboard();
        tv_agree.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_shake));
    }

    /**
     * Redraws the shared field for the current mode. Code mode shows send, hides forget-password,
     * takes digits only and caps input at 4. Password mode is text, masked or visible according to
     * mIsShowPwd, with a 999 cap.
     */
    public void change() {
        if (mIsVerify) {
            tv_send.setVisibility(View.VISIBLE);
            et_verify.setHint(getContext().getResources().getString(R.string.pls_input_verify_code));
            tv_change.setText(getContext().getResources().getString(R.string.pwd_login));
            tv_forget_pwd.setVisibility(View.GONE);
            iv_verify_end.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.registered_input_delete_ic));
            iv_verify.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.registered_code));
            et_verify.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filters = {new InputFilter.LengthFilter(4)};
            et_verify.setFilters(filters);
        } else {
            tv_send.setVisibility(View.GONE);
            et_verify.setHint(getContext().getResources().getString(R.string.pls_input_pwd));
            tv_change.setText(getContext().getResources().getString(R.string.verify_login));
            tv_forget_pwd.setVisibility(View.VISIBLE);
            iv_verify.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.registered_password_ic));
            if (mIsShowPwd) {
                et_verify.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                iv_verify_end.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.password_on));
            } else {
                et_verify.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                iv_verify_end.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.password_off));
            }
            // Puts the cursor back at the end of the text after the input type changes, so further
            // typing appends.
            et_verify.setSelection(et_verify.getText().toString().length());
            InputFilter[] filters = {new InputFilter.LengthFilter(999)};
            et_verify.setFilters(filters);
        }
    }

    /**
     * Public entry that lets outside callers refresh the icons the same way the text watcher does.
     */
    public void onInputChanged() {
        input();
    }

    /**
     * Shows the phone clear icon only when the phone field has text. In code mode the trailing
     * icon likewise shows only when there is text; in password mode it always shows, since it is
     * the visibility toggle.
     */
    public void input() {
        if (et_phone.getText().toString().length() > 0) {
            iv_phone_end.setVisibility(View.VISIBLE);
        } else {
            iv_phone_end.setVisibility(View.GONE);
        }
        if (mIsVerify) {
            if (et_verify.getText().toString().length() > 0) {
                iv_verify_end.setVisibility(View.VISIBLE);
            } else {
                iv_verify_end.setVisibility(View.GONE);
            }
        } else {
            iv_verify_end.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Raises event 1001 without a list, unlike the other events here, which pass an empty
     * ArrayList.
     */
    private void loginSuccess() {
        sendBroadcastLocal(new BroadcastIntent(1001));
    }
}
