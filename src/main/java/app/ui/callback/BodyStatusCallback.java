/*
 * Stores the user's latest self-evaluation text from a body-status response and then notifies the
 * main activity. onSuccess reads only the first list entry: a non-empty content string is saved
 * through AppUtils.saveBodyStatus, while an empty string or an empty list saves null instead.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.http.bean.user.HttpGetBodyStatusBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;

public final class BodyStatusCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final MainActivity activity;

    public BodyStatusCallback(MainActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpGetBodyStatusBean bean = (HttpGetBodyStatusBean) data;
        if (bean.getData().getList().size() > 0) {
            String content = bean.getData().getList().get(0).getSelfEvaluationContent();
            if (!content.isEmpty()) {
                AppUtils.saveBodyStatus(content);
            } else {
                AppUtils.saveBodyStatus(null);
            }
        } else {
            AppUtils.saveBodyStatus(null);
        }
        // This runs after the save on every success path, so whatever handles event 1038 already
        // sees the updated value, whether it is text or null.
        BroadcastIntent eventBusMessage = new BroadcastIntent(1038, new ArrayList<>());
        this.activity.handleEvent(eventBusMessage);
    }
}
