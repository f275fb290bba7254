/*
 * Handles a successful sex update. It logs the activity's sex field, writes the sex returned by
 * the server into the local user-detail repository under the returned user id, and then has the
 * activity refresh its tabs.
 */
package app.me.bodystatus;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import freemarker.ext.beans.Repositories;
import app.repository.UserDetailRepository;

public final class SexUpdateCallback extends TaggedResponseListener {
    public final ProfileEditListener listener;

    public SexUpdateCallback(ProfileEditListener profileEditListener) {
        super(25);
        this.listener = profileEditListener;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        ProfileEditListener profileEditListener = this.listener;
        // The log shows the activity's own sex field, not the value returned in the response.
        AppUtils.logInfo("修改性别成功：" + profileEditListener.activity.sex);
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) obj;
        UserDetailRepository userDetailRepository = Repositories.userDetailRepository;
        long id = httpUserDetailBean.getData().getId();
        // The stored sex comes from the response, keyed by the response's user id.
        userDetailRepository.updateSex(httpUserDetailBean.getData().getSex(), id);
        // The refresh follows the write, so the tabs read the new value.
        profileEditListener.activity.refreshTabs();
    }
}
