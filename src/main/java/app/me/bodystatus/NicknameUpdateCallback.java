/*
 * Handles the server reply to a nickname update sent by ProfileEditListener.onString. It logs the
 * nickname held by the activity, starts a Glide load of the cached head picture when its URL is
 * non-empty, and stores the id and nickname returned by the server in the user detail repository.
 * It then refreshes the activity's tabs.
 */
package app.me.bodystatus;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityInit;
import com.callatro.gallavio.pro.util.AppUtils;

import app.callback.HeadPicLoadTarget;

import freemarker.ext.beans.Repositories;

public final class NicknameUpdateCallback
extends TaggedResponseListener {
    public final ProfileEditListener parent;

    public NicknameUpdateCallback(ProfileEditListener profileEditListener) {
        super(25);
        this.parent = profileEditListener;
    }

    @Override
    public final void onSuccess(Object result) {
        MeBodyStatusActivityInit meBodyStatusActivityInit = this.parent.activity;
        AppUtils.logInfo("\u4fee\u6539\u6635\u79f0\u6210\u529f\uff1a" + meBodyStatusActivityInit.nickname);
        // TextUtils.isEmpty is true for both null and an empty string, so either one skips the
        // image load.
        if (!TextUtils.isEmpty((CharSequence)Repositories.userDetailRepository.getUserInfo().getHeadPicUrl())) {
            Glide.with(meBodyStatusActivityInit.contextActivity).load(Repositories.userDetailRepository.getUserInfo().getHeadPicUrl()).into(new HeadPicLoadTarget(5, this));
        }
        HttpUserDetailBean bean = (HttpUserDetailBean)result;
        Repositories.userDetailRepository.updateNickName(bean.getData().getId(), bean.getData().getNickName());
        meBodyStatusActivityInit.refreshTabs();
    }
}
