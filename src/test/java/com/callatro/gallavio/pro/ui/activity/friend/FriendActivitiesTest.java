/*
 * Robolectric tests of the friend screens with two accounts, Bob and Ann, signed in on the test
 * backend; Ann is the phone's user unless a test calls use() to switch. The helpers set up state
 * in two ways: befriend() through server requests, and use() by writing the local user tables.
 * friendsListOfMain() opens the main screen, waits for its friend sync and finds the friends list
 * fragment inside nested fragment managers. FriendSearchActivityTest reuses use() and befriend(),
 * so they are public static.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.stub.BackendServer;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineOtherActivity;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendComprehensiveFragment;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.TextUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;

/**
 * The friends list, scanning a friend's code, sending, accepting, editing and deleting a friend,
 * with two accounts on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendActivitiesTest {
    /**
     * Account maps returned by TestBackend.signIn; the helpers below read "id", "accountNo" and
     * "token" from them.
     */
    private Map<String, Object> bob;
    private Map<String, Object> ann;

    @Before
    public void setUp() {
        TestBackend.app();
        bob = TestBackend.signIn("Bob");
        ann = TestBackend.signIn("Ann");
        use(ann, "Ann");
    }

    /** Makes a the phone's account, with the local profile the main screen keeps. */
    public static void use(Map<String, Object> a, String nick) {
        // Both the current user row and the saved token take a's values, so switching accounts in
        // the middle of a test (as in friendsLoadAfterSigningInAgain) changes both together.
        DBHelper.getUserHelper().setCurUser(id(a), Long.parseLong(no(a)), (String) a.get("userAccount"), token(a), 1, 1, "");
        SP.setToken(token(a));
        // All detail rows are cleared first, so only a's profile is left and one left by an
        // earlier use() call is not read.
        DBHelper.getUserDetailHelper().deleteAll();
        UserDetailBean detail = new UserDetailBean();
        detail.setAccountId(id(a));
        detail.setNick(nick);
        detail.setBirthday("1990-01-01");
        detail.setHeadPicUrl("");
        DBHelper.getUserDetailHelper().addUserDetailBean(detail);
    }

    public static long id(Map<String, Object> a) {
        // Read through Number, so whatever numeric type is stored under "id" gives the long.
        return ((Number) a.get("id")).longValue();
    }

    public static String no(Map<String, Object> a) {
        // Going through longValue gives a plain decimal string: a stored 10000123.0 becomes
        // "10000123", not "1.0000123E7". This is the form the add request and the intent extras
        // use.
        return String.valueOf(((Number) a.get("accountNo")).longValue());
    }

    public static String token(Map<String, Object> a) {
        return (String) a.get("token");
    }

    /** from asks to; to accepts, letting from see his data (both through the server). */
    public static void befriend(Map<String, Object> from, Map<String, Object> to) {
        // Order matters: the accept, sent under to's token, names from's id and needs the pending
        // request from this line. viewDataStatus 1 is sent on both steps.
        TestBackend.data(TestBackend.call(token(from), "postAddFriend", "accountNo", no(to), "viewDataStatus", 1));
        TestBackend.data(TestBackend.call(token(to), "postAcceptFriend", "addedAccountId", id(from), "viewDataStatus", 1));
    }

    /** The main screen syncs the friend tables; returns the friends list of its friends tab. */
    static FriendComprehensiveFragment friendsListOfMain(long friendId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Waits until the sync has stored both friendId's scale data and at least one friend;
        // selecting the tab before that could show an empty list.
        assertTrue(TestBackend.waitFor(() -> DBHelper.getFriendScaleDataHelper().getFriendScaleDataBeanById(friendId) != null
                && !DBHelper.getFriendHelper().getFriendList().isEmpty()));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // A one-slot array lets the lambda pass the found fragment out, since a captured local
        // must be effectively final.
        FriendComprehensiveFragment[] list = new FriendComprehensiveFragment[1];
        assertTrue(TestBackend.waitFor(() -> (list[0] = find(main.getSupportFragmentManager().getFragments())) != null));
        return list[0];
    }

    /**
     * Depth-first search that checks each fragment, then its children, and returns the first
     * FriendComprehensiveFragment it meets; it returns null if there is none, including for an
     * empty list.
     */
    static FriendComprehensiveFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            FriendComprehensiveFragment found = f instanceof FriendComprehensiveFragment ? (FriendComprehensiveFragment) f
                    : find(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A friend who lets me see his data shows his latest weighing; the row opens his chart. */
    @Test
    public void friendsListShowsLatestWeighing() {
        // Ann asks and Bob accepts with viewDataStatus 1, so Ann may see Bob's weighings.
        befriend(ann, bob);
        // The weighing is posted after the friendship exists; the main screen's sync must fetch it
        // so that the row shows 72.4.
        TestBackend.data(TestBackend.call(token(bob), "postScaleData", "weight", 72.4, "weightResult", 2, "bmi", 24.1,
                "fatWeight", 15.2, "romWeight", 30.1));
        FriendComprehensiveFragment list = friendsListOfMain(id(bob));
        assertTrue(TestBackend.waitFor(() -> list.beans.size() == 1));
        assertEquals("Bob", list.beans.get(0).getNick());
        assertEquals(72.4, list.beans.get(0).getVal(), 0.01);
        // Only checked to be non-zero: some evaluation drawable was chosen for Bob's row.
        assertTrue(list.beans.get(0).getEvaDrawableId() != 0);
        // Calls the adapter's listener directly instead of clicking a row, so the list never needs
        // to be laid out.
        list.adapter.listener.openDetail(0);
        Intent next = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(ScaleDataLineOtherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id(bob), next.getLongExtra("accountId", 0));
    }

    /** The friends list again: after Ann logs out (account & security), Bob signs in and his friends and their rankings load. */
    @Test
    public void friendsLoadAfterSigningInAgain() {
        // Here Bob asks and Ann accepts, the reverse of the other tests, so after the switch Bob's
        // list must contain Ann.
        befriend(bob, ann);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> DBHelper.getFriendScaleDataHelper().getFriendScaleDataBeanById(id(bob)) != null));
        // Logging out from the account & security screen must also finish the main screen built
        // above; the next line waits for that.
        Robolectric.buildActivity(MeAccountSafeActivity.class).setup().get().binding.tvExitAccount.performClick();
        assertTrue(TestBackend.waitFor(first::isFinishing));
        // Bob becomes the local user only after the logout, so the list must be loaded again for
        // him rather than kept from Ann's session.
        use(bob, "Bob");
        FriendComprehensiveFragment list = friendsListOfMain(id(ann));
        assertTrue(TestBackend.waitFor(() -> list.beans.size() == 1));
        assertEquals("Ann", list.beans.get(0).getNick());
    }

    /** Ann's request is the one Bob sees and accepts; then both are friends. */
    @Test
    public void requestSentAndAccepted() {
        // Built while Ann is the user, with Bob's number and nick; confirm sends the request to
        // the server.
        FriendAddActivity add = Robolectric.buildActivity(FriendAddActivity.class, new Intent()
                .putExtra("accountNo", no(bob)).putExtra("nick", "Bob")).setup().get();
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(add::isFinishing));
        assertEquals(add.getString(R.string.invite_success), ShadowToast.getTextOfLatestToast());

        // Bob's message centre holds the request, as the message-centre friend tab reads it.
        List<Map<String, Object>> msgs = (List<Map<String, Object>>) TestBackend.data(TestBackend.call(token(bob),
                "postGetMsgCenterList", "serviceTypes", "1")).get("list");
        // Exactly one message, so msgs.get(0) below is Ann's request.
        assertEquals(1, msgs.size());
        // msgContent holds a JSON string; its "id" and "rivalAccountFriendId" become the accept
        // screen's extras.
        Map<String, Object> content = BackendServer.GSON.fromJson((String) msgs.get(0).get("msgContent"), Map.class);
        // Bob is made the user before the accept screen is built, so the accept is sent under his
        // token.
        use(bob, "Bob");
        // from is "be" here, while the search screen uses "change" for the edit screen.
        FriendChangeActivity accept = Robolectric.buildActivity(FriendChangeActivity.class, new Intent()
                .putExtra("from", "be").putExtra("accountNo", no(ann)).putExtra("nick", "Ann")
                .putExtra("contentId", ((Number) content.get("id")).longValue())
                .putExtra("msgId", ((Number) msgs.get(0).get("id")).longValue())
                .putExtra("addedAccountId", id(ann))
                .putExtra("rivalAccountFriendId", ((Number) content.get("rivalAccountFriendId")).longValue())).setup().get();
        accept.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(accept::isFinishing));
        // Accepting returns result code 1, as saving an edit does; deleting returns 3.
        assertEquals(1, shadowOf(accept).getResultCode());
        // Checked on Ann's side: her friend list on the server now holds one entry.
        assertEquals(1, ((List<?>) TestBackend.data(TestBackend.call(token(ann), "postGetFriendList")).get("list")).size());
    }

    /** Adding a friend, error paths: my own number is refused before any request; a friend's number gets "already friend". */
    @Test
    public void requestToSelfOrFriendRefused() {
        // Ann's own number is refused on the phone, so the toast is read at once with no wait.
        FriendAddActivity self = Robolectric.buildActivity(FriendAddActivity.class, new Intent().putExtra("accountNo", no(ann))).setup().get();
        self.findViewById(R.id.tv_confirm).performClick();
        assertEquals(self.getString(R.string.cant_add_yourself), ShadowToast.getTextOfLatestToast());
        befriend(ann, bob);
        FriendAddActivity again = Robolectric.buildActivity(FriendAddActivity.class, new Intent().putExtra("accountNo", no(bob))).setup().get();
        again.findViewById(R.id.tv_confirm).performClick();
        // This refusal comes back from the server, so the toast has to be awaited.
        assertTrue(TestBackend.waitFor(() -> again.getString(R.string.already_friend).equals(ShadowToast.getTextOfLatestToast())));
        // With no accountNo extra, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(FriendAddActivity.class).setup().get().isFinishing());
    }

    /** A friend row hidden from me opens the edit screen; back saves the new remark; delete ends the friendship. */
    @Test
    public void friendEditedAndDeleted() {
        befriend(ann, bob);
        // Bob now hides his data from Ann (viewDataStatus 0), so Ann's row opens the edit screen
        // instead of his chart.
        TestBackend.data(TestBackend.call(token(bob), "postChangeFriend", "addedAccountId", id(ann), "viewDataStatus", 0));
        FriendComprehensiveFragment list = friendsListOfMain(id(bob));
        assertTrue(TestBackend.waitFor(() -> list.beans.size() == 1));
        list.adapter.listener.openDetail(0);
        Intent open = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(FriendChangeActivity.class.getName(), open.getComponent().getClassName());

        // The recorded intent is used to build the real screen, with the extras the list put in
        // it.
        FriendChangeActivity change = Robolectric.buildActivity(FriendChangeActivity.class, open).setup().get();
        ((EditText) change.findViewById(R.id.et_remark)).setText("Bobby");
        // The remark is sent by going back; no save button is pressed.
        change.onBackPressed();
        assertTrue(TestBackend.waitFor(change::isFinishing));
        assertEquals(1, shadowOf(change).getResultCode());
        Map<String, Object> row = ((List<Map<String, Object>>) TestBackend.data(TestBackend.call(token(ann), "postGetFriendList")).get("list")).get(0);
        // The alias comes back encoded and is decoded with TextUtil.deUnicode before the
        // comparison.
        assertEquals("Bobby", TextUtil.deUnicode((String) row.get("friendAlias")));

        // A second screen is built from the same intent, because the first one has finished.
        FriendChangeActivity delete = Robolectric.buildActivity(FriendChangeActivity.class, open).setup().get();
        delete.findViewById(R.id.iv_setting).performClick();
        // The settings icon opens a dialog, and its delete entry ends the friendship.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertTrue(TestBackend.waitFor(delete::isFinishing));
        assertEquals(3, shadowOf(delete).getResultCode());
        // Bob's list being empty shows that the server removed the pair, not only Ann's entry.
        assertTrue(((List<?>) TestBackend.data(TestBackend.call(token(bob), "postGetFriendList")).get("list")).isEmpty());
    }

    /**
     * A picture from the gallery goes through the QR decoder (zxing); the app's code key in MD5Util is the first
     * commit's empty literal, so the decoded text cannot be decrypted and the screen says "not a valid code".
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryCodeDecodedUpToDecryption() throws Exception {
        // A real 300×300 QR image of a share link is made with zxing, so the gallery path decodes
        // actual pixels.
        BitMatrix code = new QRCodeWriter().encode("https://h5.share.example/?code=abc", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set bits become black (0) and the rest white (0xFFFFFF).
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("code", ".png");
        javax.imageio.ImageIO.write(image, "png", png);
        // Storage, media and camera permissions are granted before the scan screen is built.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        FriendScanActivity scan = Robolectric.buildActivity(FriendScanActivity.class).setup().get();
        scan.findViewById(R.id.tv_open_gallery).performClick();
        // The gallery button starts a pick for result; the shadow keeps that intent, and the temp
        // PNG's file URI is then delivered as its result.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(TestBackend.waitFor(() -> scan.getString(R.string.not_right_qrcode).equals(ShadowToast.getTextOfLatestToast())));
        // A log line under MyLog with this prefix shows that decoding produced text, even though
        // the toast reports the code as invalid.
        assertNotNull(ShadowLog.getLogsForTag("MyLog").stream().filter(l -> l.msg.startsWith("解析出的ID")).findFirst().orElse(null));
    }
}
