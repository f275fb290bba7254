package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;

import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.cert.CertPersonActivity;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Workbench, own certification, student lists, new students, opening a student, warning icon,
 * closing an ended plan in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionistManagerActivityTest {
    private NutriFixture f;
    private NutritionistManagerActivity activity;

    @Before
    public void setUp() {
        TestBackend.app();
        f = NutriFixture.make(false, 1);
        activity = Robolectric.buildActivity(NutritionistManagerActivity.class).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> activity.uncommentedFragment.beans != null && activity.uncommentedFragment.beans.size() == 1
                && activity.regionText.getText().toString().startsWith("中国")));
    }

    /** Own card, the certification opened, the new student in the "not evaluated" tab, search. */
    @Test
    public void workbenchShowsProfileCertAndStudents() {
        assertEquals("中国ZhejiangHangzhou", activity.regionText.getText().toString());
        assertEquals(activity.getString(2131755694), activity.scoreText.getText().toString());
        Intent cert = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertPersonActivity.class.getName(), cert.getComponent().getClassName());
        assertFalse(cert.getBooleanExtra("isCoach", true));
        assertEquals("Sam", activity.uncommentedFragment.beans.get(0).getNick());
        assertEquals(0, activity.planEndedFragment.studyList.size());

        activity.binding.etSearch.setText("nobody");
        activity.searchButton.performClick();
        assertTrue(TestBackend.waitFor(() -> activity.uncommentedFragment.studyList.isEmpty()));
        assertEquals(1, activity.allStudyList.size());
    }

    /** A plan started (as the student starts it) four days ago, longer than its 3 days, is closed (status 2) when the students are listed again. */
    @Test
    public void endedPlanIsClosed() {
        com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil.startPlan(f.planId, System.currentTimeMillis() - 4 * 86400000L,
                new com.bumptech.glide.load.engine.TaggedResponseListener(25));
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().sent("postNutritionistStudyPlan").size() == 1));
        activity.searchButton.performClick();
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().rows("nutritionistPlan").stream()
                .anyMatch(p -> ((Number) p.get("id")).longValue() == f.planId && Long.valueOf(2).equals(p.get("planStatus")))));
    }

    /** Closing an ended plan from the "my students" tab (the fragment's own list callback and close request). */
    @Test
    public void endedPlanIsClosedFromMyStudentsTab() {
        TestBackend.server().update("nutritionistPlan", f.planId, "planEndTime", System.currentTimeMillis() - 2 * 86400000L);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NutritionistMyStudyFragment()).commitNow();
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().rows("nutritionistPlan").stream()
                .anyMatch(p -> ((Number) p.get("id")).longValue() == f.planId && Long.valueOf(2).equals(p.get("planStatus")))));
    }

    /** The home's rows show and a tap opens their screens: my programmes, my cases, new students, evaluations. */
    @Test
    public void homeRowsOpenTheirScreens() {
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        shadowOf(activity).getNextStartedActivity(); // the certification
        android.view.View[] rows = {activity.binding.consMyProgram, activity.binding.consMyCase, activity.binding.consNewStudy, activity.binding.consStudyEva};
        Class<?>[] screens = {NutritionistMyProgramActivity.class, NutritionistMyCaseActivity.class, NutritionistNewStudyActivity.class,
                NutritionistStudyEvaActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(TestBackend.onScreen(activity, rows[i]) && rows[i].getHeight() > 0);
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // the students' tabs read their lists and a tap turns the pager
        android.view.View tab = activity.binding.tabLayout.getTabAt(1).view;
        assertEquals(activity.getString(R.string.study_tab_not_evaluated), activity.binding.tabLayout.getTabAt(1).text.toString());
        assertTrue(TestBackend.onScreen(activity, tab));
        tab.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    /** "New students" shows the student who joined today under the 7-day tab. */
    @Test
    public void newStudentsOfTheLastDays() {
        activity.binding.consNewStudy.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(NutritionistNewStudyActivity.class.getName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        NutritionistNewStudyActivity list = Robolectric.buildActivity(NutritionistNewStudyActivity.class, next).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> list.activeStudyFragment != null && list.activeStudyFragment.beans != null
                && list.activeStudyFragment.beans.size() == 1));
        assertEquals("Sam", list.activeStudyFragment.beans.get(0).getNick());
        assertEquals("New in the last 7 days: 1", list.titleText.getText().toString());
        assertEquals("Last 7 days", list.tabLayout.getTabAt(0).text.toString());
    }

    /** A row tap loads the student's plans and opens the has-plan screen, which shows the plan's days. */
    @Test
    public void openStudentWithPlan() {
        shadowOf(activity).getNextStartedActivity();
        NutriFixture.row(activity.uncommentedFragment.recyclerView, 0).performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent[] next = {shadowOf(activity).getNextStartedActivity()};
        assertEquals(NutritionistMyStudyHasPlanActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(next[0].getStringExtra("plan"));
        NutritionistMyStudyHasPlanActivity student = Robolectric.buildActivity(NutritionistMyStudyHasPlanActivity.class, next[0]).setup().visible().get();
        assertFalse(student.isFinishing());
        assertTrue(TestBackend.waitFor(() -> student.fragment1.planDetail != null));
        assertEquals(3, student.fragment1.planDetail.getData().getList().size());
    }

    /** The warning icon of a row asks for confirmation; no request is named for it, so confirming closes the dialog. */
    @Test
    public void warningIconConfirmCloses() {
        NutriFixture.row(activity.uncommentedFragment.recyclerView, 0).findViewById(R.id.warningIcon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.del_item_warning_title), ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
