/*
 * Receives dialog values for profile fields on the body status screen and sends them to the
 * server. The kind chosen at construction decides which handler acts: 0 for the nickname text, 1
 * for sex, and any other kind for target weight. Each active handler copies the value into the
 * activity and then issues one request carrying the user's detail id. The callback it passes keeps
 * this listener, so the reply can refresh the same activity.
 */
package app.me.bodystatus;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.http.util.RequestParams;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityInit;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DialogUtil;

import freemarker.ext.beans.Repositories;

import java.util.AbstractMap;
import java.util.Objects;

public final class ProfileEditListener
implements DialogUtil.DialogListener {
    public final MeBodyStatusActivityInit activity;
    public final int kind;

    public ProfileEditListener(MeBodyStatusActivityInit meBodyStatusActivityInit, int n) {
        this.kind = n;
        this.activity = meBodyStatusActivityInit;
    }

    @Override
    public final void onFloat(float value) {
        // Kinds 0 and 1 ignore float values, and only the remaining kinds treat the float as a
        // target weight.
        switch (this.kind) {
            case 0: 
            case 1: {
                break;
            }
            default: {
                MeBodyStatusActivityInit meBodyStatusActivityInit = this.activity;
                meBodyStatusActivityInit.targetWeight = value;
                Object poster = HttpMainThreadPoster.instance;
                // Here the detail id is unboxed into a long, so a missing id throws
                // NullPointerException during unboxing instead of from requireNonNull.
                long detailId = Repositories.userDetailRepository.getUserInfo().getDetailId();
                // Sent in thousandths and rounded: 62.5 becomes 62500, and 62.5004 also becomes
                // 62500.
                HttpMainThreadPoster.postTargetWeight(Math.round(meBodyStatusActivityInit.targetWeight * 1000.0f), detailId, new WeightUpdateCallback(this));
                break;
            }
        }
    }

    @Override
    public final void onString(String text) {
        if (this.kind != 0) {
            return;
        }
        MeBodyStatusActivityInit meBodyStatusActivityInit = this.activity;
        // A blank or whitespace-only nickname shows a short toast and returns before the activity
        // field or the server is touched. A non-blank value is stored and sent untrimmed, so " abc
        // " keeps its spaces.
        if (text.trim().isEmpty()) {
            AppUtils.showToastShort(meBodyStatusActivityInit.getResources().getString(2131755493));
            return;
        }
        meBodyStatusActivityInit.nickname = text;
        Object poster = HttpMainThreadPoster.instance;
        Long detailId = Repositories.userDetailRepository.getUserInfo().getDetailId();
        Objects.requireNonNull(detailId);
        String nickname = meBodyStatusActivityInit.nickname;
        NicknameUpdateCallback nicknameUpdateCallback = new NicknameUpdateCallback(this);
        AbstractMap params = new RequestParams();
        params.put("id", detailId);
        params.put("nickName", nickname);
        HttpRequestBase.enqueue(nicknameUpdateCallback, HttpUserDetailBean.class, ApiClient.getApi().postUserDetail(params));
    }

    @Override
    public final void onInteger(int value) {
        // Only kind 1 uses integers and stores the value as sex. Kind 0 breaks out and other kinds
        // return, both without sending a request.
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                MeBodyStatusActivityInit meBodyStatusActivityInit = this.activity;
                meBodyStatusActivityInit.sex = value;
                Object poster = HttpMainThreadPoster.instance;
                Long detailId = Repositories.userDetailRepository.getUserInfo().getDetailId();
                Objects.requireNonNull(detailId);
                int sex = meBodyStatusActivityInit.sex;
                SexUpdateCallback sexUpdateCallback = new SexUpdateCallback(this);
                AbstractMap params = new RequestParams();
                params.put("id", detailId);
                params.put("sex", sex);
                HttpRequestBase.enqueue(sexUpdateCallback, HttpUserDetailBean.class, ApiClient.getApi().postUserDetail(params));
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onDate(int year, int month, int day) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onConfirm() {
    }
}
