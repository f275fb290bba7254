/*
 * Checks both paths of CheckPermissionUtils.requestPermission with the camera permission. While
 * the permission is missing, the callback must not run and the activity must record a request to
 * the system; once the application has it, a new instance must call the callback at once with the
 * same permission array.
 */
package com.callatro.gallavio.pro.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckPermissionUtilsTest {

    /** A permission already granted is reported at once; a missing one is asked from the system. */
    @Test
    public void grantedAtOnceMissingAsked() {
        String[] camera = {Manifest.permission.CAMERA};
        BaseApplication app = TestBackend.app();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String[]> granted = new ArrayList<>();
        // Camera is not granted yet, so nothing reaches the list and a system request is made
        // instead.
        new CheckPermissionUtils(activity.getSupportFragmentManager(), camera, "camera").requestPermission(granted::add);
        assertEquals(0, granted.size());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Grants the permission through Robolectric's application shadow before asking again with
        // a new instance.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        new CheckPermissionUtils(activity.getSupportFragmentManager(), camera, "camera").requestPermission(granted::add);
        // assertArrayEquals compares contents, so the callback must pass an array with the same
        // permissions in the same order.
        assertArrayEquals(camera, granted.get(0));
    }
}
