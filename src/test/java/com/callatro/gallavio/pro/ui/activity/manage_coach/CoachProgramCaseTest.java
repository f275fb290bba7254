package com.callatro.gallavio.pro.ui.activity.manage_coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.main.ReorderCallback;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachCaseDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * My programs, the new-program wizard with its checks, a program's days, program info from the
 * plan maker, the program report; my cases, adding a case, students' evaluations, a student's posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachProgramCaseTest {
    private CoachFixture f;

    @Before
    public void setUp() {
        TestBackend.app();
        f = CoachFixture.make(false, -1);
        AppUtils.userName = null;
        AppUtils.userLocationName = null;
        AppUtils.userAge = 0;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // laid out, so the day pickers have their values
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** A picker takes its value when it is drawn. */
    private static void draw(View picker) {
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 1080, 600);
        picker.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 600, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** Row `row` of the day's items (an item, or the add row after them) opens the item screen; it is saved at hour:00. */
    private static void item(CoachAddProgramDetailActivity detail, int row, String hour) {
        detail.lastStartTime = 0; // BaseActivity drops a second start of the same screen within 250 ms
        CoachFixture.row(detail.binding.rvSignIn, row).performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        CoachAddProgramContentActivity item = Robolectric.buildActivity(CoachAddProgramContentActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> item.typeList.size() == 1));
        draw(item.valueScrollView);
        item.hour = hour;
        item.save();
        shadowOf(detail).receiveResult(intent, shadowOf(item).getResultCode(), null);
    }

    /** The wizard makes a program; its days get items, sent with the day; the report shows them and ends the program screen. */
    @Test
    public void createProgramThroughTheWizard() throws Exception {
        CoachMyProgramActivity programs = Robolectric.buildActivity(CoachMyProgramActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> programs.emptyLayout.getVisibility() == View.VISIBLE));
        programs.binding.ivAdd.performClick();

        CoachAddProgramActivity1 name = next(programs, CoachAddProgramActivity1.class);
        name.confirmButton.performClick();
        assertEquals(name.getString(R.string.request_plan_name), ShadowToast.getTextOfLatestToast());
        name.nameEditText.setText("Ten days run");
        name.confirmButton.performClick();

        CoachAddProgramActivity2 days = next(name, CoachAddProgramActivity2.class);
        draw(days.scrollView);
        days.confirmButton.performClick();
        assertEquals(7, AppUtils.userAge);

        AppUtils.userLocationName = "Jog daily"; // an earlier program's text: a new one starts empty
        CoachAddProgramActivity3 intro = next(days, CoachAddProgramActivity3.class);
        String cover = com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutriFixture.pickCover(intro, intro.binding.consImg, true);
        assertTrue(TestBackend.waitFor(() -> cover.equals(AppUtils.userAvatarKey) && intro.binding.programImg.bitmap != null));
        intro.binding.tvNextStep.performClick();
        assertEquals(intro.getString(R.string.text_program_introduction_hint), ShadowToast.getTextOfLatestToast());
        intro.binding.etContent.setText("Easy pace");
        intro.binding.tvNextStep.performClick();
        assertTrue(TestBackend.waitFor(intro::isFinishing));

        CoachAddProgramDetailActivity detail = next(intro, CoachAddProgramDetailActivity.class);
        assertEquals(7, detail.dayCount);
        // day 1 gets two items from the list's add row (the first adds the day); day 2, picked in the strip, gets one,
        // then opened again and changed; each day is sent with its items
        TestBackend.server().insert("signInType", "typeNo", 2, "typeName", "Run");
        item(detail, 0, "07");
        item(detail, 1, "18");
        assertEquals(3, detail.signInAdapter.getItemCount()); // two items and the add row: day 1 has no day before it to copy
        CoachFixture.row(detail.binding.rvDay, 1).performClick();
        assertEquals(1, detail.dayAdapter.selectedPosition);
        assertEquals(2, detail.signInAdapter.getItemCount()); // the add row and same as the previous day
        item(detail, 0, "07");
        item(detail, 0, "09");
        assertTrue(TestBackend.waitFor(() -> String.valueOf(CoachFixture.row("coachProgramDetail", detail.findDetail(1).getId())
                .get("punchCardContent")).matches("\\[\\{[^}]*\"09:00\"[^}]*}]")));
        assertEquals("2", CoachFixture.row("coachProgramDetail", detail.findDetail(1).getId()).get("coachPlanDate"));
        String day1 = String.valueOf(CoachFixture.row("coachProgramDetail", detail.findDetail(0).getId()).get("punchCardContent"));
        assertTrue(day1, day1.contains("\"07:00\"") && day1.contains("\"18:00\""));

        // day 3 offers "Choose a day": the day picker shows only then, and Cancel and Confirm hide it; Confirm adds the day picked
        CoachFixture.row(detail.binding.rvDay, 2).performClick();
        TestBackend.pickDay(detail, CoachFixture.row(detail.binding.rvSignIn, 2), detail.binding.textScrollViewDay, detail.binding.viewMask,
                detail.binding.tvDayCancel, detail.binding.tvDayConfirm, 4);
        assertTrue(TestBackend.waitFor(() -> detail.findDetail(4) != null && detail.dayAdapter.selectedPosition == 4));
        assertEquals("5", CoachFixture.row("coachProgramDetail", detail.findDetail(4).getId()).get("coachPlanDate"));

        // next step: the program report; its submit ends the program screen
        detail.binding.tvNextStep.performClick();
        Intent reportIntent = shadowOf(detail).getNextStartedActivity();
        CoachProgramReportActivity report = Robolectric.buildActivity(CoachProgramReportActivity.class, reportIntent).setup().get();
        assertEquals(2, report.signInRecordAdapter.getItemCount());
        CoachFixture.row(report.dayList, 1).performClick(); // day 2, picked in the report's strip
        assertEquals(1, report.signInRecordAdapter.getItemCount());
        report.submitBtn.performClick();
        shadowOf(detail).receiveResult(reportIntent, shadowOf(report).getResultCode(), null);
        assertTrue(detail.isFinishing());

        programs.loadPrograms();
        assertTrue(TestBackend.waitFor(() -> programs.programList.size() == 1));
        assertEquals("Ten days run", programs.programList.get(0).getPlanName());
    }

    /** Program info from the plan maker refuses an empty name; the report submits with result 1 and needs a draft. */
    @Test
    public void programInfoAndReport() {
        CoachAddProgramInfoActivity info = Robolectric.buildActivity(CoachAddProgramInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoachAddProgramInfoActivity.class).putExtra("from", "study")).setup().get();
        info.binding.tvNextStep.performClick();
        assertEquals(info.getString(R.string.request_plan_name), ShadowToast.getTextOfLatestToast());

        AppUtils.accountId = -1L;
        assertTrue(Robolectric.buildActivity(CoachProgramReportActivity.class).setup().get().isFinishing());
        AppUtils.accountId = 5L;
        AppUtils.userName = "Ten days run";
        AppUtils.userAge = 2;
        AppUtils.userIdList = new ArrayList<>();
        CoachProgramReportActivity report = Robolectric.buildActivity(CoachProgramReportActivity.class).setup().get();
        report.submitBtn.performClick();
        assertEquals(report.getString(R.string.submit_type_commented), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(report).getResultCode());
    }

    /** Dragging the first case picture onto the second swaps them in the list that is released. */
    @Test
    public void dragReordersCasePictures() {
        CoachAddCaseActivity add = Robolectric.buildActivity(CoachAddCaseActivity.class).setup().get();
        add.firstImgList.addAll(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        add.imgAdapter.notifyDataSetChanged();
        RecyclerView list = add.binding.rvCase;
        CoachFixture.row(list, 0);
        assertTrue(list.getItemDecorationAt(0) instanceof ItemTouchHelper);
        new ReorderCallback(add, 1).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList("/sdcard/b.jpg", "/sdcard/a.jpg"), add.firstImgList);
    }

    /** Puts a picture in the phone's gallery, newer than those there (the picture source hands back the newest). */
    public static void gallery(Activity activity, String name) throws java.io.IOException {
        java.io.File dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        java.io.File picture = new java.io.File(dir, name);
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        picture.setLastModified(1000L * dir.list().length);
    }

    /** A case with two pictures from the gallery (the other pictures' add tile) is released, listed and opens its detail; evaluations and a student's posts of the day are shown. */
    @Test
    public void casesEvaluationsAndPosts() throws Exception {
        org.robolectric.android.controller.ActivityController<CoachMyCaseActivity> list = Robolectric.buildActivity(CoachMyCaseActivity.class).setup().visible();
        CoachMyCaseActivity cases = list.get();
        cases.binding.ivAddCase.performClick();
        CoachAddCaseActivity add = next(cases, CoachAddCaseActivity.class);
        assertTrue(!add.binding.tvRelease.isEnabled());
        add.binding.etCase.setText("Minus 8 kg");
        add.binding.etExp.setText("Three months of running");
        assertTrue(add.binding.tvRelease.isEnabled());
        gallery(add, "before.jpg");
        gallery(add, "after.jpg");
        CoachFixture.row(add.binding.rvOther, 0).findViewById(R.id.cons_img).performClick();
        assertEquals(2, add.secondImgList.size());
        add.binding.tvRelease.performClick();
        assertTrue(TestBackend.waitFor(add::isFinishing));
        // uploaded as a post's pictures are: their object-storage addresses (README: the upload itself is refused)
        String caseImg = (String) CoachFixture.last("case").get("caseImg");
        assertTrue(caseImg, caseImg.matches("http[^,]+_0\\.jpg,http[^,]+_1\\.jpg"));

        list.pause().resume();
        assertTrue(TestBackend.waitFor(() -> cases.caseList.size() == 1));
        assertEquals("Minus 8 kg", cases.caseList.get(0).getTitle());
        CoachFixture.row(cases.binding.rvMyCase, 0).performClick();
        Intent detail = shadowOf(cases).getNextStartedActivity();
        assertEquals(StudyCoachCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("my", detail.getStringExtra("from"));

        TestBackend.call(f.studentToken, "postCoachEva", "accountCoachId", f.coachId, "commentScore", 5, "commentText", "Great coach");
        CoachStudyEvaActivity evas = Robolectric.buildActivity(CoachStudyEvaActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> evas.evaList.size() == 1));

        TestBackend.call(f.studentToken, "postDynamic", "logTitle", "Ran 5 km", "logContent", "Felt fine");
        CoachStudyDynamicActivity posts = Robolectric.buildActivity(CoachStudyDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoachStudyDynamicActivity.class).putExtra("studyId", f.studentId)
                        .putExtra("dayMillis", System.currentTimeMillis()).putExtra("nick", "Sam")).setup().get();
        assertTrue(TestBackend.waitFor(() -> posts.dynamicList.size() == 1));
    }
}
