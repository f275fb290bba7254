/*
 * Stores the user detail list returned by the request MainMeFragment sends on event 1005. The
 * stored details are cleared, and the last list entry is copied field by field into a
 * UserDetailBean and saved. The avatar is preloaded through Glide, and the fragment's header is
 * refreshed from the saved row.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;

import freemarker.ext.beans.Repositories;

public final class UserDetailListCallback extends TaggedResponseListener {
    public final MainMeFragment fragment;

    public UserDetailListCallback(MainMeFragment fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        HttpGetUserDetailListBean httpGetUserDetailListBean = (HttpGetUserDetailListBean) o;
        // A null response, data or list returns before anything is deleted, so the stored detail
        // is kept.
        if (httpGetUserDetailListBean == null || httpGetUserDetailListBean.getData() == null ||
                httpGetUserDetailListBean.getData().getList() == null) {
            return;
        }

        //清空原有数据
        Repositories.userDetailRepository.userDetailDao.deleteAll();

        int size = httpGetUserDetailListBean.getData().getList().size();
        if (size > 0) {
            //直接使用最后的这个
            HttpGetUserDetailListBean.DataBean.ListBean listBean = httpGetUserDetailListBean.getData().getList().get(size-1);
            UserDetailBean userDetailBean = new UserDetailBean();
            userDetailBean.setDetailId(listBean.getId());
            userDetailBean.setAccountId(listBean.getAccountId());
            userDetailBean.setHeadPicUrl(listBean.getAvatarUrl());
            userDetailBean.setNick(listBean.getNickName());
            userDetailBean.setBirthday(listBean.getBirthday());
            userDetailBean.setSex(listBean.getSex());
            userDetailBean.setHeight(listBean.getHeight());
            // Some reply field names differ from the bean's: PonitWeight maps to target weight,
            // LikedNum to likes, FansUserNum to fans, AdoreUserNum to attention count, and
            // PointType to target type.
            userDetailBean.setTargetWeight(listBean.getPonitWeight());
            userDetailBean.setEmail(listBean.getEmailAddress());
            userDetailBean.setIntegralTotal(listBean.getIntegralTotal());
            userDetailBean.setIntegralUsed(listBean.getIntegralUsed());
            userDetailBean.setLikeNum(listBean.getLikedNum());
            userDetailBean.setFansNum(listBean.getFansUserNum());
            userDetailBean.setAttentionNum(listBean.getAdoreUserNum());
            userDetailBean.setTargetType(listBean.getPointType());

            // Preloading is skipped for a null or empty avatar URL and while the fragment's
            // activity is finishing.
            if (listBean.getAvatarUrl() != null
                    && !listBean.getAvatarUrl().isEmpty()
                    && !fragment.activity.isFinishing()) {
                com.bumptech.glide.Glide.with(fragment.context)
                        .load(listBean.getAvatarUrl())
                        .preload();
            }

            //存到数据库
            Repositories.userDetailRepository.userDetailDao.deleteAll();
            Repositories.userDetailRepository.userDetailDao.insertOrReplace(userDetailBean);

            fragment.refreshUserInfo();
        }

    }

    @Override
    public final void a(Object o) {

    }
}
