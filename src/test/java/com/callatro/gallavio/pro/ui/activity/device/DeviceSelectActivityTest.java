/*
 * Tests the model list. The row at DEVICE_401's ordinal must start DeviceScanSynonorActivity for a
 * result with type 401, and result 0 must leave the list open. The row at DEVICE_FS_108's ordinal
 * must start DeviceScanSynonorAilinkActivity with type 14 under request code 1027, and result 1
 * must finish the list.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.synonor.sdk.DeviceType;

/** Choose a scale model; the pairing screen of its family opens; a saved bind (result 1) closes the list. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSelectActivityTest {
    @Test
    public void aModelOpensItsPairingScreenAndABindClosesTheList() {
        BaseApplication app = TestBackend.app();
        TestBackend.signIn("Ann");
        DeviceSelectActivity activity = Robolectric.buildActivity(DeviceSelectActivity.class,
                new Intent(app, DeviceSelectActivity.class)).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Rows are found by enum ordinal, so the list order must match the declaration order in
        // DeviceType, and reordering either one breaks this test.
        DeviceActivityTest.row(activity.deviceListView, DeviceType.DEVICE_401.ordinal()).performClick();
        ShadowActivity.IntentForResult synonor = shadow.getNextStartedActivityForResult();
        assertEquals(DeviceScanSynonorActivity.class.getName(), synonor.intent.getComponent().getClassName());
        assertEquals(401, synonor.intent.getIntExtra("DEVICE_TYPE", -1));
        // Result 0 is not the saved-bind result 1, so the list has to stay open for another pick.
        shadow.receiveResult(synonor.intent, 0, null);
        assertFalse(activity.isFinishing());

        DeviceActivityTest.row(activity.deviceListView, DeviceType.DEVICE_FS_108.ordinal()).performClick();
        ShadowActivity.IntentForResult ailink = shadow.getNextStartedActivityForResult();
        assertEquals(DeviceScanSynonorAilinkActivity.class.getName(), ailink.intent.getComponent().getClassName());
        assertEquals(14, ailink.intent.getIntExtra("DEVICE_TYPE", -1));
        assertEquals(1027, ailink.requestCode);
        shadow.receiveResult(ailink.intent, 1, null);
        assertTrue(activity.isFinishing());
    }
}
