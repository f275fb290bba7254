package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My programs, the new-program wizard (name, days, introduction) with their checks, the new program's days,
 * the program report (and its missing-draft check), the one-form program info of the plan maker.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionistProgramTest {
    private NutriFixture f;

    @Before
    public void setUp() {
        TestBackend.app();
        f = NutriFixture.make(false, -1);
        AppUtils.deviceSessionName = null;
        AppUtils.deviceSessionToken = null;
        AppUtils.deviceSessionType = 0;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void createProgramThroughTheWizard() throws Exception {
        NutritionistMyProgramActivity programs = Robolectric.buildActivity(NutritionistMyProgramActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> programs.emptyView.getVisibility() == View.VISIBLE));
        programs.binding.ivAdd.performClick();

        NutritionistAddProgramActivity1 name = next(programs, NutritionistAddProgramActivity1.class);
        name.nextButton.performClick();
        assertEquals(name.getString(R.string.text_input_program_name_tip), ShadowToast.getTextOfLatestToast());
        name.nameEdit.setText("Ten days light");
        name.nextButton.performClick();

        Intent daysIntent = shadowOf(name).getNextStartedActivity();
        NutritionistAddProgramActivity2 days = Robolectric.buildActivity(NutritionistAddProgramActivity2.class, daysIntent).setup().visible().get();
        NutriFixture.draw(days);
        days.nextButton.performClick();
        assertEquals(7, AppUtils.deviceSessionType);

        AppUtils.deviceSessionToken = "An earlier program's text";
        NutritionistAddProgramActivity3 intro = next(days, NutritionistAddProgramActivity3.class);
        String cover = NutriFixture.pickCover(intro, intro.binding.consImg, true);
        assertTrue(TestBackend.waitFor(() -> cover.equals(AppUtils.deviceSessionMac) && intro.programPic.bitmap != null));
        intro.binding.tvNextStep.performClick();
        assertEquals(intro.getString(R.string.text_program_introduction_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) intro.binding.etContent).setText("Vegetables first");
        intro.binding.tvNextStep.performClick();
        assertTrue(TestBackend.waitFor(intro::isFinishing));

        NutritionistAddProgramDetailActivity detail = next(intro, NutritionistAddProgramDetailActivity.class);
        assertEquals(7, detail.dayCount);
        detail.addDay(2);
        assertTrue(TestBackend.waitFor(() -> detail.findDetail(2) != null));
        assertEquals(1, TestBackend.server().rows("nutritionistProgramDetail").size());
        // clear all on a day without content adds the day first, then empties it
        detail.selectedDay = 4;
        new CoachHolder(detail).onClearAll(true);
        assertTrue(TestBackend.waitFor(() -> detail.findDetail(4) != null && detail.dayAdapter.selectedPosition == 4));
        assertEquals(0, detail.findDetail(4).getType());
        assertEquals(2, TestBackend.server().rows("nutritionistProgramDetail").size());
        // next step: the program report; its submit (result 1) ends the days screen
        detail.binding.tvNextStep.performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(NutritionistProgramReportActivity.class.getName(), report.getComponent().getClassName());
        shadowOf(detail).receiveResult(report, 1, null);
        assertTrue(detail.isFinishing());

        programs.loadPrograms();
        assertTrue(TestBackend.waitFor(() -> programs.programList.size() == 1));
        assertEquals("Ten days light", programs.programList.get(0).getPlanName());
        assertEquals(cover, programs.programList.get(0).getPlanTopImg());
    }

    /** Row `row` of the day's items (an item, or "add after the last" below them) opens the item screen; it is saved at hour:00. */
    private static Intent item(NutritionistAddProgramDetailActivity detail, int row, String hour) {
        detail.lastStartTime = 0; // BaseActivity drops a second start of the same screen within 250 ms
        NutriFixture.row(detail.binding.rvSignIn, row).performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(NutritionistAddProgramContentActivity.class.getName(), intent.getComponent().getClassName());
        NutritionistAddProgramContentActivity item = Robolectric.buildActivity(NutritionistAddProgramContentActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> item.typeList.size() == 1));
        new NutritionistContentScrollListener(item, 2).onScroll(0, "Weigh in");
        item.hourStr = hour;
        item.save();
        shadowOf(detail).receiveResult(intent, shadowOf(item).getResultCode(), null);
        return intent;
    }

    /**
     * The rows of a day reach the screen's row actions: "add after the last" adds the day, then opens the item screen for it;
     * day 1 gets two items, day 2 (picked in the strip) one; "Same as the previous day" adds day 3 with day 2's item. The items
     * reach the program's days, come back when the days are loaded again, and the report shows them and submits.
     */
    @Test
    public void programDayRowsOpenTheItemScreen() {
        AppUtils.deviceSessionId = ((Number) TestBackend.data(TestBackend.call(f.nutritionistToken, "postNutritionistProgram",
                "planName", "Four days", "planDays", 4)).get("id")).longValue();
        AppUtils.deviceSessionType = 4;
        AppUtils.deviceSessionName = "Four days";
        NutritionistAddProgramDetailActivity detail = Robolectric.buildActivity(NutritionistAddProgramDetailActivity.class).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> detail.dayAdapter.selectedPosition == 0));
        TestBackend.server().insert("signInType", "typeNo", 2, "typeName", "Weigh in");
        Intent first = item(detail, 0, "07");
        assertEquals(detail.findDetail(0).getId(), first.getLongExtra("detailId", 0));
        item(detail, 1, "20");
        NutriFixture.row(detail.binding.rvDay, 1).performClick();
        assertEquals(1, detail.dayAdapter.selectedPosition);
        item(detail, 0, "12");
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().rows("nutritionistProgramDetail").stream().map(d -> String.valueOf(d.get("punchCardContent")))
                .filter(c -> c.contains("\"20:00\"") || c.contains("\"12:00\"")).count() == 2));
        // day 3 offers "Choose a day": the day picker shows only then, and Cancel and Confirm hide it; Confirm adds the day picked
        NutriFixture.row(detail.binding.rvDay, 2).performClick();
        TestBackend.pickDay(detail, NutriFixture.row(detail.binding.rvSignIn, 2), detail.binding.textScrollViewDay, detail.binding.viewMask,
                detail.binding.tvDayCancel, detail.binding.tvDayConfirm, 3);
        assertTrue(TestBackend.waitFor(() -> detail.findDetail(3) != null && detail.dayAdapter.selectedPosition == 3));
        // "Same as the previous day" on day 3, not added yet, adds it with day 2's item
        NutriFixture.row(detail.binding.rvDay, 2).performClick();
        NutriFixture.row(detail.binding.rvSignIn, 1).performClick();
        assertTrue(TestBackend.waitFor(() -> detail.findDetail(2) != null && detail.findDetail(2).getSignInList() != null
                && detail.findDetail(2).getSignInList().size() == 1 && detail.dayAdapter.selectedPosition == 2));
        assertEquals("12:00", detail.findDetail(2).getSignInList().get(0).getCardTime());
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().rows("nutritionistProgramDetail").stream().anyMatch(d -> ((Number) d.get("id")).longValue()
                == detail.findDetail(2).getId() && String.valueOf(d.get("punchCardContent")).contains("\"12:00\""))));

        NutritionistAddProgramDetailActivity again = Robolectric.buildActivity(NutritionistAddProgramDetailActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> again.findDetail(1) != null && again.findDetail(1).getSignInList() != null));
        assertEquals(2, again.findDetail(0).getSignInList().size());
        assertEquals("Weigh in", again.findDetail(1).getSignInList().get(0).getTypeName());
        assertEquals(1, again.findDetail(1).getSignInList().size());
        // next step: the report shows day 1's items; its submit (result 1) ends the days screen
        again.binding.tvNextStep.performClick();
        Intent reportIntent = shadowOf(again).getNextStartedActivity();
        NutritionistProgramReportActivity report = Robolectric.buildActivity(NutritionistProgramReportActivity.class, reportIntent).setup().get();
        assertEquals(2, report.detailAdapter.getItemCount());
        NutriFixture.row(report.dayRecycler, 1).performClick(); // day 2, picked in the report's strip
        assertEquals(1, report.detailAdapter.getItemCount());
        report.submitText.performClick();
        shadowOf(again).receiveResult(reportIntent, shadowOf(report).getResultCode(), null);
        assertTrue(again.isFinishing());
    }

    /** The item screen asks for the sign-in types and offers them. */
    @Test
    public void signInTypesOfTheItemScreen() {
        TestBackend.server().insert("signInType", "typeNo", 1, "typeName", "Breakfast");
        TestBackend.server().insert("signInType", "typeNo", 2, "typeName", "Weigh in");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NutritionistAddProgramContentActivity.class)
                .putExtra("time", "07:30").putExtra("typeId", 2).putExtra("day", 0);
        NutritionistAddProgramContentActivity item = Robolectric.buildActivity(NutritionistAddProgramContentActivity.class, intent).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> item.typeList.size() == 2));
        assertEquals("Weigh in", item.valueText.getText().toString());
        // the content and time rows show their values; a tap on a row shows only its picker over the mask, a tap on the mask (over the rows) hides it
        assertTrue(TestBackend.onScreen(item, item.binding.tvContent, item.binding.tvTime));
        assertEquals("07:30", item.timeText.getText().toString());
        assertTrue(!item.binding.consContentSelect.isShown() && !item.binding.consTimeSelect.isShown() && !item.binding.viewMask.isShown());
        TestBackend.tap(item.binding.tvContent);
        assertTrue(item.binding.textScrollViewContent.isShown() && item.binding.viewMask.isShown() && !item.binding.textScrollViewHour.isShown());
        NutriFixture.draw(item);
        item.valueScrollView.scrollToKey(0);
        NutriFixture.draw(item);
        TestBackend.tap(item.binding.tvContent);
        assertTrue(!item.binding.consContentSelect.isShown() && !item.binding.viewMask.isShown());
        assertEquals("Breakfast", item.valueText.getText().toString());
        TestBackend.tap(item.binding.tvTime);
        assertTrue(item.binding.textScrollViewHour.isShown() && item.binding.textScrollViewMinute.isShown() && item.binding.viewMask.isShown()
                && !item.binding.textScrollViewContent.isShown());
        NutriFixture.draw(item);
        item.hourScrollView.scrollToKey(9);
        NutriFixture.draw(item);
        TestBackend.tap(item.binding.tvTime);
        assertTrue(!item.binding.consTimeSelect.isShown() && !item.binding.viewMask.isShown());
        assertEquals("09:30", item.timeText.getText().toString());
    }

    /** The report shows the draft and submits it with result 1; without a draft it closes. */
    @Test
    public void programReport() {
        AppUtils.deviceSessionId = -1L;
        assertTrue(Robolectric.buildActivity(NutritionistProgramReportActivity.class).setup().get().isFinishing());
        AppUtils.deviceSessionId = 5L;
        AppUtils.deviceSessionName = "Ten days light";
        AppUtils.deviceSessionType = 10;
        AppUtils.deviceSessionToken = "Less salt";
        AppUtils.deviceSessionList = new java.util.ArrayList<>();
        NutritionistProgramReportActivity report = Robolectric.buildActivity(NutritionistProgramReportActivity.class).setup().get();
        assertEquals("Ten days light", report.nameText.getText().toString());
        assertEquals("Introduction：Less salt", report.infoText.getText().toString());
        report.submitText.performClick();
        assertEquals(report.getString(2131755187), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(report).getResultCode());
        assertTrue(report.isFinishing());
    }

    /** The program info form (opened by the plan maker with from="study"): a name is required; creating (with a cover taken) opens the day contents and returns 1. */
    @Test
    public void programInfoInOneForm() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NutritionistAddProgramInfoActivity.class).putExtra("from", "study");
        NutritionistAddProgramInfoActivity info = Robolectric.buildActivity(NutritionistAddProgramInfoActivity.class, intent).setup().get();
        info.binding.tvNextStep.performClick();
        assertEquals(info.getString(R.string.request_plan_name), ShadowToast.getTextOfLatestToast());
        info.nameEdit.setText("Week light");
        info.descEdit.setText("Less salt");
        String cover = NutriFixture.pickCover(info, info.binding.consProgramCover, false);
        assertTrue(TestBackend.waitFor(() -> cover.equals(AppUtils.deviceSessionMac) && info.programPic.bitmap != null));
        info.binding.tvNextStep.performClick();
        assertTrue(TestBackend.waitFor(info::isFinishing));
        assertEquals(1, shadowOf(info).getResultCode());
        assertEquals(NutritionistAddProgramDetailActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Week light", AppUtils.deviceSessionName);
        assertEquals(7, AppUtils.deviceSessionType);
        assertTrue(AppUtils.deviceSessionId > 0);
        assertEquals(cover, TestBackend.server().rows("nutritionistProgram").get(0).get("planTopImg"));
    }
}
