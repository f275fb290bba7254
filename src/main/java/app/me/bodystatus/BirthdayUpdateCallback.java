/*
 * Handles the server reply to a birthday update sent by BodyMetricsListener.onDate. It logs the
 * birthday string that was requested, stores the id and birthday returned by the server in the
 * user detail repository, then asks the activity owned by the listener to refresh its tabs.
 */
package app.me.bodystatus;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityInit;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

public final class BirthdayUpdateCallback
extends TaggedResponseListener {
    public final BodyMetricsListener listener;
    public final String birthday;

    public BirthdayUpdateCallback(BodyMetricsListener bodyMetricsListener, String birthday) {
        super(25);
        this.listener = bodyMetricsListener;
        this.birthday = birthday;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUtils.logInfo("\u4fee\u6539\u751f\u65e5\u6210\u529f\uff1a" + this.birthday);
        HttpUserDetailBean bean = (HttpUserDetailBean)result;
        // The repository gets the values from the reply, not the locally formatted birthday field,
        // so the cached record holds what the server returned.
        Repositories.userDetailRepository.updateBirthday(bean.getData().getId(), bean.getData().getBirthday());
        MeBodyStatusActivityInit meBodyStatusActivityInit = this.listener.activity;
        int marker = MeBodyStatusActivityInit.initMarker;
        meBodyStatusActivityInit.refreshTabs();
    }
}
