/*
 * Hosts the sign-in and sign-up tabs and carries out the work the two fragments request by
 * broadcast type. onCreate builds the tabs, shows the login fragment and prefetches both agreement
 * pages, whose URLs are later read from articleUrl and fallbackUrl. It also resumes an SMS
 * countdown kept under LAST_VERIFY_SEND_STAMP in the shared prefs. The countdown is a
 * self-rescheduling MSG_VERIFY_REFRESH message on activityHolder: type 1002 starts it,
 * handleMessage re-posts it every second and broadcasts the seconds left as type 1003 through
 * sendSecond, and type 1004 or expiry clears the stamp.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityAuthBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpAuthUtil;
import com.callatro.gallavio.pro.http.util.HttpUserUtil;
import com.callatro.gallavio.pro.ui.WelcomeActivity;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthLoginFragment;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthRegisterFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.Tab;
import com.nirvana.tools.core.ComponentSdkCore;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;

import app.auth.ArticleFallbackCallback;
import app.auth.ArticleOpenCallback;
import app.auth.ArticleUrlCallback;
import app.auth.AuthTabListener;
import app.auth.FallbackUrlCallback;
import app.auth.OneKeyLoginCallback;
import app.auth.UiTask;
import app.auth.UserDetailCallback;
import app.share.wechat.WeChatShare;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import app.task.DeviceLoadTask;
import freemarker.ext.beans.Repositories;

/**
 * Login / register host: two tabs (AuthLoginFragment, AuthRegisterFragment) and the work the
 * fragments ask for by broadcast: the code countdown, the agreement pages, WeChat and one-key
 * login, forgotten password, and the user-detail check after a successful login.
 */
public class AuthActivity extends BaseActivity {
    public static int flag;
    public static int staticFlag;
    /**
     * Message code of the countdown tick; hasMessages on this code tells whether a tick chain is
     * already running, which keeps a single chain alive at a time.
     */
    public static final int MSG_VERIFY_REFRESH = 12345;
    public ActivityAuthBinding binding;
    public AuthLoginFragment loginFragment;
    public AuthRegisterFragment registerFragment;
    public Fragment currentFragment;
    public int selectedTab;
    /**
     * Set to 0 by type 1050 before each new one-key login run.
     */
    public int retryCount;
    /**
     * While null, type 1036 shows a progress dialog and fetches the user agreement again instead
     * of opening WebActivity.
     */
    public String articleUrl;
    /**
     * Same role as articleUrl for the privacy policy page and type 1037.
     */
    public String fallbackUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removing the saved fragment state keeps the framework from restoring old fragment
        // instances, so the fresh loginFragment and registerFragment created below are the only
        // ones placed in frameLayout.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tab loginTab = binding.tabLayout.newTab();
        loginTab.text = "Sign in";
        binding.tabLayout.addTab(loginTab);
        Tab registerTab = binding.tabLayout.newTab();
        registerTab.text = "Sign up";
        binding.tabLayout.addTab(registerTab);
        binding.tabLayout.addOnTabSelectedListener(new AuthTabListener(this));
        loginFragment = new AuthLoginFragment();
        registerFragment = new AuthRegisterFragment();
        // selectTab maps index 0 to the login fragment, so the sign-in tab added first is the one
        // shown at start.
        selectTab(0);
        String phone = getIntent().getStringExtra("phone");
        if (phone != null) {
            // The login tab's views exist once the first layout pass has run.
            binding.getRoot().post(new UiTask(this, 0, phone));
        }
        // Both agreement pages are fetched once up front, so a tap can open them directly.
        HttpApiRequests.getArticleList(WelcomeActivity.ARTICLE_USER_AGREEMENT, new ArticleUrlCallback(this));
        HttpApiRequests.getArticleList(WelcomeActivity.ARTICLE_PRIVACY_POLICY, new FallbackUrlCallback(this));
        // A countdown younger than 120 s keeps running after a restart.
        long stamp = AppUtils.prefs.getLong("LAST_VERIFY_SEND_STAMP", 0L);
        if (stamp != 0) {
            // Example: a stamp written 130 s ago makes stamp + 120000 smaller than now, so it is
            // reset to 0 and no countdown starts; one written 30 s ago reaches the else branch and
            // the ticks resume at 90.
            if (stamp + 120000 < System.currentTimeMillis()) {
                AppUtils.prefsEditor.putLong("LAST_VERIFY_SEND_STAMP", 0L).commit();
            } else {
                // Reuses the normal start path; because the stamp is non-zero, case 1002 keeps it
                // and the restored countdown continues from its original start time.
                startIntent(new BroadcastIntent(1002, new ArrayList()));
            }
        }
    }

    /**
     * Hides the current fragment and shows or adds the target, so each fragment is added to
     * frameLayout at most once and keeps its views and input across switches. Index 0 means login;
     * any other value means register.
     */
    public void selectTab(int index) {
        Fragment target = index == 0 ? loginFragment : registerFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(binding.frameLayout.getId(), target);
        }
        // Allowing state loss lets a switch go through after the state has been saved; onCreate
        // discards saved fragment state on restore anyway.
        transaction.commitAllowingStateLoss();
        // Recorded after the commit so the next switch knows which fragment to hide.
        currentFragment = target;
    }

    /**
     * Asks the operator SDK stand-in for a login token and signs in with it. Called again by
     * OneKeyLoginCallback while the server answers 9924.
     */
    public static void retryOneKeyLogin(AuthActivity activity, String account, String credential) {
        // From type 1050 the account is the SDK login token and the credential the device UUID;
        // the callback receives the same pair along with the activity.
        new HttpAuthUtil().postOneKeyLogin(account, credential, new OneKeyLoginCallback(activity, account, credential));
    }

    @Override
    public void onBroadcastReceived(Intent intent, int type) {
        // Dispatches on the broadcast type; types not listed here are ignored.
        switch (type) {
            case 1000:
                // Copies the fragment's extras across to the password screen; a missing long
                // arrives as -1 and a missing isThirdLogin as false.
                Intent pwdIntent = new Intent(contextActivity, AuthPwdActivity.class);
                pwdIntent.putExtra("from", intent.getStringExtra("from"));
                pwdIntent.putExtra("registerId", intent.getLongExtra("registerId", -1L));
                pwdIntent.putExtra("accountNo", intent.getLongExtra("accountNo", -1L));
                pwdIntent.putExtra("openId", intent.getStringExtra("openId"));
                pwdIntent.putExtra("isThirdLogin", intent.getBooleanExtra("isThirdLogin", false));
                startActivity(pwdIntent);
                break;
            case 1001:
                // The login screen's loading dialog stays up while the profile is fetched.
                new HttpUserUtil().postGetUserDetailList(Repositories.userRepository.getCurrentUser().getAccountId(), new UserDetailCallback(this));
                break;
            case 1002:
                // Without this check a second 1002 would start a parallel tick chain and 1003
                // would fire twice per second.
                if (!activityHolder.hasMessages(MSG_VERIFY_REFRESH)) {
                    // Only a zero stamp is replaced, so a countdown resumed in onCreate keeps the
                    // time it first started.
                    if (AppUtils.prefs.getLong("LAST_VERIFY_SEND_STAMP", 0L) == 0) {
                        AppUtils.prefsEditor.putLong("LAST_VERIFY_SEND_STAMP", System.currentTimeMillis()).commit();
                    }
                    activityHolder.sendEmptyMessage(MSG_VERIFY_REFRESH);
                }
                break;
            case 1004:
                // Stops the countdown at once: the stamp is cleared, and if ticks were pending a
                // final broadcast of 0 seconds marks the end.
                AppUtils.prefsEditor.putLong("LAST_VERIFY_SEND_STAMP", 0L).commit();
                if (activityHolder.hasMessages(MSG_VERIFY_REFRESH)) {
                    activityHolder.removeMessages(MSG_VERIFY_REFRESH);
                    sendSecond(0);
                }
                break;
            case 1036:
                // A prefetched URL opens at once; otherwise the page is fetched behind a progress
                // dialog.
                if (articleUrl != null) {
                    startActivity(new Intent(contextActivity, WebActivity.class).putExtra("url", articleUrl));
                } else {
                    CommonDialogs.showProgressDialog(this);
                    HttpApiRequests.getArticleList(WelcomeActivity.ARTICLE_USER_AGREEMENT, new ArticleOpenCallback(this));
                }
                break;
            case 1037:
                if (fallbackUrl != null) {
                    startActivity(new Intent(contextActivity, WebActivity.class).putExtra("url", fallbackUrl));
                } else {
                    CommonDialogs.showProgressDialog(this);
                    HttpApiRequests.getArticleList(WelcomeActivity.ARTICLE_PRIVACY_POLICY, new ArticleFallbackCallback(this));
                }
                break;
            case 1041:
                // The answer comes back through WXEntryActivity to WeChatShare.instance.listener.
                WeChatShare weChatShare = WeChatShare.instance;
                // When WeChat is missing a toast is shown and the method returns, which ends the
                // switch just like break.
                if (!weChatShare.api.isWXAppInstalled()) {
                    AppUtils.showToast(getResources().getString(R.string.share_qr_code_task_toast));
                    return;
                }
                // The listener is set before sendReq so it is already in place when the
                // authorization reply arrives.
                weChatShare.listener = new DeviceLoadTask(0, this);
                SendAuth.Req req = new SendAuth.Req();
                // The scope asks for user info; under WeChat's OAuth flow the state value comes
                // back unchanged with the response.
                req.scope = "snsapi_userinfo";
                req.state = "elink_wx_login";
                weChatShare.api.sendReq(req);
                break;
            case 1048:
                // Request code 1048 is matched in onActivityResult to fill the login phone field.
                startActivityForResult(new Intent(contextActivity, AuthRetrieveActivity.class), 1048);
                break;
            case 1050:
                retryCount = 0;
                CommonDialogs.showProgressDialog(this);
                // The SDK token goes in as the account and the device UUID as the credential of
                // the one-key login.
                String token = ComponentSdkCore.getLoginToken(contextActivity);
                retryOneKeyLogin(this, token, AppUtils.getDeviceUuid());
                break;
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MSG_VERIFY_REFRESH) {
            // Seconds left = 120 minus whole seconds since the stamp. Example: a stamp 45.6 s old
            // gives 45 after integer division, so 75 is sent. A stamp cleared to 0 meanwhile gives
            // a huge elapsed time and a negative value, so nothing is sent and the chain ends.
            int second = 120 - (int) ((System.currentTimeMillis() - AppUtils.prefs.getLong("LAST_VERIFY_SEND_STAMP", 0L)) / 1000);
            if (second >= 0) {
                sendSecond(second);
            }
            // A value above 120 means the stamp is later than the current time. That case and
            // reaching 0 both clear the stamp and stop the chain; at exactly 0 the 0 has already
            // been broadcast above.
            if (second > 120 || second <= 0) {
                AppUtils.prefsEditor.putLong("LAST_VERIFY_SEND_STAMP", 0L).commit();
                activityHolder.removeMessages(MSG_VERIFY_REFRESH);
            } else {
                // Re-posting with a 1 s delay is what keeps the countdown running.
                activityHolder.sendEmptyMessageDelayed(MSG_VERIFY_REFRESH, 1000);
            }
        }
    }

    /**
     * Broadcasts type 1003 with a single "second" extra; a value of 0 marks the countdown as over,
     * as sent by case 1004 and by the last tick.
     */
    public void sendSecond(int second) {
        ArrayList extras = new ArrayList();
        extras.add(new Pair<String, Object>("second", second));
        startIntent(new BroadcastIntent(1003, extras));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The retrieve screen hands back the phone of the reset account for the login tab.
        if (requestCode == 1048 && resultCode == 1 && data != null && data.getStringExtra("phone") != null) {
            loginFragment.et_phone.setText(data.getStringExtra("phone"));
        }
    }

    @Override
    public void onDestroy() {
        // Dropping every pending message stops the tick chain once the activity is gone; the stamp
        // stays in prefs, so a new AuthActivity resumes the countdown in onCreate.
        if (activityHolder != null) {
            activityHolder.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
