/*
 * Receives values picked in dialogs on the body status screen and sends each one to the server as
 * a user detail update. The kind fixed at construction chooses the field: 1 for height, 0 for
 * birthday, and any other value for the target type, which is sent as pointType. Each handler
 * first writes the value into the activity and then posts a map holding the detail id and that one
 * field. The callback it passes keeps this listener, so the reply can reach the same activity.
 */
package app.me.bodystatus;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.http.util.RequestParams;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivityInit;
import com.callatro.gallavio.pro.util.DialogUtil;

import freemarker.ext.beans.Repositories;

import java.util.AbstractMap;
import java.util.Objects;

public final class BodyMetricsListener
implements DialogUtil.DialogListener {
    public final MeBodyStatusActivityInit activity;
    public final int kind;

    /**
     * The kind must match the dialog this listener is attached to, because a handler meant for
     * another kind returns without doing anything.
     */
    public BodyMetricsListener(MeBodyStatusActivityInit meBodyStatusActivityInit, int n) {
        this.kind = n;
        this.activity = meBodyStatusActivityInit;
    }

    @Override
    public final void onInteger(int value) {
        // Kind 0 is the birthday listener and ignores integers, kind 1 updates height, and every
        // other kind treats the value as the target type.
        switch (this.kind) {
            default: {
                MeBodyStatusActivityInit meBodyStatusActivityInit = this.activity;
                meBodyStatusActivityInit.targetType = value;
                Object poster = HttpMainThreadPoster.instance;
                Long detailId = Repositories.userDetailRepository.getUserInfo().getDetailId();
                // requireNonNull throws NullPointerException when the cached user info has no
                // detail id yet, so no request goes out without an id.
                Objects.requireNonNull(detailId);
                int pointType = meBodyStatusActivityInit.targetType;
                FitnessGoalUpdateCallback pointTypeUpdateCallback = new FitnessGoalUpdateCallback(this);
                AbstractMap params = new RequestParams();
                params.put("id", detailId);
                params.put("pointType", pointType);
                HttpRequestBase.enqueue(pointTypeUpdateCallback, HttpUserDetailBean.class, ApiClient.getApi().postUserDetail(params));
                return;
            }
            case 1: {
                MeBodyStatusActivityInit meBodyStatusActivityInit = this.activity;
                meBodyStatusActivityInit.height = value;
                Object poster = HttpMainThreadPoster.instance;
                Long detailId = Repositories.userDetailRepository.getUserInfo().getDetailId();
                Objects.requireNonNull(detailId);
                // The height is read back from the activity field and cast to int, so any fraction
                // held there is dropped before it is sent.
                int height = (int)meBodyStatusActivityInit.height;
                HeightUpdateCallback heightUpdateCallback = new HeightUpdateCallback(this);
                AbstractMap params = new RequestParams();
                params.put("id", detailId);
                params.put("height", height);
                HttpRequestBase.enqueue(heightUpdateCallback, HttpUserDetailBean.class, ApiClient.getApi().postUserDetail(params));
                return;
            }
            case 0: 
        }
    }

    @Override
    public final void onDate(int year, int month, int day) {
        // Only kind 0 handles dates, and every other kind returns at once.
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        MeBodyStatusActivityInit meBodyStatusActivityInit = this.activity;
        meBodyStatusActivityInit.birthYear = year;
        meBodyStatusActivityInit.birthMonth = month;
        meBodyStatusActivityInit.birthDay = day;
        // yyyy-MM-dd with zero-padded month and day
        String birthday = "" + meBodyStatusActivityInit.birthYear;
        // Example: year 1990, month 3, day 7 gives 1990-03-07, and month 11, day 25 gives
        // 1990-11-25. The month is used exactly as passed in, with no offset added.
        birthday = birthday + "-" + (meBodyStatusActivityInit.birthMonth < 10 ? new StringBuilder().append("0") : new StringBuilder()).append(meBodyStatusActivityInit.birthMonth).toString();
        birthday = birthday + "-" + (meBodyStatusActivityInit.birthDay < 10 ? "0" + meBodyStatusActivityInit.birthDay : "" + meBodyStatusActivityInit.birthDay);
        Object poster = HttpMainThreadPoster.instance;
        Long detailId = Repositories.userDetailRepository.getUserInfo().getDetailId();
        Objects.requireNonNull(detailId);
        // The formatted string goes to the callback as well as to the request, so the success log
        // shows the value that was sent.
        BirthdayUpdateCallback birthdayUpdateCallback = new BirthdayUpdateCallback(this, birthday);
        AbstractMap params = new RequestParams();
        params.put("id", detailId);
        params.put("birthday", birthday);
        HttpRequestBase.enqueue(birthdayUpdateCallback, HttpUserDetailBean.class, ApiClient.getApi().postUserDetail(params));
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

    @Override
    public final void onFloat(float value) {
    }

    @Override
    public final void onString(String text) {
    }
}
