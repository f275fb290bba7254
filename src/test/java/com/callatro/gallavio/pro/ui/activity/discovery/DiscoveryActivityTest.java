/*
 * Robolectric tests of the discovery screen. One test puts a single discovery row of type 2
 * straight into the local DAO, opens the screen with 2 as the "type" extra, and follows a click on
 * that row to the web screen. The other test opens the screen with no extra and expects it to
 * finish.
 */
package com.callatro.gallavio.pro.ui.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import freemarker.ext.beans.Repositories;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivityTest {

    /** The rows of one category are listed and a row opens its article. */
    @Test
    public void categoryRowOpensArticle() {
        TestBackend.app();
        DiscoveryBean bean = new DiscoveryBean();
        bean.setDiscoveryId(7L);
        bean.setType(2);
        bean.setSort(1L);
        bean.setTitle("Walk more");
        bean.setContentUrl("https://help.example/article/7");
        // The row must be stored before setup(), because items is checked right after it with no
        // wait; inserting later would leave the list empty.
        Repositories.discoveryRepository.discoveryDao.insert(bean);
        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertEquals(1, activity.items.size());
        // Robolectric gives a view no size until it is measured and laid out; without these two
        // calls the list has no child at index 0 to click.
        activity.recyclerView.measure(1080, 1920);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        activity.recyclerView.getChildAt(0).performClick();
        // The click does not really start WebActivity here; the shadow only records the intent,
        // which is checked for the class and for the row's content URL under the "url" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.example/article/7", next.getStringExtra("url"));
    }

    /** Without a category the screen closes. */
    @Test
    public void missingTypeFinishes() {
        TestBackend.app();
        assertTrue(Robolectric.buildActivity(DiscoveryActivity.class).setup().get().isFinishing());
    }
}
