/*
 * Drives the follow list, fan list, company and points screens under Robolectric against a
 * BackendServer. Each test sets up server state either through TestBackend.call with an account's
 * token or by writing rows into the server directly. setUp boots the app and signs in two
 * accounts, and the assertions expect the screens to show data for the one signed in last.
 * Assertions poll with TestBackend.waitFor because the screens load after setup() returns, and the
 * follows helper counts follow rows on the server to check what a click changed.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.util.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Follows, fans, company and points of Ann, with Bob's actions made on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSocialTest {
    private BackendServer server;
    /**
     * Account maps as returned by TestBackend.signIn; only their id and token entries are read.
     */
    private Map<String, Object> bob;
    private Map<String, Object> ann;

    @Before
    public void setUp() {
        // Must run before server() and signIn so the application and backend exist; the order of
        // the two sign-ins matters because the screens act as the later one.
        TestBackend.app();
        server = TestBackend.server();
        bob = TestBackend.signIn("Bob");
        ann = TestBackend.signIn("Ann");
    }

    /**
     * Casting through Number lets this work whether the map holds an Integer or a Long for the id.
     */
    private static long id(Map<String, Object> a) {
        return ((Number) a.get("id")).longValue();
    }

    /**
     * Counts follow rows whose createUserId is from's id and whose adoreUserId is to's id, so 1
     * means from follows to and 0 means no such follow.
     */
    private long follows(Map<String, Object> from, Map<String, Object> to) {
        return server.rows("follow").stream()
                .filter(f -> ((Number) f.get("createUserId")).longValue() == id(from)
                        && ((Number) f.get("adoreUserId")).longValue() == id(to)).count();
    }

    /** The followed user is listed; unfollow removes the row and the follow on the server. */
    @Test
    public void followsAndUnfollow() {
        // The follow is created before the screen opens, so its first load already has one row to
        // list.
        TestBackend.data(TestBackend.call((String) ann.get("token"), "postCommunityAttention", "adoreUserId", id(bob), "adoreOperate", 1));
        MeMyAttentionActivity activity = Robolectric.buildActivity(MeMyAttentionActivity.class).setup().get();
        // setup() returns before the list is loaded, so the size is polled rather than read once.
        assertTrue(TestBackend.waitFor(() -> activity.dataList.size() == 1));
        assertEquals(id(bob), activity.dataList.get(0).getId());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());

        // MeProfileTest.row fetches the item view at position 0; on this screen its tv_attention
        // button performs the unfollow.
        MeProfileTest.row(activity.recyclerView, 0).findViewById(R.id.tv_attention).performClick();
        assertTrue(TestBackend.waitFor(() -> activity.dataList.isEmpty()));
        // Checked on the server, not only in the list, to prove the click sent the unfollow.
        assertEquals(0, follows(ann, bob));
    }

    /** A fan is listed; "follow back" makes the follow on the server and locally. */
    @Test
    public void fansAndFollowBack() {
        // Here the other account follows the signed-in one, which makes it a fan.
        TestBackend.data(TestBackend.call((String) bob.get("token"), "postCommunityAttention", "adoreUserId", id(ann), "adoreOperate", 1));
        MeMyFansActivity activity = Robolectric.buildActivity(MeMyFansActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> activity.dataList.size() == 1));
        assertEquals(id(bob), activity.dataList.get(0).getId());

        // On the fans screen the same tv_attention button follows back.
        MeProfileTest.row(activity.recyclerView, 0).findViewById(R.id.tv_attention).performClick();
        assertTrue(TestBackend.waitFor(() -> follows(ann, bob) == 1));
        // SP.isAttention reads the follow state kept on the phone, which is polled separately from
        // the server row.
        assertTrue(TestBackend.waitFor(() -> SP.isAttention(id(bob))));
    }

    /** Without a company the join page stays open; a joined company shows its name; a pending request shows the waiting state. */
    @Test
    public void company() {
        MeMyCompanyActivity none = Robolectric.buildActivity(MeMyCompanyActivity.class).setup().get();
        // A non-null companyBean marks that the lookup finished even though no company exists yet.
        assertTrue(TestBackend.waitFor(() -> none.companyBean != null));
        assertEquals(View.VISIBLE, none.noCompanyLayout.getVisibility());
        // The screen must stay open rather than finish when there is no company.
        assertTrue(!none.isFinishing());

        // group and customer become the nested accountCoachGroup and accountCustomerDetail maps of
        // the company row; with statusX 1 the next screen is expected to show the company as
        // joined.
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("statusX", 1L);
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("customerName", "Acme Fitness");
        customer.put("customerTarget", "Fit staff");
        Map<String, Object> row = server.insert("company", "accountId", id(ann), "accountCoachGroup", group, "accountCustomerDetail", customer);
        // A new activity is built so its load at setup sees the inserted row.
        MeMyCompanyActivity activity = Robolectric.buildActivity(MeMyCompanyActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> activity.companyLayout.getVisibility() == View.VISIBLE));
        assertEquals("Acme Fitness", activity.nameText.getText().toString());
        assertEquals("Fit staff", activity.targetText.getText().toString());

        // The same group map is switched to statusX 0 and written back with server.update, which
        // the third activity must show as a pending request.
        group.put("statusX", 0L);
        server.update("company", ((Number) row.get("id")).longValue(), "accountCoachGroup", group);
        MeMyCompanyActivity waiting = Robolectric.buildActivity(MeMyCompanyActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> waiting.waitingLayout.getVisibility() == View.VISIBLE));
    }

    /** Signing in for today earns the points on the server and ticks the daily task. */
    @Test
    public void pointsSignIn() {
        MeTotalScoreActivity activity = Robolectric.buildActivity(MeTotalScoreActivity.class).setup().get();
        // The first dailyList entry must start not done for the click to prove anything.
        assertTrue(!activity.dailyList.get(0).isDone());
        activity.binding.tvSignIn.performClick();
        assertTrue(TestBackend.waitFor(() -> activity.dailyList.get(0).isDone()));
        // Exactly one score row for this account shows the sign-in earned points once.
        assertEquals(1, server.rows("score").stream()
                .filter(p -> ((Number) p.get("createUserId")).longValue() == id(ann)).count());
    }
}
