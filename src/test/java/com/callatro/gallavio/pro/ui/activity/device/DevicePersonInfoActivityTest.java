/*
 * Drives the user slot screen that follows pairing. The scale connection is opened through
 * TNTSDKManager before the screen is built, and pump runs until device information is available.
 * The test picks slot 2 in the picker dialog and waits for the screen to load that slot's user
 * info. It then saves and expects the stored DeviceBean to hold slot 2, slot count 4, type 401 and
 * the UUID the scale saved, with scale.users[1] filled and weighing started without a reconnect.
 * setUp pins the default time zone and inserts the user's profile, and tearDown restores the zone
 * captured in the field.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.view.TextScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;
import java.util.UUID;

import freemarker.ext.beans.Repositories;
import standin.scale.SynonorScale;

/**
 * User slot and bind: the picked slot of the connected scale gets the user's profile, the scale
 * gets the app's UUID, the device is stored and weighing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePersonInfoActivityTest {
    private static final String MAC = "AB:00:00:00:01:01";
    /**
     * Captured when the instance is created, before setUp changes it, so tearDown can put back the
     * JVM-wide default for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private BaseApplication app;
    private long accountId;

    @Before
    public void setUp() {
        // The screen tells an empty slot by its date, 2000-01-01 00:00 China time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        app = TestBackend.app();
        // The SDK is used here as well, so its telemetry must go to the local test server too.
        DeviceScanSynonorActivityTest.telemetryToStandIn();
        accountId = ((Number) TestBackend.signIn("Ann").get("id")).longValue();
        UserDetailBean user = new UserDetailBean();
        user.setAccountId(accountId);
        user.setNick("Ann");
        user.setBirthday("1990-03-05");
        user.setSex(1);
        user.setHeight(170);
        // The picked slot is given the user's profile, so the profile record must exist before the
        // screen opens.
        Repositories.userDetailRepository.userDetailDao.insertOrReplace(user);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void thePickedSlotIsWrittenAndTheScaleBound() {
        SynonorScale scale = new SynonorScale(MAC);
        // The connection is opened on the SDK manager directly rather than through the scan
        // screen. Each pump call then runs the loopers until its condition holds.
        TNTSDKManager.getInstance().getTNTBLEManager().connect(MAC, UUID.randomUUID(), 0, false);
        // attach is the done condition, so it is retried on each pump step until it reports
        // success.
        DeviceScanSynonorActivityTest.pump(scale::attach);
        DeviceScanSynonorActivityTest.pump(() -> TNTSDKManager.getInstance().getDeviceInformation() != null);

        DevicePersonInfoActivity activity = Robolectric.buildActivity(DevicePersonInfoActivity.class,
                new Intent(app, DevicePersonInfoActivity.class).putExtra("FROM_TAG", 1).putExtra("DEVICE_TYPE", 401)).setup().get();
        // Checked before the pick, so a wrong slot count fails here rather than showing up only in
        // the saved record.
        assertEquals(4, activity.userNoMax);
        DeviceActivityTest.row(activity.bodyRecycler, 0).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TextScrollView) picker.findViewById(R.id.text_scroll_view)).scrollListener.onScroll(2, "2");
        picker.findViewById(R.id.tv_ok).performClick();
        // Picking a slot leads to an asynchronous read, so wait for userInfo before pressing save.
        DeviceScanSynonorActivityTest.pump(() -> activity.userInfo != null);

        activity.findViewById(R.id.tv_save).performClick();
        DeviceScanSynonorActivityTest.pump(activity::isFinishing);

        DeviceBean bound = Repositories.deviceRepository.findByMacAndAccountId(accountId, MAC);
        assertEquals(2, bound.getDeviceUserNo().intValue());
        assertEquals(4, bound.getDeviceUserNoMax().intValue());
        assertEquals(401, bound.getDeviceType().intValue());
        assertEquals(scale.savedUuid, bound.getDeviceUuid());
        assertTrue(scale.users[1] != null);
        Intent weigh = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorScaleWeighingActivity.class.getName(), weigh.getComponent().getClassName());
        // The default true makes a missing extra fail. False means the weighing screen reuses the
        // connection made here.
        assertEquals(false, weigh.getBooleanExtra("NEED_CONNECT", true));
        assertEquals(MAC, weigh.getStringExtra("DEVICE_MAC"));
    }
}
