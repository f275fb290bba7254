/*
 * Handles the reply to a case-delete request on the case detail screen. On failure it runs the
 * parent's failure handling and then closes the progress dialog. On success it closes the dialog,
 * finishes the activity and posts event 1017 with an empty list. It then passes each http-prefixed
 * entry of the case's comma-separated image string to deleteOssObject.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CaseDeleteCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyNutritionistCaseDetailActivity activity;

    public CaseDeleteCallback(StudyNutritionistCaseDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object ev) {
        super.a(ev);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object ev) {
        CommonDialogs.dismissDialog();
        activity.finish();
        BroadcastIntent event = new BroadcastIntent(1017, new ArrayList<>());
        activity.postEvent(event);
        String imgUrl = activity.caseBean.getData().getCaseImg();
        if (imgUrl != null) {
            String[] urls = imgUrl.split(",");
            for (String url : urls) {
                if (url != null && url.startsWith("http")) {
                    AppUtils.deleteOssObject(url);
                }
            }
        }
    }
}
