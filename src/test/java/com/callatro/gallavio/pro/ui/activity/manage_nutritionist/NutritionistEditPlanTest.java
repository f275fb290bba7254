package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Editing a running plan: step 1's cover, step 2's day count.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionistEditPlanTest {

    @Before
    public void setUp() {
        TestBackend.app();
    }

    /**
     * Step 1 refuses a plan without a cover until one is taken; in step 2 more days are confirmed first and then padded, fewer
     * days reload at once; the save keeps the cover.
     */
    @Test
    public void changePlanDays() throws Exception {
        NutriFixture f = NutriFixture.make(false, 1);
        List<?> plans = (List<?>) TestBackend.data(TestBackend.call(f.nutritionistToken, "postGetNutritionistStudyPlanList",
                "accountUserId", f.studentId)).get("list");
        ((java.util.Map<?, ?>) plans.get(0)).remove("planImg"); // as made from a programme without a cover
        ((java.util.Map<String, Object>) plans.get(0)).put("planDays", -1); // and no duration set yet
        NutritionistEditPlanActivity1 step1 = Robolectric.buildActivity(NutritionistEditPlanActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), NutritionistEditPlanActivity1.class).putExtra("plan", new Gson().toJson(plans.get(0))))
                .setup().get();
        step1.nextButton.performClick();
        assertEquals(step1.getString(R.string.text_program_image_hint), ShadowToast.getTextOfLatestToast());
        String cover = NutriFixture.pickCover(step1, step1.planImageLayout, false);
        assertTrue(TestBackend.waitFor(() -> cover.equals(step1.imageUrl) && step1.picView.bitmap != null));
        step1.nextButton.performClick();
        assertEquals(step1.getString(R.string.text_program_days_hint), ShadowToast.getTextOfLatestToast());
        // the days row opens the days wheel; its pick is the plan's length
        pickDays(step1, step1.daysLayout, "3");
        assertEquals("3" + step1.getString(R.string.text_unit_day), step1.daysText.getText().toString());
        step1.nextButton.performClick();
        NutritionistEditPlanActivity2 days = Robolectric.buildActivity(NutritionistEditPlanActivity2.class, shadowOf(step1).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 3));
        // day 3 (its two items, then the rows) offers "Choose a day": the day picker shows only then; Cancel and Confirm hide it,
        // Confirm copies the items of the day picked into day 3
        NutriFixture.row(days.binding.rvDay, 2).performClick();
        TestBackend.pickDay(days, NutriFixture.row(days.binding.rvSignIn, 4), days.binding.textScrollViewDay, days.binding.viewMask,
                days.binding.tvDayCancel, days.binding.tvDayConfirm, 0);
        long third = days.getDetail(2).getId();
        assertTrue(TestBackend.waitFor(() -> String.valueOf(TestBackend.server().rows("nutritionistPlanDetail").stream()
                .filter(d -> ((Number) d.get("id")).longValue() == third).findFirst().get().get("punchCardContent")).contains("Breakfast 1")));

        pickDays(days, "5");
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null));
        assertEquals(5, ((Number) TestBackend.server().rows("nutritionistPlan").stream()
                .filter(p -> ((Number) p.get("id")).longValue() == f.planId).findFirst().get().get("planDays")).intValue());
        assertEquals(3, days.detailList.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 5 && days.dayAdapter.getItemCount() == 5));
        assertEquals(-1, days.getDetail(4).getId());
        // a padded day saved twice is stored once: the first save reads it back with the server's id
        int stored = TestBackend.server().rows("nutritionistPlanDetail").size();
        NutritionistEditPlanActivity2.updateDetail(days, days.getDetail(3), 3);
        assertTrue(TestBackend.waitFor(() -> days.getDetail(3).getId() > 0));
        days.getDetail(3).setType(1);
        NutritionistEditPlanActivity2.updateDetail(days, days.getDetail(3), 3);
        assertTrue(TestBackend.waitFor(() -> TestBackend.server().rows("nutritionistPlanDetail").stream()
                .anyMatch(d -> ((Number) d.get("id")).longValue() == days.getDetail(3).getId() && ((Number) d.get("rDPlanType")).intValue() == 1)));
        assertEquals(stored + 1, TestBackend.server().rows("nutritionistPlanDetail").size());

        int shown = ShadowDialog.getShownDialogs().size();
        pickDays(days, "2");
        assertTrue(TestBackend.waitFor(() -> days.detailList.size() == 2));
        assertTrue(ShadowDialog.getShownDialogs().stream().skip(shown).noneMatch(d -> d.findViewById(R.id.tv_message) != null));
        days.binding.tvNextStep.performClick();
        assertTrue(TestBackend.waitFor(() -> cover.equals(TestBackend.server().rows("nutritionistPlan").stream()
                .filter(p -> ((Number) p.get("id")).longValue() == f.planId).findFirst().get().get("planImg"))));
    }

    /** The days control opens the wizard's days step in its "study" mode; its pick goes back to the plan screen. */
    private static void pickDays(NutritionistEditPlanActivity2 days, String count) {
        pickDays(days, days.binding.consEditCircle, count);
    }

    private static void pickDays(com.callatro.gallavio.pro.base.BaseActivity days, android.view.View control, String count) {
        days.lastStartTime = 0; // BaseActivity drops a second start of the same screen within 250 ms
        control.performClick();
        Intent intent = shadowOf(days).getNextStartedActivity();
        NutritionistAddProgramActivity2 picker = Robolectric.buildActivity(NutritionistAddProgramActivity2.class, intent).setup().visible().get();
        NutriFixture.draw(picker);
        picker.dayPicker.scrollToText(count);
        NutriFixture.draw(picker);
        picker.nextButton.performClick();
        shadowOf(days).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
