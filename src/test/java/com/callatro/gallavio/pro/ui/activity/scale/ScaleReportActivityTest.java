/*
 * Checks that the report screen, opened with a record passed as JSON in the intent plus a nick
 * extra, shows that nick and the record's report without allowing edits. Each test builds a record
 * through ScaleFixture, reads it back from the repository, serialises it with Gson and starts
 * ScaleReportActivity with it. The second test also clears the record's height and every stored
 * user detail first.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import freemarker.ext.beans.Repositories;

/** A student's record opened from a coach's sign-in list is shown under the student's name, read-only. */
@RunWith(RobolectricTestRunner.class)
public class ScaleReportActivityTest {

    @Test
    public void aStudentsRecordIsShownReadOnly() {
        ScaleFixture f = new ScaleFixture();
        // record takes a time, a weight in grams and a body-fat rate, and returns the new row's
        // id; 68000f is 68 kg.
        ScaleDataBean record = Repositories.scaleDataRepository.getById(f.record(System.currentTimeMillis(), 68000f, 24f));
        // The stored row is deleted before the screen opens, so anything the screen shows can come
        // only from the JSON extra and not from the local database.
        Repositories.scaleDataRepository.delete(record);
        ScaleReportActivity activity = Robolectric.buildActivity(ScaleReportActivity.class,
                new Intent(f.app, ScaleReportActivity.class).putExtra("scaleDataBean", new Gson().toJson(record))
                        .putExtra("nick", "Bob").putExtra("headPic", "")).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals(activity.getString(R.string.data_report), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The calendar view having no click listener is the read-only check: the date cannot be
        // changed from this screen.
        assertFalse(activity.findViewById(R.id.tv_calendar).hasOnClickListeners());
    }

    /** A student's record without a stored height opens also while the coach has no profile on the phone. */
    @Test
    public void aRecordWithoutHeightOpensWithoutAProfile() {
        ScaleFixture f = new ScaleFixture();
        ScaleDataBean record = Repositories.scaleDataRepository.getById(f.record(System.currentTimeMillis(), 68000f, 24f));
        Repositories.scaleDataRepository.delete(record);
        // A null height and an empty user-detail table leave the screen no height from either the
        // record or a profile. The test passes only if the screen still opens and binds the nick.
        record.setUserHeight(null);
        Repositories.userDetailRepository.userDetailDao.deleteAll();
        ScaleReportActivity activity = Robolectric.buildActivity(ScaleReportActivity.class,
                new Intent(f.app, ScaleReportActivity.class).putExtra("scaleDataBean", new Gson().toJson(record))
                        .putExtra("nick", "Bob").putExtra("headPic", "")).setup().get();
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.tv_nick)).getText().toString());
    }
}
