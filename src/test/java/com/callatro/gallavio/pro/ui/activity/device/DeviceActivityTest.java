/*
 * Tests the account's device list screen with Robolectric. Devices saved through bind appear as
 * rows, and a tap on a row starts the settings screen with that row's MAC. Confirming delete on
 * the settings screen drives the still-open list to its empty state. setUp gives each test the app
 * and a signed-in account whose id is kept in accountId. bind and row are static helpers that the
 * other device screen tests in this package reuse.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import freemarker.ext.beans.Repositories;

/** My devices. The list of the account's devices, a row opens its settings; deleting the last one empties it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {
    private BaseApplication app;
    private long accountId;

    @Before
    public void setUp() {
        app = TestBackend.app();
        // signIn returns a map whose id may be any Number, so it is read through Number rather
        // than cast straight to Long.
        accountId = ((Number) TestBackend.signIn("Ann").get("id")).longValue();
    }

    /** A device bound to the account, stored the way the pairing screens store it. */
    static DeviceBean bind(long accountId, String mac, int type) {
        DeviceBean d = new DeviceBean();
        d.setAccountId(accountId);
        d.setDeviceMac(mac);
        // Type 14 gets one model name and every other type gets the other; the remaining fields
        // are the same for both families.
        d.setDeviceName(type == 14 ? "FS-108-WH" : "BC-401");
        d.setDeviceType(type);
        d.setDeviceUserNo(1);
        d.setDeviceUserNoMax(4);
        d.setDeviceClothesWeight(0.5f);
        d.setDeviceActiveHabits(0);
        // Saved through the repository that the screens query, so a screen built after this call
        // lists the device.
        Repositories.deviceRepository.save(d);
        return d;
    }

    /** The row at pos, laid out. */
    static View row(RecyclerView list, int pos) {
        // A RecyclerView creates no view holders until it is measured and laid out. A fixed
        // 1080x1920 pass makes the visible rows exist. A position outside that area would give a
        // null holder and a NullPointerException on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void listsTheDevicesAndATapOpensTheDeviceSettings() {
        bind(accountId, "AA:00:00:00:00:01", 401);
        bind(accountId, "AA:00:00:00:00:02", 14);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, new Intent(app, DeviceActivity.class)).setup().get();

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        // Row 0 is expected to be the device ending in 01, as the MAC extra checked below
        // confirms.
        row(activity.recyclerView, 0).findViewById(R.id.container).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorDeviceInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AA:00:00:00:00:01", next.getStringExtra("DEVICE_MAC"));
    }

    @Test
    public void deletingTheLastDeviceEmptiesTheList() {
        bind(accountId, "AA:00:00:00:00:03", 401);
        DeviceActivity list = Robolectric.buildActivity(DeviceActivity.class, new Intent(app, DeviceActivity.class)).setup().get();
        Intent settings = new Intent(app, SynonorDeviceInfoActivity.class).putExtra("DEVICE_MAC", "AA:00:00:00:00:03");
        // Both screens are alive at once, so the list can react to a delete made on the settings
        // screen without being rebuilt.
        SynonorDeviceInfoActivity info = Robolectric.buildActivity(SynonorDeviceInfoActivity.class, settings).setup().get();

        info.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The list updates asynchronously after the confirm click, so poll for the empty layout
        // before asserting.
        TestBackend.waitFor(() -> list.emptyLayout.getVisibility() == View.VISIBLE);

        assertTrue(info.isFinishing());
        assertTrue(Repositories.deviceRepository.findByAccountId(accountId).isEmpty());
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
        assertEquals(View.GONE, list.recyclerView.getVisibility());
    }
}
