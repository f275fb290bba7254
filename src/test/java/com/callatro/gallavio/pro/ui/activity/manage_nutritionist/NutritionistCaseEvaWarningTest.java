package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.study.StudyEarlyWarningActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistCaseDetailActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * My cases (-> case detail), evaluations received, early-warning settings,
 * the "my students" tab (its host MainFriendFragmentOld is never created, so a plain activity holds it) with the avatar preview,
 * a student's posts of one day and their delete, the new case from my cases (release needs text and a case photo from the add tile; a photo opens and
 * is deleted; the case released with two photos is listed).
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionistCaseEvaWarningTest {
    /**
     * Rebuilt before every test, so each test gets new accounts, tokens and ids.
     */
    private NutriFixture f;

    @Before
    public void setUp() {
        // The app is prepared before the fixture makes its accounts. With make(false, 1) the
        // student signs in first and the nutritionist last, so the nutritionist is the current
        // user. Plan status 1 starts the plan now instead of ten days back.
        TestBackend.app();
        f = NutriFixture.make(false, 1);
    }

    @Test
    public void myCaseOpensItsDetail() {
        // The case carries two comma-separated image URLs, and the list is expected to show only
        // the first one as its image.
        Map<String, Object> c = TestBackend.data(TestBackend.call(f.nutritionistToken, "postCase", "caseTitle", "Minus 5 kg",
                "caseImg", "http://img/a.png,http://img/b.png", "caseContent", "Ten weeks"));
        NutritionistMyCaseActivity cases = Robolectric.buildActivity(NutritionistMyCaseActivity.class).setup().get();
        // The list fills asynchronously, so the size is polled; waitFor returns whether the
        // condition came true in time.
        assertTrue(TestBackend.waitFor(() -> cases.caseList.size() == 1));
        assertEquals("http://img/a.png", cases.caseList.get(0).getImg());

        // The detail screen is opened directly with the seeded case's id and the "my" origin.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistCaseDetailActivity.class)
                .putExtra("id", ((Number) c.get("id")).longValue()).putExtra("from", "my");
        StudyNutritionistCaseDetailActivity detail = Robolectric.buildActivity(StudyNutritionistCaseDetailActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> detail.caseBean != null));
        assertEquals("Minus 5 kg", detail.caseBean.getData().getCaseTitle());
    }

    @Test
    public void evaluationsReceived() {
        // The student rates the nutritionist 4 against the fixture's plan, giving one evaluation
        // to list.
        TestBackend.call(f.studentToken, "postNutritionistEva", "accountRDId", f.nutritionistId, "planId", f.planId, "commentScore", 4, "commentText", "Good");
        NutritionistStudyEvaActivity evas = Robolectric.buildActivity(NutritionistStudyEvaActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> evas.evaList.size() == 1));
    }

    /** The checked warning types are saved by number; confirming closes the screen. */
    @Test
    public void earlyWarningSettings() {
        StudyEarlyWarningActivity warning = Robolectric.buildActivity(StudyEarlyWarningActivity.class).setup().visible().get();
        // All seven warning types are listed before anything is checked.
        assertEquals(7, warning.warningList.size());
        // Checking the row at position 2 is expected to store the number 2, as the last assertion
        // shows.
        NutriFixture.row(warning.recyclerView, 2).findViewById(com.callatro.gallavio.pro.R.id.check_icon_2).performClick();
        warning.confirmButton.performClick();
        assertTrue(warning.isFinishing());
        // Only the type checked here is saved, so the stored list has exactly one entry.
        assertEquals(1, AppUtils.getStudyEarlyWarningList().size());
        assertEquals(2, ((Number) AppUtils.getStudyEarlyWarningList().get(0)).intValue());
    }

    /** The student is in the "not evaluated" tab; his avatar opens the viewer; a keyboard search with no match empties the tab. */
    @Test
    public void myStudentsTabAvatarAndSearch() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible().get();
        com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyFragment tab =
                new com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyFragment();
        // commitNow attaches the fragment synchronously, so its load is already under way when
        // polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // beans stays null until the load returns, so it is null-checked before its size is read.
        assertTrue(TestBackend.waitFor(() -> tab.commentAdapter.beans != null && tab.commentAdapter.beans.size() == 1));
        assertEquals("Sam", tab.commentAdapter.beans.get(0).getNick());

        ((com.callatro.gallavio.pro.view.HeadPicView) NutriFixture.row(tab.commentAdapter.recyclerView, 0)
                .findViewById(com.callatro.gallavio.pro.R.id.headPic)).selectListener.onSelected();
        // The avatar row's listener starts the viewer. Its image list carries the avatar URL that
        // the fixture gave the student, ending in files/sam.png.
        Intent viewer = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(com.callatro.gallavio.pro.ui.activity.main.ImgListActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("imgList").contains("files/sam.png"));

        tab.binding.etSearch.setText("nobody");
        // Searching runs on the keyboard's search action, so setting the text alone is not enough.
        tab.binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestBackend.waitFor(() -> tab.commentAdapter.studyList.isEmpty()));
    }

    /** Only the posts of the chosen day are listed. */
    @Test
    public void studentPostsOfOneDay() {
        TestBackend.call(f.studentToken, "postDynamic", "logTitle", "Ran 5 km", "logContent", "Felt fine");
        // The post is made today, so the day of now should list 1 post and the day 24 hours
        // earlier should list 0.
        long[] days = {System.currentTimeMillis(), System.currentTimeMillis() - 86400000L};
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NutritionistStudyDynamicActivity.class)
                    .putExtra("studyId", f.studentId).putExtra("dayMillis", days[i]).putExtra("nick", "Sam");
            NutritionistStudyDynamicActivity posts = Robolectric.buildActivity(NutritionistStudyDynamicActivity.class, intent).setup().get();
            // An empty result cannot be awaited by size, so the list view turning visible is taken
            // as the end of the load.
            assertTrue(TestBackend.waitFor(() -> posts.dynamicListView.getVisibility() == android.view.View.VISIBLE));
            assertEquals(i == 0 ? 1 : 0, posts.dynamicList.size());
        }
    }

    /** Deleting a post asks first; confirming sends the delete and takes the row off the list. */
    @Test
    public void deleteStudentPost() {
        TestBackend.call(f.studentToken, "postDynamic", "logTitle", "Ran 5 km", "logContent", "Felt fine");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NutritionistStudyDynamicActivity.class)
                .putExtra("studyId", f.studentId).putExtra("dayMillis", System.currentTimeMillis()).putExtra("nick", "Sam");
        NutritionistStudyDynamicActivity posts = Robolectric.buildActivity(NutritionistStudyDynamicActivity.class, intent).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> posts.dynamicList.size() == 1));
        NutriFixture.row(posts.dynamicListView, 0).findViewById(com.callatro.gallavio.pro.R.id.iv_delete).performClick();
        // The confirmation dialog is reached through the static CommonDialogs.dialog field.
        com.callatro.gallavio.pro.util.CommonDialogs.dialog.findViewById(com.callatro.gallavio.pro.R.id.tv_ok).performClick();
        // The row leaves the list right away on confirm, without waiting for the server.
        assertTrue(posts.dynamicList.isEmpty());
        assertEquals(0, posts.dynamicListView.getAdapter().getItemCount());
        // On the server the post row stays in place with delStatus set to 1, and that flag arrives
        // asynchronously.
        assertTrue(TestBackend.waitFor(() -> ((Number) TestBackend.server().rows("dynamic").get(0).get("delStatus")).intValue() == 1));
    }

    @Test
    public void addCaseForm() throws Exception {
        // The controller is kept so that the list can be paused and resumed later to reload it.
        org.robolectric.android.controller.ActivityController<NutritionistMyCaseActivity> list = Robolectric.buildActivity(NutritionistMyCaseActivity.class).setup();
        NutritionistMyCaseActivity cases = list.get();
        cases.binding.ivAddCase.performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(cases).getNextStartedActivity();
        NutritionistAddCaseActivity add = Robolectric.buildActivity(NutritionistAddCaseActivity.class, intent).setup().visible().get();
        add.binding.etCase.setText("Ten weeks");
        add.binding.etExp.setText("Less sugar");
        // Text alone does not enable release; a case photo is also required.
        org.junit.Assert.assertFalse(add.binding.tvRelease.isEnabled());
        com.callatro.gallavio.pro.ui.activity.manage_coach.CoachProgramCaseTest.gallery(add, "before.jpg");
        // Before any photo exists, row 0 is the add tile, and tapping it after the gallery helper
        // adds one photo.
        NutriFixture.row(add.binding.rvCase, 0).findViewById(com.callatro.gallavio.pro.R.id.cons_img).performClick();
        assertEquals(1, add.firstImgList.size());
        assertTrue(add.binding.tvRelease.isEnabled());

        // Now row 0 is the photo itself: tapping its image opens a viewer at position 0, and its
        // delete asks for confirmation first.
        android.view.View photo = NutriFixture.row(add.binding.rvCase, 0);
        photo.findViewById(com.callatro.gallavio.pro.R.id.cons_img).performClick();
        assertEquals(0, org.robolectric.Shadows.shadowOf(add).getNextStartedActivity().getIntExtra("pos", -1));
        photo.findViewById(com.callatro.gallavio.pro.R.id.cons_delete).performClick();
        com.callatro.gallavio.pro.util.CommonDialogs.dialog.findViewById(com.callatro.gallavio.pro.R.id.tv_ok).performClick();
        assertTrue(add.firstImgList.isEmpty());
        // Removing the last photo disables release again.
        org.junit.Assert.assertFalse(add.binding.tvRelease.isEnabled());

        com.callatro.gallavio.pro.ui.activity.manage_coach.CoachProgramCaseTest.gallery(add, "after.jpg");
        NutriFixture.row(add.binding.rvCase, 0).findViewById(com.callatro.gallavio.pro.R.id.cons_img).performClick();
        // After the second gallery pick the form holds two photos.
        assertEquals(2, add.firstImgList.size());
        add.binding.tvRelease.performClick();
        assertTrue(TestBackend.waitFor(add::isFinishing));
        // The add screen finishes with result code 1.
        assertEquals(1, org.robolectric.Shadows.shadowOf(add).getResultCode());
        String caseImg = (String) TestBackend.server().rows("case").get(0).get("caseImg");
        // The stored caseImg is two uploaded URLs joined by a comma, suffixed _0.jpg and _1.jpg in
        // photo order.
        assertTrue(caseImg, caseImg.matches("http[^,]+_0\\.jpg,http[^,]+_1\\.jpg"));
        // Pausing and resuming the list screen makes it reload and pick up the new case.
        list.pause().resume();
        assertTrue(TestBackend.waitFor(() -> cases.caseList.size() == 1));
        // The listed title is the text entered in etCase.
        assertEquals("Ten weeks", cases.caseList.get(0).getTitle());
    }
}
