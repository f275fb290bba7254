/*
 * Runs the student's plan list against the test backend, using a nutritionist fixture with one
 * running plan; setUp adds a finished plan started 40 days ago. setUp waits until both coach and
 * nutritionist data have loaded and the list holds both plans. Tests then find rows by plan id
 * through indexOf rather than by position. One test opens the detail, one moves the running plan's
 * start across a summer-time change, and one rates and then deletes the finished plan.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutriFixture;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyMyNutritionistPlanDetailActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistReleaseEvaActivity;
import com.callatro.gallavio.pro.ui.bean.study.StudyMyPlanBean;
import com.callatro.gallavio.pro.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * My plans, opening a plan (-> plan detail), evaluating a finished plan (-> plan evaluation, with its
 * one-rating rule), deleting a finished plan from the list. The student's nutritionist made both plans.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyMyPlanActivityTest {
    private NutriFixture f;
    private StudyMyPlanActivity activity;
    private long finishedId;

    @Before
    public void setUp() {
        TestBackend.app();
        // The static dialog is cleared so a dialog left by an earlier test does not carry over
        // into this one.
        com.callatro.gallavio.pro.util.CommonDialogs.dialog = null;
        f = NutriFixture.make(true, 1);
        // 40 × 86400000 ms is 40 days back. The end is start plus 6 days, which covers the 7
        // planDays counted inclusively, so the plan ended over a month ago.
        long start = System.currentTimeMillis() - 40 * 86400000L;
        Map<String, Object> done = TestBackend.data(TestBackend.call(f.nutritionistToken, "postNutritionistStudyPlan", "accountUserId", f.studentId,
                "planTitle", "Old plan", "planDays", 7, "planStatus", 2, "planStartTime", start, "planEndTime", start + 6 * 86400000L));
        finishedId = ((Number) done.get("id")).longValue();
        activity = Robolectric.buildActivity(StudyMyPlanActivity.class).setup().visible().get();
        // All three conditions are awaited together so every test starts from the complete
        // two-plan list.
        assertTrue(TestBackend.waitFor(() -> activity.coachLoaded && activity.nutritionistLoaded && activity.planList.size() == 2));
    }

    /**
     * Linear search by id; when the plan is absent, it throws AssertionError naming the plan id,
     * which fails the test.
     */
    private int indexOf(long planId) {
        for (int i = 0; i < activity.planList.size(); i++) {
            if (((StudyMyPlanBean) activity.planList.get(i)).getId() == planId) {
                return i;
            }
        }
        throw new AssertionError("no plan " + planId);
    }

    /** The running plan opens its detail screen with the plan's days in the session list. */
    @Test
    public void openRunningPlan() {
        NutriFixture.row(activity.recyclerView, indexOf(f.planId)).findViewById(R.id.cl_content).performClick();
        // Polled until an activity has been started, then taken off the queue on the next line.
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyMyNutritionistPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The running plan is passed to the detail screen with status 1.
        assertEquals(1, detail.getIntExtra("status", -1));
        // The static session list holds three entries by the time the detail starts; the detail
        // screen built next from the same intent must not finish.
        assertEquals(3, AppUtils.deviceSessionList.size());
        StudyMyNutritionistPlanDetailActivity screen = Robolectric.buildActivity(StudyMyNutritionistPlanDetailActivity.class, detail).setup().get();
        assertFalse(screen.isFinishing());
    }

    /** A running plan begun before the clocks went forward (a day an hour short) shows its whole days. */
    @Test
    public void runningPlanDaysAcrossSummerTime() {
        TestBackend.acrossSummerTime((start, days) -> {
            // The running plan is moved to start before the clock change, and its length is set to
            // 400 days.
            TestBackend.call(f.nutritionistToken, "postNutritionistStudyPlan", "id", f.planId, "planDays", 400, "planStartTime", start.getTimeInMillis());
            // A fresh screen is built for each case so the row reflects the updated plan.
            activity = Robolectric.buildActivity(StudyMyPlanActivity.class).setup().visible().get();
            assertTrue(TestBackend.waitFor(() -> activity.coachLoaded && activity.nutritionistLoaded && activity.planList.size() == 2));
            android.widget.TextView info = NutriFixture.row(activity.recyclerView, indexOf(f.planId)).findViewById(R.id.tv_sub_title);
            // The subtitle is expected to hold the counted days twice and then 400, separated by
            // spaces.
            assertEquals(days + " " + days + " 400", info.getText().toString());
        });
    }

    /** The finished plan is rated once (a second rating is refused), then deleted from the list. */
    @Test
    public void evaluateAndDeleteFinishedPlan() {
        android.view.View row = NutriFixture.row(activity.recyclerView, indexOf(finishedId));
        row.findViewById(R.id.tv_status).performClick();
        Intent eva = shadowOf(activity).getNextStartedActivity();
        assertEquals(f.nutritionistId, eva.getLongExtra("nutritionistId", 0));
        assertEquals(finishedId, eva.getLongExtra("planId", 0));
        // Two attempts are made on the same plan: the first release finishes, the second is
        // refused and the screen stays open.
        for (int attempt = 0; attempt < 2; attempt++) {
            StudyNutritionistReleaseEvaActivity release = Robolectric.buildActivity(StudyNutritionistReleaseEvaActivity.class, eva).setup().get();
            // Child 3 is the fourth star, so the selected score is 4.
            release.binding.linearStar.getChildAt(3).performClick();
            assertEquals(4, release.selectedScore);
            release.binding.tvRelease.performClick();
            // On the refused attempt, this wait runs out without the screen finishing.
            TestBackend.waitFor(release::isFinishing);
            assertEquals(attempt == 0, release.isFinishing());
        }
        // After both attempts, the backend holds exactly one rating row.
        assertEquals(1, TestBackend.server().rows("nutritionistEva").size());

        // Clicking the finished row's footer deletes that plan, leaving only the running plan in
        // the list.
        row.findViewById(R.id.cl_footer).performClick();
        assertTrue(TestBackend.waitFor(() -> activity.planList.size() == 1 && activity.nutritionistLoaded));
        assertEquals(f.planId, ((StudyMyPlanBean) activity.planList.get(0)).getId());
    }
}
