/*
 * Covers SynonorScaleReportActivity in four cases: uploading a new weighing, holding the upload
 * behind a dialog when the weight jumps, counting days across a summer-time change, and opening
 * another person's record from JSON. Records come from ScaleFixture with weights in grams. Uploads
 * are checked by asking the test backend for the account's list, and report opens a stored record
 * by WEIGHTING_ID.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.util.DialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The report of a new weighing uploads it; a weight 2 kg or more away from the previous one
 * is first queried as someone else's.
 */
@RunWith(RobolectricTestRunner.class)
public class SynonorScaleReportActivityTest {

    private static int uploaded(ScaleFixture f) {
        // Counts the scale rows the backend holds for the fixture's account, so it reflects only
        // uploads that actually reached the backend.
        Map<?, ?> data = TestBackend.data(TestBackend.call(f.token, "postGetScaleDataList", "createUserId", f.accountId));
        return ((List<?>) data.get("list")).size();
    }

    private static SynonorScaleReportActivity report(ScaleFixture f, long id) {
        return Robolectric.buildActivity(SynonorScaleReportActivity.class,
                new Intent(f.app, SynonorScaleReportActivity.class).putExtra("WEIGHTING_ID", id)).setup().get();
    }

    @Test
    public void aNewWeighingIsUploaded() {
        ScaleFixture f = new ScaleFixture();
        long now = System.currentTimeMillis();
        // Yesterday's 70.3 kg and today's 70.0 kg differ by 0.3 kg, under the 2 kg limit, so no
        // query dialog appears and the upload goes ahead.
        f.record(now - 86400000L, 70300f, 21f);
        long id = f.record(now, 70000f, 20.5f);
        SynonorScaleReportActivity report = report(f, id);
        assertFalse(DialogUtil.isDialogShow());
        // Exactly one row is expected: the new weighing alone, not the previous day's record.
        assertTrue(TestBackend.waitFor(() -> uploaded(f) == 1));
        // every card binds; the muscle rate (type 3) reads 28 kg of 70 kg as a percentage
        androidx.recyclerview.widget.RecyclerView list = report.findViewById(com.callatro.gallavio.pro.R.id.rv_report);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<?> types = ((app.scale.ScaleAdapter) adapter).types;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each card is created and bound by hand, so every view type in the adapter is
            // exercised and not only those laid out on screen.
            androidx.recyclerview.widget.RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(card, i);
            // types is compared with the boxed Integer 3, so this matches only when the list holds
            // Integer values.
            if (types.get(i).equals(3)) {
                assertEquals("40.0%", ((app.scale.ScaleEvaExpandViewHolder) card).subtitleText.getText().toString());
            }
        }
        // Guards against the loop passing with no muscle card present at all.
        assertTrue(types.contains(3));
    }

    @Test
    public void aJumpOfTwoKilosAsksFirst() {
        ScaleFixture f = new ScaleFixture();
        long now = System.currentTimeMillis();
        f.record(now - 86400000L, 70000f, 21f);
        // 70.0 kg followed by 72.5 kg is a 2.5 kg jump, over the 2 kg limit.
        long id = f.record(now, 72500f, 22f);
        report(f, id);
        assertTrue(DialogUtil.isDialogShow());
        // The condition never holds, so this only lets the wait run out, giving any upload time to
        // land before the count is checked.
        TestBackend.waitFor(() -> false);
        assertEquals(0, uploaded(f));
    }

    @Test
    public void aLastWeighingBeforeTheClocksWentForwardCountsWholeDays() {
        // acrossSummerTime supplies a moment before the clocks went forward and the expected
        // whole-day count; the record is placed at that moment and opened by the scaleDataId
        // extra.
        TestBackend.acrossSummerTime((last, days) -> {
            ScaleFixture f = new ScaleFixture();
            long id = f.record(last.getTimeInMillis(), 70000f, 21f);
            SynonorScaleReportActivity report = Robolectric.buildActivity(SynonorScaleReportActivity.class,
                    new Intent(f.app, SynonorScaleReportActivity.class).putExtra("scaleDataId", id)).setup().get();
            // The sign-in text formats the day count into continuous_no_sign_in_d; the hour-short
            // day must not lose a day from the count.
            assertEquals(report.getString(com.callatro.gallavio.pro.R.string.continuous_no_sign_in_d, days),
                    ((android.widget.TextView) report.findViewById(com.callatro.gallavio.pro.R.id.tv_sign_in_total)).getText().toString());
        });
    }

    /** Another person's record without a stored height opens its report also while no profile of one's own is on the phone. */
    @Test
    public void anotherPersonsRecordWithoutHeightOpensWithoutAProfile() {
        ScaleFixture f = new ScaleFixture();
        com.callatro.gallavio.pro.greendao.bean.ScaleDataBean other =
                freemarker.ext.beans.Repositories.scaleDataRepository.getById(f.record(System.currentTimeMillis(), 65000f, 25f));
        // With no height on the record and no stored profile, the screen has no height source; the
        // nick appearing proves it still opens.
        other.setUserHeight(null);
        freemarker.ext.beans.Repositories.userDetailRepository.userDetailDao.deleteAll();
        SynonorScaleReportActivity report = Robolectric.buildActivity(SynonorScaleReportActivity.class,
                new Intent(f.app, SynonorScaleReportActivity.class).putExtra("scaleDataBean", new com.google.gson.Gson().toJson(other))
                        .putExtra("nick", "Bo").putExtra("headPic", "")).setup().get();
        assertEquals("Bo", ((android.widget.TextView) report.findViewById(com.callatro.gallavio.pro.R.id.tv_nick)).getText().toString());
    }
}
