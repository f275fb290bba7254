/*
 * Handles a successful nickname update response. It logs the nickname held on the activity and
 * reloads the current head picture through Glide when a URL is stored. It then writes the returned
 * id and nickname into the user detail repository, refreshes the activity, and starts a broadcast
 * intent carrying an empty list. The owning PersonInfoPickerCallback creates it in mode 1.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

import app.callback.HeadPicLoadTarget;
import freemarker.ext.beans.Repositories;

public final class NicknameUpdateCallback extends TaggedResponseListener {
    public final PersonInfoPickerCallback owner;

    public NicknameUpdateCallback(PersonInfoPickerCallback owner) {
        super(25);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response) {
        MePersonInformationActivity activity = this.owner.activity;
        AppUtils.logInfo("修改昵称成功：" + activity.nickname);
        // TextUtils.isEmpty treats both null and "" as empty, so either skips the image load. The
        // URL is read before the nickname is written back below.
        if (!TextUtils.isEmpty(Repositories.userDetailRepository.getUser().getHeadPicUrl())) {
            Glide.with(activity.contextActivity).load(Repositories.userDetailRepository.getUser().getHeadPicUrl())
                    .into(new HeadPicLoadTarget(4, this));
        }
        // Both values are taken from the response cast to HttpUserDetailBean, which is the class
        // passed to enqueue when this callback was registered.
        Repositories.userDetailRepository.updateNickName(((HttpUserDetailBean) response).getData().getId(),
                ((HttpUserDetailBean) response).getData().getNickName());

        activity.refreshItems();

        BroadcastIntent intent = new BroadcastIntent(1005, new ArrayList<>());
        activity.startIntent(intent);
    }
}
