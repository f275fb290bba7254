/*
 * Robolectric tests of the friend search screen. search() types a number into queryEdit and clicks
 * searchButton. A found stranger opens FriendAddActivity and an existing friend opens
 * FriendChangeActivity; the own number, an unknown number and empty input only change hintText.
 * Ann is signed in and the screen is built in setUp before each test.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Searching a user by account number.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendSearchActivityTest {
    private FriendSearchActivity activity;
    private Map<String, Object> me;

    @Before
    public void setUp() {
        TestBackend.app();
        me = TestBackend.signIn("Ann");
        activity = Robolectric.buildActivity(FriendSearchActivity.class).setup().get();
    }

    /**
     * The search is sent only by the click, not by typing, so each call runs one search.
     */
    private void search(String keyword) {
        activity.queryEdit.setText(keyword);
        activity.searchButton.performClick();
    }

    /** Another user's account number opens the add-friend screen with that user. */
    @Test
    public void foundUserOpensAddFriend() {
        // Bob must exist on the server before his number can be searched.
        Map<String, Object> other = TestBackend.signIn("Bob");
        TestBackend.signIn(null);
        String no = String.valueOf(((Number) other.get("accountNo")).longValue());
        search(no);
        // The screen finishes itself after starting the next one; waiting for that means the
        // intent has been recorded.
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendAddActivity.class.getName(), next.getComponent().getClassName());
        // The add screen gets the number as a string and Bob's nick from the server's answer.
        assertEquals(no, next.getStringExtra("accountNo"));
        assertEquals("Bob", next.getStringExtra("nick"));
    }

    /** A friend's number shows "already a friend" and opens the friend's edit screen. */
    @Test
    public void friendSearchOpensEdit() {
        Map<String, Object> bob = TestBackend.signIn("Bob");
        // Ann is made the local user before the main screen syncs the friend tables.
        FriendActivitiesTest.use(me, "Ann");
        FriendActivitiesTest.befriend(me, bob);
        // The main screen is built only for its friend sync; the wait below polls the local friend
        // table for Bob's number, which the search needs to find him as a friend.
        Robolectric.buildActivity(MainActivity.class).setup();
        long no = ((Number) bob.get("accountNo")).longValue();
        assertTrue(TestBackend.waitFor(() -> DBHelper.getFriendHelper().getFriendByNo(no) != null));
        search(String.valueOf(no));
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // The hint is still set even though the screen goes on to the edit screen.
        assertEquals(activity.getString(R.string.friend_search_user_friend_exist), activity.hintText.getText().toString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendChangeActivity.class.getName(), next.getComponent().getClassName());
        // "change" is the from value that opens the edit screen, as opposed to the accept screen.
        assertEquals("change", next.getStringExtra("from"));
    }

    /** The own account number and an unknown one only show a hint; empty input sends nothing. */
    @Test
    public void selfUnknownAndEmptySearches() {
        // Empty input: the hint stays hidden, and since nothing is sent no wait is needed.
        search("");
        assertEquals(View.GONE, activity.hintText.getVisibility());
        // A number that no account has; the server's answer makes the hint visible.
        search("99999999");
        assertTrue(TestBackend.waitFor(() -> activity.hintText.getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(R.string.friend_search_user_not_exist), activity.hintText.getText().toString());
        search(String.valueOf(((Number) me.get("accountNo")).longValue()));
        assertTrue(TestBackend.waitFor(() -> activity.getString(R.string.friend_search_uer_is_self)
                .equals(activity.hintText.getText().toString())));
    }
}
