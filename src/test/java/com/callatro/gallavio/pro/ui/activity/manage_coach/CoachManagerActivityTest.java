package com.callatro.gallavio.pro.ui.activity.manage_coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.cert.CertPersonActivity;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Coach home, search, the "my students" tab, student rows, new students, a student with a plan and its tabs,
 * a finished plan, its evaluation, closing an ended plan in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachManagerActivityTest {
    private CoachFixture f;

    @Before
    public void setUp() {
        TestBackend.app();
    }

    private CoachManagerActivity home() {
        CoachManagerActivity activity = Robolectric.buildActivity(CoachManagerActivity.class).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> activity.doneFragment.beanList != null && activity.doneFragment.beanList.size() == 1
                && activity.addressText.getText().length() > 0));
        return activity;
    }

    /** Own card, the own certification opened, the new student in the "not evaluated" tab, search, new students. */
    @Test
    public void homeShowsCardStudentsSearchAndNewStudents() {
        f = CoachFixture.make(false, 1);
        CoachManagerActivity activity = home();
        assertEquals("中国ZhejiangHangzhou", activity.addressText.getText().toString());
        assertEquals(activity.getString(com.callatro.gallavio.pro.R.string.none), activity.scoreText.getText().toString());
        assertEquals(CertPersonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Sam", activity.doneFragment.beanList.get(0).getNick());

        activity.binding.etSearch.setText("nobody");
        activity.searchButton.performClick();
        assertTrue(TestBackend.waitFor(() -> activity.doneFragment.beanList.isEmpty()));
        assertEquals(1, activity.allStudyList.size());

        activity.binding.consNewStudy.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachNewStudyActivity.class.getName(), next.getComponent().getClassName());
        CoachNewStudyActivity fresh = Robolectric.buildActivity(CoachNewStudyActivity.class, next).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> fresh.pendingFragment.beanList != null && fresh.pendingFragment.beanList.size() == 1));
    }

    /** The home's rows show and a tap opens their screens: my programmes, my cases, new students, evaluations. */
    @Test
    public void homeRowsOpenTheirScreens() {
        f = CoachFixture.make(false, 1);
        CoachManagerActivity activity = home();
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        shadowOf(activity).getNextStartedActivity(); // the certification
        View[] rows = {activity.binding.consMyProgram, activity.binding.consMyCase, activity.binding.consNewStudy, activity.binding.consStudyEva};
        Class<?>[] screens = {CoachMyProgramActivity.class, CoachMyCaseActivity.class, CoachNewStudyActivity.class, CoachStudyEvaActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(TestBackend.onScreen(activity, rows[i]) && rows[i].getHeight() > 0);
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The "my students" tab (hosted as MainFriendFragmentOld does) sorts the student with an unevaluated plan; search narrows. */
    @Test
    public void myStudentsTab() {
        f = CoachFixture.make(false, 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoachMyStudyFragment tab = new CoachMyStudyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(TestBackend.waitFor(() -> tab.secondFragment.beanList != null && tab.secondFragment.beanList.size() == 1));
        assertEquals("Sam", tab.secondFragment.beanList.get(0).getNick());
        tab.binding.etSearch.setText("nobody");
        tab.searchButton.performClick();
        assertTrue(TestBackend.waitFor(() -> tab.secondFragment.beanList.isEmpty()));
    }

    /** A row tap opens the has-plan screen; the day sign-ins, survey answers and finished plans are shown. */
    @Test
    public void studentWithPlanAndFinishedPlans() {
        f = CoachFixture.make(false, 1);
        TestBackend.call(f.studentToken, "postCircumData", "bust", 90, "waistline", 72, "hips", 95);
        TestBackend.call(f.studentToken, "postBodyStatus", "selfEvaluationContent",
                "{\"fitnessMethod\":1,\"sportStatus\":1,\"currentSituations\":\"1\",\"healthStatus\":\"1\",\"healthStatusList\":\"1\","
                        + "\"happenFrequentlys\":\"1\",\"currentSituationOtherData\":\"\",\"happenFrequentlyOtherData\":\"\"}");
        long start = System.currentTimeMillis() - 30 * 86400000L;
        Map<String, Object> done = TestBackend.data(TestBackend.call(f.coachToken, "postCoachStudyPlan", "accountUserId", f.studentId,
                "planTitle", "Old month", "planDays", 7, "planStatus", 2, "planStartTime", start));
        CoachManagerActivity activity = home();
        TestBackend.call(f.studentToken, "postCoachEva", "accountCoachId", f.coachId, "planId", done.get("id"), "commentScore", 4, "commentText", "Good");
        shadowOf(activity).getNextStartedActivity();
        CoachFixture.row(activity.doneFragment.binding.recyclerView, 0).performClick();
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        next[0] = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachMyStudyHasPlanActivity.class.getName(), next[0].getComponent().getClassName());

        CoachMyStudyHasPlanActivity student = Robolectric.buildActivity(CoachMyStudyHasPlanActivity.class, next[0]).setup().visible().get();
        assertEquals("Sam", student.studyBean.getNick());
        assertTrue(TestBackend.waitFor(() -> student.fragment1.planDetail != null && student.fragment4.bodyStatus != null
                && student.fragment3.circumList != null && student.fragment3.circumList.size() == 1
                && student.fragment2.scaleDataList.size() == 2));
        assertEquals(72f, student.fragment3.circumList.get(0).getYw(), 0.01f);
        assertEquals(3, student.fragment1.planDetail.getData().getList().size());
        assertEquals(View.GONE, student.fragment4.emptyLayout.getVisibility());
        assertEquals(1, student.fragment5.infoBeans.size());

        Intent doneIntent = new Intent(activity, CoachMyStudyHasPlanDoneActivity.class).putExtra("study", next[0].getStringExtra("study"))
                .putExtra("plan", new com.google.gson.Gson().toJson(student.fragment5.planList.stream().filter(p -> p.getPlanStatus() == 4).findFirst().get()));
        assertNotNull(Robolectric.buildActivity(CoachMyStudyHasPlanDoneActivity.class, doneIntent).setup().get().planItemBean);
        CoachMyStudyHasPlanEvaActivity eva = Robolectric.buildActivity(CoachMyStudyHasPlanEvaActivity.class,
                new Intent(activity, CoachMyStudyHasPlanEvaActivity.class).putExtra("plan", doneIntent.getStringExtra("plan"))).setup().get();
        // the text goes through the app's unicode decoding, whose markers are hidden in this code base
        assertTrue(TestBackend.waitFor(() -> eva.score == 4 && !eva.commentView.isEnabled()));
    }

    /**
     * A plan the student started (the app sends no end: the backend ends it on its last day) is closed (status 2) once its days
     * have passed, when the coach's students are listed. The app's clock can't be moved here, so the start is dated back.
     */
    @Test
    public void endedPlanIsClosed() {
        f = CoachFixture.make(false, 0);
        TestBackend.call(f.studentToken, "postCoachStudyPlan", "id", f.planId, "planStatus", 1,
                "planStartTime", com.callatro.gallavio.pro.util.AppUtils.startOfDay(System.currentTimeMillis()) - 3 * 86400000L);
        home();
        assertTrue(TestBackend.waitFor(() -> Long.valueOf(2).equals(CoachFixture.row("coachPlan", f.planId).get("planStatus"))));
    }
}
