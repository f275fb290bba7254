/*
 * Finishes login in MainActivity once user details arrive. The last entry of a successful response
 * is copied into a UserDetailBean, which replaces the locally stored detail, and its avatar is
 * fetched through Glide. Setup is forced by opening AuthInitActivity with request code 1011 when
 * the request fails, the response or its list is missing, the list is empty, or the entry has no
 * birthday. Otherwise onUserDetailReady and then onLoginFinished run, in that order.
 */
package app.ui.callback;

import android.content.Intent;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import org.greenrobot.greendao.AbstractDao;

import freemarker.ext.beans.Repositories;

public final class UserDetailCallback2 extends TaggedResponseListener {
    public final MainActivity activity;

    public UserDetailCallback2(MainActivity mainActivity) {
        super(25);
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        AppUtils.logToFile("登录：获取用户详情失败，强制要求设置");
        MainActivity mainActivity = this.activity;
        BaseActivity baseActivity = mainActivity.contextActivity;
        mainActivity.startActivityForResult(new Intent(baseActivity, AuthInitActivity.class), 1011);
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpGetUserDetailListBean httpGetUserDetailListBean = (HttpGetUserDetailListBean) obj;
        MainActivity mainActivity = this.activity;
        // stays true unless a user detail with a birthday was received
        boolean needSetup = true;
        // A null response, data or list skips storage entirely, so the previously stored detail is
        // kept and setup is forced.
        if (!(httpGetUserDetailListBean == null || httpGetUserDetailListBean.getData() == null || httpGetUserDetailListBean.getData().getList() == null)) {
            // This clear runs before the size check, so an empty list still leaves Repositories.userDetailRepository.userDetailDao empty
            // and forces setup.
            Repositories.userDetailRepository.userDetailDao.deleteAll();
            int size = httpGetUserDetailListBean.getData().getList().size();
            if (size > 0) {
                AppUtils.logToFile("登录：获取用户详情成功");
                // The last entry is used, not the first; for example, with three entries index 2
                // is copied.
                com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean.DataBean.ListBean listBean = (com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean.DataBean.ListBean) httpGetUserDetailListBean.getData().getList().get(size - 1);
                // Only the birthday decides whether setup is needed. The entry is still stored
                // when the birthday is null, and setup is then forced anyway.
                if (listBean.getBirthday() != null) {
                    needSetup = false;
                }
                UserDetailBean userDetailBean = new UserDetailBean();
                userDetailBean.setDetailId(listBean.getId());
                userDetailBean.setAccountId(listBean.getAccountId());
                userDetailBean.setHeadPicUrl(listBean.getAvatarUrl());
                userDetailBean.setNick(listBean.getNickName());
                userDetailBean.setBirthday(listBean.getBirthday());
                userDetailBean.setSex(listBean.getSex());
                userDetailBean.setHeight(listBean.getHeight());
                // Field names differ between the response and the bean (getPonitWeight feeds
                // targetWeight, getAdoreUserNum feeds attentionNum), so this mapping has to be
                // kept in step by hand.
                userDetailBean.setTargetWeight(listBean.getPonitWeight());
                userDetailBean.setEmail(listBean.getEmailAddress());
                userDetailBean.setIntegralTotal(listBean.getIntegralTotal());
                userDetailBean.setIntegralUsed(listBean.getIntegralUsed());
                userDetailBean.setLikeNum(listBean.getLikedNum());
                userDetailBean.setFansNum(listBean.getFansUserNum());
                userDetailBean.setAttentionNum(listBean.getAdoreUserNum());
                userDetailBean.setTargetType(listBean.getPointType());
                // The avatar request is made only when there is a context and a non-empty URL; a
                // missing avatar just skips it.
                if (!(mainActivity.contextActivity == null || listBean.getAvatarUrl() == null || listBean.getAvatarUrl().isEmpty())) {
                    b_2.e(mainActivity.contextActivity).p(listBean.getAvatarUrl()).x();
                }
                AbstractDao userDetailDao = Repositories.userDetailRepository.userDetailDao;
                // Clearing again right before insertOrReplace leaves this bean as the only stored
                // row.
                userDetailDao.deleteAll();
                userDetailDao.insertOrReplace(userDetailBean);
            }
        }
        // When the entry has no birthday, this failure log follows the success log written above.
        if (needSetup) {
            AppUtils.logToFile("登录：获取用户详情失败，强制要求设置");
            BaseActivity baseActivity = mainActivity.contextActivity;
            mainActivity.startActivityForResult(new Intent(baseActivity, AuthInitActivity.class), 1011);
            return;
        }
        mainActivity.onUserDetailReady();
        mainActivity.onLoginFinished();
    }
}
