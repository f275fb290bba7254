package app.me.bodystatus;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.v;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityInit;
import com.callatro.gallavio.pro.util.AppUtils;

import app.callback.HeadPicLoadTarget;

import freemarker.ext.beans.l_2;

public final class NicknameUpdateCallback
extends v {
    public final ProfileEditListener parent;

    public NicknameUpdateCallback(ProfileEditListener profileEditListener) {
        super(25);
        this.parent = profileEditListener;
    }

    /**
     * The head picture is reloaded only when a URL is set. The log shows the nickname that was
     * entered, but the stored nickname and id come from the server response. Tabs refresh last,
     * after the store is updated.
     */
    @Override
    public final void onSuccess(Object result) {
        MeBodyStatusActivityInit meBodyStatusActivityInit = this.parent.activity;
        AppUtils.logInfo("\u4fee\u6539\u6635\u79f0\u6210\u529f\uff1a" + meBodyStatusActivityInit.nickname);
        if (!TextUtils.isEmpty((CharSequence)l_2.c.getUserInfo().getHeadPicUrl())) {
            Glide.with(meBodyStatusActivityInit.contextActivity).load(l_2.c.getUserInfo().getHeadPicUrl()).into(new HeadPicLoadTarget(5, this));
        }
        HttpUserDetailBean bean = (HttpUserDetailBean)result;
        l_2.c.updateNickName(bean.getData().getId(), bean.getData().getNickName());
        meBodyStatusActivityInit.refreshTabs();
    }
}
