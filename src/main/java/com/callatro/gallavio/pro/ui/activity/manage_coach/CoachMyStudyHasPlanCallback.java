/*
 * Handles the body-status response for CoachMyStudyHasPlanActivity. The first record's
 * self-evaluation text is parsed with Gson into a MeBodyStatusBean, stored on the activity and
 * handed to fragment4. An empty list or empty text sets fragment4.bodyStatus to null instead.
 * fragment4 reloads only when it is already resumed.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpGetBodyStatusBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.google.gson.Gson;

public final class CoachMyStudyHasPlanCallback extends TaggedResponseListener {
    public final CoachMyStudyHasPlanActivity activity;

    public CoachMyStudyHasPlanCallback(CoachMyStudyHasPlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        // Besides the inherited call, this override closes the screen.
        super.a(obj);
        activity.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        HttpGetBodyStatusBean resultBean = (HttpGetBodyStatusBean) obj;
        // Only the first record is read; any further records are ignored.
        if (resultBean.getData().getList().size() > 0) {
            if (!resultBean.getData().getList().get(0).getSelfEvaluationContent().isEmpty()) {
                activity.bodyStatusBean = new Gson()
                        .fromJson(resultBean.getData().getList().get(0).getSelfEvaluationContent(),
                                MeBodyStatusBean.class);

                activity.fragment4.bodyStatus = activity.bodyStatusBean;
            } else {
                activity.fragment4.bodyStatus = null;
            }
        } else {
            activity.fragment4.bodyStatus = null;
        }
        // the tab was drawn before the answers arrived
        if (activity.fragment4.isResumed()) {
            activity.fragment4.initData();
        }
    }
}
