/*
 * Handles the message-centre load response. a() stops the pull-to-refresh spinner after super.a.
 * onSuccess passes the response to a UiTask with step 1 and starts it on a new thread, so
 * onSuccess itself returns at once.
 */
package gallavio.me.callbacks;

import app.auth.UiTask;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;

public final class MeMsgCenterLoadCallback extends TaggedResponseListener {
    public final MeMsgCenterActivity activity;

    public MeMsgCenterLoadCallback(MeMsgCenterActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        this.activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        new Thread(new UiTask(this, 1, obj)).start();
    }
}
