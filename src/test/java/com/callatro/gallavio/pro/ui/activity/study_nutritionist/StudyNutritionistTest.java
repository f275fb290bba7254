/*
 * Robolectric tests of the student's side of the nutritionist screens, run against an in-process
 * test backend. Each test seeds server state through TestBackend.call with the nutritionist's or
 * the student's token. It then builds an activity from an intent, or hosts a fragment in a plain
 * activity, and polls with TestBackend.waitFor until the asynchronous loads settle. Finally it
 * checks views, the intents that were started and rows or sent requests read straight from
 * TestBackend.server(). setUp clears the static CommonDialogs.dialog and makes a fresh
 * NutriFixture before each test, and some tests make a second fixture of their own.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutriFixture;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * My nutritionists, the nutritionist's profile (certificates link), joining a nutritionist, unbinding with its reason check,
 * starting a plan the nutritionist sent, the "my nutritionist" tab with its cases, evaluations and helped tabs,
 * the certificates, liking a case, the cards of the evaluation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyNutritionistTest {
    /**
     * Tokens and ids of the nutritionist, student and plan made in setUp, replaced before each
     * test.
     */
    private NutriFixture f;

    @Before
    public void setUp() {
        TestBackend.app();
        // Clears the static dialog so that isDialogShowing in unbindNeedsAReason cannot see a
        // dialog left by an earlier test.
        CommonDialogs.dialog = null;
        // The fixture here is made with 1; startPlanFromItsDetail and helpedStudentsTab make extra
        // ones with 0 and 2.
        f = NutriFixture.make(true, 1);
    }

    /** The list shows the nutritionist the student studies with; the profile loads his introduction and hides "apply"; a case row opens the case. */
    @Test
    public void myNutritionistAndProfile() {
        // The case is posted as the nutritionist before any screen opens, so the profile's case
        // tab later holds exactly this one case. Its id is kept to match the detail that opens.
        // caseImg holds two comma-separated URLs, which become the two picture pages checked
        // below.
        long caseId = ((Number) TestBackend.data(TestBackend.call(f.nutritionistToken, "postCase", "caseTitle", "Minus 5 kg",
                "caseImg", "http://img/a.png,http://img/b.png", "caseContent", "Ten weeks")).get("id")).longValue();
        // The activity is built with no extras and its list fills asynchronously, so the size is
        // polled rather than read at once.
        StudyMyNutritionistActivity list = Robolectric.buildActivity(StudyMyNutritionistActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> list.nutritionistList.size() == 1));
        assertEquals(f.nutritionistId, list.nutritionistList.get(0).getId());

        // The profile gets the first list item serialised with Gson and from set to my.
        Intent info = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistInfoActivity.class)
                .putExtra("from", "my").putExtra("nutritionist", new Gson().toJson(list.nutritionistList.get(0)));
        StudyNutritionistInfoActivity profile = Robolectric.buildActivity(StudyNutritionistInfoActivity.class, info).setup().get();
        // Both conditions are polled together because the introduction arrives from the server.
        // The check is != VISIBLE rather than GONE, so either hidden state passes.
        assertTrue(TestBackend.waitFor(() -> "Sports nutrition".equals(profile.introText.getText().toString())
                && profile.applyView.getVisibility() != View.VISIBLE));
        profile.binding.tvCertCard.performClick();
        Intent cert = shadowOf(profile).getNextStartedActivity();
        assertEquals(StudyNutritionistCertCardActivity.class.getName(), cert.getComponent().getClassName());
        // -1 is only the default for a missing extra, so this proves that the profile passed some
        // certificate id.
        assertNotEquals(-1L, cert.getLongExtra("certId", -1L));

        // The profile's first fragment is taken as the case tab, which relies on the order in
        // which the profile adds its fragments.
        com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistCaseFragment cases =
                (com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistCaseFragment) profile.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestBackend.waitFor(() -> cases.caseList.size() == 1));
        // row picks the first item of the case RecyclerView inside the fragment's view. The intent
        // it starts is then read from the profile, the activity that hosts the fragment.
        NutriFixture.row(cases.getView().findViewById(R.id.rv_tas_case), 0).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        StudyNutritionistCaseDetailActivity detail = Robolectric.buildActivity(StudyNutritionistCaseDetailActivity.class, open).setup().get();
        assertTrue(TestBackend.waitFor(() -> detail.caseBean != null));
        // The detail is built from the intent the row click started, so equal ids show that the
        // row passed the right case id.
        assertEquals(caseId, detail.caseBean.getData().getId());
        // its two pictures page in the detail; a tap opens them full screen at that picture
        assertEquals(2, detail.binding.viewPager.getAdapter().getCount());
        // A tap on the first page must start the picture viewer at pos 0, the index of the tapped
        // picture.
        detail.binding.viewPager.getChildAt(0).performClick();
        Intent pictures = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.callatro.gallavio.pro.ui.activity.main.ImgListActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(0, pictures.getIntExtra("pos", -1));
    }

    /** A student without a nutritionist joins him from his profile and from one of his cases: the apply view binds and hides. */
    @Test
    public void joinANutritionist() {
        // This call is sent as the student before the profile opens. The test then expects the
        // apply view to be visible, as it is for a student without this nutritionist.
        TestBackend.call(f.studentToken, "postNutritionistStudy", "accountRDId", f.nutritionistId, "delStatus", 1);
        com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean nina = new com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean();
        nina.setId(f.nutritionistId);
        // The profile's nutritionistId is taken from the first nutritionistCert row on the server.
        nina.setNutritionistId(((Number) TestBackend.server().rows("nutritionistCert").get(0).get("id")).longValue());
        Intent info = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistInfoActivity.class)
                .putExtra("from", "search").putExtra("nutritionist", new Gson().toJson(nina));
        StudyNutritionistInfoActivity profile = Robolectric.buildActivity(StudyNutritionistInfoActivity.class, info).setup().get();
        // Waiting until postGetMyNutritionistListBean has been sent means the profile has asked
        // for the student's nutritionists before apply's visibility is read.
        assertTrue(TestBackend.waitFor(() -> "Sports nutrition".equals(profile.introText.getText().toString())
                && !TestBackend.server().sent("postGetMyNutritionistListBean").isEmpty()));
        assertEquals(View.VISIBLE, profile.applyView.getVisibility());
        profile.applyView.performClick();
        assertTrue(TestBackend.waitFor(() -> profile.applyView.getVisibility() == View.GONE));
        // The list is read through the student's token, so the count reflects the server rather
        // than the screen.
        assertEquals(1, ((List<?>) TestBackend.data(TestBackend.call(f.studentToken, "postGetMyNutritionistListBean")).get("list")).size());

        // The same call is repeated before the second path, the case detail's own apply view,
        // which again has to find apply visible.
        TestBackend.call(f.studentToken, "postNutritionistStudy", "accountRDId", f.nutritionistId, "delStatus", 1);
        Map<String, Object> c = TestBackend.data(TestBackend.call(f.nutritionistToken, "postCase", "caseTitle", "Minus 5 kg", "caseContent", "Ten weeks"));
        // Counts the list requests so far. The profile's earlier requests stay recorded, so the
        // detail's own request shows only as the count rising above this number.
        int asked = TestBackend.server().sent("postGetMyNutritionistListBean").size();
        StudyNutritionistCaseDetailActivity detail = Robolectric.buildActivity(StudyNutritionistCaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistCaseDetailActivity.class).putExtra("id", ((Number) c.get("id")).longValue()))
                .setup().get();
        assertTrue(TestBackend.waitFor(() -> detail.caseBean != null && TestBackend.server().sent("postGetMyNutritionistListBean").size() > asked));
        detail.applyView.performClick();
        assertTrue(TestBackend.waitFor(() -> detail.applyView.getVisibility() == View.GONE));
        assertEquals(1, ((List<?>) TestBackend.data(TestBackend.call(f.studentToken, "postGetMyNutritionistListBean")).get("list")).size());
    }

    /** A plan not started yet starts tomorrow: status 1 on the server and its days dated from then. */
    @Test
    public void startPlanFromItsDetail() {
        // A second fixture, made with 0, supplies the plan that this test starts.
        NutriFixture sent = NutriFixture.make(true, 0);
        // The intent carries no plan id. The static AppUtils fields are reset and then filled with
        // the new plan's id, its name and an empty list before the activity is built.
        AppUtils.resetSecondaryUserInfo();
        AppUtils.deviceSessionId = sent.planId;
        AppUtils.deviceSessionName = "Lean week";
        AppUtils.deviceSessionList = new java.util.ArrayList<>();
        // status 0, planStartTime 0 and already false describe a plan that has not begun, which is
        // the case where tvDone shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMyNutritionistPlanDetailActivity.class)
                .putExtra("planStartTime", 0L).putExtra("status", 0).putExtra("weight", "").putExtra("already", false);
        StudyMyNutritionistPlanDetailActivity detail = Robolectric.buildActivity(StudyMyNutritionistPlanDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.binding.tvDone.getVisibility());
        detail.binding.tvDone.performClick();
        // Tomorrow is today's start of day plus 86400000 ms, which is one day.
        long tomorrow = AppUtils.startOfDay(System.currentTimeMillis()) + 86400000L;
        // Day rows keep their date as yyyy-MM-dd text, so tomorrow is formatted the same way.
        // Locale.US keeps the digits independent of the default locale.
        String day1 = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(tomorrow));
        // This is polled because the start request is asynchronous. Only rows of this plan count,
        // since the setUp fixture's plan may have day rows of its own.
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().rows("nutritionistPlanDetail").stream()
                .anyMatch(d -> day1.equals(d.get("rDPlanDate")) && ((Number) d.get("accountRDPlanMainId")).longValue() == sent.planId)));
        Map<String, Object> plan = TestBackend.server().rows("nutritionistPlan").stream()
                .filter(p -> ((Number) p.get("id")).longValue() == sent.planId).findFirst().get();
        // Both values are read through Number because the row holds boxed numbers of unknown
        // width.
        assertEquals(1, ((Number) plan.get("planStatus")).intValue());
        assertEquals(tomorrow, ((Number) plan.get("planStartTime")).longValue());
    }

    /** Without a reason only a tip shows; with one, the confirm dialog's action tells the nutritionist, unbinds and closes. */
    @Test
    public void unbindNeedsAReason() {
        // Both extras carry the nutritionist's account id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistUnbindActivity.class)
                .putExtra("accountNutritionistId", f.nutritionistId).putExtra("nutritionistId", f.nutritionistId);
        StudyNutritionistUnbindActivity unbind = Robolectric.buildActivity(StudyNutritionistUnbindActivity.class, intent).setup().get();
        // No reason is chosen yet, so the click only shows the tips_0054 toast and opens no
        // dialog.
        unbind.unbindButton.performClick();
        assertEquals(unbind.getString(R.string.tips_0054), ShadowToast.getTextOfLatestToast());
        // Sets the chosen reason directly on the adapter instead of tapping a row.
        unbind.adapter.selectedPosition = 1;
        unbind.unbindButton.performClick();
        // With a reason chosen, the click opens the dialog that setUp cleared.
        assertTrue(CommonDialogs.isDialogShowing());
        // The confirm action is invoked on a listener built with the unbind activity instead of
        // through the dialog's button. The asserts that follow expect it to send one message,
        // unbind and finish.
        new com.bumptech.glide.load.data.m_2(15, unbind).onConfirm();
        assertTrue(TestBackend.waitFor(unbind::isFinishing));
        // The single postSendMsg request is the message to the nutritionist. The empty list
        // afterwards confirms the unbind on the server.
        assertEquals(1, TestBackend.server().sent("postSendMsg").size());
        assertEquals(0, ((List<?>) TestBackend.data(TestBackend.call(f.studentToken, "postGetMyNutritionistListBean")).get("list")).size());
    }

    /** The "my nutritionist" tab (its host, MainFriendFragmentOld, is never created, so a plain activity holds it): card, introduction, case and evaluation tabs. */
    @Test
    public void myNutritionistTabWithCasesAndEvaluations() {
        // A case and a five-star evaluation are posted first, so each tab has exactly one item to
        // load.
        TestBackend.call(f.nutritionistToken, "postCase", "caseTitle", "Minus 5 kg", "caseImg", "http://img/a.png", "caseContent", "Ten weeks");
        TestBackend.call(f.studentToken, "postNutritionistEva", "accountRDId", f.nutritionistId, "planId", f.planId, "commentScore", 5, "commentText", "Good");
        // A plain FragmentActivity hosts the tab. commitNow adds the fragment synchronously, so
        // its view exists before the wait starts.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible().get();
        com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistFragment tab =
                new com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(TestBackend.waitFor(() -> tab.nutritionistInfo != null && "Sports nutrition".equals(tab.introView.getText().toString())));
        assertEquals(f.nutritionistId, tab.nutritionistInfo.getId());
        // The adapter is read after the wait, by which point it is set. Pages 1 and 2 are taken
        // with getItem, so the cast checks the page order as well.
        androidx.fragment.app.FragmentPagerAdapter pages = (androidx.fragment.app.FragmentPagerAdapter) tab.binding.viewPager.getAdapter();
        com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistCaseFragment cases =
                (com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistCaseFragment) pages.getItem(1);
        com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistEvaFragment evas =
                (com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistEvaFragment) pages.getItem(2);
        assertTrue(TestBackend.waitFor(() -> cases.caseList.size() == 1 && evas.evaList.size() == 1));
        assertEquals("Minus 5 kg", cases.caseList.get(0).getTitle());
        assertEquals(5, evas.evaList.get(0).getStar());
    }

    /** The helped tab lists the student whose plan finished, its days and what he lost over it; his head opens the viewer. */
    @Test
    public void helpedStudentsTab() {
        // The fixture made with 2 supplies the helped student, Sam, whose plan has finished.
        NutriFixture done = NutriFixture.make(true, 2);
        // The reading is timed one minute ahead so it is the student's latest: 68000 weight with
        // 13600 fat, a fat share of 13600/68000 = 0.2.
        TestBackend.call(done.studentToken, "postScaleData", "weight", 68000, "fatWeight", 13600, "romWeight", 30000,
                "uploadTime", System.currentTimeMillis() + 60000L);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible().get();
        com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistFragment tab =
                new com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The pager adapter appears only once the nutritionist has loaded, so it is awaited before
        // page 3 is taken.
        assertTrue(TestBackend.waitFor(() -> tab.binding.viewPager.getAdapter() != null));
        com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistHelpFragment helped =
                (com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyNutritionistHelpFragment)
                        ((androidx.fragment.app.FragmentPagerAdapter) tab.binding.viewPager.getAdapter()).getItem(3);
        assertTrue(TestBackend.waitFor(() -> helped.helpList.size() == 1));
        assertEquals("Sam", helped.helpList.get(0).getNick());
        assertEquals(3, helped.helpList.get(0).getDay());
        // 2000 lost matches a start of 70000 and the latest 68000.
        assertEquals(2000, helped.helpList.get(0).getWeight());
        // 1400 lost matches 15000 fat at the start less the latest 13600.
        assertEquals(1400, helped.helpList.get(0).getFat());
        // The drop in fat share is 15000/70000, about 0.2143, less the latest 0.2, which gives
        // about 0.0143.
        assertEquals(15000f / 70000f - 0.2f, helped.helpList.get(0).getFatPercent(), 0.0001f);
        assertEquals(View.VISIBLE, helped.binding.consHasData.getVisibility());
        ((com.callatro.gallavio.pro.view.HeadPicView) NutriFixture.row(helped.binding.rvHelpStudy, 0)
                .findViewById(R.id.head_pic_view)).selectListener.onSelected();
        // The head view's selectListener is called directly. The viewer is started on the host
        // activity, so its intents are read there.
        Intent viewer = shadowOf(host).getNextStartedActivity();
        assertEquals(com.callatro.gallavio.pro.ui.activity.main.ImgListActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("imgList").contains("files/sam.png"));
    }

    /** The certification's content lists the certificates; a card opens the viewer at its photo. */
    @Test
    public void certificates() {
        // Finds the certificate row owned by this fixture's nutritionist, since the table can hold
        // rows from other fixtures.
        Map<String, Object> cert = TestBackend.server().rows("nutritionistCert").stream()
                .filter(c -> ((Number) c.get("accountId")).longValue() == f.nutritionistId).findFirst().get();
        long certId = ((Number) cert.get("id")).longValue();
        // authenticationContent becomes a JSON array of name and photo pairs. Its two entries
        // should give two cards and two photo URLs.
        TestBackend.server().update("nutritionistCert", certId, "authenticationContent",
                "[{\"name\":\"RD\",\"photo\":\"http://img/rd.png\"},{\"name\":\"Coach\",\"photo\":\"http://img/c.png\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistCertCardActivity.class).putExtra("certId", certId);
        StudyNutritionistCertCardActivity cards = Robolectric.buildActivity(StudyNutritionistCertCardActivity.class, intent).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> cards.certList.size() == 2));
        // photoList keeps the array's order, so index 1 is the second photo.
        assertEquals("http://img/c.png", cards.photoList.get(1));
        // A tap on the second card's avatar opens the viewer at pos 1, and the viewer's list still
        // holds the first photo.
        NutriFixture.row(cards.binding.recyclerView, 1).findViewById(R.id.avatar).performClick();
        Intent viewer = shadowOf(cards).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra("pos", -1));
        assertTrue(viewer.getStringExtra("imgList").contains("http://img/rd.png"));
    }

    /** The like icon likes the case (the like shows in the row) and a second tap takes the like back. */
    @Test
    public void likeACase() {
        Map<String, Object> c = TestBackend.data(TestBackend.call(f.nutritionistToken, "postCase", "caseTitle", "Minus 5 kg",
                "caseImg", "http://img/a.png", "caseContent", "Ten weeks"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistCaseDetailActivity.class)
                .putExtra("id", ((Number) c.get("id")).longValue()).putExtra("from", "be");
        StudyNutritionistCaseDetailActivity detail = Robolectric.buildActivity(StudyNutritionistCaseDetailActivity.class, intent).setup().visible().get();
        // likeId -1 means no like. likeStateLoaded is polled with it each time because the state
        // reloads after every tap.
        assertTrue(TestBackend.waitFor(() -> detail.likeStateLoaded && detail.likeId == -1L));
        detail.likeIcon.performClick();
        assertTrue(TestBackend.waitFor(() -> detail.likeStateLoaded && detail.likeId > 0 && detail.likeCountView.getVisibility() == View.VISIBLE));
        detail.likeIcon.performClick();
        // After the like is taken back, the count view is expected to be INVISIBLE rather than
        // GONE.
        assertTrue(TestBackend.waitFor(() -> detail.likeStateLoaded && detail.likeId == -1L && detail.likeCountView.getVisibility() == View.INVISIBLE));
    }

    /** The evaluation screen shows the nutritionist's card and the plan's card; three stars are released for the plan. */
    @Test
    public void releaseEvaluationCards() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistReleaseEvaActivity.class)
                .putExtra("nutritionistId", f.nutritionistId).putExtra("planId", f.planId);
        StudyNutritionistReleaseEvaActivity release = Robolectric.buildActivity(StudyNutritionistReleaseEvaActivity.class, intent).setup().visible().get();
        // Waits for both cards: the nutritionist's, seen through the nick, and the plan's layout.
        assertTrue(TestBackend.waitFor(() -> "Nina".equals(release.nutritionistNickText.getText().toString())
                && release.planLayout.getVisibility() == View.VISIBLE));
        // Expected exactly as the address view shows it, with the parts run together.
        assertEquals("中国ZhejiangHangzhou", release.addressText.getText().toString());
        assertEquals("Lean week", release.planTitleText.getText().toString());
        // Clicks the third star child, so the score sent is 3. No text is entered before release.
        release.binding.linearStar.getChildAt(2).performClick();
        release.binding.tvRelease.performClick();
        // The screen finishes after the release, so the evaluation row is read only once that has
        // happened.
        assertTrue(TestBackend.waitFor(release::isFinishing));
        // The first nutritionistEva row is taken because this test posts no other evaluation.
        Map<String, Object> eva = TestBackend.server().rows("nutritionistEva").get(0);
        assertEquals(3, ((Number) eva.get("commentScore")).intValue());
        assertEquals(f.planId, ((Number) eva.get("planId")).longValue());
    }
}
