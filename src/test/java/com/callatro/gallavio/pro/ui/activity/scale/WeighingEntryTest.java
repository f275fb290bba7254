/*
 * Checks that the two weighing entries on the main screen start the weighing activity that matches
 * the stored device and pass along its MAC. Each test stores one device through ScaleFixture,
 * opens MainActivity through main(), clicks an entry and reads the started intent. The device
 * stored with 14 leads to SynonorAilinkScaleWeighingActivity, and the one stored with 401 leads to
 * SynonorScaleWeighingActivity.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.fragment.main.MainHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The weighing entries of the main screen open the weighing screen of the one bound scale. */
@RunWith(RobolectricTestRunner.class)
public class WeighingEntryTest {

    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until DBHelper holds a user detail so the entries act on a loaded profile; whether
        // the wait succeeded is not asserted here.
        TestBackend.waitFor(() -> DBHelper.getUserDetailHelper().getUserDetailBean() != null);
        return activity;
    }

    @Test
    public void homeTabOpensTheFs108WeighingScreen() {
        ScaleFixture f = new ScaleFixture();
        f.device("C0:11:22:33:44:66", 14);
        MainActivity activity = main();
        // The home fragment is found by type among the attached fragments; get throws, failing the
        // test, if none is attached.
        MainHomeFragment home = (MainHomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof MainHomeFragment).findFirst().get();
        home.getView().findViewById(R.id.iv_notify).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorAilinkScaleWeighingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C0:11:22:33:44:66", next.getStringExtra("DEVICE_MAC"));
    }

    @Test
    public void weighMenuOpensTheSynonorWeighingScreen() {
        ScaleFixture f = new ScaleFixture();
        f.device("AA:BB:CC:DD:EE:20", 401);
        MainActivity activity = main();
        activity.findViewById(R.id.cons_bottom_weight).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SynonorScaleWeighingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AA:BB:CC:DD:EE:20", next.getStringExtra("DEVICE_MAC"));
        // getBooleanExtra defaults to true here, so this check holds both when the extra is true
        // and when it is absent.
        assertTrue(next.getBooleanExtra("NEED_CONNECT", true));
    }
}
