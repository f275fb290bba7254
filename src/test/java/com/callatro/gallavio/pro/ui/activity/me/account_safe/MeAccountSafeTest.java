/*
 * Walks the account safety screens against the BackendServer: changing the password with a
 * verification code, moving the account to a new phone, deleting it through the reason, code and
 * date screens, the hub's navigation and WeChat binding, and the lost-phone path that verifies by
 * password. Codes are never typed from a known value; each test reads the latest one the server
 * recorded for a phone with server.lastCode and enters it. Results are checked on both sides:
 * server.account for the stored account, and DBHelper or the started intents for the phone. setUp
 * keeps the signed-in account's phone because most screens act on it.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.util.MD5Util;

import app.ui.adapter3.TitleViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.wechat.WeChatStandIn;
import com.normevik.modulethird.wxapi.WXEntryActivity;

/**
 * Account safety: change password, change phone, delete account.
 */
@RunWith(RobolectricTestRunner.class)
public class MeAccountSafeTest {
    private BackendServer server;
    /**
     * The account's userAccount, used as the key for server.lastCode and server.account.
     */
    private String phone;

    @Before
    public void setUp() {
        TestBackend.app();
        server = TestBackend.server();
        Map<String, Object> account = TestBackend.signIn("Ann");
        phone = (String) account.get("userAccount");
    }

    /** The code sent to the own phone and two equal passwords change the password on the server. */
    @Test
    public void changePassword() {
        MeAccountSafePwdActivity activity = Robolectric.buildActivity(MeAccountSafePwdActivity.class).setup().get();
        // Sending asks the server for a code to the account's own phone.
        activity.binding.tvSend.performClick();
        // Waiting for both the recorded code and the disabled send button ensures the send
        // finished before the code is typed.
        assertTrue(TestBackend.waitFor(() -> server.lastCode(phone) != null && !activity.binding.tvSend.isEnabled()));
        activity.binding.etVerify.setText(server.lastCode(phone));
        activity.binding.etNewPwd.setText("secret1");
        activity.binding.etConfirmPwd.setText("secret1");
        // Confirm submits code and new password; the activity finishing is what marks success.
        activity.binding.tvConfirm.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // The server holds the MD5 of the password, so the expected value is hashed the same way
        // through MD5Util.
        assertEquals(MD5Util.getMd5("secret1"), server.account(phone).get("userPassword"));
    }

    /** An empty code and two different passwords are refused before any request. */
    @Test
    public void passwordFormChecks() {
        MeAccountSafePwdActivity activity = Robolectric.buildActivity(MeAccountSafePwdActivity.class).setup().get();
        // With every field empty the code check fires first, so its toast is the latest one.
        activity.binding.tvConfirm.performClick();
        assertEquals(activity.getString(R.string.verify_code_cant_null), ShadowToast.getTextOfLatestToast());
        activity.binding.etVerify.setText("1234");
        activity.binding.etNewPwd.setText("secret1");
        activity.binding.etConfirmPwd.setText("secret2");
        // A filled code but mismatched passwords reaches the next check; each refused click only
        // toasts, and the activity stays open.
        activity.binding.tvConfirm.performClick();
        assertEquals(activity.getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** A code sent to the new phone moves the account to it, on the server and locally. */
    @Test
    public void changePhone() {
        String newPhone = TestBackend.newPhone();
        MeAccountSafeVerifyNewPhoneActivity activity =
                Robolectric.buildActivity(MeAccountSafeVerifyNewPhoneActivity.class).setup().get();
        activity.phoneEdit.setText(newPhone);
        activity.binding.tvSend.performClick();
        // The code is looked up for the new number, not the account's old one.
        assertTrue(TestBackend.waitFor(() -> server.lastCode(newPhone) != null && !activity.binding.tvSend.isEnabled()));
        activity.codeEdit.setText(server.lastCode(newPhone));
        activity.binding.tvConfirm.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // Both the server account under the new number and the current local user's userAccount
        // must have moved.
        assertNotNull(server.account(newPhone));
        assertEquals(newPhone, DBHelper.getUserHelper().getCurUser().getUserAccount());
    }

    /** The four code boxes submit themselves once full; the deletion date screen follows. */
    @Test
    public void deleteAccount() {
        // The verify screen is opened with the reason and other extras, as the reason screen
        // passes them; no send button is clicked, so it must request a code by itself on start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeAccountSafeDeleteVerifyActivity.class)
                .putExtra("reason", 12).putExtra("other", "");
        MeAccountSafeDeleteVerifyActivity activity =
                Robolectric.buildActivity(MeAccountSafeDeleteVerifyActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> server.lastCode(phone) != null && !activity.binding.tvReGet.isEnabled()));
        String code = server.lastCode(phone);
        // Each of the four boxes gets one character of the code, in order and with focus on it; no
        // confirm is pressed, so filling the last box must submit by itself. The code must be at
        // least four characters or substring throws.
        for (int i = 0; i < 4; i++) {
            activity.codeInputs[i].requestFocus();
            activity.codeInputs[i].setText(code.substring(i, i + 1));
        }
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // getNextStartedActivity pops the intent the screen started; the deletion date screen must
        // be it.
        assertEquals(MeAccountSafeDeleteDateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A null account shows the deletion reached the server.
        assertNull(server.account(phone));
    }

    /** The hub shows the account, WeChat as not bound, opens the phone, password and deletion screens; Bind asks WeChat. */
    @Test
    public void hub() {
        // visible() attaches the window so the RecyclerView lays out its rows and
        // findViewHolderForAdapterPosition can return a holder.
        MeAccountSafeActivity activity = Robolectric.buildActivity(MeAccountSafeActivity.class).setup().visible().get();
        assertEquals(phone, activity.binding.tvPhoneVal.getText().toString());
        // thirdPartyBeans is filled asynchronously; a single entry, not bound, is expected for
        // this account.
        assertTrue(TestBackend.waitFor(() -> activity.thirdPartyBeans.size() == 1));
        assertFalse(activity.thirdPartyBeans.get(0).isBind());
        // Each row click starts one screen; next() pops the started intent, so each check sees
        // only the intent from the click just before it.
        activity.binding.consPhone.performClick();
        assertEquals(MeAccountSafeVerifyOldPhoneByCodeActivity.class.getName(), next(activity));
        activity.binding.consPwdSet.performClick();
        assertEquals(MeAccountSafePwdActivity.class.getName(), next(activity));
        activity.binding.tvDeleteAccount.performClick();
        assertEquals(MeAccountSafeDeleteWhyActivity.class.getName(), next(activity));
        // WeChatStandIn.install is set up on the application before the bind row is clicked.
        WeChatStandIn.install(activity.getApplication());
        TestBackend.onScreen(activity);
        ((TitleViewHolder) activity.thirdPartyList.findViewHolderForAdapterPosition(0)).valueText.performClick();
        // The bind request starts asynchronously; peekNextStartedActivity waits without popping,
        // then getNextStartedActivity checks that the target is the WeChat app package.
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // WeChat accepts: the WeChat account is bound and the row reads bound
        Robolectric.buildActivity(WXEntryActivity.class, WeChatStandIn.accept(activity, "Wei", 1)).setup();
        // Running WXEntryActivity with the accept intent delivers the result; the hub's single
        // entry is polled until it reads bound.
        assertTrue(TestBackend.waitFor(() -> activity.thirdPartyBeans.size() == 1 && activity.thirdPartyBeans.get(0).isBind()));
        // Exactly one thirdBind row on the server shows a single bind was stored.
        assertEquals(1, TestBackend.server().rows("thirdBind").size());
    }

    /**
     * Pops the next started intent and returns its target class; with nothing started
     * getNextStartedActivity returns null and this throws a NullPointerException.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The old phone is verified by a code (none typed: no step); a lost phone goes by password (empty fields or another phone: no step). */
    @Test
    public void oldPhoneByCodeOrPassword() {
        MeAccountSafeVerifyOldPhoneByCodeActivity activity =
                Robolectric.buildActivity(MeAccountSafeVerifyOldPhoneByCodeActivity.class).setup().get();
        // Next with no code typed must not advance.
        activity.binding.tvNextStep.performClick();
        assertFalse(activity.isFinishing());
        // The code already recorded for the phone is kept so the wait can tell when Send has
        // produced a new one; lastCode alone would already be non-null.
        String registerCode = server.lastCode(phone);
        activity.binding.tvSend.performClick();
        assertTrue(TestBackend.waitFor(() -> !registerCode.equals(server.lastCode(phone))));
        activity.codeEdit.setText(server.lastCode(phone));
        activity.binding.tvNextStep.performClick();
        // The code used on this step is handed to the new-phone screen as the oldCode extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeAccountSafeVerifyNewPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.lastCode(phone), next.getStringExtra("oldCode"));

        MeAccountSafeVerifyOldPhoneByCodeActivity again =
                Robolectric.buildActivity(MeAccountSafeVerifyOldPhoneByCodeActivity.class).setup().get();
        // The lost-phone link opens the password screen.
        again.binding.tvPhoneNumberLose.performClick();
        assertEquals(MeAccountSafeVerifyOldPhoneByPwdActivity.class.getName(), next(again));
        MeAccountSafeVerifyOldPhoneByPwdActivity byPwd =
                Robolectric.buildActivity(MeAccountSafeVerifyOldPhoneByPwdActivity.class).setup().get();
        // Empty fields: no next screen is started.
        byPwd.nextButton.performClick();
        assertNull(shadowOf(byPwd).getNextStartedActivity());
        // With the hard-coded number and this password no step starts; swapping only the phone to
        // the account's own makes the next screen start, so the check turns on the phone matching.
        byPwd.phoneEdit.setText("13900000000");
        byPwd.passwordEdit.setText("secret1");
        byPwd.nextButton.performClick();
        assertNull(shadowOf(byPwd).getNextStartedActivity());
        byPwd.phoneEdit.setText(phone);
        byPwd.nextButton.performClick();
        assertEquals(MeAccountSafeVerifyNewPhoneActivity.class.getName(), next(byPwd));
    }

    /** The reason picked on the first deletion step goes on to the code step. */
    @Test
    public void deleteReason() {
        MeAccountSafeDeleteWhyActivity activity = Robolectric.buildActivity(MeAccountSafeDeleteWhyActivity.class).setup().get();
        // Row 2 of the reason list is picked; the test expects it to carry the reason value 12
        // into the next intent.
        com.callatro.gallavio.pro.ui.activity.me.MeProfileTest.row(activity.binding.rvReason, 2).performClick();
        // The free text goes on unchanged as the other extra.
        activity.binding.etOther.setText("moving");
        activity.binding.tvNextStep.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeAccountSafeDeleteVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("reason", -1));
        assertEquals("moving", next.getStringExtra("other"));
    }
}
