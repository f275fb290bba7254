/*
 * Checks the Synonor weighing screen end to end. The scale object is given two weighings five
 * minutes apart before the screen opens; the screen then connects, writes the user and reads both
 * stored results. Both become ScaleDataBean rows for the account, the newest is reported by
 * WEIGHTING_ID, and the screen finishes.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import freemarker.ext.beans.Repositories;
import jp.co.synonor.comm.ble.TNTInsightClient;
import standin.scale.SynonorScale;

/**
 * Weighing on a bound Synonor scale. The screen connects, writes the user to slot 1, and reads
 * the two results the scale holds; both are stored and the report of the newest opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SynonorScaleWeighingActivityTest {

    @Test
    public void storedResultsAreSavedAndTheReportOpens() {
        ScaleFixture f = new ScaleFixture();
        // The backend is started and stored in the static INSIGHT_API before the screen opens, so
        // the screen's calls go to it.
        TNTInsightClient.INSIGHT_API = com.callatro.gallavio.pro.stub.BackendServer.start();
        DeviceBean device = f.device("AA:BB:CC:DD:EE:10", 401);
        SynonorScale scale = new SynonorScale(device.getDeviceMac());
        Calendar when = Calendar.getInstance();
        // The weighings sit ten and five minutes ago; the second (70.1 kg, 21.2 %) is the newest.
        when.add(Calendar.MINUTE, -10);
        scale.weigh(when, 70.4f, 21.5f);
        when.add(Calendar.MINUTE, 5);
        scale.weigh(when, 70.1f, 21.2f);

        SynonorScaleWeighingActivity activity = Robolectric.buildActivity(SynonorScaleWeighingActivity.class,
                new Intent(f.app, SynonorScaleWeighingActivity.class).putExtra("DEVICE_MAC", device.getDeviceMac()))
                .setup().get();
        // Pumps up to 20 times until attach reports the link up; the bound stops the loop if the
        // link never comes up.
        for (int i = 0; i < 20 && !scale.attach(); i++) {
            ScaleFixture.pump();
        }
        // Four more rounds let the user write and the result reads complete.
        for (int i = 0; i < 4; i++) {
            ScaleFixture.pump();
        }

        assertNotNull("user written to slot 0", scale.users[0]);
        List<ScaleDataBean> stored = Repositories.scaleDataRepository.findAllByAccountId(f.accountId);
        assertEquals(2, stored.size());
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorScaleReportActivity.class.getName(), report.getComponent().getClassName());
        ScaleDataBean newest = Repositories.scaleDataRepository.getById(report.getLongExtra("WEIGHTING_ID", -1));
        // 70.1 kg is stored as 70100 g.
        assertEquals(70100f, newest.getWeight(), 1f);
        assertEquals(21.2f, newest.getBfr(), 0.01f);
        // A body-fat level is expected to be derived alongside the rate.
        assertNotNull("body fat level", newest.getBfrResult());
        // The screen closes itself after handing over to the report.
        assertTrue(activity.isFinishing());
    }
}
