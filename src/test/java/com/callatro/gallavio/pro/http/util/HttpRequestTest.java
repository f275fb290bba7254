/*
 * Sends real requests through the app's HTTP util classes to TestBackend and checks what reaches
 * the listener. Recorder collects successes and failures and notes whether each arrived on the
 * main looper; done() waits until either list has an entry. The tests cover a signed-in reply, an
 * upload read back by its server id, a community request, server error codes with their toasts, a
 * repeated login-elsewhere reply, and a request with no server to reach. tearDown calls
 * TestBackend.server() after each test.
 */
package com.callatro.gallavio.pro.http.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.HttpConfig;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.dynamic.HttpDynamicBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;
import com.callatro.gallavio.pro.testutil.TestBackend;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.MD5Util;
import com.callatro.gallavio.pro.util.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Requests through the app's own pipeline (Retrofit service, signing interceptor, AbstractHttpCallback) to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    /**
     * Used for its string resources and to read the broadcasts it sent.
     */
    private BaseApplication app;

    /** Records what reaches it and on which thread; a() keeps the standard failure handling. */
    static class Recorder extends TaggedResponseListener {
        final List<Object> success = new ArrayList<>();
        final List<Object> fail = new ArrayList<>();
        boolean onMain = true;

        Recorder() {
            super(25);
        }

        @Override
        public void onSuccess(Object bean) {
            // The &= keeps a single off-main callback visible: onMain stays false from then on.
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            success.add(bean);
        }

        @Override
        public void a(Object bean) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            fail.add(bean);
            super.a(bean);
        }

        boolean done() {
            // True once any callback came, success or failure, so each test still checks which
            // list was filled.
            return TestBackend.waitFor(() -> success.size() + fail.size() > 0);
        }
    }

    @Before
    public void setUp() {
        app = TestBackend.app();
    }

    @After
    public void tearDown() {
        TestBackend.server();
    }

    @Test
    public void replyOfTheSignedInUserReachesTheListenerOnTheMainThread() {
        Map<String, Object> me = TestBackend.signIn("Anna");
        Recorder r = new Recorder();
        // Asks for the signed-in user's own detail list by the id TestBackend returned.
        new HttpUserUtil().postGetUserDetailList(((Number) me.get("id")).longValue(), r);
        assertTrue(r.done());
        assertTrue(r.onMain);
        HttpGetUserDetailListBean bean = (HttpGetUserDetailListBean) r.success.get(0);
        assertEquals("Anna", bean.getData().getList().get(0).getNickName());
    }

    @Test
    public void uploadedWeighingComesBackWithItsServerId() {
        Map<String, Object> me = TestBackend.signIn("Ben");
        long accountId = ((Number) me.get("id")).longValue();
        ScaleDataBean scale = new ScaleDataBean();
        scale.setAccountId(accountId);
        scale.setDataSource(0);
        scale.setUploadTime(1700000000000L);
        scale.setWeight(70500f);
        Recorder up = new Recorder();
        new HttpScaleDataUtil().postAddScaleData(scale, up);
        assertTrue(up.done());
        // Server id assigned to the uploaded record, compared with the list read back next.
        long serverId = ((HttpScaleDataBean) up.success.get(0)).getData().getId();

        Recorder down = new Recorder();
        new HttpScaleDataUtil().postGetScaleDataList(1, accountId, 100, -1, down);
        assertTrue(down.done());
        HttpGetScaleDataBean list = (HttpGetScaleDataBean) down.success.get(0);
        // The account is new, so the only record in the list must be the one just uploaded.
        assertEquals(serverId, list.getData().getList().get(0).getId());
    }

    @Test
    public void communityRequestsUseTheCommunityAddress() {
        TestBackend.signIn("Cleo");
        Recorder post = new Recorder();
        new HttpDynamicUtil().postAddDynamic("hello", "", 0, 0, 0, post);
        assertTrue(post.done());
        long dynamicId = ((HttpDynamicBean) post.success.get(0)).getData().getId();
        Recorder like = new Recorder();
        // Likes the post just created, using the id from its reply.
        new HttpCommunityUtil().postLike(dynamicId, 1, like);
        assertTrue(like.done());
        assertEquals(HttpConfig.SUCCESS, ((HttpBaseBean) like.success.get(0)).getStatus());
    }

    @Test
    public void serverErrorStatusGoesToTheFailureHook() {
        TestBackend.signIn(null);
        Recorder r = new Recorder();
        // No friend has this id, so the server replies FRIEND_NOT_EXIST, which reaches a() and not
        // onSuccess.
        new HttpFriendUtil().postDeleteFriend(987654321L, r);
        assertTrue(r.done());
        assertTrue(r.success.isEmpty());
        assertEquals(HttpConfig.FRIEND_NOT_EXIST, ((HttpBaseBean) r.fail.get(0)).getStatus());
        // The failure handling shows a toast that contains the server's message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(((HttpBaseBean) r.fail.get(0)).getMsg()));
    }

    @Test
    public void loggedInElsewhereLogsOutOnceForRepeatedReplies() {
        // An invalid token makes both requests come back as logged in elsewhere.
        SP.setToken("not-a-token");
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        new HttpMsgUtil().postGetMsgList(first);
        new HttpMsgUtil().postGetMsgList(second);
        assertTrue(TestBackend.waitFor(() -> first.fail.size() + second.fail.size() == 2));
        assertEquals(HttpConfig.LOGIN_OTHER, ((HttpBaseBean) first.fail.get(0)).getStatus());
        // Broadcasts whose "T" extra is 1006 are counted: two such replies must cause only one.
        long logouts = shadowOf(app).getBroadcastIntents().stream().filter(i -> i.getIntExtra("T", 0) == 1006).count();
        assertEquals(1, logouts);
    }

    @Test
    public void noReplyIsANetworkError() {
        // Nothing listens on port 1 of the loopback address, so the connection fails with no
        // reply.
        HttpConfig.HTTP_API = "http://127.0.0.1:1/";
        Recorder r = new Recorder();
        new HttpMsgUtil().postGetMsgList(r);
        assertTrue(r.done());
        // Without a reply the failure hook gets null, and the network-error text is shown.
        assertNull(r.fail.get(0));
        assertEquals(app.getString(R.string.network_abnormal), ShadowToast.getTextOfLatestToast());
    }

    /** J-03: codes with a text of their own show it; "points only once" shows nothing. */
    @Test
    public void failureCodesShowTheirOwnTextOrNothing() {
        String phone = TestBackend.newPhone();
        // Logs in to a freshly registered number with the hash of a wrong password.
        TestBackend.register(phone);
        Recorder login = new Recorder();
        new HttpAuthUtil().postLogin(phone, 2, null, MD5Util.getMd5("wrong"), login);
        assertTrue(login.done());
        assertEquals(HttpConfig.PASSWORD_ERROR, ((HttpBaseBean) login.fail.get(0)).getStatus());
        assertEquals(app.getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast());

        // J-16: a one-time award asked for again is refused without a message
        TestBackend.signIn("Dora");
        Recorder first = new Recorder();
        new HttpTotalScoreUtil().postAddTotalScore(3, 1, 30, first);
        assertTrue(first.done());
        int toasts = ShadowToast.shownToastCount();
        Recorder again = new Recorder();
        // Same award asked for a second time: it must be refused with SCORE_ONLY_ONCE and add no
        // toast.
        new HttpTotalScoreUtil().postAddTotalScore(3, 1, 30, again);
        assertTrue(again.done());
        assertEquals(1, first.success.size());
        assertEquals(HttpConfig.SCORE_ONLY_ONCE, ((HttpBaseBean) again.fail.get(0)).getStatus());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
