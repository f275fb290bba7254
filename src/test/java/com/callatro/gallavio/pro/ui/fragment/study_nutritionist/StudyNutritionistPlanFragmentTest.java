/*
 * Drives the "my nutritionist" screen inside a bare FragmentActivity under Robolectric and checks
 * its first tab. The parent fragment is committed synchronously, its view pager gets an adapter
 * only once loading finishes, and page 0 is taken as the plan tab. After the plan loads, a click
 * on the plan card must start the detail activity. The test then checks that intent's target and
 * the plan id and day list left in AppUtils' static fields.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutriFixture;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyMyNutritionistPlanDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first tab of "my nutritionist" shows the plan his nutritionist made; a tap opens its detail with the plan's days. */
@RunWith(RobolectricTestRunner.class)
public class StudyNutritionistPlanFragmentTest {
    @Test
    public void planLoadsAndOpens() {
        TestBackend.app();
        NutriFixture f = NutriFixture.make(true, 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        StudyMyNutritionistFragment myNutritionist = new StudyMyNutritionistFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, myNutritionist).commitNow();
        // The adapter is set only after an asynchronous load, so reading it before waitFor returns
        // true would give null and the cast below would fail.
        assertTrue(TestBackend.waitFor(() -> myNutritionist.binding.viewPager.getAdapter() != null));
        StudyNutritionistPlanFragment tab = (StudyNutritionistPlanFragment)
                ((androidx.fragment.app.FragmentPagerAdapter) myNutritionist.binding.viewPager.getAdapter()).getItem(0);
        assertTrue(TestBackend.waitFor(() -> tab.plan != null));
        assertEquals("Lean week", tab.binding.tvPlanTitle.getText().toString());
        tab.binding.consPlan.performClick();
        // The activity may start after performClick returns, so the test waits on
        // peekNextStartedActivity, which leaves the intent queued for getNextStartedActivity.
        assertTrue(TestBackend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(StudyMyNutritionistPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        // The fixture's planId is compared here, so the fixture must exist before the fragment
        // starts loading.
        assertEquals(f.planId, AppUtils.deviceSessionId);
        assertEquals(3, AppUtils.deviceSessionList.size());
    }
}
