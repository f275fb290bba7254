/*
 * Runs a connection-based weighing against an AilinkScale registered as in range under a bound
 * device's MAC. setUp stores the device through ScaleFixture, registers the scale, opens the
 * weighing screen with that MAC, and advances the looper 500 ms for scanning and connecting. Each
 * test then has the scale report a weighing through stepOn and advances two more seconds. With
 * impedance, a record is stored and the report is opened with WEIGHTING_ID; without it, nothing is
 * stored and the link ends disconnected.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.normevik.bluetoothlib.server.ELinkBleServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import freemarker.ext.beans.Repositories;
import standin.scale.AilinkScale;

/**
 * Weighing on an AILink FS-108. The screen scans for the bound scale, connects, answers the
 * scale's user-info request; weight and body-fat packets make a record that is stored and reported.
 */
@RunWith(RobolectricTestRunner.class)
public class SynonorAilinkScaleWeighingActivityTest {
    private ScaleFixture f;
    private AilinkScale scale;
    private SynonorAilinkScaleWeighingActivity activity;

    @Before
    public void setUp() {
        f = new ScaleFixture();
        DeviceBean device = f.device("C0:11:22:33:44:55", 14);
        scale = new AilinkScale(device.getDeviceMac(), 1, 2);
        ELinkBleServer.addDeviceInRange(scale);
        activity = Robolectric.buildActivity(SynonorAilinkScaleWeighingActivity.class,
                new Intent(f.app, SynonorAilinkScaleWeighingActivity.class).putExtra("DEVICE_MAC", device.getDeviceMac()))
                .setup().get();
        // idleFor moves the looper clock forward, so the 500 ms passes at once while still running
        // any delayed scan and connect steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @After
    public void tearDown() {
        ELinkBleServer.clearDevicesInRange();
    }

    @Test
    public void aWeighingWithBodyFatIsStoredAndReported() {
        // A non-null link shows the screen connected during setUp, before the scale is stepped on.
        assertTrue("connected", scale.link != null);
        // 73 kg with impedance 500, expected back as 73000 g.
        scale.stepOn(73f, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorScaleReportActivity.class.getName(), report.getComponent().getClassName());
        ScaleDataBean stored = Repositories.scaleDataRepository.getById(report.getLongExtra("WEIGHTING_ID", -1));
        assertEquals(73000f, stored.getWeight(), 1f);
        // The rate must be a plausible percentage, strictly between 0 and 100.
        assertTrue(stored.getBfr() > 0 && stored.getBfr() < 100);
    }

    /** Weight without impedance: no body-fat packet, the scale's result is refused and nothing is stored. */
    @Test
    public void aWeighingWithoutBodyFatIsRejected() {
        scale.stepOn(73f, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Repositories.scaleDataRepository.findAllByAccountId(f.accountId).isEmpty());
        // After refusing the result, the screen is expected to have dropped the connection.
        assertFalse(scale.link.isConnected());
    }
}
