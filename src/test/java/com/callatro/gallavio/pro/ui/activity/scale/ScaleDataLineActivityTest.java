/*
 * Two checks of the trend chart screens. The own chart reads the three records ScaleFixture stores
 * on the phone, labels its range with the first and last day and opens the compare-share picker.
 * The friend's chart is opened with another registered account's id, number and display extras and
 * must load that account's two server-posted readings.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleCompareShareSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The own trend chart over the stored records, and a friend's chart loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class ScaleDataLineActivityTest {

    @Test
    public void ownChartShowsTheRecordsAndLeadsToTheCompareShare() {
        ScaleFixture f = new ScaleFixture();
        long now = System.currentTimeMillis();
        // Records two days back, one day back and now; the range label is built from the oldest
        // and the newest.
        f.record(now - 2 * 86400000L, 70500f, 21f);
        f.record(now - 86400000L, 70200f, 20.8f);
        f.record(now, 69800f, 20.5f);
        ScaleDataLineActivity activity = Robolectric.buildActivity(ScaleDataLineActivity.class,
                new Intent(f.app, ScaleDataLineActivity.class)).setup().get();
        assertEquals(3, activity.scaleDataList.size());
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        // The expected label is the oldest day, a dash and the newest day, each formatted
        // yyyy/MM/dd in the US locale with no spaces.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US);
        assertEquals(day.format(now - 2 * 86400000L) + "-" + day.format(now), activity.dateRangeText.getText().toString());
        // The share button must start ScaleCompareShareSelectActivity.
        activity.shareButton.performClick();
        assertEquals(ScaleCompareShareSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendsChartLoadsTheFriendsRecords() {
        ScaleFixture me = new ScaleFixture();
        // A second account is registered on a fresh number and posts with its own token, so the
        // two readings belong to it and not to the fixture's account.
        Map<String, Object> friend = TestBackend.register(TestBackend.newPhone());
        String token = (String) friend.get("token");
        // Readings two days and one day back, with weight in grams as elsewhere in these tests.
        long day = 86400000L;
        long now = System.currentTimeMillis();
        TestBackend.call(token, "postScaleData", "weight", 80000, "bfr", 25, "bmi", 26, "uploadTime", now - 2 * day);
        TestBackend.call(token, "postScaleData", "weight", 79000, "bfr", 24.5, "bmi", 25.7, "uploadTime", now - day);
        ScaleDataLineOtherActivity activity = Robolectric.buildActivity(ScaleDataLineOtherActivity.class,
                new Intent(me.app, ScaleDataLineOtherActivity.class)
                        .putExtra("accountId", ((Number) friend.get("id")).longValue())
                        .putExtra("accountNo", String.valueOf(((Number) friend.get("accountNo")).longValue()))
                        .putExtra("nick", "Bob").putExtra("remark", "1111111111111111111111111111111111111111")
                        .putExtra("targetWeight", 75f)).setup().get();
        // mScaleDataList stays null until the server answers, so non-null marks the load as done.
        assertTrue(TestBackend.waitFor(() -> activity.mScaleDataList != null));
        assertEquals(2, activity.mScaleDataList.size());
        // The nick extra is what tv_nick shows.
        assertEquals("Bob", ((android.widget.TextView) activity.findViewById(R.id.tv_nick)).getText().toString());
    }
}
