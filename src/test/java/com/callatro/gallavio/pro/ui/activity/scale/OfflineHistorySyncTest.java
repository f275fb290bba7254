/*
 * Checks that results kept on a scale while the phone was away are read after MainActivity starts,
 * stored on the phone exactly once and uploaded. A SynonorScale is created for the bound device's
 * MAC with two weighings a day apart, and the SDK's INSIGHT_API is pointed at a BackendServer
 * before the main screen is built. The loop pumps the loopers until the scale reports it is
 * attached, then the test checks the local repository, the server list and the not-uploaded list.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import freemarker.ext.beans.Repositories;
import jp.co.synonor.comm.ble.TNTInsightClient;
import standin.scale.SynonorScale;

/**
 * Two seconds after the main screen starts, the results a bound Synonor scale kept while the
 * phone was away are read through TNTSDKManager, stored once and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineHistorySyncTest {

    @Test
    public void offlineResultsAreStoredAndUploaded() {
        ScaleFixture f = new ScaleFixture();
        // Set before MainActivity is built so the SDK talks to this server from the first request.
        TNTInsightClient.INSIGHT_API = BackendServer.start();
        DeviceBean device = f.device("AA:BB:CC:DD:EE:30", 401);
        SynonorScale scale = new SynonorScale(device.getDeviceMac());
        // Two days back, then one day back: two readings at different times.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_YEAR, -2);
        scale.weigh(when, 71.0f, 22.0f);
        when.add(Calendar.DAY_OF_YEAR, 1);
        scale.weigh(when, 70.6f, 21.8f);

        Robolectric.buildActivity(MainActivity.class).setup();
        // attach() is retried up to 20 times with 5 s of clock pumped between tries, up to 100 s
        // in all; if it never succeeds the loop still ends and the assertions fail.
        for (int i = 0; i < 20 && !scale.attach(); i++) {
            ScaleFixture.pump();
        }
        // Two more pumps let the history transfer and storing finish after attaching.
        ScaleFixture.pump();
        ScaleFixture.pump();

        List<ScaleDataBean> stored = Repositories.scaleDataRepository.findAllByAccountId(f.accountId);
        // Two stored rows means each weighing was kept once, not duplicated.
        assertEquals(2, stored.size());
        assertTrue(TestBackend.waitFor(() -> {
            List<?> list = (List<?>) ((Map<?, ?>) TestBackend.data(TestBackend.call(f.token, "postGetScaleDataList",
                    "createUserId", f.accountId, "start", 0, "size", 10))).get("list");
            return list != null && list.size() == 2;
        }));
        // An empty not-uploaded list shows the local rows were marked as uploaded.
        assertTrue(TestBackend.waitFor(() -> DBHelper.getScaleDataHelper().getNotUploadScaleDataList(f.accountId).isEmpty()));
    }
}
