/*
 * Robolectric tests of screens reached from the main screen: the web page, the image viewer,
 * posting a dynamic, and picking its topic. Ann is signed in before each test. The post is checked
 * on the backend through TestBackend.server().sent; the other screens are checked through their
 * views, toasts and results.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    @Before
    public void setUp() {
        TestBackend.app();
        TestBackend.signIn("Ann");
    }

    /** An http link is opened as https; without a link the page closes. */
    @Test
    public void webPageOpensLinkOverHttps() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "http://help.example/faq/")).setup().get();
        assertEquals("https://help.example/faq/", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }

    /** The viewer pages through the given images, starting at "pos". */
    @Test
    public void imageViewerShowsList() {
        // imgList is a JSON array in one string, not a string array; two URLs give two pages, and
        // pos 1 opens on the second.
        ImgListActivity activity = Robolectric.buildActivity(ImgListActivity.class, new Intent()
                .putExtra("imgList", "[\"https://a.example/1.jpg\",\"https://a.example/2.jpg\"]")
                .putExtra("pos", 1)).setup().get();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    /** A post needs a text. */
    @Test
    public void dynamicNeedsText() {
        AddDynamicActivity activity = Robolectric.buildActivity(AddDynamicActivity.class).setup().get();
        activity.binding.viewRelease.performClick();
        // Missing text is caught on the phone, so the toast is read at once.
        assertEquals(activity.getString(R.string.pls_input_dynamic), ShadowToast.getTextOfLatestToast());
    }

    /** A sign-in post with its uploaded picture reaches the server, then the screen closes. */
    @Test
    public void dynamicIsPosted() throws Exception {
        java.io.File img = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "meal.jpg");
        // A small file named .jpg in the cache dir gives the post a picture to upload.
        java.nio.file.Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        AddDynamicActivity activity = Robolectric.buildActivity(AddDynamicActivity.class, new Intent()
                .putExtra("title", "Salad").putExtra("time", "12:00").putExtra("type", 5)
                .putExtra("imgPath", img.getPath())).setup().get();
        activity.binding.viewRelease.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // The first postDynamic the server received; the intent's type 5 arrives as punchCardType.
        java.util.Map<String, Object> post = TestBackend.server().sent("postDynamic").get(0);
        assertEquals(5L, ((Number) post.get("punchCardType")).longValue());
        // Only the ending of the uploaded name is checked; the full value serves as the failure
        // message.
        assertTrue((String) post.get("logTopImg"), ((String) post.get("logTopImg")).endsWith("_0.jpg"));
    }

    /** Tapping a topic row returns its place in the list (0 is "no topic"). */
    @Test
    public void topicRowIsReturned() {
        // commit() rather than apply(), so the one-topic list is stored before the screen reads
        // it.
        com.callatro.gallavio.pro.util.AppUtils.prefs.edit().putString("TOPIC_TYPE_LIST",
                "{\"status\":\"1\",\"data\":{\"list\":[{\"id\":3,\"hotName\":\"Run\",\"hotInfo\":\"5 km\"}]}}").commit();
        AddDynamicTopicActivity activity = Robolectric.buildActivity(AddDynamicTopicActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view_2);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is "no topic", so child 1 is the stored topic "Run"; the returned pos is that row
        // index.
        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("pos", -1));
    }

    /** Without a stored topic list the topic picker closes. */
    @Test
    public void topicPickerNeedsTopics() {
        AddDynamicTopicActivity activity = Robolectric.buildActivity(AddDynamicTopicActivity.class).setup().get();
        // With no TOPIC_TYPE_LIST stored, the screen finishes during setup.
        assertTrue(activity.isFinishing());
    }
}
