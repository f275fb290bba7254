/*
 * Handles a successful height update. It logs the activity's height, writes the height returned by
 * the server into the local user-detail repository under the returned user id, and then has the
 * activity refresh its tabs.
 */
package app.me.bodystatus;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import freemarker.ext.beans.Repositories;
import app.repository.UserDetailRepository;

public final class HeightUpdateCallback extends TaggedResponseListener {
    public final BodyMetricsListener listener;

    public HeightUpdateCallback(BodyMetricsListener bodyMetricsListener) {
        super(25);
        this.listener = bodyMetricsListener;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        BodyMetricsListener bodyMetricsListener = this.listener;
        // The log shows the activity's own height field, not the value returned in the response.
        AppUtils.logInfo("修改身高成功：" + bodyMetricsListener.activity.height);
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) obj;
        UserDetailRepository userDetailRepository = Repositories.userDetailRepository;
        long id = httpUserDetailBean.getData().getId();
        // The stored height comes from the response, keyed by the response's user id.
        userDetailRepository.updateHeight(httpUserDetailBean.getData().getHeight(), id);
        // The refresh runs after the repository write, so the tabs see the new height.
        bodyMetricsListener.activity.refreshTabs();
    }
}
