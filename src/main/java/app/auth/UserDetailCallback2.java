/*
 * Completes profile setup when the server returns the user's details. onSuccess copies the
 * returned fields into a new UserDetailBean, empties the local user detail table and inserts that
 * bean. It then opens MainActivity in a fresh task and closes the setup screen. The a override
 * runs the parent handling and then closes the shared dialog.
 */
package app.auth;

import android.content.Intent;

import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;

import org.greenrobot.greendao.AbstractDao;

/**
 * Stores the profile returned by the server as the only local
 * {@code UserDetailBean} and opens {@code MainActivity}.
 */
public final class UserDetailCallback2 extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final AuthInitActivity activity;

    public UserDetailCallback2(AuthInitActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        super.a(response);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object response) {
        AuthInitActivity activity = this.activity;
        // Result 1 is set early, so the caller receives it when finish runs at the end.
        activity.setResult(1);
        HttpUserDetailBean bean = (HttpUserDetailBean) response;
        // getData must return a non-null value, since its fields are read without a check.
        HttpUserDetailBean.DataBean d = bean.getData();
        UserDetailBean ld = new UserDetailBean();
        ld.setDetailId(d.getId());
        ld.setAccountId(d.getCreateUserId());
        ld.setHeadPicUrl(d.getAvatarUrl());
        ld.setNick(d.getNickName());
        ld.setBirthday(d.getBirthday());
        ld.setSex(d.getSex());
        ld.setHeight(d.getHeight());
        ld.setTargetWeight(d.getPonitWeight());
        ld.setEmail("");
        ld.setIntegralTotal(Long.valueOf(0L));
        ld.setIntegralUsed(Long.valueOf(0L));
        ld.setTargetType(d.getPointType());
        AbstractDao dao = freemarker.ext.beans.Repositories.userDetailRepository.userDetailDao;
        // Deleting before inserting leaves exactly one row; in the other order the new row would
        // be removed as well.
        dao.deleteAll();
        dao.insertOrReplace(ld);
        activity.mExit = true;
        Intent intentAgo = new Intent(
            activity.contextActivity, MainActivity.class);
        // Clearing the task means that back from MainActivity cannot return to this setup screen
        // or to anything below it.
        intentAgo.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
          | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intentAgo);
        activity.finish();
    }
}
