/*
 * Applies a height change after the server replies. It logs the activity's height field, writes
 * the height and user id from the response to the user detail repository, reloads the user info on
 * MePersonInformationActivity, and posts event 1005. The activity is reached through the
 * PersonInfoPickerCallback that started the request.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

public final class HeightUpdateCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final PersonInfoPickerCallback callback;

    public HeightUpdateCallback(PersonInfoPickerCallback person) {
        super(25);
        this.callback = person;
    }

    @Override
    public final void onSuccess(Object data) {
        PersonInfoPickerCallback picker = this.callback;
        final MePersonInformationActivity me = picker.activity;
        StringBuilder sb = new StringBuilder("修改身高成功：");
        sb.append(me.height);
        AppUtils.log(sb.toString());
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) data;
        // The height is taken from the response body, so the stored value can differ from the
        // activity field that was just logged.
        Repositories.userDetailRepository.updateHeight(httpUserDetailBean.getData().getHeight(), httpUserDetailBean.getData().getId());
        me.loadUserInfo();
        // Posts 1005, the same code as the avatar and sex updates, while goal and weight changes
        // post 1008.
        me.postEvent(new BroadcastIntent(1005, new ArrayList<>()));
    }
}
