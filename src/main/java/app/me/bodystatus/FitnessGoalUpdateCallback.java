/*
 * Handles a successful fitness-goal update. It logs the target type held by the activity, writes
 * the server's point type into the local user-detail repository under the returned user id, and
 * then has the activity refresh its tabs.
 */
package app.me.bodystatus;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import freemarker.ext.beans.Repositories;
import app.repository.UserDetailRepository;

public final class FitnessGoalUpdateCallback extends TaggedResponseListener {
    public final BodyMetricsListener listener;

    public FitnessGoalUpdateCallback(BodyMetricsListener bodyMetricsListener) {
        super(25);
        this.listener = bodyMetricsListener;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object obj) {
        BodyMetricsListener bodyMetricsListener = this.listener;
        // The log shows the activity's own targetType, not the value returned in the response.
        AppUtils.logInfo("修改健身目标成功：" + bodyMetricsListener.activity.targetType);
        HttpUserDetailBean httpUserDetailBean = (HttpUserDetailBean) obj;
        UserDetailRepository userDetailRepository = Repositories.userDetailRepository;
        long id = httpUserDetailBean.getData().getId();
        // The stored value is the response's getPointType, keyed by the response's user id.
        userDetailRepository.updateTargetType(httpUserDetailBean.getData().getPointType(), id);
        // The refresh runs after the repository write, so the tabs can read the updated value.
        bodyMetricsListener.activity.refreshTabs();
    }
}
