/*
 * Applies a fitness goal change after the server replies. It logs the activity's targetType,
 * writes the point type and user id returned in the response to the user detail repository,
 * reloads the user info, and posts event 1008. The activity is reached through the
 * PersonInfoSelectCallback that started the request.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

/**
 * Overrides only onSuccess and does not call CommonDialogs.dismissDialog, unlike the upload and
 * account callbacks.
 */
public final class GoalUpdateCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final PersonInfoSelectCallback callback;

    public GoalUpdateCallback(PersonInfoSelectCallback callback) {
        super(25);
        this.callback = callback;

    }

    @Override
    public final void onSuccess(Object data) {
        PersonInfoSelectCallback selector = this.callback;
        final MePersonInformationActivity me = selector.activity;
        StringBuilder sb = new StringBuilder("修改健身目标成功：");
        sb.append(me.targetType);
        AppUtils.log(sb.toString());
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) data;
        // The stored point type comes from the response, not from targetType, so it is the
        // server's value even if the two differ.
        Repositories.userDetailRepository.updatePointType(httpUserDetailBean.getData().getPointType(), httpUserDetailBean.getData().getId());
        me.loadUserInfo();
        // Event 1008 is sent only after the repository write and the reload.
        me.postEvent(new BroadcastIntent(1008, new ArrayList<>()));
    }
}
