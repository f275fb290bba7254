/*
 * Robolectric tests of the screen for one student's plan, run against the stub server that
 * TestBackend starts. setUp builds a fixture student with a running plan and adds server data the
 * screen will read: a finished older plan, the student's rating of it, and a circumference record.
 * open() then launches the activity with the three JSON extras it reads (study, planList, plan)
 * and returns only once the first tab has its plan detail and sign-ins. openToday() swaps in a
 * one-day plan with a single sign-in item for the sign-in tests. Each test drives views, then
 * checks lists, started intents, toasts and server rows.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanSignInBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A student with a plan, its days and sign-ins, plan history, a finished plan, its evaluation,
 * editing the running plan (and step 1's checks), signing in an item for the student, a signed weigh-in's scale report.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionistMyStudyHasPlanActivityTest {
    /**
     * Holds the tokens, ids and running plan map of the student and nutritionist made in setUp;
     * tests read and edit f.plan.
     */
    private NutriFixture f;
    /**
     * The screen opened on f.plan; a test may reassign it after reopening.
     */
    private NutritionistMyStudyHasPlanActivity activity;

    @Before
    public void setUp() {
        TestBackend.app();
        f = NutriFixture.make(false, 1);
        // Starts 40 days back, so with an end of start plus 6 days the 7-day plan ended about 34
        // days ago.
        long start = System.currentTimeMillis() - 40 * 86400000L;
        Map<String, Object> old = TestBackend.data(TestBackend.call(f.nutritionistToken, "postNutritionistStudyPlan", "accountUserId", f.studentId,
                "planTitle", "Old plan", "planDays", 7, "planStatus", 2, "planStartTime", start, "planEndTime", start + 6 * 86400000L));
        // The rating of 5 with "Great" is what the evaluation screen later shows for the old plan.
        TestBackend.call(f.studentToken, "postNutritionistEva", "accountRDId", f.nutritionistId, "planId", old.get("id"), "commentScore", 5, "commentText", "Great");
        // Waistline 72 comes back through getYw in scaleCircumferenceAndSurveyTabs.
        TestBackend.call(f.studentToken, "postCircumData", "bust", 90, "waistline", 72, "hips", 95);
        activity = open(f.plan);
    }

    private NutritionistMyStudyHasPlanActivity open(Map<String, Object> plan) {
        // A study bean serialised with plain Gson, while the plan list and plan use
        // BackendServer.GSON.
        NutritionistManagerBean study = new NutritionistManagerBean();
        study.setStudyId(f.studentId);
        study.setNick("Sam");
        study.setGender(1);
        study.setHeadPicUrl(TestBackend.server().baseUrl() + "files/sam.png");
        // Fetches every plan of the student, up to 100 on page 1, to pass as the planList extra.
        Map<String, Object> plans = TestBackend.call(f.nutritionistToken, "postGetNutritionistStudyPlanList", "start", 1, "pageSize", 100, "accountUserId", f.studentId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NutritionistMyStudyHasPlanActivity.class)
                .putExtra("study", new Gson().toJson(study)).putExtra("planList", BackendServer.GSON.toJson(plans))
                .putExtra("plan", BackendServer.GSON.toJson(plan));
        NutritionistMyStudyHasPlanActivity opened = Robolectric.buildActivity(NutritionistMyStudyHasPlanActivity.class, intent).setup().visible().get();
        // Both the detail and the sign-ins load asynchronously, so callers only get a screen whose
        // first tab is filled.
        assertTrue(TestBackend.waitFor(() -> opened.fragment1.planDetail != null && !opened.fragment1.signInList.isEmpty()));
        return opened;
    }

    /** A running plan whose first day is today, with one sign-in item: sequence (type), signed or not. */
    private NutritionistMyStudyHasPlanActivity openToday(int sequence, boolean signed) {
        // One day back, with an end at start plus one day, a running plan of one day.
        long start = System.currentTimeMillis() - 86400000L;
        Map<String, Object> day = new java.util.LinkedHashMap<>();
        day.put("rDPlanType", 1);
        // The single item's sequence is the sign-in type, and typeCode is 1 when signed, else 0;
        // openToday(1, false) gives sequence 1 and typeCode 0.
        day.put("punchCardContent", "[{\"sequence\":" + sequence + ",\"title\":\"08:00\",\"content\":\"Oats\",\"typeCode\":" + (signed ? 1 : 0) + "}]");
        return open(TestBackend.data(TestBackend.call(f.nutritionistToken, "postNutritionistStudyPlanDetail", "accountUserId", f.studentId,
                "planTitle", "Today", "planDays", 1, "planStatus", 1, "planStartTime", start, "planEndTime", start + 86400000L,
                "sysAccountRDPlanDetails", java.util.Collections.singletonList(day))));
    }

    /** The nutritionist signs in today's breakfast for the student after confirming. */
    @Test
    public void confirmSignInForTheStudent() {
        // Type 1, unsigned, so the row offers its select icon.
        NutritionistMyStudyHasPlanActivity today = openToday(1, false);
        android.view.View select = NutriFixture.row(today.fragment1.signInRecycler, 0).findViewById(R.id.select_icon);
        assertEquals(android.view.View.VISIBLE, select.getVisibility());
        select.performClick();
        // The confirmation dialog is reached through the static CommonDialogs.dialog field;
        // tapping OK confirms the sign-in.
        com.callatro.gallavio.pro.util.CommonDialogs.dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().rows("nutritionistSignIn").size() == 1));
        Map<String, Object> signIn = TestBackend.server().rows("nutritionistSignIn").get(0);
        // Type id 1 is the sequence passed to openToday.
        assertEquals(1L, ((Number) signIn.get("punchCardTypeId")).longValue());
        // The sign-in points at the id of the plan's only day detail.
        assertEquals(today.fragment1.planDetail.getData().getList().get(0).getId(), ((Number) signIn.get("rdPlanDetailId")).longValue());
        assertTrue(TestBackend.waitFor(() -> today.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The signed weigh-in row shows the student's weighing of that day and opens its scale report. */
    @Test
    public void signedWeighInOpensTheScaleReport() {
        // Type 2 and signed, so the row links to the day's weighing.
        NutritionistMyStudyHasPlanActivity today = openToday(2, true);
        NutritionistMyStudyHasPlanSignInBean weighIn = (NutritionistMyStudyHasPlanSignInBean) today.fragment1.signInList.get(0);
        // The scale data is attached to the bean after an asynchronous load.
        assertTrue(TestBackend.waitFor(() -> weighIn.getScaleDataBean() != null));
        // The fixture's weighing of 70000; the later 68500 gives the 1.5 kg loss.
        assertEquals(70000f, weighIn.getScaleDataBean().getWeight().floatValue(), 0.1f);
        NutriFixture.row(today.fragment1.signInRecycler, 0).performClick();
        Intent report = shadowOf(today).getNextStartedActivity();
        assertEquals(com.callatro.gallavio.pro.ui.activity.scale.ScaleReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("Sam", report.getStringExtra("nick"));
    }

    /** Today's sign-ins of the running plan, and its days counted across the clocks going forward; the history row opens the finished plan and, as the student rated it, his evaluation. */
    @Test
    public void planDaysHistoryDoneAndEvaluation() {
        // One title per tab, fragment1 to fragment5.
        assertEquals(5, activity.tabTitles.size());
        // The fixture plan has three day rows.
        assertEquals(3, activity.fragment1.dayBeans.size());
        assertEquals("Breakfast 1", ((NutritionistMyStudyHasPlanSignInBean) activity.fragment1.signInList.get(0)).getRemark());
        NutriFixture.row(activity.fragment1.dayRecycler, 1).performClick();
        // Picking day 2 reloads the list asynchronously, so its first remark changes to "Breakfast
        // 2" only after a wait.
        assertTrue(TestBackend.waitFor(() -> "Breakfast 2".equals(((NutritionistMyStudyHasPlanSignInBean) activity.fragment1.signInList.get(0)).getRemark())));
        // Only the old finished plan is listed as done.
        assertEquals(1, activity.fragment5.doneBeans.size());

        // the student weighed 1.5 kg less since: the finished plan's change line says lost and down
        TestBackend.call(f.studentToken, "postScaleData", "weight", 68500, "fatWeight", 14000, "romWeight", 30000, "bfr", 20.4, "bfrResult", 2, "fatLevel", "1");
        // Reopened so the new weighing is read for the done plan's change line.
        activity = open(f.plan);
        assertTrue(TestBackend.waitFor(() -> activity.fragment5.doneBeans.size() == 1));
        android.view.View row = NutriFixture.row(activity.fragment5.doneRecycler, 0);
        // The message argument prints the real text on failure; the pattern accepts 1.5 or 1.50
        // for 70000 minus 68500.
        assertTrue(((android.widget.TextView) row.findViewById(R.id.program_weight)).getText().toString(),
                ((android.widget.TextView) row.findViewById(R.id.program_weight)).getText().toString().matches("Weight lost 1\\.50?kg，fat lost 1\\.0kg，Body fat down .*"));
        row.findViewById(R.id.program_value).performClick();
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(NutritionistMyStudyHasPlanDoneActivity.class.getName(), done.getComponent().getClassName());
        NutritionistMyStudyHasPlanDoneActivity summary = Robolectric.buildActivity(NutritionistMyStudyHasPlanDoneActivity.class, done).setup().get();
        assertEquals("Old plan", summary.titleText.getText().toString());

        // The remark view of the same row opens the evaluation.
        row.findViewById(R.id.program_remark).performClick();
        Intent eva = shadowOf(activity).getNextStartedActivity();
        NutritionistMyStudyHasPlanEvaActivity evaluation = Robolectric.buildActivity(NutritionistMyStudyHasPlanEvaActivity.class, eva).setup().get();
        // The score arrives from the server, so it is waited for.
        assertTrue(TestBackend.waitFor(() -> evaluation.commentScore == 5));
        assertEquals(android.view.View.VISIBLE, evaluation.commentLayout.getVisibility());

        // a 4-day plan with three day rows: its day 3, set with no items, picked after day 1, redraws its list empty (day 1's rows go);
        // its rest day 4, picked, shows the empty view, not the last day's items
        Map<String, Object> noItems = new java.util.HashMap<>();
        // The third day row, index 2, is emptied by id.
        noItems.put("id", activity.fragment1.planDetail.getData().getList().get(2).getId());
        noItems.put("punchCardContent", "[]");
        TestBackend.call(f.nutritionistToken, "postNutritionistStudyPlanDetail", "id", f.planId, "sysAccountRDPlanDetails", java.util.Collections.singletonList(noItems));
        // Only the local plan map says 4 days, so day 4 has no detail row and counts as a rest
        // day.
        f.plan.put("planDays", 4);
        activity = open(f.plan);
        boolean[] redrawn = {false};
        // Records an adapter notification, proving the list is redrawn, not only emptied.
        activity.fragment1.signInAdapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        NutriFixture.row(activity.fragment1.dayRecycler, 2).performClick();
        // Day 3's empty list must both clear the data and notify the adapter.
        assertTrue(TestBackend.waitFor(() -> activity.fragment1.signInList.isEmpty() && redrawn[0]));
        NutriFixture.row(activity.fragment1.dayRecycler, 3).performClick();
        // Day 4, which has no detail, must show the empty view.
        assertEquals(android.view.View.VISIBLE, activity.fragment1.emptyLayout.getVisibility());

        // a running plan begun before the clocks went forward (a day an hour short): the header counts its whole days
        TestBackend.acrossSummerTime((start, days) -> {
            // 400 days keeps the plan running past the supplied start.
            f.plan.put("planDays", 400);
            f.plan.put("planStartTime", start.getTimeInMillis());
            // Reuses the current intent, replacing only the plan extra.
            NutritionistMyStudyHasPlanActivity running = Robolectric.buildActivity(NutritionistMyStudyHasPlanActivity.class,
                    new Intent(activity.getIntent()).putExtra("plan", BackendServer.GSON.toJson(f.plan))).setup().get();
            // The header reads elapsed days over plan days.
            assertEquals(days + "/400", running.progressText.getText().toString());
        });
    }

    /** The student's weighings, circumference and (missing) survey tabs. */
    @Test
    public void scaleCircumferenceAndSurveyTabs() {
        // Weighings and circumference load asynchronously in separate tabs.
        assertTrue(TestBackend.waitFor(() -> activity.fragment2.scaleDataList.size() == 1 && activity.fragment3.circumList != null
                && activity.fragment3.circumList.size() == 1));
        assertEquals(72f, activity.fragment3.circumList.get(0).getYw(), 0.01f);
        // No survey exists, so the fourth tab shows its no-data layout.
        assertEquals(android.view.View.VISIBLE, activity.fragment4.noDataLayout.getVisibility());
    }

    /** Step 1 refuses an empty title; the new title goes to step 2, whose save stores it on the server. */
    @Test
    public void editRunningPlan() {
        activity.editPlanButton.performClick();
        Intent step1 = shadowOf(activity).getNextStartedActivity();
        NutritionistEditPlanActivity1 edit = Robolectric.buildActivity(NutritionistEditPlanActivity1.class, step1).setup().get();
        // An empty title must be refused with the hint toast and no next screen.
        edit.titleEdit.setText("");
        edit.nextButton.performClick();
        assertEquals(edit.getString(R.string.text_program_title_hint), ShadowToast.getTextOfLatestToast());
        edit.titleEdit.setText("Lean week 2");
        edit.nextButton.performClick();
        Intent step2 = shadowOf(edit).getNextStartedActivity();
        assertEquals(NutritionistEditPlanActivity2.class.getName(), step2.getComponent().getClassName());
        NutritionistEditPlanActivity2 days = Robolectric.buildActivity(NutritionistEditPlanActivity2.class, step2).setup().get();
        // Step 2 loads the plan's three day details before saving.
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 3));
        days.binding.tvNextStep.performClick();
        // Saving finishes step 2 at once; the server update is checked afterwards.
        assertTrue(days.isFinishing());
        assertTrue(TestBackend.waitFor(() -> "Lean week 2".equals(TestBackend.server().rows("nutritionistPlan").stream()
                .filter(p -> ((Number) p.get("id")).longValue() == f.planId).findFirst().get().get("planTitle"))));
        // The has-plan screen's own plan bean also carries the new title.
        assertEquals("Lean week 2", activity.planBean.getPlanTitle());
    }
}
