package com.callatro.gallavio.pro.ui.activity.study_coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachFixture;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachCaseFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachEvaFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachHelpFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachPlanFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachPlanFragment2;
import com.callatro.gallavio.pro.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The "my coach" tab, my coaches, the coach's profile (joining the coach) with its cases and evaluations tabs, certificate
 * cards, a case opened from the tab and its like, the plan tab under the coach, the helped tab, starting a plan, evaluating a finished plan, the unbind reason check.
 * The student is the current user; his coach has made him a plan.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCoachTest {
    private CoachFixture f;

    @Before
    public void setUp() {
        TestBackend.app();
        f = CoachFixture.make(true, 0);
    }

    @Test
    public void myCoachProfileCertsAndCases() {
        long caseId = ((Number) TestBackend.data(TestBackend.call(f.coachToken, "postCase", "caseTitle", "Minus 8 kg",
                "caseContent", "Three months", "caseImg", "http://img/case.png")).get("id")).longValue();
        TestBackend.call(f.studentToken, "postCoachEva", "accountCoachId", f.coachId, "planId", f.planId, "commentScore", 5, "commentText", "Great");

        StudyMyCoachActivity mine = Robolectric.buildActivity(StudyMyCoachActivity.class).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> mine.coachList.size() == 1));
        CoachFixture.row(mine.coachListView, 0).performClick();
        Intent profileIntent = shadowOf(mine).getNextStartedActivity();
        assertEquals("my", profileIntent.getStringExtra("from"));

        StudyCoachInfoActivity profile = Robolectric.buildActivity(StudyCoachInfoActivity.class, profileIntent).setup().visible().get();
        assertEquals("Carl", profile.nameText.getText().toString());
        assertTrue(TestBackend.waitFor(() -> "Marathon coach".equals(profile.introText.getText().toString())
                && profile.bindCoachView.getVisibility() == View.GONE));
        StudyCoachCaseFragment cases = (StudyCoachCaseFragment) profile.getSupportFragmentManager().getFragments().get(0);
        StudyCoachEvaFragment evas = (StudyCoachEvaFragment) profile.getSupportFragmentManager().getFragments().get(1);
        assertTrue(TestBackend.waitFor(() -> cases.caseList.size() == 1 && evas.evaList.size() == 1));

        profile.binding.tvCertCard.performClick();
        StudyCoachCertCardActivity certs = Robolectric.buildActivity(StudyCoachCertCardActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> certs.certList.size() == 1));
        assertEquals("Level 1", certs.certList.get(0).getName());
        // the same certificate answered without content leaves no card
        new CertInfoCallback(certs).onSuccess(new com.google.gson.Gson().fromJson("{\"data\":{}}",
                com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertInfoBean.class));
        assertEquals(0, certs.certList.size());

        CoachFixture.row(cases.getView().findViewById(R.id.rv_tas_case), 0).performClick();
        Intent caseIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(caseId, caseIntent.getLongExtra("id", 0));
        // the likers' avatars are sized by the laid-out like row
        for (Map<String, Object> d : TestBackend.server().rows("userDetail")) {
            TestBackend.server().update("userDetail", ((Number) d.get("id")).longValue(), "avatarUrl", TestBackend.server().baseUrl() + "a.png");
        }
        StudyCoachCaseDetailActivity detail = Robolectric.buildActivity(StudyCoachCaseDetailActivity.class, caseIntent).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> detail.likeStatusLoaded && "Minus 8 kg".equals(detail.binding.tvTitle.getText().toString())));
        assertEquals(View.GONE, detail.binding.ivDelete.getVisibility());
        detail.binding.ivLike.performClick();
        assertTrue(TestBackend.waitFor(() -> detail.likeId > 0 && detail.likeTitleView.getVisibility() == View.VISIBLE));
        assertEquals(1, TestBackend.server().rows("caseLike").size());
    }

    /** A student without a coach joins one from the coach's page: the join view sends the bind and hides. */
    @Test
    public void joinCoach() {
        Map<String, Object> ann = TestBackend.signIn("Ann");
        com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean coach = new com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean();
        coach.setId(f.coachId);
        coach.setNick("Carl");
        StudyCoachInfoActivity profile = Robolectric.buildActivity(StudyCoachInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyCoachInfoActivity.class).putExtra("from", "be")
                        .putExtra("coach", new com.google.gson.Gson().toJson(coach))).setup().get();
        assertTrue(TestBackend.waitFor(() -> !TestBackend.server().sent("postGetMyCoachListBean").isEmpty()));
        assertEquals(View.VISIBLE, profile.bindCoachView.getVisibility());
        profile.bindCoachView.performClick();
        assertTrue(TestBackend.waitFor(() -> profile.bindCoachView.getVisibility() == View.GONE));
        assertEquals(1, ((java.util.List<?>) TestBackend.data(TestBackend.call((String) ann.get("token"), "postGetMyCoachListBean")).get("list")).size());
    }

    /** A tab fragment added to a plain activity, as MainFriendFragmentOld hosts it. */
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Page i of the "my coach" tab, once its coach is loaded. */
    private static Fragment page(StudyMyCoachFragment mine, int i) {
        assertTrue(TestBackend.waitFor(() -> mine.binding.viewPager.getAdapter() != null));
        return ((androidx.fragment.app.FragmentPagerAdapter) mine.binding.viewPager.getAdapter()).getItem(i);
    }

    /** The "my coach" tab shows the bound coach, his introduction and tabs; unbind opens with his ids. */
    @Test
    public void myCoachTab() {
        StudyMyCoachFragment tab = host(new StudyMyCoachFragment());
        assertTrue(TestBackend.waitFor(() -> "Marathon coach".equals(tab.introText.getText().toString())));
        assertEquals("Carl", tab.titleText.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.consHasData.getVisibility());
        assertEquals(4, tab.binding.viewPager.getAdapter().getCount());
        tab.iconView.performClick();
        Intent unbind = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(StudyCoachUnbindActivity.class.getName(), unbind.getComponent().getClassName());
        assertEquals(f.coachId, unbind.getLongExtra("accountCoachId", 0));
    }

    /** The first tab of "my coach" shows the coach's plan; a tap opens its detail, not yet started, whose day strip picks a day. */
    @Test
    public void planTab() {
        // the local profile the app keeps after the student's login
        com.callatro.gallavio.pro.greendao.bean.UserDetailBean detail = new com.callatro.gallavio.pro.greendao.bean.UserDetailBean();
        detail.setAccountId(f.studentId);
        detail.setTargetWeight(65000);
        com.callatro.gallavio.pro.greendao.db.DBHelper.getUserDetailHelper().addUserDetailBean(detail);
        StudyCoachPlanFragment tab = (StudyCoachPlanFragment) page(host(new StudyMyCoachFragment()), 0);
        assertTrue(TestBackend.waitFor(() -> tab.plan != null));
        assertEquals("Run week", tab.binding.tvPlanTitle.getText().toString());
        tab.binding.consPlan.performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null));
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(StudyMyCoachPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("status", -1));
        assertEquals(3, AppUtils.userIdList.size());
        // the plan's day page: day 2 tapped in its strip is chosen and its items are shown
        StudyMyCoachPlanFragment2 days = Robolectric.buildActivity(StudyMyCoachPlanDetailActivity.class, next).setup().visible().get().planFragment2;
        Object day1 = days.signInRecordAdapter;
        CoachFixture.row(days.rvDetail, 1).performClick();
        assertEquals(1, days.detailAdapter.selectedPosition);
        assertTrue(day1 != days.signInRecordAdapter);
    }

    /** The helped tab lists the student whose plan with the coach finished, its days and what he lost over it. */
    @Test
    public void helpedStudentsTab() {
        CoachFixture.make(true, 2);
        StudyCoachHelpFragment helped = (StudyCoachHelpFragment) page(host(new StudyMyCoachFragment()), 3);
        assertTrue(TestBackend.waitFor(() -> helped.helpList.size() == 1));
        assertEquals("Sam", helped.helpList.get(0).getNick());
        assertEquals(3, helped.helpList.get(0).getDay());
        assertEquals(1500, helped.helpList.get(0).getWeight());
        assertEquals(15000f / 70000f - 15000f / 68500f, helped.helpList.get(0).getFatPercent(), 0.0001f);
        assertEquals(View.VISIBLE, helped.binding.consHasData.getVisibility());
    }

    /** The student starts the plan his coach made: it runs from tomorrow. */
    @Test
    public void startPlan() {
        AppUtils.accountId = f.planId;
        AppUtils.userName = "Run week";
        StudyMyCoachPlanDetailActivity detail = Robolectric.buildActivity(StudyMyCoachPlanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyMyCoachPlanDetailActivity.class).putExtra("planStartTime", 0L)
                        .putExtra("status", 0).putExtra("weight", "70 kg").putExtra("already", false)).setup().visible().get();
        assertEquals(View.VISIBLE, detail.binding.tvDone.getVisibility());
        detail.binding.tvDone.performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Map<String, Object> plan = CoachFixture.row("coachPlan", f.planId);
        assertEquals(1L, plan.get("planStatus"));
        assertEquals(AppUtils.startOfDay(System.currentTimeMillis()) + 86400000L, ((Number) plan.get("planStartTime")).longValue());
        // the backend ends it on its third day
        assertEquals(AppUtils.startOfDay(System.currentTimeMillis()) + 3 * 86400000L, ((Number) plan.get("planEndTime")).longValue());
    }

    /** Four stars and a text are sent as the evaluation of the plan. */
    @Test
    public void releaseEvaluation() {
        StudyCoachReleaseEvaActivity eva = Robolectric.buildActivity(StudyCoachReleaseEvaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyCoachReleaseEvaActivity.class).putExtra("coachId", f.coachId)
                        .putExtra("planId", f.planId)).setup().get();
        assertTrue(TestBackend.waitFor(() -> eva.planLayout.getVisibility() == View.VISIBLE));
        assertEquals("Run week", eva.planTitleText.getText().toString());
        eva.binding.linearStar.getChildAt(3).performClick();
        assertEquals(4, eva.selectedScore);
        eva.binding.etEva.setText("Good plan");
        eva.binding.tvRelease.performClick();
        assertTrue(TestBackend.waitFor(eva::isFinishing));
        Map<String, Object> row = CoachFixture.last("coachEva");
        assertEquals(4L, row.get("commentScore"));
        assertEquals(f.planId, ((Number) row.get("planId")).longValue());
        assertEquals(4L, CoachFixture.row("coachPlan", f.planId).get("planStatus"));
    }

    /** Unbinding asks for a reason first; confirmed, the student's link to the coach is gone. */
    @Test
    public void unbindNeedsReason() {
        StudyCoachUnbindActivity unbind = Robolectric.buildActivity(StudyCoachUnbindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyCoachUnbindActivity.class).putExtra("accountCoachId", f.coachId)
                        .putExtra("coachId", 1L)).setup().get();
        unbind.findViewById(R.id.unbind_tv).performClick();
        assertEquals(unbind.getString(R.string.study_coach_unbind_reason), ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(StudyCoachUnbindActivity.class).setup().get().isFinishing());
        unbind.adapter.selectedPosition = 1;
        unbind.findViewById(R.id.unbind_tv).performClick();
        new com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener(7, unbind).onConfirm();
        assertTrue(TestBackend.waitFor(unbind::isFinishing));
        assertEquals(0, ((java.util.List<?>) TestBackend.data(TestBackend.call(f.studentToken, "postGetMyCoachListBean")).get("list")).size());
    }
}
