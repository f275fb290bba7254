/*
 * Submits a feedback with a problem type, text and one picture against the BackendServer, then
 * checks the stored row and the reply shown in the history list. The picture enters through
 * FeedbackImageListener.onCallback, called directly with a file Uri where the gallery picker would
 * answer. The reply is written by updating the server row before the list screen is opened, so
 * that screen's load sees it.
 */
package com.callatro.gallavio.pro.ui.activity.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.me.MeProfileTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Feedback with a picture and its history with the operator's reply. */
@RunWith(RobolectricTestRunner.class)
public class MeFeedbackTest {
    private BackendServer server;

    @Before
    public void setUp() {
        TestBackend.app();
        server = TestBackend.server();
        TestBackend.signIn("Ann");
    }

    @Test
    public void feedbackWithPictureAndHistory() throws IOException {
        MeFeedbackActivity activity = Robolectric.buildActivity(MeFeedbackActivity.class).setup().get();
        // no problem type and no text: nothing is sent
        activity.binding.tvConfirmSubmit.performClick();
        // Submit without type or text is refused, leaving the activity open.
        assertFalse(activity.isFinishing());

        // Row 1 of the problem list is picked; the server row is later expected to hold
        // feedbackType 1.
        MeProfileTest.row(activity.binding.rvPlsSelectProblem, 1).performClick();
        activity.binding.etFeedback.setText("Scale does not connect");
        // A real temporary file with three bytes gives the upload something to read; its .jpg
        // suffix is what the stored image path is later checked to end with.
        File picture = File.createTempFile("shot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // the gallery picker's answer
        new FeedbackImageListener(activity).onCallback(Uri.fromFile(picture));
        // Checked without waiting, so the listener must add the picture to imgList synchronously.
        assertEquals(1, activity.imgList.size());
        activity.binding.tvConfirmSubmit.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));

        List<Map<String, Object>> rows = server.rows("feedback");
        // The newest feedback row is taken as the last in the list.
        Map<String, Object> row = rows.get(rows.size() - 1);
        assertEquals(1L, ((Number) row.get("feedbackType")).longValue());
        assertTrue(((String) row.get("feedbackImgs")).endsWith(".jpg"));

        // Setting replyContent on the server gives the history an answer to show.
        server.update("feedback", ((Number) row.get("id")).longValue(), "replyContent", "Thanks, fixed");
        MeFeedbackListActivity list = Robolectric.buildActivity(MeFeedbackListActivity.class).setup().get();
        // list is filled asynchronously; one entry, its reply and a visible consHasData together
        // show the non-empty state.
        assertTrue(TestBackend.waitFor(() -> list.list.size() == 1));
        assertEquals("Thanks, fixed", list.list.get(0).getReply());
        assertEquals(View.VISIBLE, list.binding.consHasData.getVisibility());
    }
}
