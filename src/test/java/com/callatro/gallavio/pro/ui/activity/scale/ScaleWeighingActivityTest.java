/*
 * Drives the weighing screen with advertisement packets from a BroadcastScale registered as in
 * range, and checks what the screen shows and stores. Packets go out through send, which also runs
 * the main looper so the screen's posted work completes before any assertion; the last test
 * instead feeds ScaleDataReceiver directly. A live packet updates the weight text. A final packet
 * (state 0xFF) stores a ScaleDataBean, sets weightingId and starts SynonorScaleReportActivity with
 * that id.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.ble.device.ScaleDataReceiver;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.normevik.bluetoothlib.server.ELinkBleServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import freemarker.ext.beans.Repositories;
import standin.scale.BroadcastScale;

/**
 * Weighing on a broadcast scale. The screen scans; the scale's advertisement packets (a live
 * weight, then the final packet with the impedance) reach it through ScaleDataReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighingActivityTest {
    private BaseApplication app;
    private final BroadcastScale scale = new BroadcastScale("C0:22:33:44:55:66");

    @Before
    public void setUp() {
        app = new ScaleFixture().app;
        // The scale is registered before any activity is built, so the scan started by the screen
        // can find it.
        ELinkBleServer.addDeviceInRange(scale);
    }

    @After
    public void tearDown() {
        // The in-range list is cleared after each test so a scale from one test is not found by
        // the next.
        ELinkBleServer.clearDevicesInRange();
    }

    private void send(byte[] packet) {
        scale.send(packet);
        // Idling drains the work the packet posted to the main thread. Without it, the text and
        // the stored record could still be unchanged when checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Packet: sequence, state (0xFF = final), one decimal, weight in tenths, impedance. */
    private static byte[] packet(int seq, int state, int tenths, int impedance) {
        // Weight and impedance are written big-endian as 16 bits. For example, 705 tenths become
        // bytes 2 and 193 (2 × 256 + 193 = 705), and each byte cast keeps only the low eight bits
        // of its part.
        return new byte[]{(byte) seq, (byte) state, 0x02, (byte) (tenths >> 8), (byte) tenths,
                (byte) (impedance >> 8), (byte) impedance, 0, 0, 1};
    }

    @Test
    public void theFinalPacketStoresTheRecordAndOpensItsReport() {
        ScaleWeighingActivity activity = Robolectric.buildActivity(ScaleWeighingActivity.class,
                new Intent(app, ScaleWeighingActivity.class)).setup().get();
        // Runs the start-up work posted during setup so the scan is running before the first
        // packet.
        shadowOf(Looper.getMainLooper()).idle();

        send(packet(1, 1, 705, 0));
        // A live packet of 705 tenths with one decimal reads 70.5 on screen.
        assertEquals("70.5", activity.binding.tvWeight.getText().toString());
        send(packet(2, 0xFF, 705, 500));

        ScaleDataBean stored = Repositories.scaleDataRepository.getById(activity.weightingId);
        // The stored weight is in grams: 70.5 kg gives 70500.
        assertEquals(70500f, stored.getWeight(), 1f);
        // A body-fat rate is expected here because the final packet carries impedance 500.
        assertTrue(stored.getBfr() > 0);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorScaleReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(activity.weightingId, report.getLongExtra("WEIGHTING_ID", -1));
    }

    @Test
    public void aFinalPacketWithoutLiveOnesStoresItsOwnWeight() {
        ScaleWeighingActivity activity = Robolectric.buildActivity(ScaleWeighingActivity.class,
                new Intent(app, ScaleWeighingActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        send(packet(6, 0xFF, 682, 500));
        assertEquals(68200f, Repositories.scaleDataRepository.getById(activity.weightingId).getWeight(), 1f);
    }

    @Test
    public void aScaleSetToStoneAndPoundsStoresKilograms() {
        ScaleWeighingActivity activity = Robolectric.buildActivity(ScaleWeighingActivity.class,
                new Intent(app, ScaleWeighingActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both packets carry 1543 tenths, read as 154.3 in whatever unit the header byte names.
        byte[] live = packet(7, 1, 1543, 0), last = packet(8, 0xFF, 1543, 500);
        live[2] = last[2] = 0x22; // unit 4 (st:lb), one decimal: 154.3 lb
        send(live);
        // 154.3 lb × 0.45359237 ≈ 69.99 kg, which rounds to 70.0 at one decimal on screen.
        assertEquals("70.0", activity.binding.tvWeight.getText().toString());
        send(last);
        // The same 69.99 kg is stored as about 69990 g, hence the 10 g tolerance.
        assertEquals(69990f, Repositories.scaleDataRepository.getById(activity.weightingId).getWeight(), 10f);
    }

    @Test
    public void aRepeatedFinalPacketIsIgnored() {
        ScaleWeighingActivity activity = Robolectric.buildActivity(ScaleWeighingActivity.class,
                new Intent(app, ScaleWeighingActivity.class)).setup().get();
        // These calls bypass both the scale object and the looper, handing packets straight to the
        // receiver singleton.
        ScaleDataReceiver.getInstance().onDataReceived(packet(3, 1, 650, 0));
        ScaleDataReceiver.getInstance().onDataReceived(packet(4, 0xFF, 650, 480));
        long first = activity.weightingId;
        ScaleDataReceiver.getInstance().onDataReceived(packet(5, 0xFF, 650, 480));
        // The repeated final packet has a new sequence number but must leave weightingId as it was
        // after the first one.
        assertEquals(first, activity.weightingId);
    }
}
