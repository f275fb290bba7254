/*
 * Runs a phone-number sign-up screen with input fields, send-code and confirm buttons, a consent
 * toggle and clickable agreement links. It hands navigation requests to other components as local
 * broadcasts with numeric action codes. Sending a code, confirming and WeChat login are all
 * blocked until the consent toggle is on; until then the agreement line shakes instead. Both
 * network steps go through HttpAuthUtil with a loading dialog shown first. The resend countdown is
 * not run here: mRefreshVerifySeconds is only written from broadcast 1003, and a new code can be
 * requested only while it reads zero.
 */
package com.callatro.gallavio.pro.ui.fragment.auth;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpRegisterBean;
import com.callatro.gallavio.pro.http.util.HttpAuthUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.OssUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.TextUtil;

import java.util.ArrayList;

public class AuthRegisterFragment extends BaseFragment implements View.OnClickListener {

    public EditText et_phone;
    public EditText et_verify;
    private TextView tv_send;
    private ImageView iv_confirm;
    private ImageView iv_wechat_login;
    /**
     * Clear buttons for the two fields, shown only while their field has text (see input()).
     */
    public ImageView iv_phone_end;
    public ImageView iv_verify_end;
    private TextView tv_agree;
    private ImageView iv_one_key_login;
    private ImageView iv_agree;

    /**
     * Seconds left before another code may be requested, written only by broadcast 1003; zero
     * means the send button works again.
     */
    private int mRefreshVerifySeconds;//计时器

    /**
     * Starts false, so the user must tap iv_agree before send, confirm or WeChat login do anything
     * but shake.
     */
    private boolean mIsAgree = false;//当前是否同意用户协议

    private TextView tvICPNum;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_register;
    }

    @Override
    protected void initView(View v) {
        et_phone = (EditText) v.findViewById(R.id.et_phone);
        et_verify = (EditText) v.findViewById(R.id.et_verify);
        tv_send = (TextView) v.findViewById(R.id.tv_send);
        iv_confirm = (ImageView) v.findViewById(R.id.iv_confirm);
        iv_wechat_login = (ImageView) v.findViewById(R.id.iv_wechat_login);
        iv_phone_end = (ImageView) v.findViewById(R.id.iv_phone_end);
        iv_verify_end = (ImageView) v.findViewById(R.id.iv_verify_end);
        tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        iv_one_key_login = (ImageView) v.findViewById(R.id.iv_one_key_login);
        iv_agree = (ImageView) v.findViewById(R.id.iv_agree);
        tvICPNum = (TextView) v.findViewById(R.id.tv_app_icp);
        // Set in code, so it replaces whatever text the layout gives this view.
        tvICPNum.setText("沪ICP备09040991号-4A");

        tv_send.setOnClickListener(this);
        iv_confirm.setOnClickListener(this);
        iv_wechat_login.setOnClickListener(this);
        iv_phone_end.setOnClickListener(this);
        iv_verify_end.setOnClickListener(this);
        iv_one_key_login.setOnClickListener(this);
        iv_agree.setOnClickListener(this);

        // One watcher is shared by both fields, so a keystroke in either re-checks both clear
        // buttons through input().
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

        String strAppName = getResources().getString(R.string.app_name);
        String strUserAgreement = getResources().getString(R.string.user_agreement);
        String strPrivacyPoPolicy = getResources().getString(R.string.privacy_policy);
        // The format string gets the app name, the user agreement title and the privacy title in
        // that order; the span search below relies on both titles appearing verbatim in the
        // result.
        String strAgreement = String.format(getResources().getString(R.string.is_agree_s_s_and_s), strAppName, strUserAgreement, strPrivacyPoPolicy);

        //1.查找关键字存在位置
        int indexUserAgreementStart = strAgreement.indexOf(strUserAgreement);
        // setSpan treats the end as exclusive, so a 4-character title found at index 7 gives the
        // span [7, 11).
        int indexUserAgreementEnd = indexUserAgreementStart + strUserAgreement.length();
        int indexPrivacyPoPolicyStart = strAgreement.indexOf(strPrivacyPoPolicy);
        int indexPrivacyPoPolicyEnd = indexPrivacyPoPolicyStart + strPrivacyPoPolicy.length();

        //2.创建一个 SpannableString对象
        SpannableString sp = new SpannableString(strAgreement);
        //3.给关键字设置不同的点击事件
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // The default link colour is replaced with the app's blue, and the underline is
                // kept.
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorBlueFont));
                //是否显示下划线
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Tapping the user agreement only broadcasts action 1036 with an empty list; what
                // opens is left to whatever receives that action.
                sendBroadcastLocal(new BroadcastIntent(1036, new ArrayList()));
            }
        }, indexUserAgreementStart, indexUserAgreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorBlueFont));
                //是否显示下划线
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Same as the user agreement link, but with action 1037 for the privacy policy.
                sendBroadcastLocal(new BroadcastIntent(1037, new ArrayList()));
            }
        }, indexPrivacyPoPolicyStart, indexPrivacyPoPolicyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //4.这一步必须要做,否则链接不会生效
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(sp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                if (!mIsAgree) {
                    shake();
                    return;
                }
                // Taps while the countdown is non-zero are ignored without any message.
                if (mRefreshVerifySeconds == 0) {
                    String phone = et_phone.getText().toString();
                    if (phone.isEmpty()) {
                        MyToast.s(getResources().getString(R.string.phone_number_cant_null));
                        return;
                    }
                    // The format check runs after the empty check, so an empty field gets its own
                    // message rather than the format error.
                    if (!TextUtil.isMobilePhone(phone)) {
                        MyToast.s(getResources().getString(R.string.phone_number_format_error));
                        return;
                    }

                    // Broadcast 1002 goes out before the request starts, so it is sent even when
                    // the request later fails; the failure path answers it with 1004.
                    sendBroadcastLocal(new BroadcastIntent(1002, new ArrayList()));

                    MyLog.e("注册：请求发送验证码：手机：" + phone);

                    DialogUtil.showLoadingDialog(mActivity);


                    // The phone number is passed together with the two fixed integer arguments 2
                    // and 1.
                    new HttpAuthUtil().postSendVerify(phone, 2, 1, new HttpOnResponseListener() {
                        @Override
                        public <T> void onSuccess(T t) {
                            super.onSuccess(t);
                            MyLog.e("注册：请求发送验证码成功：手机：" + phone);
                            DialogUtil.dismissAllDialog();
                            MyToast.s(getResources().getString(R.string.mms_send_success));
                        }

                        @Override
                        public <T> void onFail(T t) {
                            super.onFail(t);

                            // Assumes the failure payload is an HttpBaseBean or null; when it is
                            // null, both the log and the status check are skipped.
                            HttpBaseBean bean = (HttpBaseBean) t;
                            if (bean != null) {
                                MyLog.e("注册：请求发送验证码失败：" + bean.getMsg() + " " + bean.getStatus());

                                OssUtil.uploadLog(-1, "新用户");
                            }
                            // The status is compared as the string "9905", which shows the
                            // already-registered message; any other status gives no toast here.
                            if (bean != null && bean.getStatus().equals("9905")) {
                                MyToast.s(getResources().getString(R.string.phone_already_register));
                            }
                            DialogUtil.dismissAllDialog();
                            // Runs on every failure, whatever the status, after the dialog is
                            // closed.
                            sendBroadcastLocal(new BroadcastIntent(1004, new ArrayList()));
                        }
                    });


                }

                break;
            case R.id.iv_confirm:
                if (!mIsAgree) {
                    shake();
                    return;
                }
                {
                    // Unlike sending a code, confirming checks neither the countdown nor the phone
                    // format, only that both fields are non-empty.
                    String phone = et_phone.getText().toString();
                    String verify = et_verify.getText().toString();
                    if (phone.isEmpty()) {
                        MyToast.s(getResources().getString(R.string.phone_number_cant_null));
                        return;
                    }
                    if (verify.isEmpty()) {
                        MyToast.s(getResources().getString(R.string.verify_code_cant_null));
                        return;
                    }

                    MyLog.e("注册：点击注册按钮：手机号：" + phone);
                    DialogUtil.showLoadingDialog(mActivity);
                    // The phone number, the fixed 2 and the typed code are sent together; the
                    // server checks the code, which is not validated locally beyond being
                    // non-empty.
                    new HttpAuthUtil().postRegister(phone, 2, verify, new HttpOnResponseListener() {
                        @Override
                        public <T> void onSuccess(T t) {
                            super.onSuccess(t);
                            MyLog.e("注册：点击注册按钮：验证码验证成功，注册成功");
                            HttpRegisterBean bean = (HttpRegisterBean) t;
                            DBHelper.getUserHelper().setCurUser(bean.getData().getId(), bean.getData().getAccountNo(),
                                    bean.getData().getUserAccount(), bean.getData().getToken(), bean.getData().getStatusX(), 0, "0.0.0.0");
                            // The token is kept in SP as well as in the database record.
                            SP.setToken(bean.getData().getToken());
                            SP.setWxInfo(null);//清空SP中微信相关信息
                            MyToast.s(getResources().getString(R.string.register_success));
                            // Success is reported to the rest of the app only through this
                            // broadcast.
                            registerSuccess(bean.getData().getId());
                        }

                        @Override
                        public <T> void onFail(T t) {
                            super.onFail(t);
                            // Same failure handling as the send-code request, except that no 1004
                            // broadcast follows.
                            HttpBaseBean bean = (HttpBaseBean) t;
                            if (bean != null) {
                                MyLog.e("注册：点击注册按钮：验证码验证失败：" + bean.getMsg() + " " + bean.getStatus());
                                OssUtil.uploadLog(-1, "新用户");
                            }
                            if (bean != null && bean.getStatus().equals("9905")) {
                                MyToast.s(getResources().getString(R.string.phone_already_register));
                            }
                            DialogUtil.dismissAllDialog();
                        }
                    });
                }
                break;
            case R.id.iv_wechat_login:
                if (!mIsAgree) {
                    shake();
                    return;
                }
                // WeChat login only broadcasts 1041, and only after consent has been given.
                sendBroadcastLocal(new BroadcastIntent(1041, new ArrayList()));
                break;

            case R.id.iv_phone_end:
                // Setting empty text fires the watcher, which hides this clear button again.
                et_phone.setText("");

                break;

            case R.id.iv_verify_end:
                et_verify.setText("");

                break;

            case R.id.iv_one_key_login:
                // One-key login is the only outgoing action not gated by the consent toggle.
                sendBroadcastLocal(new BroadcastIntent(1050, new ArrayList()));
                break;

            case R.id.iv_agree:
                // Each tap flips consent and swaps the icon to match, so the icon always mirrors
                // mIsAgree.
                mIsAgree = !mIsAgree;
                if (mIsAgree) {
                    iv_agree.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.registered_agreement_user_on));
                } else {
                    iv_agree.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.registered_agreement_user_off));
                }

                break;
        }
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int action) {
        if (action == 1003) {
            // A missing "second" extra reads as 0, which restores the send label and re-enables
            // sending.
            mRefreshVerifySeconds = intent.getIntExtra("second", 0);

            // For example, second=42 shows "42S", and send taps are ignored until a later 1003
            // brings the value back to 0.
            if (mRefreshVerifySeconds > 0) {
                tv_send.setText(mRefreshVerifySeconds + "S");
            } else {
                tv_send.setText(getResources().getString(R.string.send));
            }
        }
    }

    /**
     * Closes the keyboard, then plays the shake animation on the agreement line to point the user
     * at the consent toggle.
     */
    private void shake() {
        closeKeyboard();
        Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.anim_shake);
        tv_agree.startAnimation(shake);
    }

    /**
     * Each clear button is VISIBLE while its field holds at least one character and GONE when the
     * field is empty.
     */
    private void input() {
        if (et_phone.getText().toString().length() > 0)
            iv_phone_end.setVisibility(View.VISIBLE);
        else iv_phone_end.setVisibility(View.GONE);

        if (et_verify.getText().toString().length() > 0)
            iv_verify_end.setVisibility(View.VISIBLE);
        else iv_verify_end.setVisibility(View.GONE);

    }

    private void registerSuccess(long userId) {
        // Sends action 1001 using the constructor without a list, unlike every other broadcast in
        // this class.
        sendBroadcastLocal(new BroadcastIntent(1001));
    }
}
