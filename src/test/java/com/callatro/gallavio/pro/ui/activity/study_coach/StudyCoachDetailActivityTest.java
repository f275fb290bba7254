/*
 * Robolectric check of the coach introduction screen. It builds the activity from an intent
 * carrying a name and a text, reads both back from the bound title and text views, then clicks
 * close and expects the activity to be finishing.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coach introduction page shows the name and text it was started with; close finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCoachDetailActivityTest {

    @Test
    public void showsCoachIntroduction() {
        // Runs before the intent and activity are built, so the app and test backend exist when
        // the activity starts.
        TestBackend.app();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCoachDetailActivity.class)
                .putExtra("coachName", "Coach Li").putExtra("coachIntroduction", "Ten years of training.");
        StudyCoachDetailActivity activity = Robolectric.buildActivity(StudyCoachDetailActivity.class, intent).setup().get();
        assertEquals("Coach Li", activity.binding.tvTitle.getText().toString());
        assertEquals("Ten years of training.", activity.binding.tvText.getText().toString());
        // isFinishing is true as soon as finish has been called, so it can be checked right after
        // the click.
        activity.binding.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
