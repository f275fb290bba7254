/*
 * Tests the pairing scan screen for type 401 and holds two helpers that other tests in this
 * package reuse. The first test moves a SynonorScale through pairing mode, bonding and attach
 * while pump advances the loopers. It then expects the scan screen to finish with result 1 and to
 * start the user slot screen with FROM_TAG 1 and the same type. The second test turns Bluetooth
 * off and expects an enable request whose refusal closes the screen.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import jp.co.synonor.comm.ble.TNTInsightClient;
import standin.scale.SynonorScale;

/** Pair a Synonor scale: the scale in pairing mode is found, bonded and connected; the user-slot screen opens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanSynonorActivityTest {
    private BaseApplication app;

    @Before
    public void setUp() {
        app = TestBackend.app();
        telemetryToStandIn();
        TestBackend.signIn("Ann");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** The SDK's telemetry posts go to the local backend stand-in, not the vendor's host. */
    static void telemetryToStandIn() {
        // INSIGHT_API is a static field, so this setting stays for the rest of the JVM; both tests
        // that drive the SDK call it in setUp.
        TNTInsightClient.INSIGHT_API = TestBackend.server().baseUrl();
    }

    /** Runs the main looper and the SDK's worker looper (0.5 s steps) until done, at most 30 steps. */
    static boolean pump(BooleanSupplier done) {
        // Each step idles every looper by 0.5 s, so 30 steps advance simulated time by at most 15
        // s. The condition is checked before each step, so a condition that already holds costs no
        // time.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idleFor(Duration.ofMillis(500));
            }
        }
        // The final state is returned rather than thrown, so a caller that ignores it fails only
        // on its own later asserts.
        return done.getAsBoolean();
    }

    @Test
    public void theScaleInPairingModeIsConnectedAndTheUserSlotScreenOpens() {
        SynonorScale scale = new SynonorScale("AB:00:00:00:00:01", false);
        DeviceScanSynonorActivity activity = Robolectric.buildActivity(DeviceScanSynonorActivity.class,
                new Intent(app, DeviceScanSynonorActivity.class).putExtra("DEVICE_TYPE", 401)).setup().get();
        // A condition that never holds runs all 30 steps, 15 s of simulated time, so the scan is
        // running before the scale enters pairing mode.
        pump(() -> false);

        scale.pairingMode();
        pump(() -> false);
        scale.completeBond(app);
        pump(scale::attach);
        pump(activity::isFinishing);

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePersonInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("FROM_TAG", 0));
        assertEquals(401, next.getIntExtra("DEVICE_TYPE", 0));
        // Result 1 is the value that DeviceSelectActivityTest treats as a saved bind, which closes
        // the model list.
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void withBluetoothOffItAsksToSwitchItOnAndARefusalCloses() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        DeviceScanSynonorActivity activity = Robolectric.buildActivity(DeviceScanSynonorActivity.class,
                new Intent(app, DeviceScanSynonorActivity.class).putExtra("DEVICE_TYPE", 401)).setup().get();

        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        assertEquals(1501, ask.requestCode);
        // Cancelling the enable request stands for the user's refusal; the screen must then
        // finish.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
