/*
 * Handles the body-status reply for NutritionistMyStudyHasPlanActivity. On success, the first list
 * entry's self-evaluation text is parsed with Gson into a MeBodyStatusBean and handed to both the
 * activity and its fragment4. The a callback finishes the activity after the base handling runs.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpGetBodyStatusBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.google.gson.Gson;

public final class NutritionistMyStudyBodyStatusCallback extends TaggedResponseListener {
    public final NutritionistMyStudyHasPlanActivity activity;

    public NutritionistMyStudyBodyStatusCallback(NutritionistMyStudyHasPlanActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        super.a(result);
        this.activity.finish();
    }

    @Override
    public final void onSuccess(Object result) {
        HttpGetBodyStatusBean httpGetBodyStatusBean = (HttpGetBodyStatusBean) result;
        // An empty list or empty content leaves fragment4.bodyStatus null, while the activity's
        // bodyStatusBean is set only on the parse path and otherwise keeps its old value.
        if (httpGetBodyStatusBean.getData().getList().size() > 0) {
            if (!httpGetBodyStatusBean.getData().getList().get(0).getSelfEvaluationContent().isEmpty()) {
                this.activity.bodyStatusBean = new Gson().fromJson(httpGetBodyStatusBean.getData().getList().get(0).getSelfEvaluationContent(), MeBodyStatusBean.class);
                this.activity.fragment4.bodyStatus = this.activity.bodyStatusBean;
                return;
            }
            this.activity.fragment4.bodyStatus = null;
            return;
        }
        this.activity.fragment4.bodyStatus = null;
    }
}
