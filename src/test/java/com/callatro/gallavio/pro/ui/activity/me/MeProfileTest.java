/*
 * Tests drive the "Me" screens under Robolectric against a stub backend, then check both what the
 * server received or stored and what the local database holds. Setup signs Ann in, reads her first
 * server user-detail row and seeds a single matching local profile, so every screen opens on that
 * account. The server handle keeps the request bodies per endpoint and the stored rows per table,
 * and most tests count these before and after an action. Network replies arrive asynchronously, so
 * results are polled with TestBackend.waitFor rather than read at once.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.activity.main.AddCircumActivity;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivity1;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivity2;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityReport;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Map;

import freemarker.ext.beans.Repositories;
import gallavio.me.callbacks.PersonInfoPickerCallback;

/**
 * "Me" screens of one account: profile, unit, about, circumference, QR card,
 * body-status questionnaire.
 */
@RunWith(RobolectricTestRunner.class)
public class MeProfileTest {
    /**
     * Stub backend: sent(endpoint) returns the request bodies received for that endpoint, and
     * rows(table) returns the rows it keeps.
     */
    private BackendServer server;
    /**
     * Ann's sign-in result. Its "token" authenticates direct backend calls, and its "id" becomes
     * the local profile's account id.
     */
    private Map<String, Object> ann;
    /**
     * Ann's server user-detail row, read once during setup. Its "id" links the local profile to
     * it.
     */
    private Map<String, Object> detail;

    @Before
    public void setUp() {
        TestBackend.app();
        server = TestBackend.server();
        ann = TestBackend.signIn("Ann");
        // Must follow signIn, because serverDetail reads the token from ann.
        detail = serverDetail();
        UserDetailBean bean = new UserDetailBean();
        bean.setDetailId(((Number) detail.get("id")).longValue());
        bean.setAccountId(((Number) ann.get("id")).longValue());
        bean.setNick("Ann");
        bean.setBirthday("1990-01-01");
        bean.setSex(1);
        bean.setHeight(170);
        // 65000 follows the gram scale that targetWeightIsSentInGrams checks, so it means 65 kg.
        bean.setTargetWeight(65000);
        bean.setTargetType(1);
        // Clearing the table first leaves exactly one local profile, so screens and repository
        // reads all see this bean.
        DBHelper.getUserDetailHelper().deleteAll();
        DBHelper.getUserDetailHelper().addUserDetailBean(bean);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> serverDetail() {
        // TestBackend.data unwraps the reply's payload, a page whose "list" holds the detail rows.
        Map<String, Object> page = TestBackend.data(TestBackend.call((String) ann.get("token"), "postGetUserDetailList"));
        // List.get(0) throws IndexOutOfBoundsException if the server holds no detail row.
        return ((List<Map<String, Object>>) page.get("list")).get(0);
    }

    /** The row view at pos, after laying the list out on a phone-sized area. */
    public static View row(RecyclerView list, int pos) {
        // Without a measure and layout pass the list has no view holders, so
        // findViewHolderForAdapterPosition returns null and .itemView throws. Sizing it to 1080 by
        // 1920 exactly makes the first rows exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only positions laid out inside the 1920-pixel height have a holder here.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A nickname typed in the dialog reaches the server and the local profile; a height pick too. */
    @Test
    public void profileEdits() {
        MePersonInformationActivity activity = Robolectric.buildActivity(MePersonInformationActivity.class).setup().get();
        // Counted before the edit so the later check adds exactly one request to whatever opening
        // the screen already sent.
        int before = server.sent("postUserDetail").size();
        // Tab 0 opens the text dialog that CommonDialogs.dialog holds; its et_text and tv_ok are
        // used next.
        activity.onTabClick(0);
        ((EditText) CommonDialogs.dialog.findViewById(R.id.et_text)).setText("Annie");
        CommonDialogs.dialog.findViewById(R.id.tv_ok).performClick();
        // the name goes through AppUtils.decodeIfEncoded, whose escape marker is an emptied literal:
        // only the round trip (sent, stored locally as the server answered) is checked
        assertTrue(TestBackend.waitFor(() -> !"Ann".equals(Repositories.userDetailRepository.findLatest().getNick())));
        assertEquals(before + 1, server.sent("postUserDetail").size());
        assertEquals(serverDetail().get("nickName"), Repositories.userDetailRepository.findLatest().getNick());

        // Selector 3 delivers the integer 182, which the next lines expect as the height both
        // locally and on the server.
        new PersonInfoPickerCallback(activity, 3).onInteger(182);
        assertTrue(TestBackend.waitFor(() -> Repositories.userDetailRepository.findLatest().getHeight() == 182));
        // The JSON value may arrive as Integer or Long, so it is widened through Number before
        // comparing.
        assertEquals(182L, ((Number) serverDetail().get("height")).longValue());
    }

    /** A target weight of 64.2 kg reaches the server as 64200 g, from the profile and from the questionnaire. */
    @Test
    public void targetWeightIsSentInGrams() {
        MePersonInformationActivity activity = Robolectric.buildActivity(MePersonInformationActivity.class).setup().get();
        com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityInit init =
                Robolectric.buildActivity(com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityInit.class).setup().get();
        // The same check runs once through each listener: one bound to the profile screen, one to
        // the questionnaire's first screen.
        for (DialogUtil.DialogListener pick : new DialogUtil.DialogListener[]{
                new gallavio.me.callbacks.PersonInfoSelectCallback(activity, 3), new app.me.bodystatus.ProfileEditListener(init, 2)}) {
            // Taken per pass, so each pass expects exactly one new request.
            int before = server.sent("postUserDetail").size();
            pick.onFloat(64.2f);
            assertTrue(TestBackend.waitFor(() -> server.sent("postUserDetail").size() == before + 1));
            // The new request sits at index before, the old count. 64.2f times 1000 gives 64200 in
            // ponitWeight.
            assertEquals(64200L, ((Number) server.sent("postUserDetail").get(before).get("ponitWeight")).longValue());
        }
    }

    /** A profile with no birthday stored opens on the default birth date. */
    @Test
    public void profileWithoutBirthdayOpens() {
        UserDetailBean bean = Repositories.userDetailRepository.findLatest();
        // The bean is re-inserted after clearing, so the only stored profile has no birthday.
        bean.setBirthday(null);
        DBHelper.getUserDetailHelper().deleteAll();
        DBHelper.getUserDetailHelper().addUserDetailBean(bean);
        MePersonInformationActivity activity = Robolectric.buildActivity(MePersonInformationActivity.class).setup().get();
        // With no birthday, the screen falls back to the year 2000.
        assertEquals(2000, activity.birthYear);
    }

    /** A blank nickname is refused with a toast and sends nothing. */
    @Test
    public void blankNicknameIsRefused() {
        MePersonInformationActivity activity = Robolectric.buildActivity(MePersonInformationActivity.class).setup().get();
        int before = server.sent("postUserDetail").size();
        new PersonInfoPickerCallback(activity, 1).onString("  ");
        // Runs the main looper's queued work so the toast exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.message_setname), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.sent("postUserDetail").size());
        // The local nick stays "Ann", so a refused name never reaches storage.
        assertEquals("Ann", Repositories.userDetailRepository.findLatest().getNick());
    }

    /** The unit kg -> lb is stored on leaving, and lb -> kg back again. */
    @Test
    public void unitRoundTrip() {
        // The unit starts at 0. The loop switches to 1 and then back to 0.
        assertEquals(0, AppUtils.getSavedWeightUnit());
        for (int unit : new int[]{1, 0}) {
            ActivityController<MeUnitChangeActivity> c = Robolectric.buildActivity(MeUnitChangeActivity.class).setup();
            MeUnitChangeActivity activity = c.get();
            // Trace: on the pass with unit 1 the current selection is 0, and on the pass with unit
            // 0 it is 1.
            assertEquals(1 - unit, activity.adapter.selectedPosition);
            row(activity.recyclerView, unit).performClick();
            activity.backButton.performClick();
            assertTrue(activity.isFinishing());
            // Both the in-memory cache and the stored preference must hold the new unit.
            assertEquals(unit, AppUtils.cachedWeightUnit);
            assertEquals(unit, AppUtils.getSavedWeightUnit());
            // Destroyed before the next pass builds a fresh screen, which then reads the stored
            // unit.
            c.destroy();
        }
    }

    /** The about screen lists the app version. */
    @Test
    public void aboutUs() {
        MeAboutUsActivity activity = Robolectric.buildActivity(MeAboutUsActivity.class).setup().get();
        assertEquals(2, activity.adapter.getItemCount());
        assertTrue(activity.versionName.startsWith("V"));
    }

    /**
     * The measurements are fixed and only the three times vary, so list order depends on time
     * alone.
     */
    private static CircumBean circum(long t) {
        CircumBean bean = new CircumBean();
        bean.setXw(90f);
        bean.setYw(70f);
        bean.setTw(95f);
        bean.setSbw(30f);
        bean.setDtw(55f);
        bean.setXtw(35f);
        bean.setUploadTime(t);
        bean.setCreateTime(t);
        bean.setUpdateTime(t);
        return bean;
    }

    /** The stored records are listed newest first; with none the empty layout shows; add opens the form. */
    @Test
    public void circumferenceList() {
        // No circumference rows exist yet, so this instance shows the empty layout.
        MeCircumActivity empty = Robolectric.buildActivity(MeCircumActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
        empty.addButton.performClick();
        assertEquals(AddCircumActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        for (long t : new long[]{1000L, 2000L}) {
            // Inserted oldest first, so a screen that showed insertion order would fail the check
            // on 2000 below.
            Repositories.circumRepository.circumDao.insert(circum(t));
        }
        // A new instance, because the first one loaded its list while the table was still empty.
        MeCircumActivity activity = Robolectric.buildActivity(MeCircumActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertEquals(2000L, ((CircumBean) activity.circumList.get(0)).getUploadTime().longValue());
    }

    /** The delete icon of a record, confirmed, marks it deleted on the server and drops the local row. */
    @Test
    public void circumferenceDelete() {
        // Creating the record on the server first gives a real id, which the local bean carries so
        // the delete can target it.
        Map<String, Object> sent = TestBackend.data(TestBackend.call((String) ann.get("token"), "postCircumData", "bust", 900));
        CircumBean bean = circum(1000L);
        bean.setCircumId(((Number) sent.get("id")).longValue());
        Repositories.circumRepository.circumDao.insert(bean);
        MeCircumActivity activity = Robolectric.buildActivity(MeCircumActivity.class).setup().get();
        // icon_4 on the only row opens the confirmation dialog whose tv_confirm is clicked next.
        row(activity.recyclerView, 0).findViewById(R.id.icon_4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(() -> activity.circumList.isEmpty()));
        assertEquals(0L, Repositories.circumRepository.circumDao.count());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        List<Map<String, Object>> rows = server.rows("circum");
        // The server row is kept but marked delStatus 1, so the newest row is checked rather than
        // the table being empty.
        assertEquals(1L, ((Number) rows.get(rows.size() - 1).get("delStatus")).longValue());
    }

    /**
     * Saving the card to the gallery reports success. The screen is
     * not attached: drawing the QR code needs AppUtils.desEncrypt, whose key is an emptied literal.
     */
    @Test
    public void qrCodeSave() {
        // Granted up front so saving goes straight to writing the image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MeMyQrcodeActivity activity = Robolectric.buildActivity(MeMyQrcodeActivity.class).create().start().resume().get();
        assertEquals(String.format(activity.getString(2131756257), "" + activity.accountNo), activity.accountIdText.getText().toString());
        // the file branch (before API 29): Robolectric's MediaStore streams need java.io opened to it
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // The finally block puts SDK_INT back to 35 even if the wait fails, since the static field
        // outlives this test.
        try {
            activity.saveButton.performClick();
            assertTrue(TestBackend.waitFor(() -> activity.getString(R.string.save_pic_success).equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // listFiles returns null if the folder was never created, so a failed save throws here
        // instead of counting 0.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/FitPhotos");
        assertEquals(1, dir.listFiles().length);
    }

    /** Step 1 refuses an empty answer, moves on once a habit is checked; the report is saved on the server. */
    @Test
    public void bodyStatusQuestionnaire() {
        MeBodyStatusActivity1 step1 = Robolectric.buildActivity(MeBodyStatusActivity1.class).setup().get();
        // With no option checked, Next only shows the refusal toast.
        step1.nextButton.performClick();
        assertEquals(step1.getString(2131755600), ShadowToast.getTextOfLatestToast());
        // Tapping cons_content on row 0 checks the first habit.
        row(step1.optionList, 0).findViewById(R.id.cons_content).performClick();
        step1.nextButton.performClick();
        assertEquals(MeBodyStatusActivity2.class.getName(), shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
        // The checked option is stored as its index in text form, here "0".
        assertEquals("0", AppUtils.getBodyStatus().getHappenFrequentlys());

        // the answers of steps 2-5
        AppUtils.getBodyStatus().setCurrentSituations("0");
        AppUtils.getBodyStatus().setSportStatus(1);
        AppUtils.getBodyStatus().setHealthStatus("1,1,1,1,0");
        AppUtils.getBodyStatus().setFitnessMethod(0);
        // not attached: its share QR code needs AppUtils.desEncrypt, whose key is an emptied literal
        MeBodyStatusActivityReport report = Robolectric.buildActivity(MeBodyStatusActivityReport.class).create().start().resume().get();
        report.submitButton.performClick();
        // The report screen finishes once the server has accepted the submit.
        assertTrue(TestBackend.waitFor(report::isFinishing));
        List<Map<String, Object>> rows = server.rows("bodyStatus");
        // selfEvaluationContent holds the answers as JSON text, so the step-1 answer appears as a
        // quoted key and value.
        assertTrue(((String) rows.get(rows.size() - 1).get("selfEvaluationContent")).contains("\"happenFrequentlys\":\"0\""));
    }
}
