/*
 * Covers comparing two records: picking them on ScaleCompareShareSelectActivity and showing the
 * result on ScaleCompareShareResultActivity. The select screen lists the records of the selected
 * calendar day. Row clicks fill two slots, and the confirm button is enabled only while both are
 * filled; confirming sends the ids as firstId and secondId. The result screen reads both records
 * by id, shows the day span and weight change, shares a card through a chooser, and finishes when
 * an id is missing.
 */
package com.callatro.gallavio.pro.ui.activity.scale.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import freemarker.ext.beans.Repositories;

/**
 * The compare-share screen opens on the latest day; two records of it are picked and handed to the result
 * screen; a tap on a picked record clears its slot again.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleCompareShareSelectActivityTest {

    /**
     * Inserts a record for the account directly and returns its row id. Weight is in grams, body
     * fat is fixed at 20 and dataSource at 0.
     */
    private static long record(long accountId, long time, float grams) {
        ScaleDataBean bean = new ScaleDataBean();
        bean.setAccountId(accountId);
        bean.setUploadTime(time);
        bean.setWeight(grams);
        bean.setBfr(20f);
        bean.setDataSource(0);
        return Repositories.scaleDataRepository.insert(bean);
    }

    @Test
    public void twoPickedRecordsGoToTheResultScreen() {
        BaseApplication app = TestBackend.app();
        // Signs in on the test backend; the new account's id owns every record inserted below.
        Map<String, Object> account = TestBackend.signIn(null);
        long accountId = ((Number) account.get("id")).longValue();
        long now = System.currentTimeMillis();
        // Three records are inserted: one three days back and two today, one second apart, so
        // today's date holds two of them.
        record(accountId, now - 3 * 86400000L, 71000f);
        long first = record(accountId, now - 1000, 70000f);
        long second = record(accountId, now, 69500f);

        ScaleCompareShareSelectActivity activity = Robolectric.buildActivity(ScaleCompareShareSelectActivity.class,
                new Intent(app, ScaleCompareShareSelectActivity.class)).setup().get();
        // it opens on the latest record's day, that day selected and listed
        shadowOf(Looper.getMainLooper()).idle();
        // startOfDay(now) is the stamp of the latest record's day, which the calendar is expected
        // to select.
        assertEquals(AppUtils.startOfDay(now), activity.calendarView.selectedStamp);
        // Only today's two records are listed, not the one from three days back.
        assertEquals(2, activity.scaleList.size());
        activity.selectAdapter.clickListener.onClick(0);
        // Rows 0 and 1 fill both slots, so confirm becomes enabled.
        activity.selectAdapter.clickListener.onClick(1);
        assertTrue(activity.confirmButton.isEnabled());
        // Tapping row 1 again clears its slot and disables confirm; the next tap picks it again,
        // so both rows are picked at confirm.
        activity.selectAdapter.clickListener.onClick(1);
        assertFalse(activity.confirmButton.isEnabled());
        activity.selectAdapter.clickListener.onClick(1);

        activity.confirmButton.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScaleCompareShareResultActivity.class.getName(), result.getComponent().getClassName());
        // The ids are compared as sets because the test does not fix which slot each id lands in.
        assertEquals(new HashSet<>(Arrays.asList(first, second)),
                new HashSet<>(Arrays.asList(result.getLongExtra("firstId", -1), result.getLongExtra("secondId", -1))));
    }

    @Test
    public void resultComparesTheTwoRecordsAndSharesTheCard() {
        com.callatro.gallavio.pro.ui.activity.scale.ScaleFixture f = new com.callatro.gallavio.pro.ui.activity.scale.ScaleFixture();
        long now = System.currentTimeMillis();
        long later = f.record(now, 68500f, 20f);
        // The records are 68.5 kg today and 70.0 kg two days earlier.
        long earlier = f.record(now - 2 * 86400000L, 70000f, 21f);
        ScaleCompareShareResultActivity activity = Robolectric.buildActivity(ScaleCompareShareResultActivity.class,
                new Intent(f.app, ScaleCompareShareResultActivity.class).putExtra("firstId", later).putExtra("secondId", earlier))
                .setup().visible().get();
        // Two days apart, counting both ends: 2 + 1 = 3.
        assertEquals("3", activity.dayCountText.getText().toString());
        // 70000 − 68500 = 1500 g, shown as 1.50 kg.
        assertEquals("1.50", activity.weightChangeText.getText().toString());
        activity.saveImageButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // Without secondId, the screen is expected to finish as it starts.
        assertTrue(Robolectric.buildActivity(ScaleCompareShareResultActivity.class,
                new Intent(f.app, ScaleCompareShareResultActivity.class).putExtra("firstId", later)).setup().get().isFinishing());

        // Across the day the clocks went forward (an hour short) the count still takes whole days.
        TestBackend.acrossSummerTime((start, days) -> {
            // The older record sits before the summer-time change; the expected span is the whole
            // days plus one, as in the three-day case above.
            long winter = f.record(start.getTimeInMillis(), 70000f, 21f);
            ScaleCompareShareResultActivity across = Robolectric.buildActivity(ScaleCompareShareResultActivity.class,
                    new Intent(f.app, ScaleCompareShareResultActivity.class).putExtra("firstId", later).putExtra("secondId", winter))
                    .setup().get();
            assertEquals(String.valueOf(days + 1), across.dayCountText.getText().toString());
        });
    }
}
