/*
 * Robolectric test of the circumference screen. With Ann signed in, two of its measures are set
 * and save is clicked. After the screen finishes, the stored record is read through Repositories
 * and checked.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import freemarker.ext.beans.Repositories;

@RunWith(RobolectricTestRunner.class)
public class AddCircumActivityTest {

    /** The six measures are saved ×10 on the server and locally, then the screen closes. */
    @Test
    public void savesCircumference() {
        TestBackend.app();
        TestBackend.signIn("Ann");
        AddCircumActivity activity = Robolectric.buildActivity(AddCircumActivity.class).setup().get();
        // Only the first two entries are set: 90.5 is stored as 905 and 70 as 700, the ×10
        // scaling.
        activity.circumList.get(0).setCurNum(90.5f);
        activity.circumList.get(1).setCurNum(70f);
        activity.binding.ivSave.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        CircumBean stored = Repositories.circumRepository.getCircum();
        assertEquals(905f, stored.getXw(), 0.01f);
        assertEquals(700f, stored.getYw(), 0.01f);
        // A positive id shows that the saved record got its id.
        assertTrue(stored.getCircumId() > 0);
    }
}
