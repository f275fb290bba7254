/*
 * Shared set-up for the scale tests. The constructor boots the app, signs in an account and stores
 * its profile, grants the Bluetooth and location permissions, turns the Bluetooth adapter on and
 * enables GPS, so screens that check these find them ready. device binds a scale to that account,
 * and record stores a reading made through SynonorScaleUtil. pump advances the main looper and the
 * scale SDK's worker looper together. Each scale test builds a fixture before anything else.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import com.callatro.gallavio.pro.ble.data.ScaleBodyFatData;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;

import java.time.Duration;
import java.util.Map;
import java.util.UUID;

import freemarker.ext.beans.Repositories;

/** Set-up shared by the scale tests: a signed-in account with its profile, a bound scale, stored records. */
public final class ScaleFixture {
    public final BaseApplication app;
    public final long accountId;
    /**
     * Session token for calling TestBackend.call on the account's behalf.
     */
    public final String token;

    public ScaleFixture() {
        app = TestBackend.app();
        Map<String, Object> account = TestBackend.signIn("Ann");
        accountId = ((Number) account.get("id")).longValue();
        token = (String) account.get("token");
        // The profile is written straight into the local database under the account id, with
        // birthday, sex and height set.
        UserDetailBean user = new UserDetailBean();
        user.setAccountId(accountId);
        user.setNick("Ann");
        user.setBirthday("1990-01-01");
        user.setSex(1);
        user.setHeight(170);
        Repositories.userDetailRepository.userDetailDao.insertOrReplace(user);
        // Grants the runtime permissions for Bluetooth scan, connect and advertise and for
        // location, so permission checks pass without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The adapter and the GPS provider are switched on so the app's Bluetooth and location
        // checks pass.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A scale bound to the account in user slot 1. */
    public DeviceBean device(String mac, int type) {
        DeviceBean d = new DeviceBean();
        d.setAccountId(accountId);
        d.setDeviceMac(mac);
        d.setDeviceType(type);
        d.setDeviceName("scale " + type);
        // A random UUID keeps each bound device distinct.
        d.setDeviceUuid(UUID.randomUUID().toString());
        // deviceUserNo 1 with a maximum of 4 puts the account in the scale's first slot.
        d.setDeviceUserNo(1);
        d.setDeviceUserNoMax(4);
        d.setDeviceClothesWeight(0.5f);
        d.setDeviceActiveHabits(0);
        // Saved on the phone so the app finds the scale already bound when it starts.
        Repositories.deviceRepository.save(d);
        return d;
    }

    /** A weighing made by the app's own body-index code and stored on the phone at the given time. */
    public long record(long time, float grams, float bfr) {
        ScaleBodyFatData data = new ScaleBodyFatData();
        // Grams are turned into kilograms, e.g. 70000 g becomes 70.0; romWeight is then 40% of
        // that, 28.0 here.
        data.setWeight(grams / 1000f);
        data.setBfr(bfr);
        data.setRomWeight(grams / 1000f * 0.4f);
        data.setBmr(1500);
        data.setVwc(55f);
        // SynonorScaleUtil builds the stored bean, so any derived fields come from the app's code
        // rather than the test.
        ScaleDataBean bean = SynonorScaleUtil.getScaleDataBean(data);
        // Upload and create time are both set to the given time, so either field gives the same
        // moment.
        bean.setUploadTime(time);
        bean.setCreateTime(time);
        // Returns the id the repository assigns, which tests pass as extras or look up again.
        return Repositories.scaleDataRepository.insert(bean);
    }

    /** Runs the main looper and the Synonor SDK's worker thread for a while (5 s of clock). */
    public static void pump() {
        Handler worker = null;
        try {
            // The SDK keeps its worker Handler in a private field, so it is read by reflection; a
            // missing field or denied access becomes an IllegalStateException.
            java.lang.reflect.Field f = jp.co.synonor.comm.ble.TNTBLEManager.class.getDeclaredField("workerHandler");
            f.setAccessible(true);
            worker = (Handler) f.get(TNTSDKManager.getInstance().getTNTBLEManager());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Ten interleaved rounds of 500 ms on each looper, 5 s of clock in all, so work that
        // passes between the main and worker threads keeps moving.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            shadowOf(worker.getLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
