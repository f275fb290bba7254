/*
 * Runs the scale SDK's TNTBLEManager against a simulated scale under Robolectric, with Bluetooth
 * enabled and connect and scan permissions granted. Callbacks are posted to the main looper while
 * the manager works on its own worker looper. pump advances both in turn, and each request is
 * followed by pump before its result is checked. One test connects to a known address and
 * exchanges user and measurement data. One connects in pairing mode and stores an application
 * UUID. One refuses the bond and expects a connection failure event.
 */
package jp.co.synonor.comm.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import standin.scale.SynonorScale;

import com.callatro.gallavio.pro.stub.BackendServer;

/**
 * A session with a Synonor scale through the app's SDK copy: connect to the bonded scale (UUID
 * check, clock, device information), read an empty user slot, save the user to it, count the
 * stored measurements.
 */
@RunWith(RobolectricTestRunner.class)
public class SynonorScaleSessionTest {
    /**
     * Kept in a field so pump can reach the manager's worker looper.
     */
    private TNTBLEManager manager;
    /**
     * Shared with every ManagerEvents instance, which appends text such as "failed 5"; the
     * refused-bond test searches this list.
     */
    private final ArrayList<Object> events = new ArrayList<>();

    /** The SDK's telemetry posts go to the local backend stand-in, not the vendor's host. */
    @Before
    public void pointTelemetryAtTheStandIn() {
        // INSIGHT_API is static, so the address set here stays for every later test in the same
        // run.
        TNTInsightClient.INSIGHT_API = BackendServer.start();
    }

    private void pump() {
        // Ten rounds of 500 ms on each looper give five seconds of simulated time, and alternating
        // lets work that one looper posts to the other run within the same call.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            shadowOf(manager.workerHandler.getLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void connectsSavesTheUserAndCountsTheMeasurements() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Two weighings a day apart are stored on the scale, which is why the measurement count
        // checked at the end must be 2.
        SynonorScale scale = new SynonorScale("AA:BB:CC:DD:EE:01");
        Calendar when = Calendar.getInstance();
        when.set(2026, Calendar.MARCH, 2, 7, 30, 5);
        scale.weigh(when, 65.3f, 22.5f);
        when.add(Calendar.DAY_OF_YEAR, 1);
        scale.weigh(when, 64.9f, 22.1f);

        Handler main = new Handler(Looper.getMainLooper());
        manager = new TNTBLEManager(app);
        final TNTBLEPeripheral[] connected = new TNTBLEPeripheral[1];
        manager.setTNTBLEManagerListener(new ManagerEvents(events) {
            @Override
            public void onTNTBLEPeripheralConnected(TNTBLEManager m, TNTBLEPeripheral p, TNTDeviceInformation info) {
                connected[0] = p;
            }
        }, main);

        manager.connect(scale.mac, UUID.randomUUID(), 0, false);
        // The scale attaches only once the SDK side is ready, so attach is retried up to twenty
        // times with a pump between tries.
        for (int i = 0; i < 20 && !scale.attach(); i++) {
            pump();
        }
        pump();
        assertNotNull("connected", connected[0]);
        TNTBLEPeripheral peripheral = connected[0];
        assertEquals("BC-401", peripheral.deviceInformation.getModelName().trim());
        assertEquals(4, peripheral.deviceInformation.getMaxPersonMemory());

        PeripheralEvents results = new PeripheralEvents();
        peripheral.setTNTBLEPeripheralListener(results, main);
        // Slot 0 is only read to get a non-null user object, which is then filled in and saved
        // back.
        peripheral.retrieveUserInformation(0);
        pump();
        TNTUserInformation user = results.user;
        assertNotNull(user);

        user.setHeight("172.0");
        user.setGender(0);
        user.setTare("0.50");
        user.setUnit(1);
        user.setDate(new Date());
        // onUserInformationSaved replaces results.user with the saved record, so the height check
        // reads back what the scale stored.
        peripheral.saveUserInformation(user, 0);
        pump();
        assertTrue(results.saved);
        assertEquals("172.0", results.user.getHeight());
        // a user made here without setDate is saved with today's date
        peripheral.saveUserInformation(new TNTUserInformation(), 1);
        pump();
        // Comparing day counts through BtUtil ignores the time of day, which differs between the
        // save and this check.
        assertEquals(BtUtil.daysSince2000(new Date()), BtUtil.daysSince2000(results.user.getDate()));

        peripheral.retrieveMeasurementCount();
        pump();
        assertEquals(2, results.count);
        assertTrue(scale.requests.contains(0x1002));
    }

    @Test
    public void aScaleInPairingModeIsBondedAndGetsTheApplicationUuid() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SynonorScale scale = new SynonorScale("AA:BB:CC:DD:EE:02", false);
        Handler main = new Handler(Looper.getMainLooper());
        manager = new TNTBLEManager(app);
        final TNTBLEPeripheral[] connected = new TNTBLEPeripheral[1];
        manager.setTNTBLEManagerListener(new ManagerEvents(events) {
            @Override
            public void onTNTBLEPeripheralConnected(TNTBLEManager m, TNTBLEPeripheral p, TNTDeviceInformation info) {
                connected[0] = p;
            }
        }, main);

        // no target: the first scale advertising the pairing name
        manager.connect(0);
        pump();
        scale.pairingMode();
        pump();
        // The bond is completed before the attach retries begin.
        scale.completeBond(app);
        for (int i = 0; i < 20 && !scale.attach(); i++) {
            pump();
        }
        pump();
        assertNotNull("connected", connected[0]);

        PeripheralEvents results = new PeripheralEvents();
        connected[0].setTNTBLEPeripheralListener(results, main);
        // The UUID comes from the manager; after saveUUID the scale holds it as text in savedUuid.
        UUID uuid = manager.createApplicationUUID();
        connected[0].saveUUID(uuid);
        pump();
        assertTrue(results.uuidSaved);
        assertEquals(uuid.toString(), scale.savedUuid);
    }

    @Test
    public void aRefusedBondFailsTheConnection() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SynonorScale scale = new SynonorScale("AA:BB:CC:DD:EE:03", false);
        // The shadow makes bond creation report failure, so the pairing-mode connection cannot
        // proceed.
        shadowOf(scale.device).setCreatedBond(false);
        manager = new TNTBLEManager(app);
        manager.setTNTBLEManagerListener(new ManagerEvents(events), new Handler(Looper.getMainLooper()));

        manager.connect(0);
        pump();
        scale.pairingMode();
        pump();
        // The event list is the assertion message, so a failing run shows every event that was
        // recorded.
        assertTrue(events.toString(), events.contains("failed 5"));
    }

    /** Records the results of the peripheral's requests. */
    static class PeripheralEvents implements TNTBLEPeripheral.TNTBLEPeripheralListener {
        TNTUserInformation user;
        boolean saved;
        boolean uuidSaved;
        /**
         * -1 means no count has been reported yet.
         */
        int count = -1;

        /**
         * An error argument of -1 is taken as success, here and in onUserInformationSaved.
         */
        public void onUUIDSaved(TNTBLEPeripheral s, int i, int st, int e) { uuidSaved = e == -1; }
        public void onUserInformationRetrieved(TNTBLEPeripheral s, TNTUserInformation u, int st, int e) { user = u; }
        public void onUserInformationSaved(TNTBLEPeripheral s, TNTUserInformation u, int st, int e) { saved = e == -1; user = u; }
        public void onMeasurementCountRetrieved(TNTBLEPeripheral s, int c, int st, int e) { count = c; }
        public void onMeasurementFinished(TNTBLEPeripheral s, int st, int e) { }
        public void onMeasurementInformationRetrieved(TNTBLEPeripheral s, int n, TNTMeasurementInformation m, int st, int e) { }
        public void onWlanScanned(TNTBLEPeripheral s, int c, ArrayList<TNTWLANScanInformation> l, int st, int e) { }
        public void onWlanConnected(TNTBLEPeripheral s, int st, int e) { }
        public void onWlanConfigurationRetrieved(TNTBLEPeripheral s, TNTWLANConfiguration w, int st, int e) { }
        public void onLedControlled(TNTBLEPeripheral s, int st, int e) { }
        public void onDisconnectionRequested(TNTBLEPeripheral s, int st, int e) { }
        public void onRequestFailed(TNTBLEPeripheral s, int e) { }
        public void onRssiUpdated(TNTBLEPeripheral s, int r) { }
    }

    /** Records the manager's events. */
    static class ManagerEvents implements TNTBLEManager.TNTBLEManagerListener {
        final ArrayList<Object> events;

        ManagerEvents(ArrayList<Object> events) {
            this.events = events;
        }

        public void onTNTBLEManagerStateUpdated(int state) { events.add("state " + state); }
        public void onTNTBLEPeripheralDeviceDiscovered(TNTBLEManager m, String a, int r) { }
        public void onTNTBLEPeripheralConnected(TNTBLEManager m, TNTBLEPeripheral p, TNTDeviceInformation i) { }
        public void onTNTBLEPeripheralConnected(TNTBLEManager m, TNTBLEPeripheral p, TNTDeviceInformation i, int c) { }
        public void onTNTBLEPeripheralConnectionFailed(TNTBLEManager m, TNTBLEPeripheral p, int r) { events.add("failed " + r); }
        /**
         * Only the three-argument failure overload records an event; this four-argument one stays
         * empty.
         */
        public void onTNTBLEPeripheralConnectionFailed(TNTBLEManager m, TNTBLEPeripheral p, int s, int r) { }
        public void onTNTBLEPeripheralConnectionIgnored(TNTBLEManager m, int r) { events.add("ignored " + r); }
        public void onTNTBLEPeripheralDiscoverIgnored(TNTBLEManager m, int r) { }
        public void onTNTBLEPeripheralDisconnected(TNTBLEManager m, TNTBLEPeripheral p, int r) { events.add("disconnected " + r); }
    }
}
