/*
 * Applies a sex change after the server replies. It logs the activity's sex field, writes the sex
 * and user id from the response to the user detail repository, reloads the user info, and posts
 * event 1005. The activity comes from the PersonInfoPickerCallback that started the request.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

public final class SexUpdateCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final PersonInfoPickerCallback callback;

    public SexUpdateCallback(PersonInfoPickerCallback person) {
        super(25);
        this.callback = person;
    }

    @Override
    public final void onSuccess(Object data) {
        PersonInfoPickerCallback picker = this.callback;
        final MePersonInformationActivity me = picker.activity;
        StringBuilder sb = new StringBuilder("修改性别成功：");
        sb.append(me.sex);
        AppUtils.log(sb.toString());
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) data;
        // The stored value comes from the response body, not from the sex field logged above.
        Repositories.userDetailRepository.updateSex(httpUserDetailBean.getData().getSex(), httpUserDetailBean.getData().getId());
        me.loadUserInfo();
        // Uses event 1005, as the height and avatar updates do.
        me.postEvent(new BroadcastIntent(1005, new ArrayList<>()));
    }
}
