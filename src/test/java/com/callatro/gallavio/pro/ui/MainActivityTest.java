/*
 * Robolectric tests that drive MainActivity against the test backend reached through TestBackend.
 * Each test first seeds server rows or signs accounts in, then builds the activity. It then waits
 * for the activity's asynchronous loads to reach the DBHelper tables or views, and checks tabs,
 * dialogs, toasts and the next started activity. The main looper is idled by hand after tab
 * selections and local broadcasts, so that posted UI work has run before each assertion. When
 * several accounts sign in, the one signed in last is the current user, so the order of signIn
 * calls decides whose screen is shown.
 */
package com.callatro.gallavio.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendActivitiesTest;
import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineActivity;
import com.callatro.gallavio.pro.ui.fragment.main.MainHomeFragment;
import com.callatro.gallavio.pro.ui.fragment.main.MainMeFragment;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.SP;
import com.google.android.material.tabs.TabLayout;
import com.solretro.moduleversionupdate.SPVersion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * RobolectricTestRunner provides the Android framework on the JVM, so activities come from
 * Robolectric.buildActivity and the main looper only advances when a test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every test's later calls depend on the application that TestBackend.app() returns having
     * been set up first.
     */
    @Before
    public void setUp() {
        TestBackend.app();
    }

    /** A signed-in user with a profile gets the four tabs, home first; the profile is synced. */
    @Test
    public void signedInUserSeesFourTabs() {
        // signIn with a nickname gives the account a profile, unlike signIn(null) in
        // accountWithoutProfileGoesToSetup.
        TestBackend.signIn("Ann");
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // the checks run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The profile arrives asynchronously, so the tab checks only start once the detail bean is
        // stored locally.
        assertTrue(TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        // Idling commits the fragment transactions posted during setup; without it getFragments()
        // could still be empty when index 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MainHomeFragment);
        // Index 3 is the fourth and last tab, and the switch to MainMeFragment is only seen after
        // the next idle.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainMeFragment && f.isVisible()));
    }

    /** Each tab shows its content on screen as StartApp draws it: home the weighing, friends a friend row, discovery the server's articles, me all rows of both lists. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1080dp-h1920dp")
    public void tabsShowTheirContent() {
        // Two live articles are inserted; the wait below expects exactly 2 discovery rows locally
        // and the discovery list expects 2 children.
        TestBackend.server().insert("discovery", "articleTitle", "Walk", "sortNum", 1, "delStatus", 0);
        TestBackend.server().insert("discovery", "articleTitle", "Drink", "sortNum", 2, "delStatus", 0);
        // Bob signs in before Ann, so Ann is the current user and befriend gives her a friend list
        // of one row.
        Map<String, Object> bob = TestBackend.signIn("Bob");
        Map<String, Object> ann = TestBackend.signIn("Ann");
        FriendActivitiesTest.befriend(bob, ann);
        // The weighing is posted with Ann's token: 60000 must show as "60.00", that is 60000 /
        // 1000 with two decimals.
        TestBackend.call((String) ann.get("token"), "postScaleData", "weight", 60000, "bmi", 20.8, "uploadTime", System.currentTimeMillis());
        // visible() attaches the window so the views are laid out, which TestBackend.onScreen
        // needs to check their positions on the 1080x1920 dp screen set by the qualifiers.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View home = activity.getSupportFragmentManager().getFragments().get(0).getView();
        TextView weight = home.findViewById(R.id.tv_weight);
        // One wait covers all four asynchronous loads (weight text, profile, friends, both
        // articles), so the test fails if any of them never arrives.
        assertTrue(TestBackend.waitFor(() -> "60.00".equals(weight.getText().toString()) && DBHelper.getUserDetailHelper().getUserDetailBean() != null
                && !DBHelper.getFriendHelper().getFriendList().isEmpty() && DBHelper.getDiscoveryHelper().discoveryDao.count() == 2));
        assertTrue(TestBackend.onScreen(activity, home.findViewById(R.id.tv_nickname), weight, home.findViewById(R.id.tv_bmi_value)));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // lists[i] and rows[i] belong to tab i + 1: the friends list has 1 row, the discovery list
        // has the 2 articles and the me tools list has 4 rows.
        int[] lists = {R.id.recyclerView, R.id.topicRecyclerView, R.id.recycler_me_tools};
        int[] rows = {1, 2, 4};
        // Tab 0 is home, checked above, so the loop covers tabs 1 to 3 only.
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i + 1).select();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(lists[i]);
            assertTrue(TestBackend.onScreen(activity, list));
            assertEquals(rows[i], list.getChildCount());
            // rows[i] - 1 is the last child, for example index 1 for the two articles, so the
            // check needs the whole list to be drawn and not only its first row.
            assertTrue(TestBackend.onScreen(activity, list.getChildAt(rows[i] - 1)));
        }
        // The me tab is still selected after the loop, so its services list is read without
        // another tab switch.
        RecyclerView services = activity.findViewById(R.id.recycler_me_services);
        assertEquals(4, services.getChildCount());
        assertTrue(TestBackend.onScreen(activity, services.getChildAt(3)));
    }

    /** 5 s after the start the day is stamped; the newbie guide has been shown. */
    @Test
    public void dailyStampAndNewbieGuide() {
        TestBackend.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null);
        // idleFor moves the main looper clock 6 s ahead, past the 5 s delay, so the delayed
        // stamping task has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(SP.getRefreshEveryday() != -1);
        // The stamp must be the start of a day: passing it through DateUtil.getZeroStamp must
        // leave it unchanged.
        assertEquals(DateUtil.getZeroStamp(SP.getRefreshEveryday()), SP.getRefreshEveryday());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.newbie_guide).getVisibility());
    }

    /** An account without a profile is sent to the profile set-up. */
    @Test
    public void accountWithoutProfileGoesToSetup() {
        // With a null nickname the account has no profile for MainActivity to load.
        TestBackend.signIn(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The set-up screen is started for a result, so it is peeked from the for-result queue,
        // not from getNextStartedActivity.
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AuthInitActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Broadcast 1006 (signed in elsewhere) logs out to the login screen with the phone kept. */
    @Test
    public void logoutBroadcastOpensLogin() {
        Map<String, Object> account = TestBackend.signIn("Bob");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // sendBroadcastLocal delivers the code to the activity's own receiver, and the logout
        // completes asynchronously, so the wait polls isFinishing.
        activity.sendBroadcastLocal(new BroadcastIntent(1006));
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // The login screen gets the account's userAccount as its phone extra, while the local
        // current user is removed.
        assertEquals(account.get("userAccount"), next.getStringExtra("phone"));
        assertNull(DBHelper.getUserHelper().getCurUser());
    }

    /** Broadcast 1009 asks for a weight; the confirmed value is stored on the server and locally. */
    @Test
    public void manualWeightIsSaved() {
        TestBackend.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null);
        activity.sendBroadcastLocal(new BroadcastIntent(1009));
        // After the idle the weight dialog is the latest dialog; its value is confirmed unedited,
        // so the 50000 checked below is the value the dialog offers.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The current user's account id is the key for the local scale-data lookup.
        long me = DBHelper.getUserHelper().getCurUser().getAccountId();
        assertTrue(TestBackend.waitFor(() -> DBHelper.getScaleDataHelper().getLastScaleDataList(me).size() == 1));
        // A delta of 0 means the stored weight must be exactly 50000.
        assertEquals(50000, DBHelper.getScaleDataHelper().getLastScaleDataList(me).get(0).getWeight(), 0);
        assertEquals(activity.getString(R.string.manual_add_weight_data), ShadowToast.getTextOfLatestToast());
    }

    /** A newer release on the server is offered once; "cancel" ignores that version. */
    @Test
    public void newerVersionIsOffered() {
        // The version row carries this app's key so the backend serves it to this app, and the
        // dialog is then found by its fragment tag.
        TestBackend.server().insert("version", "version", "V9.1.0_r", "appKey", com.callatro.gallavio.pro.config.AppConfig.APP_KEY);
        TestBackend.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog") != null));
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).getDialog();
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("V9.1.0_r", SPVersion.Companion.getInstance(activity).getIgnoreVersion());
    }

    /** A friend-request notice offers "pass", which opens that request from the message centre. */
    @Test
    public void friendRequestNoticeOpensRequest() {
        // Bob signs in first and Ann last, so Ann is current and receives Bob's request, which is
        // sent with her account number as a decimal string.
        String bobToken = (String) TestBackend.signIn("Bob").get("token");
        Map<String, Object> ann = TestBackend.signIn("Ann");
        TestBackend.data(TestBackend.call(bobToken, "postAddFriend", "accountNo", String.valueOf(((Number) ann.get("accountNo")).longValue()), "sendType", 1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null);
        // The title and text extras make up the notice that broadcast 1045 shows in the dialog
        // whose confirm button is clicked next.
        java.util.ArrayList<android.util.Pair<String, Object>> extras = new java.util.ArrayList<>();
        extras.add(new android.util.Pair<>("title", "好友申请"));
        extras.add(new android.util.Pair<>("text", "Bob请求添加你为好友"));
        activity.sendBroadcastLocal(new BroadcastIntent(1045, extras));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FriendChangeActivity.class.getName(), next.getComponent().getClassName());
        // The request screen opens with from set to "be" and Bob's nickname as nick.
        assertEquals("be", next.getStringExtra("from"));
        assertEquals("Bob", next.getStringExtra("nick"));
    }

    /** Once the account signs in on another phone, the next request is refused (9931) and the app logs out. */
    @Test
    public void signInElsewhereLogsOut() {
        Map<String, Object> account = TestBackend.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null);
        String phone = (String) account.get("userAccount");
        // The code sent here is read back through server().lastCode, so the second login uses
        // exactly the code the server recorded. That login replaces Ann's session while the app
        // still holds the old token.
        TestBackend.call(null, "postSendVerify", "codeGetAddress", phone, "codeSendType", 2, "codeType", 3);
        TestBackend.data(TestBackend.call(null, "postLogin", "userAccount", phone, "codeSendType", 2, "codeNo", TestBackend.server().lastCode(phone)));
        // The app's request after broadcast 1014 carries the old token, so it is refused and the
        // app logs out.
        activity.sendBroadcastLocal(new BroadcastIntent(1014));
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // Logging out shows the login_other toast and starts the login screen.
        assertEquals(activity.getString(R.string.login_other), ShadowToast.getTextOfLatestToast());
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home "more" menu's first row opens the measurement chart. */
    @Test
    public void homeMenuOpensChart() {
        TestBackend.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null);
        // Fragment 0 is home; the menu lives in its popupWindow, not in the activity's view tree,
        // so it is reached through that field.
        MainHomeFragment home = (MainHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.getView().findViewById(R.id.iv_pop_more).performClick();
        androidx.recyclerview.widget.RecyclerView menu = home.popupWindow.getContentView().findViewById(R.id.rv_menu);
        // The popup's list is not laid out by any window here, so it is measured and laid out by
        // hand to create its rows before the first one is clicked.
        menu.measure(1080, 1920);
        menu.layout(0, 0, 1080, 1920);
        menu.getChildAt(0).performClick();
        Intent next;
        // The click may start other screens first, so the queue is drained until the chart's
        // intent appears or the queue runs out; next stays null only if the chart was never
        // started.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !ScaleDataLineActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null);
    }
}
