/*
 * Exercises the Wi-Fi scale info screen end to end. An AilinkScale put in range of ELinkBleServer
 * answers the screen's reads. The device is registered and bound on the test backend through
 * HttpDeviceUtil, and a matching DeviceBean carrying the bind id is saved locally. After the
 * screen shows the scale's Wi-Fi name and firmware, delete must finish the activity, remove the
 * local record and leave no deviceBind rows on the backend. tearDown clears the in-range list so a
 * scale does not carry into other tests.
 */
package com.callatro.gallavio.pro.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.http.bean.device.HttpBindDeviceBean;
import com.callatro.gallavio.pro.http.bean.device.HttpRegisterDeviceBean;
import com.callatro.gallavio.pro.http.util.HttpDeviceUtil;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.normevik.bluetoothlib.server.ELinkBleServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import freemarker.ext.beans.Repositories;
import standin.scale.AilinkScale;

/**
 * A Wi-Fi scale's info: firmware and Wi-Fi name read from the scale; delete unbinds it on the
 * backend (HttpDeviceUtil) and in the local table.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    private static final String MAC = "DD:00:00:00:00:01";

    @After
    public void tearDown() {
        ELinkBleServer.clearDevicesInRange();
    }

    /** Registers and binds the scale on the backend the way the report screen does; returns the bind id. */
    private static long bindOnBackend(long accountId) {
        // Slot 0 holds the register id and slot 1 the bind id, with -1 meaning no answer yet. An
        // array is used because the anonymous listeners can write only through an effectively
        // final reference.
        long[] ids = {-1, -1};
        new HttpDeviceUtil().postRegisterDevice("FS-108", MAC, "17", "key", "", new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T bean) {
                ids[0] = ((HttpRegisterDeviceBean) bean).getData().getId();
            }
        });
        // The bind call needs the id returned by register, so the second request waits for the
        // first answer.
        TestBackend.waitFor(() -> ids[0] != -1);
        new HttpDeviceUtil().postBindDevice(accountId, ids[0], "17", MAC, "FS-108", "", new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T bean) {
                ids[1] = ((HttpBindDeviceBean) bean).getData().getId();
            }
        });
        TestBackend.waitFor(() -> ids[1] != -1);
        return ids[1];
    }

    @Test
    public void showsWhatTheScaleReportsAndDeleteUnbindsIt() {
        BaseApplication app = TestBackend.app();
        long accountId = ((Number) TestBackend.signIn("Ann").get("id")).longValue();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AilinkScale scale = new AilinkScale(MAC, 3, 7);
        scale.wifiConnected = "Home";
        ELinkBleServer.addDeviceInRange(scale);
        long bindId = bindOnBackend(accountId);
        DeviceBean device = new DeviceBean();
        device.setAccountId(accountId);
        // The stored bind id links this record to the backend bind created above; the delete check
        // at the end expects both to be gone.
        device.setBindId(bindId);
        device.setDeviceMac(MAC);
        device.setDeviceName("FS-108");
        device.setDeviceType(17);
        Repositories.deviceRepository.save(device);

        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class,
                new Intent(app, DeviceInfoActivity.class).putExtra("mac", MAC)).setup().get();
        TextView wifi = activity.findViewById(R.id.tv_wifi);
        // The Wi-Fi name arrives only after an exchange with the scale, so poll for it before
        // asserting.
        TestBackend.waitFor(() -> "Home".equals(wifi.getText().toString()));
        assertEquals("Home", wifi.getText().toString());
        // The version text is compared verbatim with the string the scale object reports.
        assertEquals("A501H1S1.0.0_20240101", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Delete involves a confirm dialog and a backend call, so wait for the screen to finish
        // before checking both stores.
        TestBackend.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertNull(Repositories.deviceRepository.findByMacAndAccountId(accountId, MAC));
        assertTrue(TestBackend.server().rows("deviceBind").isEmpty());
    }
}
