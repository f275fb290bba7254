/*
 * Posts two readings with confirmStatus 0 for the account through the server API, then claims one
 * and ignores the other in ScaleClaimActivity's to-be fragment. unclaimed counts the server rows
 * still at confirmStatus 0. After each action the test polls that count and the fragment's
 * dataList, and checks the local repository.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import freemarker.ext.beans.Repositories;

/** Unassigned records of the account are listed; the chosen one is claimed on the server and kept, another ignored. */
@RunWith(RobolectricTestRunner.class)
public class ScaleClaimActivityTest {

    /**
     * Asks postGetScaleDataList for the account's rows filtered to confirmStatus 0 and returns the
     * size of the list.
     */
    private static int unclaimed(ScaleFixture f) {
        Map<?, ?> data = TestBackend.data(TestBackend.call(f.token, "postGetScaleDataList",
                "createUserId", f.accountId, "confirmStatus", 0));
        return ((List<?>) data.get("list")).size();
    }

    @Test
    public void theChosenRecordIsClaimed() {
        ScaleFixture f = new ScaleFixture();
        long now = System.currentTimeMillis();
        // An hour apart so the rows are distinct; the checks use counts only, so which row sits at
        // index 0 does not matter.
        TestBackend.call(f.token, "postScaleData", "weight", 70000, "bfr", 20, "confirmStatus", 0, "uploadTime", now - 3600000L);
        TestBackend.call(f.token, "postScaleData", "weight", 64000, "bfr", 28, "confirmStatus", 0, "uploadTime", now);

        ScaleClaimActivity activity = Robolectric.buildActivity(ScaleClaimActivity.class,
                new Intent(f.app, ScaleClaimActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> activity.toBeFragment.dataList.size() == 2));
        // setChoose marks the row as picked; tvClaim acts on the chosen rows.
        activity.toBeFragment.dataList.get(0).setChoose(true);
        activity.toBeFragment.binding.tvClaim.performClick();

        assertTrue(TestBackend.waitFor(() -> unclaimed(f) == 1));
        assertTrue(TestBackend.waitFor(() -> activity.toBeFragment.dataList.size() == 1));
        // The claimed reading is stored on the phone once.
        assertEquals(1, Repositories.scaleDataRepository.findAllByAccountId(f.accountId).size());

        // the other is ignored: deleted on the server by its id, nothing stored
        activity.toBeFragment.dataList.get(0).setChoose(true);
        // After the claim the remaining row is at index 0 again and is chosen for ignoring.
        activity.toBeFragment.binding.tvIgnore.performClick();
        assertTrue(TestBackend.waitFor(() -> unclaimed(f) == 0));
        assertTrue(TestBackend.waitFor(() -> activity.toBeFragment.dataList.isEmpty()));
        // Ignoring stores nothing, so the local count stays 1, and the unfiltered server list
        // keeps only the claimed row.
        assertEquals(1, Repositories.scaleDataRepository.findAllByAccountId(f.accountId).size());
        assertEquals(1, ((List<?>) TestBackend.data(TestBackend.call(f.token, "postGetScaleDataList",
                "createUserId", f.accountId)).get("list")).size());
    }
}
