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
 * N28 my cases (-> S10 case detail), N38 evaluations received, N37 early-warning settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionistCaseEvaWarningTest {
    private NutriFixture f;

    @Before
    public void setUp() {
        TestBackend.app();
        f = NutriFixture.make(false, 1);
    }

    @Test
    public void myCaseOpensItsDetail() {
        Map<String, Object> c = TestBackend.data(TestBackend.call(f.nutritionistToken, "postCase", "caseTitle", "Minus 5 kg",
                "caseImg", "http://img/a.png,http://img/b.png", "caseContent", "Ten weeks"));
        NutritionistMyCaseActivity cases = Robolectric.buildActivity(NutritionistMyCaseActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> cases.caseList.size() == 1));
        assertEquals("http://img/a.png", cases.caseList.get(0).getImg());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyNutritionistCaseDetailActivity.class)
                .putExtra("id", ((Number) c.get("id")).longValue()).putExtra("from", "my");
        StudyNutritionistCaseDetailActivity detail = Robolectric.buildActivity(StudyNutritionistCaseDetailActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> detail.caseBean != null));
        assertEquals("Minus 5 kg", detail.caseBean.getData().getCaseTitle());
    }

    @Test
    public void evaluationsReceived() {
        TestBackend.call(f.studentToken, "postNutritionistEva", "accountRDId", f.nutritionistId, "planId", f.planId, "commentScore", 4, "commentText", "Good");
        NutritionistStudyEvaActivity evas = Robolectric.buildActivity(NutritionistStudyEvaActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> evas.evaList.size() == 1));
    }

    /** The checked warning types are saved by number; confirming closes the screen. */
    @Test
    public void earlyWarningSettings() {
        StudyEarlyWarningActivity warning = Robolectric.buildActivity(StudyEarlyWarningActivity.class).setup().visible().get();
        assertEquals(7, warning.warningList.size());
        NutriFixture.row(warning.recyclerView, 2).findViewById(com.callatro.gallavio.pro.R.id.check_icon_2).performClick();
        warning.confirmButton.performClick();
        assertTrue(warning.isFinishing());
        assertEquals(1, AppUtils.getStudyEarlyWarningList().size());
        assertEquals(2, ((Number) AppUtils.getStudyEarlyWarningList().get(0)).intValue());
    }
}
