/*
 * Applies a target weight change after the server replies. It logs the activity's targetWeight,
 * writes the point weight and user id from the response to the user detail repository, reloads the
 * user info, and posts event 1008. The activity comes from the PersonInfoSelectCallback that
 * started the request.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

public final class WeightUpdateCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final PersonInfoSelectCallback callback;

    public WeightUpdateCallback(PersonInfoSelectCallback person) {
        super(25);
        this.callback = person;
    }

    @Override
    public final void onSuccess(Object data) {
        PersonInfoSelectCallback selector = this.callback;
        final MePersonInformationActivity activity = selector.activity;
        StringBuilder sb = new StringBuilder("修改目标体重成功：");
        sb.append(activity.targetWeight);
        AppUtils.log(sb.toString());
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) data;
        // The weight is read from the response with getPonitWeight, so the stored value can differ
        // from the targetWeight logged above.
        Repositories.userDetailRepository.updatePointWeight(httpUserDetailBean.getData().getPonitWeight(),
                httpUserDetailBean.getData().getId());
        activity.loadUserInfo();
        // Posts 1008, as GoalUpdateCallback does, rather than the 1005 used by the height and sex
        // updates.
        activity.postEvent(new BroadcastIntent(1008, new ArrayList<>()));
    }
}
