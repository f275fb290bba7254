package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyNoPlanFragment1;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import app.support.FragmentTabAdapter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * A student without a plan (tab 1: the newest weighing), choosing a program, reviewing its days (with the checks on empty,
 * non-consecutive and evaluation-less days), naming and sending the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionistMakePlanTest {
    /**
     * Fresh per test; the nutritionist is the current user.
     */
    private NutriFixture f;
    /**
     * The id of the three-day program created in setUp; days are attached to it through day().
     */
    private long programId;

    @Before
    public void setUp() {
        TestBackend.app();
        f = NutriFixture.make(false, -1);
        Map<String, Object> program = TestBackend.data(TestBackend.call(f.nutritionistToken, "postNutritionistProgram",
                "planName", "Three days", "planDays", 3, "planIntroduction", "Start slow", "planTopImg", "http://img/two.png"));
        // The returned program map supplies the id that later calls need.
        programId = ((Number) program.get("id")).longValue();
    }

    /** A day as the program screen saves it, with the breakfast item (oats) or not, and the weigh-in. */
    private void day(String date, boolean oats) {
        // Days are keyed by the strings "1", "2" and so on. The oats item has title 08:00; the
        // weigh-in has 20:00.
        TestBackend.call(f.nutritionistToken, "postNutritionistProgramDetail", "rdPlanMainId", programId, "rDPlanDate", date, "rDPlanType", 1,
                "punchCardContent", "[" + (oats ? "{\"sequence\":1,\"title\":\"08:00\",\"content\":\"Oats\",\"status\":0}," : "")
                        + "{\"sequence\":2,\"title\":\"20:00\",\"content\":\"Weigh in\",\"status\":1}]");
    }

    /**
     * The student's screen opens the plan maker; the chosen program's days with their items are reviewed, named and sent
     * with the program's introduction and cover, lasting the program's 3 days (day 3 without items).
     */
    @Test
    public void makePlanForStudentWithoutPlan() {
        // Day 1 has two items and day 2 has one. Day 3 is left without items, though the program
        // still lasts 3 days.
        day("1", true);
        day("2", false);
        // The screen reads the student from this bean, sent as JSON in the "study" extra.
        NutritionistManagerBean study = new NutritionistManagerBean();
        study.setStudyId(f.studentId);
        study.setNick("Sam");
        study.setHeadPicUrl(TestBackend.server().baseUrl() + "files/sam.png");
        // fitnessMethod 1 in the survey is what makes the header name the plan type option at
        // index 1.
        TestBackend.call(f.studentToken, "postBodyStatus", "selfEvaluationContent", "{\"fitnessMethod\":1,\"sportStatus\":1,\"currentSituations\":\"1\",\"healthStatus\":\"1\",\"healthStatusList\":\"1\","
                + "\"happenFrequentlys\":\"1\",\"currentSituationOtherData\":\"\",\"happenFrequentlyOtherData\":\"\"}");
        NutritionistMyStudyNoPlanActivity student = Robolectric.buildActivity(NutritionistMyStudyNoPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NutritionistMyStudyNoPlanActivity.class).putExtra("study", new Gson().toJson(study)))
                .setup().visible().get();
        assertEquals("Sam", student.binding.tvNick.getText().toString());
        // the header names the student's fitness method from the survey
        String method = student.getString(com.callatro.gallavio.pro.R.string.method) + com.callatro.gallavio.pro.util.SurveyOptions.getPlanTypeOptions().get(1);
        assertTrue(TestBackend.waitFor(() -> method.equals(student.binding.tvNeedLoseWeight.getText().toString())));
        // The make-plan button sits in the screen's status fragment and starts the maker with the
        // student's id.
        student.statusFragment.binding.tvMakePlan.performClick();
        Intent makeIntent = shadowOf(student).getNextStartedActivity();
        assertEquals(f.studentId, makeIntent.getLongExtra("studyId", 0));

        NutritionistMyStudyNoPlanMakePlanActivity maker = Robolectric.buildActivity(NutritionistMyStudyNoPlanMakePlanActivity.class, makeIntent).setup().visible().get();
        // Only the program from setUp exists, so exactly one card is listed.
        assertTrue(TestBackend.waitFor(() -> maker.programList.size() == 1));
        View card = NutriFixture.row(maker.binding.rvAlreadyProgram, 0).findViewById(com.callatro.gallavio.pro.R.id.cardLayout);
        assertTrue(TestBackend.onScreen(maker, card) && card.getHeight() > 0); // the programme's card, as the user taps it
        card.performClick();
        // The start happens asynchronously; peek waits for it without taking the intent off the
        // queue.
        assertTrue(TestBackend.waitFor(() -> shadowOf(maker).peekNextStartedActivity() != null));
        Intent[] detailIntent = {shadowOf(maker).getNextStartedActivity()};
        NutritionistMyStudyNoPlanMakePlanDetailActivity review = Robolectric.buildActivity(NutritionistMyStudyNoPlanMakePlanDetailActivity.class, detailIntent[0]).setup().get();
        // Day 1 is selected first, and its two items are shown.
        assertEquals(2, review.detailAdapter.getItemCount());
        // The total comes from the program's planDays of 3, not from the two days that have items.
        assertEquals("3 days", review.totalDaysText.getText().toString());
        NutriFixture.row(review.dayRecycler, 1).performClick(); // day 2 of the programme under review
        // Day 2 has only the weigh-in item.
        assertEquals(1, review.detailAdapter.getItemCount());
        review.confirmText.performClick();

        Intent nameIntent = shadowOf(review).getNextStartedActivity();
        NutritionistMyStudyNoPlanMakePlanNameActivity name = Robolectric.buildActivity(NutritionistMyStudyNoPlanMakePlanNameActivity.class, nameIntent).setup().get();
        // The name field is prefilled with the program's name.
        assertEquals("Three days", name.binding.etName.getText().toString());
        name.binding.tvNextStep.performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(com.callatro.gallavio.pro.R.id.tv_ok).performClick(); // the "saved" note's OK ends the name screen with 1
        assertTrue(name.isFinishing());
        assertEquals(1, shadowOf(name).getResultCode());
        // The fixture made no plan, so the first plan row is the one just sent.
        Map<String, Object> plan = TestBackend.server().rows("nutritionistPlan").get(0);
        assertEquals("Three days", plan.get("planTitle"));
        assertEquals(3, ((Number) plan.get("planDays")).intValue());
        assertEquals(f.studentId, ((Number) plan.get("accountUserId")).longValue());
        assertEquals("Start slow", plan.get("planIntroduction"));
        assertEquals("http://img/two.png", plan.get("planImg"));
        // This gathers the punch-card JSON of every detail row that belongs to the new plan.
        String cards = TestBackend.server().rows("nutritionistPlanDetail").stream().filter(d -> plan.get("id").equals(d.get("accountRDPlanMainId")))
                .map(d -> String.valueOf(d.get("punchCardContent"))).collect(java.util.stream.Collectors.joining());
        // Each item has one "title" key, so the count is 2 from day 1 plus 1 from day 2, or 3; day
        // 3 adds none.
        assertEquals(cards, 3, cards.split("\"title\"").length - 1);
        assertTrue(cards, cards.contains("Oats") && cards.contains("Weigh in"));
    }

    /** Days 1 and 3 are not consecutive, a planned day without an evaluation item is refused: a dialog, no next screen. */
    @Test
    public void reviewRefusesGapsAndDaysWithoutEvaluation() {
        // In the first round days 1 and 3 leave a gap and have type 0. In the second round days 1
        // and 2 are consecutive with type 1. Both rounds are expected to be refused.
        for (int[] days : new int[][]{{1, 3}, {1, 2}}) {
            // The review screen takes its program id, days and type from these static AppUtils
            // fields, so they are set again before each build.
            com.callatro.gallavio.pro.util.AppUtils.deviceSessionId = programId;
            java.util.ArrayList<com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean> list = new java.util.ArrayList<>();
            for (int d : days) {
                com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean b = new com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean();
                b.setDateStr(String.valueOf(d));
                b.setType(days[1] == 3 ? 0 : 1);
                list.add(b);
            }
            com.callatro.gallavio.pro.util.AppUtils.deviceSessionList = list;
            com.callatro.gallavio.pro.util.AppUtils.deviceSessionType = 3;
            NutritionistMyStudyNoPlanMakePlanDetailActivity review = Robolectric.buildActivity(NutritionistMyStudyNoPlanMakePlanDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NutritionistMyStudyNoPlanMakePlanDetailActivity.class).putExtra("studyId", f.studentId)).setup().get();
            review.confirmText.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A refusal shows a dialog rather than starting the next screen.
            assertTrue(dialog != null && dialog.isShowing());
            if (days[1] == 2) {
                // For the consecutive round, the dialog's tv_ok view shows the no_main_plan text.
                assertEquals(review.getString(com.callatro.gallavio.pro.R.string.no_main_plan),
                        ((android.widget.TextView) dialog.findViewById(com.callatro.gallavio.pro.R.id.tv_ok)).getText().toString());
            }
            // The dialog is dismissed so that it does not stay showing into the next round.
            dialog.dismiss();
            // Nothing was started, so the plan cannot move on.
            assertNull(shadowOf(review).getNextStartedActivity());
        }
    }

    /** The first tab of a student without a plan: the student's newest weighing with a body fat rate, its indicators sorted into the lists. */
    @Test
    public void latestWeighingOfStudentWithoutPlan() {
        // A bean carrying only the student id is enough for the weighing tab.
        NutritionistManagerBean study = new NutritionistManagerBean();
        study.setStudyId(f.studentId);
        NutritionistMyStudyNoPlanActivity student = Robolectric.buildActivity(NutritionistMyStudyNoPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NutritionistMyStudyNoPlanActivity.class).putExtra("study", new Gson().toJson(study)))
                .setup().visible().get();
        // Tab 0 of the pager is the weighing fragment.
        NutritionistMyStudyNoPlanFragment1 scale = (NutritionistMyStudyNoPlanFragment1) ((FragmentTabAdapter) student.binding.viewPager.getAdapter()).getItem(0);
        assertTrue(TestBackend.waitFor(() -> scale.scaleData != null));
        // 21.0 is the body fat rate of the fixture's single weighing.
        assertEquals(21.0f, scale.scaleData.getBfr(), 0.01f);
        assertEquals(View.VISIBLE, scale.contentLayout.getVisibility());
        // With data, the content shows and the no-data layout is hidden.
        assertEquals(View.GONE, scale.noDataLayout.getVisibility());
        // The indicators are split across three lists, and at least one must get an entry.
        assertTrue(scale.bodyItems.size() + scale.fatItems.size() + scale.muscleItems.size() > 0);
        assertEquals(scale.bodyItems.size(), scale.bodyAdapter.getItemCount());
    }
}
