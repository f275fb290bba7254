/*
 * Robolectric tests of the sign-in screen. Each test starts from a freshly set-up AuthActivity,
 * and SMS codes are read back through server.lastCode, so a test enters the code the server
 * actually issued. The login and register fragments are driven through their fields and the click
 * helper, which idles the main looper after every click so the toasts and posted work it causes
 * can be checked next. Server-bound steps still need TestBackend.waitFor. Results are read from
 * toasts, the next started activity and the stored current user.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthLoginFragment;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthRegisterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    private BaseApplication app;
    private BackendServer server;
    /**
     * Rebuilt before every test, so each test starts on the login tab in password mode.
     */
    private AuthActivity activity;

    @Before
    public void setUp() {
        app = TestBackend.app();
        server = TestBackend.server();
        activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
    }

    /**
     * Idling after the click runs the main-thread work it posted; replies from the server may come
     * later, which is why waitFor follows such clicks.
     */
    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Register with the SMS code, then the missing profile leads to the set-up screen. */
    @Test
    public void registerWithCodeOpensProfileSetup() {
        String phone = TestBackend.newPhone();
        // Tab 1 is the register tab, and the idle lets the switch take effect before
        // registerFragment is used.
        activity.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        AuthRegisterFragment f = activity.registerFragment;
        View v = f.getView();
        // The agreement box must be ticked before the send click below, or no code is sent, as
        // sendCodeNeedsAgreement shows.
        click(v, R.id.iv_agree);
        f.et_phone.setText(phone);
        click(v, R.id.tv_send);
        // The code exists only once the send request has reached the server, so it is read after
        // this wait.
        assertTrue(TestBackend.waitFor(() -> server.lastCode(phone) != null));
        f.et_verify.setText(server.lastCode(phone));
        click(v, R.id.iv_confirm);
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AuthInitActivity.class.getName(), next.getComponent().getClassName());
        // The new account is stored as the current user even though it has no profile yet.
        assertEquals(phone, DBHelper.getUserHelper().getCurUser().getUserAccount());
    }

    /** Log in with an SMS code; an account with a profile goes to the main screen. */
    @Test
    public void loginWithCodeOpensMain() {
        String phone = TestBackend.newPhone();
        Map<String, Object> a = TestBackend.register(phone);
        // Giving the account a profile is what later sends login to MainActivity instead of the
        // set-up screen.
        TestBackend.call((String) a.get("token"), "postUserDetail", "accountId", a.get("id"), "nickName", "Ann",
                "birthday", "1990-01-01", "sex", 2, "height", 165, "ponitWeight", 55000, "pointType", 1);
        AuthLoginFragment f = activity.loginFragment;
        View v = f.getView();
        // Before the toggle the fragment is in password mode: password hint, a "Code sign-in" link
        // and a password input type.
        assertEquals("Enter your password", f.et_verify.getHint().toString());
        assertEquals("Code sign-in", ((android.widget.TextView) v.findViewById(R.id.tv_change)).getText().toString());
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD, f.et_verify.getInputType());
        click(v, R.id.iv_agree);
        // tv_change switches to code mode, which mIsVerify records.
        click(v, R.id.tv_change);
        assertTrue(f.mIsVerify);
        f.et_phone.setText(phone);
        // register already left a code for this phone, so the wait looks for a code different from
        // it; checking for a non-null code would pass at once.
        String registerCode = server.lastCode(phone);
        click(v, R.id.tv_send);
        assertTrue(TestBackend.waitFor(() -> !registerCode.equals(server.lastCode(phone))));
        f.et_verify.setText(server.lastCode(phone));
        click(v, R.id.tv_confirm);
        // Login finishes the auth screen, and the nickname posted above is then stored in the
        // local detail table.
        assertTrue(TestBackend.waitFor(() -> activity.isFinishing()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ann", DBHelper.getUserDetailHelper().getUserDetailBean().getNick());
    }

    /** The agreement box must be ticked before a code is sent. */
    @Test
    public void sendCodeNeedsAgreement() {
        String phone = TestBackend.newPhone();
        AuthLoginFragment f = activity.loginFragment;
        f.et_phone.setText(phone);
        // The box is left unticked, so the click sends nothing and the server has no code for this
        // new phone.
        click(f.getView(), R.id.tv_send);
        assertNull(server.lastCode(phone));
    }

    /** Empty phone, malformed phone and empty code are refused before any request. */
    @Test
    public void loginChecksPhoneAndCode() {
        AuthLoginFragment f = activity.loginFragment;
        View v = f.getView();
        click(v, R.id.iv_agree);
        click(v, R.id.tv_change);
        // The refusals are checked in order: no phone, then the five-digit "12345", then confirm
        // with no code. Each toast is read right after the click's idle, because none of them
        // waits for a reply from the server.
        click(v, R.id.tv_send);
        assertEquals(app.getString(R.string.phone_number_cant_null), toast());
        f.et_phone.setText("12345");
        click(v, R.id.tv_send);
        assertEquals(app.getString(R.string.phone_number_format_error), toast());
        click(v, R.id.tv_confirm);
        assertEquals(app.getString(R.string.verify_code_cant_null), toast());
    }

    /** A phone that already has an account is told so when asking for a register code. */
    @Test
    public void registerKnownPhoneIsRefused() {
        String phone = TestBackend.newPhone();
        // The phone is registered first, so the register-code request is refused; that toast
        // follows a server reply, hence the wait instead of a direct read.
        TestBackend.register(phone);
        activity.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        AuthRegisterFragment f = activity.registerFragment;
        click(f.getView(), R.id.iv_agree);
        f.et_phone.setText(phone);
        click(f.getView(), R.id.tv_send);
        assertTrue(TestBackend.waitFor(() -> app.getString(R.string.phone_already_register).equals(toast())));
    }

    /** One-key login signs in the SIM's number through the operator stand-in and the server. */
    @Test
    public void oneKeyLoginSignsInSimNumber() {
        String phone = TestBackend.newPhone();
        // With the phone-state permissions granted, the TelephonyManager reports the new phone as
        // the SIM's line number for one-key login to use.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        click(activity.loginFragment.getView(), R.id.iv_one_key_login);
        assertTrue(TestBackend.waitFor(() -> DBHelper.getUserHelper().getCurUser() != null));
        assertEquals(phone, DBHelper.getUserHelper().getCurUser().getUserAccount());
    }

    /** WeChat login without the WeChat app installed only tells so. */
    @Test
    public void weChatLoginNeedsWeChat() {
        AuthLoginFragment f = activity.loginFragment;
        click(f.getView(), R.id.iv_agree);
        // Robolectric's package manager has no WeChat app installed, so the click only shows the
        // share_qr_code_task_toast string.
        click(f.getView(), R.id.iv_wechat_login);
        assertEquals(app.getString(R.string.share_qr_code_task_toast), toast());
    }

    /** A sent code starts the 120 s countdown shown on the send button. */
    @Test
    public void sentCodeStartsCountdown() {
        // Code 1002 is passed straight to onBroadcastReceived without sending a real code; after
        // the idle the send button shows the countdown, whose text ends in "S".
        activity.onBroadcastReceived(new Intent(), 1002);
        shadowOf(Looper.getMainLooper()).idle();
        String text = ((android.widget.TextView) activity.loginFragment.getView().findViewById(R.id.tv_send)).getText().toString();
        assertTrue(text, text.endsWith("S"));
    }
}
