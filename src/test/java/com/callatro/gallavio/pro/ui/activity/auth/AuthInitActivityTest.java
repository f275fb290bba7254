/*
 * Robolectric tests for AuthInitActivity, the profile form a newly signed-in account fills in.
 * setUp starts the test backend, calls TestBackend.signIn with null and builds a fresh activity,
 * so each test starts from an empty form. The tests set the activity's fields directly and tap the
 * sign-up button, then read the latest toast or the next started activity. The first test walks
 * the checks one field at a time. The second fills every field, choosing gender through its picker
 * dialog, and checks the profile stored locally.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthInitActivityTest {
    private AuthInitActivity activity;

    @Before
    public void setUp() {
        TestBackend.app();
        TestBackend.signIn(null);
        activity = Robolectric.buildActivity(AuthInitActivity.class).setup().get();
    }

    /**
     * Taps sign up and returns the latest toast text, so each refused submit is identified by the
     * message it shows.
     */
    private String submit() {
        activity.findViewById(R.id.tv_sign_up).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Each missing field is refused in the order the form checks them. */
    @Test
    public void missingFieldsAreRefusedInOrder() {
        // With nothing filled, the name check fails first. Each later line fills the field that
        // was just refused, so the next toast shows which check comes after it.
        assertEquals(activity.getString(R.string.auth_init_listener_on_name_entered_case1), submit());
        activity.nickName = "Ann";
        assertEquals(activity.getString(R.string.auth_init_activity_toast), submit());
        activity.isAgree = true;
        assertEquals(activity.getString(R.string.auth_init_activity_toast_3), submit());
        activity.gender = 0;
        assertEquals(activity.getString(R.string.auth_init_activity_toast_2), submit());
        activity.height = 165;
        assertEquals(activity.getString(R.string.auth_init_activity_toast_4), submit());
        activity.exerciseTarget = 1;
        assertEquals(activity.getString(R.string.auth_init_activity_toast_5), submit());
    }

    /** A complete form is saved on the server and locally, then the main screen opens. */
    @Test
    public void completeProfileOpensMain() {
        activity.nickName = "Ann";
        activity.isAgree = true;
        activity.year = 1990;
        // Tab 2 opens the gender picker dialog. Scrolling its wheel to index 1 and pressing OK
        // writes Male onto that tab.
        activity.onTabClick(2);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.callatro.gallavio.pro.view.TextScrollView) picker.findViewById(R.id.text_scroll_view)).scrollListener.onScroll(1, "");
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("Male", ((com.callatro.gallavio.pro.ui.bean.main.TabViewBean) activity.mTabListBeans.get(2)).getText());
        activity.height = 165;
        activity.exerciseTarget = 1;
        activity.weight = 55;
        activity.findViewById(R.id.tv_sign_up).performClick();
        // Saving answers asynchronously through the backend, so the test polls until the activity
        // finishes before reading the started intent.
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only the year was set, so the stored birthday is 1990-01-01. Weight 55 is stored as
        // target weight 55000, which is 55 times 1000.
        assertEquals("1990-01-01", DBHelper.getUserDetailHelper().getUserDetailBean().getBirthday());
        assertEquals(55000, DBHelper.getUserDetailHelper().getUserDetailBean().getTargetWeight());
    }
}
