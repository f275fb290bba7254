package gallavio.me.callbacks;

import com.bumptech.glide.load.engine.HttpCallback;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

import app.support.AppIntent;
import freemarker.ext.beans.AppDataHolder;

public final class BirthdayUpdateCallback extends HttpCallback {
    public final PersonInfoSelectCallback owner;
    public final String birthday;

    public BirthdayUpdateCallback(PersonInfoSelectCallback owner, String birthday) {
        super(25);
        this.owner = owner;
        this.birthday = birthday;
    }

    @Override
    public final void onSuccess(Object response) {
        // The log shows the locally formatted string. The cache below stores the birthday returned
        // by the server.
        AppUtils.logInfo("修改生日成功：" + this.birthday);
        AppDataHolder.INSTANCE.updateBirthday(((HttpUserDetailBean) response).getData().getId(),
                ((HttpUserDetailBean) response).getData().getBirthday());

        MePersonInformationActivity activity = this.owner.activity;
        int defaultIndex = MePersonInformationActivity.DEFAULT_INDEX;
        // Refreshed after the cache update so the items show the saved birthday.
        activity.refreshItems();

        AppIntent intent = new AppIntent(1005, new ArrayList<>());
        activity.startIntent(intent);
    }
}
