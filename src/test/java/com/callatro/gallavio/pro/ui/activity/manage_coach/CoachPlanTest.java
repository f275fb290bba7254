/*
 * Robolectric tests that drive the coach's plan screens against TestBackend. Each test makes its
 * data with CoachFixture.make and backend calls under the coach's or the student's token, then
 * builds each next screen from the Intent the previous one started, read through shadowOf. Results
 * are checked in views, toasts and dialogs, and in the backend's stored rows. Some screens take
 * their draft from static AppUtils fields (accountId, userIdList, userAge), so a test sets those
 * before building such a screen. The pickDays helpers run the days wheel step and hand its result
 * back to the calling screen.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A student without a plan, picking a program (or starting a new one), reviewing its days (gaps and days without a main item
 * refused), naming and sending the plan; editing a running plan (empty title refused), its days,
 * one sign-in item.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachPlanTest {
    /**
     * Made inside each test because make's second argument differs: -1 where the student has no
     * plan, 1 where the fixture plan with id f.planId exists.
     */
    private CoachFixture f;

    @Before
    public void setUp() {
        TestBackend.app();
    }

    @Test
    public void makePlanForStudentWithoutPlan() {
        f = CoachFixture.make(false, -1);
        // The id comes back in a parsed JSON map, so it is read through Number rather than cast to
        // one boxed type.
        long programId = ((Number) TestBackend.data(TestBackend.call(f.coachToken, "postCoachProgram",
                "planName", "Three days", "planDays", 3, "planIntroduction", "Start slow", "planTopImg", "http://img/p.png")).get("id")).longValue();
        // the days as the program screen saves them: day 1 with two main items, day 2 with one, day 3 without items
        String jog = "{\"sequence\":2,\"title\":\"08:00\",\"content\":\"Jog\",\"typeCode\":0,\"status\":0}";
        // Day 1 gets two copies of the item (08:00 and 18:00) and day 2 gets one; the loop runs
        // for days 1 and 2 only, so day 3 of the 3-day program has no stored detail.
        String[] items = {"[" + jog + "," + jog.replace("08:00", "18:00") + "]", "[" + jog + "]"};
        for (int day = 0; day < 2; day++) {
            TestBackend.call(f.coachToken, "postCoachProgramDetail", "coachPlanMainId", programId, "coachPlanDate", String.valueOf(day + 1), "coachPlanType", 1,
                    "punchCardContent", items[day]);
        }
        // no weighings shown: the scale tab's number colours are not resource ids yet (see the report)
        for (Map<String, Object> w : TestBackend.server().rows("scale")) {
            TestBackend.server().update("scale", ((Number) w.get("id")).longValue(), "delStatus", 1L);
        }
        TestBackend.call(f.studentToken, "postBodyStatus", "selfEvaluationContent", "{\"fitnessMethod\":1,\"sportStatus\":1,\"currentSituations\":\"1\",\"healthStatus\":\"1\",\"healthStatusList\":\"1\","
                + "\"happenFrequentlys\":\"1\",\"currentSituationOtherData\":\"\",\"happenFrequentlyOtherData\":\"\"}");
        // Built by hand and sent as JSON under "study", the extra the home list also uses for a
        // row.
        CoachManagerBean study = new CoachManagerBean();
        study.setStudyId(f.studentId);
        study.setNick("Sam");
        CoachMyStudyNoPlanActivity student = Robolectric.buildActivity(CoachMyStudyNoPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoachMyStudyNoPlanActivity.class).putExtra("study", new Gson().toJson(study)))
                .setup().visible().get();
        assertEquals("Sam", student.binding.tvNick.getText().toString());
        // the header names the student's fitness method from the survey
        String method = student.getString(R.string.Main_1Text2) + com.callatro.gallavio.pro.util.SurveyOptions.getPlanTypeOptions().get(1);
        // Polled because the survey answers load asynchronously after setup.
        assertTrue(TestBackend.waitFor(() -> method.equals(student.binding.tvNeedLoseWeight.getText().toString())));
        student.statusView.binding.tvMakePlan.performClick();
        Intent makeIntent = shadowOf(student).getNextStartedActivity();
        // getLongExtra's default of 0 makes a missing extra fail this check.
        assertEquals(f.studentId, makeIntent.getLongExtra("studyId", 0));

        CoachMyStudyNoPlanMakePlanActivity maker = Robolectric.buildActivity(CoachMyStudyNoPlanMakePlanActivity.class, makeIntent).setup().get();
        assertTrue(TestBackend.waitFor(() -> maker.programList.size() == 1));
        // Row 0 starts the wizard's first step, so the existing program is chosen through
        // onSelect(0) instead.
        CoachFixture.row(maker.binding.rvNewProgram, 0).performClick();
        assertEquals(CoachAddProgramActivity1.class.getName(), shadowOf(maker).getNextStartedActivity().getComponent().getClassName());
        maker.onSelect(0);
        // A one-element array, because the lambda below can only read an effectively final
        // variable.
        Intent[] detailIntent = new Intent[1];
        // peek leaves the intent in place; the following get consumes it.
        assertTrue(TestBackend.waitFor(() -> shadowOf(maker).peekNextStartedActivity() != null));
        detailIntent[0] = shadowOf(maker).getNextStartedActivity();
        CoachMyStudyNoPlanMakePlanDetailActivity review = Robolectric.buildActivity(CoachMyStudyNoPlanMakePlanDetailActivity.class, detailIntent[0]).setup().get();
        // Two rows: the first day's two Jog items.
        assertEquals(2, review.signInRecordAdapter.getItemCount());
        review.submitBtn.performClick();

        CoachMyStudyNoPlanMakePlanNameActivity name = Robolectric.buildActivity(CoachMyStudyNoPlanMakePlanNameActivity.class,
                shadowOf(review).getNextStartedActivity()).setup().get();
        // With the name still empty, only the toast is shown.
        name.binding.tvNextStep.performClick();
        assertEquals(name.getString(R.string.request_plan_name), ShadowToast.getTextOfLatestToast());
        name.binding.etName.setText("Three days for Sam");
        name.binding.tvNextStep.performClick();
        // The dialog appears once the plan has been sent, so the stored row can be read after
        // this.
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Map<String, Object> plan = CoachFixture.last("coachPlan");
        assertEquals("Three days for Sam", plan.get("planTitle"));
        // The plan takes its 3 days from the program, although only two days have stored details.
        assertEquals(3, ((Number) plan.get("planDays")).intValue());
        assertEquals(f.studentId, ((Number) plan.get("accountUserId")).longValue());
        assertEquals("Start slow", plan.get("planIntroduction"));
        assertEquals("http://img/p.png", plan.get("planImg"));
        // Joins the items of every detail row that belongs to the new plan.
        String cards = TestBackend.server().rows("coachPlanDetail").stream().filter(d -> plan.get("id").equals(d.get("accountCoachPlanMainId")))
                .map(d -> (String) d.get("punchCardContent")).collect(java.util.stream.Collectors.joining());
        // Counting "title" keys: splitting on it gives one more piece than matches, so 2 items of
        // day 1 plus 1 of day 2 give 4 pieces, minus 1 is 3.
        assertEquals(cards, 3, cards.split("\"title\"").length - 1);
        // 18:00 occurs only in day 1's second item, so this shows both day-1 items were copied.
        assertTrue(cards, cards.contains("\"18:00\""));
    }

    /** Days 1 and 3 are not consecutive; a sign-in day without a main item: a dialog each, no next screen. */
    @Test
    public void reviewRefusesGapsAndDaysWithoutMainItem() {
        f = CoachFixture.make(false, -1);
        // First pass: days 1 and 3 with type 0, a gap. Second pass: days 1 and 2 with type 1 and
        // no items, a sign-in day without a main item.
        for (int[] days : new int[][]{{1, 3}, {1, 2}}) {
            AppUtils.accountId = 1;
            List<CoachProgramDetailBean> list = new ArrayList<>();
            for (int d : days) {
                CoachProgramDetailBean b = new CoachProgramDetailBean();
                b.setDateStr(String.valueOf(d));
                b.setType(days[1] == 3 ? 0 : 1);
                list.add(b);
            }
            AppUtils.userIdList = list;
            // The plan's day count, as the days step leaves it in userAge (7 in the wizard test).
            AppUtils.userAge = 3;
            CoachMyStudyNoPlanMakePlanDetailActivity review = Robolectric.buildActivity(CoachMyStudyNoPlanMakePlanDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CoachMyStudyNoPlanMakePlanDetailActivity.class).putExtra("studyId", f.studentId)).setup().get();
            review.submitBtn.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog != null && dialog.isShowing());
            // Dismissed so the second pass's dialog check cannot be met by this one.
            dialog.dismiss();
            // A refused review starts nothing.
            assertNull(shadowOf(review).getNextStartedActivity());
        }
    }

    /** Edit a running plan: an emptied title is refused; the days load and a cleared day is sent; save sends the new title and cover; one item is added. */
    @Test
    public void editRunningPlan() throws Exception {
        f = CoachFixture.make(false, 1);
        List<?> plans = (List<?>) TestBackend.data(TestBackend.call(f.coachToken, "postGetCoachStudyPlanList", "accountUserId", f.studentId)).get("list");
        ((Map<String, Object>) plans.get(0)).put("planDays", -1); // no duration set yet
        String planJson = new Gson().toJson(plans.get(0));
        CoachEditPlanActivity1 info = Robolectric.buildActivity(CoachEditPlanActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), CoachEditPlanActivity1.class).putExtra("plan", planJson)).setup().get();
        // The title comes from the fixture plan's JSON.
        assertEquals("Run week", info.titleEdit.getText().toString());
        String cover = com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutriFixture.pickCover(info, info.coverLayout, false);
        // Both the stored key and the shown bitmap are awaited, since the cover is set
        // asynchronously.
        assertTrue(TestBackend.waitFor(() -> cover.equals(info.planImg) && info.picView.bitmap != null));
        info.titleEdit.setText("");
        info.confirmButton.performClick();
        assertEquals(info.getString(R.string.request_plan_name1), ShadowToast.getTextOfLatestToast());
        info.titleEdit.setText("Run week 2");
        info.confirmButton.performClick();
        // The title now passes, so the check that fails is the duration, set to -1 above.
        assertEquals(info.getString(R.string.request_plan_name4), ShadowToast.getTextOfLatestToast());
        // the days row opens the days wheel; its pick is the plan's duration
        pickDays(info, info.daysLayout, "3");
        assertEquals("3" + info.getString(R.string.day), info.daysText.getText().toString());
        // With a title and 3 days, confirm starts step 2.
        info.confirmButton.performClick();

        CoachEditPlanActivity2 days = Robolectric.buildActivity(CoachEditPlanActivity2.class, shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // The fixture plan has three days.
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 3));
        // day 3 (its item, then the rows) offers "Choose a day": the day picker shows only then; Cancel and Confirm hide it, Confirm selects the day picked
        CoachFixture.row(days.binding.rvDay, 2).performClick();
        TestBackend.pickDay(days, CoachFixture.row(days.binding.rvSignIn, 3), days.binding.textScrollViewDay, days.binding.viewMask,
                days.binding.tvDayCancel, days.binding.tvDayConfirm, 1);
        // The pick agrees in the screen's day, the wheel and the strip adapter.
        assertEquals(1, days.currentDay);
        assertEquals(1, days.binding.textScrollViewDay.getCurIndex()); // the wheel has no scroll listener
        assertEquals(1, days.dayAdapter.selectedPosition);
        CoachProgramDetailBean third = days.getDetailBean(2);
        third.setSignInList(new ArrayList<>());
        // Day 3 is sent with no items; the stored content becomes an empty JSON array.
        CoachEditPlanActivity2.saveDetailBean(days, third, 2);
        assertTrue(TestBackend.waitFor(() -> "[]".equals(CoachFixture.row("coachPlanDetail", third.getId()).get("punchCardContent"))));
        // save sends step 1's title and cover to the plan and ends with result 1 (which closes step 1 too)
        days.binding.tvNextStep.performClick();
        assertTrue(TestBackend.waitFor(() -> cover.equals(CoachFixture.row("coachPlan", f.planId).get("planImg"))));
        assertEquals("Run week 2", CoachFixture.row("coachPlan", f.planId).get("planTitle"));
        // Result 1, the code that also ends step 1.
        assertEquals(1, shadowOf(days).getResultCode());

        // One sign-in type, so the item screen's type list has exactly one entry.
        TestBackend.server().insert("signInType", "typeNo", 2, "typeName", "Run");
        // The item screen writes into the list it reads here, so its save lands in third, the same
        // object.
        AppUtils.userIdList = days.detailList;
        // day 2 is third's index; signInId -1 asks for a new item rather than an edit.
        CoachAddProgramContentActivity item = Robolectric.buildActivity(CoachAddProgramContentActivity.class,
                new Intent(days, CoachAddProgramContentActivity.class).putExtra("time", "07:30").putExtra("typeId", 2)
                        .putExtra("day", 2).putExtra("signInId", -1).putExtra("from", "edit")).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> item.typeList.size() == 1));
        assertEquals("Run", item.valueText.getText().toString());
        // the content and time rows show their values; a tap on a row shows only its picker over the mask, a tap on the mask (over the rows) hides it
        assertTrue(TestBackend.onScreen(item, item.binding.tvContent, item.binding.tvTime));
        assertEquals("07:30", item.timeText.getText().toString());
        // Before any tap, both pickers and the mask are hidden.
        assertTrue(!item.binding.consContentSelect.isShown() && !item.binding.consTimeSelect.isShown() && !item.binding.viewMask.isShown());
        TestBackend.tap(item.binding.tvContent);
        assertTrue(item.binding.textScrollViewContent.isShown() && item.binding.viewMask.isShown() && !item.binding.textScrollViewHour.isShown());
        // A second tap on the same row closes its picker.
        TestBackend.tap(item.binding.tvContent);
        assertTrue(!item.binding.consContentSelect.isShown() && !item.binding.viewMask.isShown());
        TestBackend.tap(item.binding.tvTime);
        assertTrue(item.binding.textScrollViewHour.isShown() && item.binding.textScrollViewMinute.isShown() && item.binding.viewMask.isShown()
                && !item.binding.textScrollViewContent.isShown());
        // The wheel takes its value when drawn, so it is drawn before and after the scroll to
        // minute 45.
        com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutriFixture.draw(item);
        item.minuteScrollView.scrollToKey(45);
        com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutriFixture.draw(item);
        TestBackend.tap(item.binding.tvTime);
        assertTrue(!item.binding.consTimeSelect.isShown() && !item.binding.viewMask.isShown());
        // Closing the time picker writes the hour kept from 07:30 with the new minute.
        assertEquals("07:45", item.timeText.getText().toString());
        item.save();
        assertEquals(1, shadowOf(item).getResultCode());
        // Day 3 was emptied above, so the new item is at index 0.
        assertEquals("07:45", third.getSignInList().get(0).getCardTime());
        assertEquals(2, third.getSignInList().get(0).getTypeNo());
    }

    /** The plan's day count: more days are confirmed first and then padded, fewer days reload at once. */
    @Test
    public void changePlanDays() {
        f = CoachFixture.make(false, 1);
        List<?> plans = (List<?>) TestBackend.data(TestBackend.call(f.coachToken, "postGetCoachStudyPlanList", "accountUserId", f.studentId)).get("list");
        CoachEditPlanActivity2 days = Robolectric.buildActivity(CoachEditPlanActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), CoachEditPlanActivity2.class).putExtra("plan", new Gson().toJson(plans.get(0)))).setup().get();
        // The fixture plan starts with three days.
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 3));

        pickDays(days, "5");
        // Growing the plan stores 5 days at once but asks before adding days locally.
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null));
        assertEquals(5, ((Number) CoachFixture.row("coachPlan", f.planId).get("planDays")).intValue());
        // Until the dialog is confirmed, the local list keeps its 3 days.
        assertEquals(3, days.detailList.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 5 && days.dayAdapter.getItemCount() == 5));
        // A padded day has id -1 until it is first saved.
        assertEquals(-1, days.getDetailBean(4).getId());
        // a padded day saved twice is stored once: the first save reads it back with the server's id
        int stored = TestBackend.server().rows("coachPlanDetail").size();
        CoachEditPlanActivity2.saveDetailBean(days, days.getDetailBean(3), 3);
        // The first save replaces -1 with the server's id; the second save uses that id and so
        // updates the same row.
        assertTrue(TestBackend.waitFor(() -> days.getDetailBean(3).getId() > 0));
        days.getDetailBean(3).setType(1);
        CoachEditPlanActivity2.saveDetailBean(days, days.getDetailBean(3), 3);
        assertTrue(TestBackend.waitFor(() -> ((Number) CoachFixture.row("coachPlanDetail", days.getDetailBean(3).getId()).get("coachPlanType")).intValue() == 1));
        // Two saves of the padded day add exactly one row.
        assertEquals(stored + 1, TestBackend.server().rows("coachPlanDetail").size());

        int shown = ShadowDialog.getShownDialogs().size();
        pickDays(days, "2");
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 2));
        // Only dialogs shown after the count taken above are checked: shrinking shows no confirm
        // message and the list reloads with 2 days.
        assertTrue(ShadowDialog.getShownDialogs().stream().skip(shown).noneMatch(d -> d.findViewById(R.id.tv_message) != null));
    }

    /** The days control opens the wizard's days step in its "study" mode; its pick goes back to the plan screen. */
    private static void pickDays(CoachEditPlanActivity2 days, String count) {
        // On the days screen the wheel opens from consEditCircle.
        pickDays(days, days.binding.consEditCircle, count);
    }

    /**
     * Takes any BaseActivity so both edit steps can use it, each with its own control.
     */
    private static void pickDays(com.callatro.gallavio.pro.base.BaseActivity days, android.view.View control, String count) {
        days.lastStartTime = 0; // BaseActivity drops a second start of the same screen within 250 ms
        control.performClick();
        // Consumes the started intent, which is also used to hand the result back.
        Intent intent = shadowOf(days).getNextStartedActivity();
        CoachAddProgramActivity2 picker = Robolectric.buildActivity(CoachAddProgramActivity2.class, intent).setup().get();
        android.view.View view = picker.scrollView;
        // A fixed 1080 by 600 layout gives the wheel a size, so drawing it sets its value; it is
        // drawn again after the scroll so the chosen count is taken.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 600);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 600, android.graphics.Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        picker.scrollView.scrollToText(count);
        view.draw(canvas);
        picker.confirmButton.performClick();
        // The picker was built on its own, so its result code and data are delivered to the
        // calling screen by hand, against the same request intent.
        shadowOf(days).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
