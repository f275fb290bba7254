/*
 * Posts a report on the post shown by the community screen once a reason is picked in the dialog,
 * and shows a confirmation toast when the server accepts it.
 */
package com.callatro.gallavio.pro.ui.activity.community;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the report of the shown post with the reason picked in the second report dialog.
 */
public final class ReportListener implements DialogUtil.DialogListener {
    public final FriendCommunityDynamicActivity activity;

    public ReportListener(FriendCommunityDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInteger(int reason) {
        Map<String, Object> params = new HashMap<>();
        // The post's dynamic id goes under the key myLogId, and the reason the dialog delivered
        // goes under reportReason.
        params.put("myLogId", activity.mDynamicBean.getDynamicId());
        params.put("reportReason", reason);
        // Only success is overridden; any other reply gets TaggedResponseListener's handling for
        // tag 25.
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                MyToast.s(activity.getString(R.string.nutritionist_program_report_activity_toast));
            }
        }, HttpBaseBean.class, ApiClient.getService().postReport(params));
    }
}
