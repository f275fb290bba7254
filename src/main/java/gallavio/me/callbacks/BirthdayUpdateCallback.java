/*
 * Handles a successful birthday update response. It logs the birthday string it was built with,
 * writes the id and birthday returned by the server into the user detail repository, refreshes the
 * owning activity's items, and starts a broadcast intent carrying an empty list.
 * PersonInfoSelectCallback.onDate creates it when it enqueues the birthday request.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

import freemarker.ext.beans.Repositories;

public final class BirthdayUpdateCallback extends TaggedResponseListener {
    public final PersonInfoSelectCallback owner;
    /**
     * The zero-padded year-month-day string that was sent. It is used only in the log line; the
     * repository gets the birthday from the response instead.
     */
    public final String birthday;

    public BirthdayUpdateCallback(PersonInfoSelectCallback owner, String birthday) {
        super(25);
        this.owner = owner;
        this.birthday = birthday;
    }

    @Override
    public final void onSuccess(Object response) {
        AppUtils.logInfo("修改生日成功：" + this.birthday);
        // The id and birthday come from the server's reply, not from the local string, so the
        // cached user matches what the server returned.
        Repositories.userDetailRepository.updateBirthday(((HttpUserDetailBean) response).getData().getId(),
                ((HttpUserDetailBean) response).getData().getBirthday());

        MePersonInformationActivity activity = this.owner.activity;
        int defaultIndex = MePersonInformationActivity.DEFAULT_INDEX;
        activity.refreshItems();

        BroadcastIntent intent = new BroadcastIntent(1005, new ArrayList<>());
        activity.startIntent(intent);
    }
}
