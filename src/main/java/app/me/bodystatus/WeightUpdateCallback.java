/*
 * Handles a successful target-weight update. It logs the activity's target weight, writes the
 * weight returned by the server into the local user-detail repository under the returned user id,
 * and then has the activity refresh its tabs.
 */
package app.me.bodystatus;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import freemarker.ext.beans.Repositories;
import app.repository.UserDetailRepository;

public final class WeightUpdateCallback extends TaggedResponseListener {
    public final ProfileEditListener listener;

    public WeightUpdateCallback(ProfileEditListener profileEditListener) {
        super(25);
        this.listener = profileEditListener;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        ProfileEditListener profileEditListener = this.listener;
        // The log shows the activity's own targetWeight, not the value returned in the response.
        AppUtils.logInfo("修改目标体重成功：" + profileEditListener.activity.targetWeight);
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) obj;
        UserDetailRepository userDetailRepository = Repositories.userDetailRepository;
        long id = httpUserDetailBean.getData().getId();
        // The response's getPonitWeight value is stored as the target weight for the returned user
        // id.
        userDetailRepository.updateTargetWeight(httpUserDetailBean.getData().getPonitWeight(), id);
        // The refresh follows the write, so the tabs show the stored value.
        profileEditListener.activity.refreshTabs();
    }
}
