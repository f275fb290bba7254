/*
 * Tests the scale's Wi-Fi set-up across three screens. WiFiActivity starts WiFiSelectActivity for
 * a result, and that screen lists the networks the scale reports and starts WiFiPwdActivity for
 * the chosen row. configure plays these screens by hand and passes each result back to the screen
 * that started it. With the right password the scale joins and the network name is stored on the
 * DeviceBean; with a wrong one the failed layout shows and nothing is stored. setUp gives the
 * per-instance scale two networks, puts it in range and saves the matching device.
 */
package com.callatro.gallavio.pro.ui.activity.device.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.normevik.bluetoothlib.server.ELinkBleServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import freemarker.ext.beans.Repositories;
import standin.scale.AilinkScale;

/**
 * The scale's Wi-Fi set-up: the network picked from the scale's scan list and its password go to the
 * scale step by step; the scale joining the network stores its name on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiActivityTest {
    private static final String MAC = "EE:00:00:00:00:01";
    private BaseApplication app;
    private long accountId;
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh scale that has joined
     * no network.
     */
    private final AilinkScale scale = new AilinkScale(MAC, 3, 7);

    @Before
    public void setUp() {
        app = TestBackend.app();
        accountId = ((Number) TestBackend.signIn("Ann").get("id")).longValue();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        scale.networks.put("Cafe", "");
        // Two networks make the select list size 2. Both tests pick row 1 and expect the scale to
        // join Home only with this password.
        scale.networks.put("Home", "secret123");
        ELinkBleServer.addDeviceInRange(scale);
        DeviceBean device = new DeviceBean();
        device.setAccountId(accountId);
        device.setDeviceMac(MAC);
        device.setDeviceName("FS-108");
        device.setDeviceType(17);
        Repositories.deviceRepository.save(device);
    }

    @After
    public void tearDown() {
        ELinkBleServer.clearDevicesInRange();
    }

    /** Opens the set-up, picks network row (from the scale's list) and types password; returns the set-up screen. */
    private WiFiActivity configure(int row, String password) {
        WiFiActivity wifi = Robolectric.buildActivity(WiFiActivity.class, new Intent(app, WiFiActivity.class).putExtra("mac", MAC)).setup().get();
        ShadowActivity shadow = shadowOf(wifi);
        // The select screen is started asynchronously. peek polls without taking the intent, and
        // the next line then takes it.
        TestBackend.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(1028, pick.requestCode);

        // Robolectric does not launch started activities, so each next screen is built by hand
        // from the captured intent.
        WiFiSelectActivity select = Robolectric.buildActivity(WiFiSelectActivity.class, pick.intent).setup().get();
        // The loading bar hides once the scale's network list has arrived, so the list size can be
        // checked after this.
        TestBackend.waitFor(() -> select.loadingBar.getVisibility() == View.GONE);
        assertEquals(2, select.wifiList.size());
        // Laid out the same way as DeviceActivityTest.row so that a view holder exists for the
        // chosen row.
        select.wifiListView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        select.wifiListView.layout(0, 0, 1080, 1920);
        select.wifiListView.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowActivity.IntentForResult pwdStart = shadowOf(select).getNextStartedActivityForResult();

        WiFiPwdActivity pwd = Robolectric.buildActivity(WiFiPwdActivity.class, pwdStart.intent).setup().get();
        pwd.passwordInput.setText(password);
        pwd.confirmButton.performClick();
        // Hands the password screen's result code and data back to the select screen, as the
        // system would when it finishes. The select screen then finishes with its own result.
        shadowOf(select).receiveResult(pwdStart.intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        assertTrue(select.isFinishing());
        // WiFiActivity receives the picked network and password only through this result, so the
        // tests wait on the scale after configure returns.
        shadow.receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return wifi;
    }

    @Test
    public void theScaleJoinsThePickedNetwork() {
        WiFiActivity wifi = configure(1, "secret123");
        // Joining happens over the simulated link after configure returns, so poll the scale
        // before asserting.
        TestBackend.waitFor(() -> "Home".equals(scale.wifiConnected));

        assertEquals("A0:22:33:44:55:61", wifi.wifiMac);
        assertEquals("Home", scale.wifiConnected);
        assertEquals(app.getString(R.string.txt_wifi_configured), wifi.statusText.getText().toString());
        assertEquals("Home", Repositories.deviceRepository.findByMacAndAccountId(accountId, MAC).getDeviceWiFiName());
    }

    @Test
    public void aWrongPasswordShowsTheFailedState() {
        WiFiActivity wifi = configure(1, "wrongpass");
        TestBackend.waitFor(() -> wifi.failedLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, wifi.failedLayout.getVisibility());
        // A wrong password leaves the scale with no joined network and the device record without a
        // Wi-Fi name.
        assertEquals(null, scale.wifiConnected);
        assertEquals(null, Repositories.deviceRepository.findByMacAndAccountId(accountId, MAC).getDeviceWiFiName());
    }
}
