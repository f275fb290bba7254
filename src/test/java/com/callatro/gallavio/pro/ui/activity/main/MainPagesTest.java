package com.callatro.gallavio.pro.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    @Before
    public void setUp() {
        TestBackend.app();
        TestBackend.signIn("Ann");
    }

    /** J27: an http link is opened as https; without a link the page closes. */
    @Test
    public void webPageOpensLinkOverHttps() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "http://help.example/faq/")).setup().get();
        assertEquals("https://help.example/faq/", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }

    /** J28: the viewer pages through the given images, starting at "pos". */
    @Test
    public void imageViewerShowsList() {
        ImgListActivity activity = Robolectric.buildActivity(ImgListActivity.class, new Intent()
                .putExtra("imgList", "[\"https://a.example/1.jpg\",\"https://a.example/2.jpg\"]")
                .putExtra("pos", 1)).setup().get();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    /** J29: a post needs a text. */
    @Test
    public void dynamicNeedsText() {
        AddDynamicActivity activity = Robolectric.buildActivity(AddDynamicActivity.class).setup().get();
        activity.binding.viewRelease.performClick();
        assertEquals(activity.getString(R.string.pls_input_dynamic), ShadowToast.getTextOfLatestToast());
    }

    /** J30: without a stored topic list the topic picker closes. */
    @Test
    public void topicPickerNeedsTopics() {
        AddDynamicTopicActivity activity = Robolectric.buildActivity(AddDynamicTopicActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
