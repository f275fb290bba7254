/*
 * Robolectric tests of app start-up around WelcomeActivity: the manifest's launch intent, the
 * consent dialog, the redirect that sends other screens back to the welcome screen, and the skip
 * path to login. BaseApplication.launchFlag is static, so setUp resets it to -1 before each test.
 * WelcomeActivity sets it to 1, while a screen built with the flag at -1 redirects to
 * WelcomeActivity.
 */
package com.callatro.gallavio.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * The application from TestBackend.app(); it supplies the package manager and package name for
     * the launch intent.
     */
    private BaseApplication app;

    @Before
    public void setUp() {
        app = TestBackend.app();
        // Without this reset a flag of 1 left by an earlier test would stop the redirect in
        // restartGuardOpensWelcome.
        BaseApplication.launchFlag = -1;
    }

    /** The launcher of the manifest is the welcome screen; it marks the start and asks for consent. */
    @Test
    public void appStartsOnWelcomeScreen() throws Exception {
        // The launch intent is resolved from the manifest's launcher entry, so the test fails if
        // that entry points elsewhere.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertEquals(1, BaseApplication.launchFlag);
        assertTrue(activity.binding.tvSkip.isShown());
        // No AGREE_POLICY value was stored in this test, so the open dialog is the consent prompt.
        assertTrue(DialogUtil.isDialogShow());
    }

    /** Any other screen started in a fresh process goes back to the welcome screen. */
    @Test
    public void restartGuardOpensWelcome() {
        // Only create() runs: the redirect happens there, so its intent is already queued.
        Activity activity = Robolectric.buildActivity(AuthActivity.class).create().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With consent given and no stored user, skip leads to login, whose phone and code fields show; the newest start image is stored. */
    @Test
    public void skipWithoutUserOpensLogin() {
        BackendServer server = TestBackend.server();
        // The start image is served from the server's own base URL; the wait below only passes
        // once its address is saved under START_IMG.
        server.insert("startImg", "loadImgUrl", server.baseUrl() + "files/start.png", "createTime", 2L, "delStatus", 0);
        // commit() writes at once, so WelcomeActivity already sees the consent when it is built,
        // and the emptied user table sends skip to login.
        AppUtils.prefsEditor.putBoolean("AGREE_POLICY", true).commit();
        DBHelper.getUserHelper().deleteAll();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> AppUtils.prefs.getString("START_IMG", null) != null));
        activity.binding.tvSkip.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The login intent is replayed in a new AuthActivity to check that its phone and code
        // fields are on screen.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        assertTrue(TestBackend.onScreen(auth, auth.loginFragment.et_phone, auth.loginFragment.et_verify));
    }

    /** Declining the agreement closes the app. */
    @Test
    public void decliningAgreementCloses() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Dismissing all dialogs, the consent dialog included, counts as declining, after which
        // the activity finishes.
        DialogUtil.dismissAllDialog();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
    }
}
