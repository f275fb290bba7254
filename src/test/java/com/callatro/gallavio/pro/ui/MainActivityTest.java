package com.callatro.gallavio.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.ui.fragment.main.MainHomeFragment;
import com.callatro.gallavio.pro.ui.fragment.main.MainMeFragment;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.SP;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestBackend.app();
    }

    /** J10 + J11: a signed-in user with a profile gets the four tabs, home first; the profile is synced. */
    @Test
    public void signedInUserSeesFourTabs() {
        TestBackend.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MainHomeFragment);
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainMeFragment && f.isVisible()));
    }

    /** J17 + J18: 5 s after the start the day is stamped; the newbie guide has been shown. */
    @Test
    public void dailyStampAndNewbieGuide() {
        TestBackend.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(SP.getRefreshEveryday() != -1);
        assertEquals(DateUtil.getZeroStamp(SP.getRefreshEveryday()), SP.getRefreshEveryday());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.newbie_guide).getVisibility());
    }

    /** J11: an account without a profile is sent to the profile set-up. */
    @Test
    public void accountWithoutProfileGoesToSetup() {
        TestBackend.signIn(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AuthInitActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J16: broadcast 1006 (signed in elsewhere) logs out to the login screen with the phone kept. */
    @Test
    public void logoutBroadcastOpensLogin() {
        Map<String, Object> account = TestBackend.signIn("Bob");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.sendBroadcastLocal(new BroadcastIntent(1006));
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account.get("userAccount"), next.getStringExtra("phone"));
        assertNull(DBHelper.getUserHelper().getCurUser());
    }
}
