/*
 * Stores three records, two on the same day three days back and one early the next day, then opens
 * ScaleCalendarActivity with the evening record's id. It checks the day's list, the report a row
 * click opens and a delete through the adapter's click listener.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import freemarker.ext.beans.Repositories;

/**
 * The calendar opens on the day of the given record and lists that day's records; a row opens
 * its report, a deleted row is gone from the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleCalendarActivityTest {

    @Test
    public void theDayOfTheRecordIsListed() {
        ScaleFixture f = new ScaleFixture();
        // Start of the day three days ago; adding 8 h and 20 h puts two records on that day, and
        // adding 25 h puts the third at 01:00 the day after.
        long day = com.callatro.gallavio.pro.util.AppUtils.startOfDay(System.currentTimeMillis()) - 3 * 86400000L;
        long morning = f.record(day + 8 * 3600000L, 70000f, 20f);
        long evening = f.record(day + 20 * 3600000L, 70400f, 20.3f);
        f.record(day + 86400000L + 3600000L, 69900f, 20f);

        ScaleCalendarActivity activity = Robolectric.buildActivity(ScaleCalendarActivity.class,
                new Intent(f.app, ScaleCalendarActivity.class).putExtra("id", evening)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only that day's two records are listed; row 0 is the evening one, as the click below
        // shows.
        assertEquals(2, activity.dateList.size());

        // The report is started for a result, so getNextStartedActivityForResult is where its
        // intent appears.
        activity.adapter.clickListener.onClick(0);
        Intent report = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SynonorScaleReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(evening, report.getLongExtra("scaleDataId", -1));

        // Deleting row 1 removes the morning record from both the list and the phone's repository.
        activity.adapter.clickListener.onDelete(1);
        assertEquals(1, activity.dateList.size());
        assertNull(Repositories.scaleDataRepository.getById(morning));
    }
}
