/*
 * Runs a job chosen by kind; only kind 18 does anything, fetching the message-centre list over
 * HTTP and counting unread entries. The count goes to shared preferences and the fragment's field
 * before the badge refresh, which is skipped once the fragment is no longer added so detached
 * views are not touched.
 */
package task;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.fragment.main.MainMeFragment;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * Background job of a screen. kind 18 (owner MainMeFragment): recounts the unread messages of
 * the message centre, stores the count ("UNREAD_MSG") and refreshes the badge.
 */
public final class ImTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ImTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 18) {
            MainMeFragment fragment = (MainMeFragment) owner;
            HttpApiRequests.getMsgCenterList(new TaggedResponseListener(25) {
                @Override
                public void onSuccess(Object bean) {
                    int unread = 0;
                    for (HttpGetMsgCenterBean.DataBean.ListBean item : ((HttpGetMsgCenterBean) bean).getData().getList()) {
                        // An entry counts as unread when its read count is 0; read counts 0, 2 and
                        // 0 give unread 2.
                        if (item.getMsgReadNum() == 0) {
                            unread++;
                        }
                    }
                    // commit writes synchronously, and the count is stored even when the fragment
                    // is no longer added.
                    AppUtils.prefsEditor.putInt("UNREAD_MSG", unread).commit();
                    fragment.unreadCount = unread;
                    if (fragment.isAdded()) {
                        fragment.refreshUnreadBadge();
                    }
                }

                @Override
                public void a(Object bean) {
                }
            });
        }
    }
}
