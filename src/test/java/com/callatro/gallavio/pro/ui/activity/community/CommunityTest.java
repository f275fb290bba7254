/*
 * Robolectric tests for the community screens, run against the TestBackend server with two
 * signed-in accounts. setUp makes sure an account row with the OFFICIAL id exists and signs in Bob
 * and then Ann. It makes Ann the app's account through FriendActivitiesTest.use and has Bob post
 * one dynamic, whose id is kept in postId. Fragments are hosted in a plain AppCompatActivity, and
 * list rows are laid out and tapped through tapRow. Results are checked on screen, in the server's
 * tables and in SP. openPostFromFeed is shared setup: it finds Bob's post in the recommend feed,
 * taps it and returns the intent for the post page, with the post itself handed over through
 * CommunityUtil.
 */
package com.callatro.gallavio.pro.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.cert.CertRegionActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendActivitiesTest;
import com.callatro.gallavio.pro.ui.activity.main.AddDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyDynamicActivity;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment;
import com.callatro.gallavio.pro.ui.fragment.community.MeMyDynamicFragment;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendCommunityFragment;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendRegionFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.util.CommunityUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.TextUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The community page, the feeds, a post, a user's page, my posts and the region picker. Bob posts; Ann
 * (the phone's account) reads, likes, comments, follows and reports through the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Id of the account row that setUp inserts when missing; the following-feed test waits until
     * SP marks this id as followed.
     */
    private static final long OFFICIAL = 3993L;
    /**
     * Account maps as returned by signIn. Their id and token feed the backend calls and the
     * expected values.
     */
    private Map<String, Object> bob;
    private Map<String, Object> ann;
    /**
     * Id of Bob's Morning run post, read from the data of the postDynamic call.
     */
    private long postId;

    @Before
    public void setUp() {
        TestBackend.app();
        BackendServer server = TestBackend.server();
        // the operator's official account, which every user follows
        if (server.rows("account").stream().noneMatch(a -> ((Number) a.get("id")).longValue() == OFFICIAL)) {
            server.insert("account", "id", OFFICIAL, "accountNo", OFFICIAL, "userAccount", "official");
        }
        bob = TestBackend.signIn("Bob");
        ann = TestBackend.signIn("Ann");
        // Ann signs in last and is made the app's user, so the screens act as her while Bob stays
        // the post's author.
        FriendActivitiesTest.use(ann, "Ann");
        // postDynamic is called directly on the backend with Bob's token, so the post exists
        // before any screen loads.
        postId = ((Number) TestBackend.data(TestBackend.call((String) bob.get("token"), "postDynamic", "logContent", "Morning run"))
                .get("id")).longValue();
    }

    private long bobId() {
        return ((Number) bob.get("id")).longValue();
    }

    /**
     * Counts the rows of table that match p; the tests use it to check that an action stored
     * exactly one row.
     */
    private static long count(String table, java.util.function.Predicate<Map<String, Object>> p) {
        return TestBackend.server().rows(table).stream().filter(p).count();
    }

    private static Map<String, Object> post(long id) {
        // Finds a post row by id. Optional.get throws when no row matches, which fails the test.
        return TestBackend.server().rows("dynamic").stream().filter(d -> ((Number) d.get("id")).longValue() == id).findFirst().get();
    }

    /** Lays the list out and taps the row at pos. */
    static void tapRow(RecyclerView list, int pos, int viewId) {
        // Scrolling first brings pos into the laid-out range. The exact 1080 by 4000 measure and
        // layout then bind the rows, so the holder for pos exists. A viewId of 0 taps the row
        // itself; any other value taps the child with that id.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    private static int indexOf(java.util.List<? extends FriendCommunityDynamicBean> posts, long id) {
        // Null entries are skipped. -1 means the post is not in the list yet, and callers poll on
        // that.
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i) != null && posts.get(i).getDynamicId() == id) {
                return i;
            }
        }
        return -1;
    }

    private static AppCompatActivity host(Fragment fragment) {
        // visible() attaches the window so the views can be laid out and clicked. commitNow adds
        // the fragment synchronously, so its views exist when the method returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The recommend feed shows Bob's post; tapping it hands the post over and opens its page. */
    private Intent openPostFromFeed() {
        FriendCommunityRecommendFragment feed = new FriendCommunityRecommendFragment();
        AppCompatActivity activity = host(feed);
        // The feed loads asynchronously, so the test polls until Bob's post appears, then taps it
        // at whatever index it holds.
        assertTrue(TestBackend.waitFor(() -> indexOf(feed.getMDynamicList(), postId) >= 0));
        tapRow(activity.findViewById(R.id.rv_dynamic), indexOf(feed.getMDynamicList(), postId), 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendCommunityDynamicActivity.class.getName(), open.getComponent().getClassName());
        // The tapped post is handed over through CommunityUtil rather than the intent, and the
        // post page closes without it, as emptyCommentNotSent shows.
        assertEquals(postId, CommunityUtil.getDynamicBean().getDynamicId());
        return open;
    }

    /** The community page has three tabs and a post button. */
    @Test
    public void communityPageTabsAndPostButton() {
        FriendCommunityFragment page = new FriendCommunityFragment();
        AppCompatActivity activity = host(page);
        assertEquals(3, page.tabLayout.getTabCount());
        // The post button starts AddDynamicActivity.
        page.addButton.performClick();
        assertEquals(AddDynamicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Following Bob from the recommended people puts his post in the following feed. */
    @Test
    public void followingFeedWithRecommendedPeople() {
        FriendCommunityAttentionFragment feed = new FriendCommunityAttentionFragment();
        AppCompatActivity activity = host(feed);
        // A one-element array lets the polling lambda record Bob's row index, since a lambda
        // cannot assign a local variable.
        int[] bobRow = {-1};
        // The wait needs the OFFICIAL account marked as followed and Bob present among the
        // recommended people. The following feed is still empty at that point because Ann follows
        // no one who has posted.
        assertTrue(TestBackend.waitFor(() -> SP.isAttention(OFFICIAL)
                && (bobRow[0] = feed.getMRecommendList().stream().map(p -> p.getUserId()).collect(java.util.stream.Collectors.toList()).indexOf(bobId())) >= 0));
        assertEquals(0, feed.getMDynamicList().size());
        tapRow(activity.findViewById(R.id.rv_recommend), bobRow[0], R.id.tv_attention);
        // Following Bob through his row's tv_attention reloads the feed, which then holds exactly
        // his one post.
        assertTrue(TestBackend.waitFor(() -> feed.getMDynamicList().size() == 1));
        assertEquals(postId, feed.getMDynamicList().get(0).getDynamicId());
        assertTrue(SP.isAttention(bobId()));
    }

    /** The recommend list and the hot list (with its topic strip) both show Bob's post. */
    @Test
    public void recommendAndHotFeeds() {
        openPostFromFeed();
        FriendCommunityRecommendFragment hot = new FriendCommunityRecommendFragment();
        // setIsShowType(true) turns the same fragment into the hot list, whose cons_type strip is
        // then visible.
        hot.setIsShowType(true);
        AppCompatActivity activity = host(hot);
        assertTrue(TestBackend.waitFor(() -> indexOf(hot.getMDynamicList(), postId) >= 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cons_type).getVisibility());
    }

    /** The post is counted as read, commented, followed, reported, and liked when leaving. */
    @Test
    public void postDetailReadCommentFollowReportLike() {
        FriendCommunityDynamicActivity page = Robolectric.buildActivity(FriendCommunityDynamicActivity.class, openPostFromFeed()).setup().get();
        // Opening the page counts one read on the server; the wait confirms that readNum reached
        // 1.
        assertTrue(TestBackend.waitFor(() -> ((Number) post(postId).get("readNum")).longValue() == 1));

        ((EditText) page.findViewById(R.id.et_write_comment)).setText("Nice");
        page.findViewById(R.id.tv_write_comment).performClick();
        // Stored comment text is passed through TextUtil.deUnicode before comparing. One msg row
        // of serviceType 6 addressed to Bob is also required.
        assertTrue(TestBackend.waitFor(() -> count("comment", c -> "Nice".equals(TextUtil.deUnicode((String) c.get("commentTxt")))) == 1
                && count("msg", m -> ((Number) m.get("serviceType")).longValue() == 6 && ((Number) m.get("accountId")).longValue() == bobId()) == 1));
        // The comment appears in the page's own list once its reload answers.
        assertTrue(TestBackend.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv_comment)).getAdapter().getItemCount() == 1));

        page.findViewById(R.id.tv_attention).performClick();
        assertTrue(TestBackend.waitFor(() -> SP.isAttention(bobId())));
        // Exactly one follow row targets Bob.
        assertEquals(1, count("follow", f -> ((Number) f.get("adoreUserId")).longValue() == bobId()));

        page.findViewById(R.id.iv_more).performClick();
        // The more button opens a dialog. Its report entry opens a second dialog, whose reason
        // list is tapped at position 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_report), 2, 0);
        // The report is stored against the post id in myLogId.
        assertTrue(TestBackend.waitFor(() -> count("report", r -> ((Number) r.get("myLogId")).longValue() == postId) == 1));

        page.findViewById(R.id.iv_like).performClick();
        // The tap's posted work runs on idle. After the back press, likeNum on the server is
        // checked only once the page is finishing, and SP also records the like.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.onBackPressed();
        assertTrue(TestBackend.waitFor(page::isFinishing));
        assertEquals(1L, ((Number) post(postId).get("likeNum")).longValue());
        assertTrue(SP.isLike(postId));
    }

    /** An empty comment sends nothing; without a handed-over post the page closes. */
    @Test
    public void emptyCommentNotSent() {
        FriendCommunityDynamicActivity page = Robolectric.buildActivity(FriendCommunityDynamicActivity.class, openPostFromFeed()).setup().get();
        page.findViewById(R.id.tv_write_comment).performClick();
        // Waiting for the read count makes sure the page's requests have answered before the
        // comments are counted.
        TestBackend.waitFor(() -> ((Number) post(postId).get("readNum")).longValue() == 1);
        assertEquals(0, count("comment", c -> ((Number) c.get("myLogId")).longValue() == postId));
        // With CommunityUtil's post set to null, setup alone leaves a new page finishing.
        CommunityUtil.setDynamicBean(null);
        assertTrue(Robolectric.buildActivity(FriendCommunityDynamicActivity.class).setup().get().isFinishing());
    }

    /** Bob's page shows his name and post; following him from there is stored. */
    @Test
    public void userPageShowsPostsAndFollows() {
        FriendCommunityPersonActivity page = Robolectric.buildActivity(FriendCommunityPersonActivity.class,
                new Intent().putExtra("userId", bobId())).setup().get();
        // The profile and posts load asynchronously. The wait requires both Bob's nick and exactly
        // one post in the list.
        assertTrue(TestBackend.waitFor(() -> "Bob".equals(((TextView) page.findViewById(R.id.tv_nick)).getText().toString())
                && ((RecyclerView) page.findViewById(R.id.rv_dynamic)).getAdapter().getItemCount() == 1));
        page.findViewById(R.id.tv_attention).performClick();
        assertTrue(TestBackend.waitFor(() -> SP.isAttention(bobId())));
        assertEquals(1, count("follow", f -> ((Number) f.get("adoreUserId")).longValue() == bobId()));
        // Opened without a userId extra, the user page finishes during setup.
        assertTrue(Robolectric.buildActivity(FriendCommunityPersonActivity.class).setup().get().isFinishing());
    }

    /** My posts list my own post; deleting it removes it on the server. */
    @Test
    public void myPostsListedAndDeleted() {
        // Ann posts through the backend, so her own list has exactly one entry.
        long mine = ((Number) TestBackend.data(TestBackend.call((String) ann.get("token"), "postDynamic", "logContent", "Mine"))
                .get("id")).longValue();
        MeMyDynamicActivity activity = Robolectric.buildActivity(MeMyDynamicActivity.class).setup().visible().get();
        // The activity's first fragment is the list of Ann's posts.
        MeMyDynamicFragment list = (MeMyDynamicFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestBackend.waitFor(() -> list.getMList().size() == 1));
        assertEquals(mine, list.getMList().get(0).getId());
        tapRow(list.getView().findViewById(R.id.recycler_view), 0, R.id.iv_delete);
        // Deleting asks for confirmation. Confirming sets delStatus to 1 on the server and empties
        // the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(() -> ((Number) post(mine).get("delStatus")).longValue() == 1 && list.getMList().isEmpty()));
    }

    /** Province, then city, then district: the chosen place and its ids are saved. */
    @Test
    public void regionPicked() {
        BackendServer server = TestBackend.server();
        // Three city rows are chained by parentId: the province under 100000, the city under the
        // province and the district under the city. Each level has one row, so every page shows a
        // single entry.
        long prov = ((Number) server.insert("city", "parentId", 100000L, "cityName", "Hebei", "mergerName", "China,Hebei", "levelType", 1L).get("id")).longValue();
        long city = ((Number) server.insert("city", "parentId", prov, "cityName", "Baoding", "mergerName", "China,Hebei,Baoding", "levelType", 2L).get("id")).longValue();
        long area = ((Number) server.insert("city", "parentId", city, "cityName", "Lianchi", "mergerName", "China,Hebei,Baoding,Lianchi", "levelType", 3L).get("id")).longValue();
        CertRegionActivity activity = Robolectric.buildActivity(CertRegionActivity.class).setup().visible().get();
        java.util.List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Each of the three pages waits for its single region and taps it, which moves the picker
        // on to the next level.
        for (int i = 0; i < 3; i++) {
            FriendRegionFragment page = (FriendRegionFragment) pages.get(i);
            assertTrue(TestBackend.waitFor(() -> page.regions != null && page.regions.size() == 1));
            tapRow(page.recyclerView, 0, 0);
        }
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // The saved location equals the district's merger name with spaces in place of commas. The
        // saved ids join 100000 and the three new ids with spaces.
        assertEquals("China Hebei Baoding Lianchi", SP.getLocation());
        assertEquals("100000 " + prov + " " + city + " " + area, AppUtils.getLocationId());
    }
}
