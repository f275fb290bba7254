/*
 * Tests the scan screen for type 14. With an AilinkScale in range of ELinkBleServer, the scan
 * fills scaleList. Selecting the row and pressing connect must finish the screen, store a
 * DeviceBean with type 14, slot 1 and a firmware value, and start weighing without a reconnect.
 * With nothing in range, connect only shows the select-device toast and stores nothing. scan
 * builds the screen and waits for results, and tearDown clears the in-range list.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.normevik.bluetoothlib.server.ELinkBleServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import freemarker.ext.beans.Repositories;
import standin.scale.AilinkScale;

/** Pair an AILink FS-108: the scale found by the scan is picked, connected and bound to the account. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanSynonorAilinkActivityTest {
    private BaseApplication app;
    private long accountId;

    @Before
    public void setUp() {
        app = TestBackend.app();
        accountId = ((Number) TestBackend.signIn("Ann").get("id")).longValue();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        ELinkBleServer.clearDevicesInRange();
    }

    private DeviceScanSynonorAilinkActivity scan() {
        DeviceScanSynonorAilinkActivity activity = Robolectric.buildActivity(DeviceScanSynonorAilinkActivity.class,
                new Intent(app, DeviceScanSynonorAilinkActivity.class).putExtra("DEVICE_TYPE", 14)).setup().get();
        // Waits for the first scan result. With no scale in range this condition never holds, so
        // scan returns only once waitFor stops on its own.
        TestBackend.waitFor(() -> false == activity.scaleList.isEmpty());
        return activity;
    }

    @Test
    public void theFoundScaleIsBoundAndWeighingOpens() {
        ELinkBleServer.addDeviceInRange(new AilinkScale("CC:00:00:00:00:01", 3, 7));
        DeviceScanSynonorAilinkActivity activity = scan();
        assertEquals(1, activity.scaleList.size());

        // A row must be selected before connect; without a selection connect only shows a toast,
        // as the second test shows.
        DeviceActivityTest.row(activity.deviceRecyclerView, 0).findViewById(R.id.container).performClick();
        activity.connectButton.performClick();
        TestBackend.waitFor(activity::isFinishing);

        DeviceBean bound = Repositories.deviceRepository.findByMacAndAccountId(accountId, "CC:00:00:00:00:01");
        assertEquals(14, bound.getDeviceType().intValue());
        assertEquals(1, bound.getDeviceUserNo().intValue());
        // Only the presence of a firmware value is checked, not its text.
        assertTrue(bound.getDeviceFirmware() != null);
        Intent weigh = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorAilinkScaleWeighingActivity.class.getName(), weigh.getComponent().getClassName());
        assertEquals("CC:00:00:00:00:01", weigh.getStringExtra("DEVICE_MAC"));
        assertEquals(false, weigh.getBooleanExtra("NEED_CONNECT", true));
    }

    @Test
    public void aScanThatFindsNothingLeavesNothingToConnect() {
        DeviceScanSynonorAilinkActivity activity = scan();
        assertTrue(activity.scaleList.isEmpty());

        activity.connectButton.performClick();
        // The toast is compared with the string resource, so the check follows whatever text the
        // resource holds.
        assertEquals(app.getString(R.string.tip_selectDevice), ShadowToast.getTextOfLatestToast());
        assertTrue(Repositories.deviceRepository.findByAccountId(accountId).isEmpty());
    }
}
