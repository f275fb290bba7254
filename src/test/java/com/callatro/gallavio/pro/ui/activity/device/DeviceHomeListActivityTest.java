/*
 * Checks the device chooser with two bound devices: clicking the second row's cons view must start
 * the weighing screen for type 14 and pass along that device's MAC.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The device chooser (account with two scales): a row opens the weighing screen of its scale family. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHomeListActivityTest {
    @Test
    public void aRowOpensTheWeighingScreenOfThatScale() {
        BaseApplication app = TestBackend.app();
        long accountId = ((Number) TestBackend.signIn("Ann").get("id")).longValue();
        DeviceActivityTest.bind(accountId, "AA:00:00:00:01:01", 401);
        DeviceActivityTest.bind(accountId, "AA:00:00:00:01:02", 14);
        DeviceHomeListActivity activity = Robolectric.buildActivity(DeviceHomeListActivity.class,
                new Intent(app, DeviceHomeListActivity.class)).setup().get();

        assertEquals(2, activity.adapter.getItemCount());
        // Row 1 is the type-14 device bound above, so this checks that type 14 routes to
        // SynonorAilinkScaleWeighingActivity.
        DeviceActivityTest.row(activity.recyclerView, 1).findViewById(R.id.cons).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorAilinkScaleWeighingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AA:00:00:00:01:02", next.getStringExtra("DEVICE_MAC"));
    }
}
