/*
 * Robolectric tests for the certification screens: the CertActivity landing page and the identity,
 * personal and company forms, all run against the TestBackend server. setUp signs in Ann and
 * replaces the local user detail with a single row holding her id and nick. pick supplies each
 * picture by answering the form's ACTION_PICK request with a small temporary JPEG file, then waits
 * until the form holds the uploaded URL. settle runs the main looper for a set time so
 * asynchronous answers land. Each submitted form is checked against the newest row the server
 * stored in identityCert or coachCert. The identity test then approves the record and reopens the
 * form.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Certification: landing, identity, personal and company forms, with pictures. */
@RunWith(RobolectricTestRunner.class)
public class CertTest {
    /**
     * server supplies the stored certification rows and the review call used to approve a record.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        TestBackend.app();
        server = TestBackend.server();
        Map<String, Object> ann = TestBackend.signIn("Ann");
        UserDetailBean detail = new UserDetailBean();
        // The server's id may be any Number type, so it is widened to long before it is set.
        detail.setAccountId(((Number) ann.get("id")).longValue());
        detail.setNick("Ann");
        // Deleting first leaves exactly one user detail row, Ann's.
        DBHelper.getUserDetailHelper().deleteAll();
        DBHelper.getUserDetailHelper().addUserDetailBean(detail);
    }

    /** Taps button, answers the gallery pick with a new picture file and waits for the picture to arrive. */
    private static void pick(Activity activity, View button, java.util.function.BooleanSupplier arrived) {
        button.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(TestBackend.waitFor(() -> shadow.peekNextStartedActivity() != null));
        Intent pick = shadow.getNextStartedActivity();
        // The form must ask for a gallery pick; any other request fails here before a result is
        // delivered.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        try {
            File picture = File.createTempFile("pic", ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // The file begins with the JPEG start-of-image marker FF D8, followed by two
                // filler bytes.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
            }
            // Returning RESULT_OK with the file's URI delivers the picture to the form as if it
            // had been chosen in the gallery.
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so pick needs no throws clause.
            throw new IllegalStateException(e);
        }
        assertTrue(TestBackend.waitFor(arrived));
        // the picture's upload answers on the main thread before the next tap is taken
        settle(3000);
    }

    /** Runs the main looper for ms (the form's first load, an upload's answer). */
    private static void settle(long ms) {
        // The loop runs on wall-clock time rather than a fixed number of idles, because answers
        // arrive from other threads. Thread.yield lets those threads post to the looper between
        // idles.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private Map<String, Object> last(String table) {
        // Returns the newest row of the table. An empty table makes get(-1) throw
        // IndexOutOfBoundsException.
        List<Map<String, Object>> rows = server.rows(table);
        return rows.get(rows.size() - 1);
    }

    /** The landing page opens the three forms; a done certification shows the done layout. */
    @Test
    public void landing() {
        CertActivity activity = Robolectric.buildActivity(CertActivity.class).setup().get();
        // With no extras, the landing page shows the no-certification layout.
        assertEquals(View.VISIBLE, activity.noCertLayout.getVisibility());
        activity.identityButton.performClick();
        assertEquals(CertIdentityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.personButton.performClick();
        // The personal form is started for a result with isFirst set to true, while the identity
        // form is a plain start.
        Intent person = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CertPersonActivity.class.getName(), person.getComponent().getClassName());
        assertTrue(person.getBooleanExtra("isFirst", false));

        // The success extra alone switches CertActivity to the done layout.
        Intent done = new Intent(RuntimeEnvironment.getApplication(), CertActivity.class).putExtra("success", true);
        assertEquals(View.VISIBLE, Robolectric.buildActivity(CertActivity.class, done).setup().get().certDoneLayout.getVisibility());
    }

    /** All fields and three pictures are required; the submitted record is read back after the review. */
    @Test
    public void identity() {
        CertIdentityActivity activity = Robolectric.buildActivity(CertIdentityActivity.class).setup().get();
        settle(500);
        activity.etRealName.setText("Ann Lee");
        activity.etCardNo.setText("110101199001011234");
        // Name and card number alone are refused because the three pictures are missing, and the
        // form stays open.
        activity.btnSubmit.performClick();
        assertEquals(activity.getString(R.string.auth_empty_cant_text), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Each pick waits for its own URL field, so the three uploads are confirmed one at a time.
        pick(activity, activity.ivCardPositive, () -> activity.cardPositiveUrl != null);
        pick(activity, activity.ivCardNegative, () -> activity.cardNegativeUrl != null);
        pick(activity, activity.ivCardHand, () -> activity.cardHandUrl != null);
        activity.btnSubmit.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        Map<String, Object> cert = last("identityCert");
        assertEquals("Ann Lee", cert.get("realName"));
        for (String key : new String[]{"cardPositive", "cardNegative", "cardHand"}) {
            assertTrue(((String) cert.get(key)).endsWith(".jpg"));
        }

        // Approving the stored record on the server makes a newly opened form read-only, with the
        // submitted name filled in and the submit button gone.
        server.reviewCert("identity", ((Number) cert.get("id")).longValue(), true);
        CertIdentityActivity again = Robolectric.buildActivity(CertIdentityActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> again.readOnly));
        assertEquals("Ann Lee", again.etRealName.getText().toString());
        assertEquals(View.GONE, again.btnSubmit.getVisibility());
    }

    /** The company form needs its pictures; sent, it is stored as the coach certification. */
    @Test
    public void company() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertCompanyActivity.class).putExtra("isFirst", true);
        CertCompanyActivity activity = Robolectric.buildActivity(CertCompanyActivity.class, intent).setup().get();
        settle(500);
        activity.etCompanyName.setText("Acme Fitness");
        activity.etSelfIntroduction.setText("Gym chain");
        // The text fields alone are refused while both pictures are missing.
        activity.btnSubmit.performClick();
        assertEquals(activity.getString(R.string.auth_empty_cant_text), ShadowToast.getTextOfLatestToast());

        pick(activity, activity.ivAvatarJob, () -> activity.avatarJobUrl != null);
        pick(activity, activity.ivCompanyCard, () -> activity.companyCardUrl != null);
        activity.btnSubmit.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // The company form finishes with result code 1.
        assertEquals(1, shadowOf(activity).getResultCode());
        Map<String, Object> cert = last("coachCert");
        // The whole row is turned into a string, so the company name is found in whichever column
        // holds it.
        assertTrue(String.valueOf(cert).contains("Acme Fitness"));
    }

    /** The personal form refuses a missing job picture; with it and a certificate card it is sent. */
    @Test
    public void personNeedsPicture() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertPersonActivity.class).putExtra("isFirst", true);
        CertPersonActivity activity = Robolectric.buildActivity(CertPersonActivity.class, intent).setup().get();
        settle(500);
        activity.etSelfIntroduction.setText("Coach for ten years");
        // Only the introduction is filled, so the missing job picture refuses the submit.
        activity.btnSubmit.performClick();
        assertEquals(activity.getString(R.string.auth_empty_cant_text), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pick(activity, activity.ivPersonImg, () -> activity.personImgUrl != null);
        // The first card's view holder is only found after a layout pass, so the list is measured
        // and laid out at 1080 by 1920 first.
        activity.binding.rvImg.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.binding.rvImg.layout(0, 0, 1080, 1920);
        View card = activity.binding.rvImg.findViewHolderForAdapterPosition(0).itemView;
        ((android.widget.EditText) card.findViewById(R.id.name_edit)).setText("Level 2 coach");
        // The card's picture goes through the same pick flow and lands in cardList entry 0,
        // matching the card at adapter position 0.
        pick(activity, card.findViewById(R.id.avatar_2), () -> activity.cardList.get(0).getCardImgUrl() != null);
        activity.btnSubmit.performClick();
        assertTrue(TestBackend.waitFor(activity::isFinishing));
        // The card's name and picture URL end up inside the row's authenticationContent string.
        String content = (String) last("coachCert").get("authenticationContent");
        assertTrue(content.contains("Level 2 coach") && content.contains(".jpg"));
    }
}
