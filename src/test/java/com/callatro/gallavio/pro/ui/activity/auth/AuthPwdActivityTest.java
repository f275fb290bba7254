/*
 * Robolectric tests for the WeChat login path into AuthPwdActivity and for that screen's
 * set-password mode, all against the TestBackend server. setUp installs WeChatStandIn on the app
 * before any activity is built. weChatLogin builds AuthActivity, taps agree and then the WeChat
 * button, and checks that the request leaves for WeChat's package. It then replays WeChat's answer
 * by starting WXEntryActivity with the intent from WeChatStandIn.accept. The bind tests follow the
 * resulting intent into AuthPwdActivity, while the last test opens it with from=set for an account
 * already signed in. Results are read from toasts, started intents, the server's SMS codes and the
 * local user table.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.normevik.modulethird.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.wechat.WeChatStandIn;

/** WeChat login (broadcast 1041 → WXEntryActivity → listener → third-party login) and AuthPwdActivity (bind a phone, set a password). */
@RunWith(RobolectricTestRunner.class)
public class AuthPwdActivityTest {
    /**
     * app serves string lookups and WeChatStandIn. server exposes the SMS codes the backend sends
     * to each phone.
     */
    private BaseApplication app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = TestBackend.app();
        server = TestBackend.server();
        WeChatStandIn.install(app);
    }

    /** Taps the WeChat button of the login tab (the request goes to WeChat), WeChat answers for the user nick; returns the login screen. */
    private AuthActivity weChatLogin(String nick) {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.loginFragment.getView().findViewById(R.id.iv_agree).performClick();
        auth.loginFragment.getView().findViewById(R.id.iv_wechat_login).performClick();
        // Idling the main looper runs the work the taps posted, so the start of the WeChat
        // activity is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.tencent.mm", shadowOf(auth).getNextStartedActivity().getComponent().getPackageName());
        // Starting WXEntryActivity with the answer built for nick hands the login back to the app.
        // The login request completes asynchronously, so callers poll for its effect.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatStandIn.accept(app, nick, 1)).setup();
        return auth;
    }

    /** A WeChat account bound to no phone is sent to the binding screen with its openid. */
    @Test
    public void newWeChatAccountIsAskedToBindPhone() {
        AuthActivity auth = weChatLogin("Wei");
        // An account with no bound phone leads to AuthPwdActivity in bind mode, carrying
        // isThirdLogin and the account's openid.
        assertTrue(TestBackend.waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null));
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(AuthPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bind", next.getStringExtra("from"));
        assertTrue(next.getBooleanExtra("isThirdLogin", false));
        assertTrue(next.getStringExtra("openId").startsWith("o"));
    }

    /** Binding a phone with its SMS code opens the main screen; the next WeChat login signs that account in. */
    @Test
    public void boundPhoneSignsInByWeChat() {
        AuthActivity first = weChatLogin("Lin");
        TestBackend.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        // The bind intent produced by the first login is replayed to build the binding screen.
        AuthPwdActivity bind = Robolectric.buildActivity(AuthPwdActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        String phone = TestBackend.newPhone();
        // The phone is registered on the backend before binding, so the WeChat account is attached
        // to an existing phone account.
        TestBackend.register(phone);
        // Confirm with an empty phone field is refused with a toast before any request is made.
        bind.binding.tvConfirm.performClick();
        assertEquals(app.getString(R.string.phone_number_cant_null), ShadowToast.getTextOfLatestToast());
        bind.accountEdit.setText(phone);
        bind.binding.tvSend.performClick();
        // The wait needs both a code recorded by the server for this phone and the success toast,
        // so the code read next is the one just sent.
        assertTrue(TestBackend.waitFor(() -> server.lastCode(phone) != null && app.getString(R.string.mms_send_success).equals(ShadowToast.getTextOfLatestToast())));
        bind.pwdEdit.setText(server.lastCode(phone));
        bind.binding.tvConfirm.performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        // Clearing the local users means any current user seen next can only come from the second
        // WeChat login, which now resolves to the bound phone account.
        DBHelper.getUserHelper().deleteAll();
        weChatLogin("Lin");
        assertTrue(TestBackend.waitFor(() -> DBHelper.getUserHelper().getCurUser() != null));
        assertEquals(phone, DBHelper.getUserHelper().getCurUser().getUserAccount());
    }

    /** A signed-in account sets its password with an SMS code; the screen hands back phone and password. */
    @Test
    public void setPasswordWithCode() {
        // signIn returns the account's row; its userAccount is the phone that the SMS code goes
        // to.
        String phone = (String) TestBackend.signIn("Ann").get("userAccount");
        AuthPwdActivity set = Robolectric.buildActivity(AuthPwdActivity.class, new Intent().putExtra("from", "set")).setup().get();
        set.binding.tvConfirm.performClick();
        assertEquals(app.getString(R.string.pwd_cant_null), ShadowToast.getTextOfLatestToast());
        // In set mode accountEdit holds the new password rather than a phone, and pwdEdit takes
        // the SMS code.
        set.accountEdit.setText("secret12");
        set.binding.tvSend.performClick();
        // No phone is typed: the code goes to the signed-in account's phone, which is where
        // lastCode is read from.
        assertTrue(TestBackend.waitFor(() -> app.getString(R.string.mms_send_success).equals(ShadowToast.getTextOfLatestToast())));
        set.pwdEdit.setText(server.lastCode(phone));
        set.binding.tvConfirm.performClick();
        assertTrue(TestBackend.waitFor(set::isFinishing));
        // The screen finishes with result code 1 and returns the phone and the new password to its
        // caller.
        assertEquals(1, shadowOf(set).getResultCode());
        assertEquals(phone, shadowOf(set).getResultIntent().getStringExtra("phone"));
        assertEquals("secret12", shadowOf(set).getResultIntent().getStringExtra("pwd"));
    }
}
