/*
 * Tests the settings screen for a device saved with bind. It must show the MAC, three info rows
 * and the delete label. Picking 3 in the first row's picker must write user number 3 to the stored
 * DeviceBean and update that row's text to "3".
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.view.TextScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import freemarker.ext.beans.Repositories;

/** Synonor device settings: the user number picked in its row is stored on the device record. */
@RunWith(RobolectricTestRunner.class)
public class SynonorDeviceInfoActivityTest {
    @Test
    public void thePickedUserNumberIsStored() {
        BaseApplication app = TestBackend.app();
        long accountId = ((Number) TestBackend.signIn("Ann").get("id")).longValue();
        DeviceActivityTest.bind(accountId, "AA:00:00:00:02:01", 401);
        SynonorDeviceInfoActivity activity = Robolectric.buildActivity(SynonorDeviceInfoActivity.class,
                new Intent(app, SynonorDeviceInfoActivity.class).putExtra("DEVICE_MAC", "AA:00:00:00:02:01")).setup().get();
        assertEquals("AA:00:00:00:02:01", activity.deviceMacText.getText().toString());
        assertEquals(3, activity.tabItems.size());
        // Compared with a literal rather than a string resource, so this check depends on the text
        // in the default resources.
        assertEquals("Delete device", activity.deleteButton.getText().toString());

        DeviceActivityTest.row(activity.infoRecyclerView, 0).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TextScrollView) picker.findViewById(R.id.text_scroll_view)).scrollListener.onScroll(3, "3");
        picker.findViewById(R.id.tv_ok).performClick();

        // The record is read right after the OK click with no waiting, so the save has to happen
        // during the click handling.
        assertEquals(3, Repositories.deviceRepository.findByMacAndAccountId(accountId, "AA:00:00:00:02:01").getDeviceUserNo().intValue());
        assertEquals("3", ((TabViewBean) activity.tabItems.get(0)).getText());
    }
}
