/*
 * Handles the reply to a target weight update started from a ConfirmClickListener. It logs the
 * requested weight and stores the weight the server returned under the returned detail id. It then
 * broadcasts event 1008 through the owning MainHomeFragment to refresh the home page.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.util.AppUtils;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

public final class WeightUpdateCallback extends TaggedResponseListener {
    public final ConfirmClickListener presenter;
    public final float weight;

    public WeightUpdateCallback(ConfirmClickListener presenter, float weight) {
        super(25);
        this.presenter = presenter;
        this.weight = weight;
    }

    @Override
    public final void onSuccess(Object o) {
        AppUtils.logInfo("修改目标体重成功：" + weight);
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) o;
        // The stored value comes from the reply, not from the weight field, which appears only in
        // the log line.
        Repositories.userDetailRepository.updateTargetWeight(httpUserDetailBean.getData().getPonitWeight(), httpUserDetailBean.getData().getId());

        //通知刷新主页面
        MainHomeFragment mainHomeFragment = (MainHomeFragment) presenter.owner;
        ArrayList<Object> data = new ArrayList<>();
        BroadcastIntent intent = new BroadcastIntent(1008, data);
        mainHomeFragment.startIntent(intent);
    }
}
