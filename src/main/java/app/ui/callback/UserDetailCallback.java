/*
 * Replaces the locally cached user profile with the one from a user-detail response. onSuccess
 * does nothing if the activity is destroyed or finishing, or if the response, its data or its list
 * is null. Otherwise it clears the user detail table. If the list has entries, it copies the last
 * one field by field into a new UserDetailBean, preloads the avatar through Glide and stores the
 * bean.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;
import com.callatro.gallavio.pro.ui.MainActivity;

import org.greenrobot.greendao.AbstractDao;

public final class UserDetailCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final MainActivity activity;

    public UserDetailCallback(MainActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        MainActivity activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            HttpGetUserDetailListBean bean = (HttpGetUserDetailListBean) data;
            if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                // Clearing happens before the size check, so an empty list leaves the table empty
                // instead of keeping the old profile.
                freemarker.ext.beans.Repositories.userDetailRepository.userDetailDao.deleteAll();
                int size = bean.getData().getList().size();
                if (size > 0) {
                    // The last entry is the one used; with three entries, size 3 selects index 2.
                    HttpGetUserDetailListBean.DataBean.ListBean item = bean.getData().getList().get(size - 1);
                    UserDetailBean userDetailBean = new UserDetailBean();
                    userDetailBean.setDetailId(item.getId());
                    userDetailBean.setAccountId(item.getAccountId());
                    userDetailBean.setHeadPicUrl(item.getAvatarUrl());
                    userDetailBean.setNick(item.getNickName());
                    userDetailBean.setBirthday(item.getBirthday());
                    userDetailBean.setSex(item.getSex());
                    userDetailBean.setHeight(item.getHeight());
                    userDetailBean.setTargetWeight(item.getPonitWeight());
                    userDetailBean.setEmail(item.getEmailAddress());
                    userDetailBean.setIntegralTotal(item.getIntegralTotal());
                    userDetailBean.setIntegralUsed(item.getIntegralUsed());
                    userDetailBean.setLikeNum(item.getLikedNum());
                    userDetailBean.setFansNum(item.getFansUserNum());
                    userDetailBean.setAttentionNum(item.getAdoreUserNum());
                    userDetailBean.setTargetType(item.getPointType());
                    //缓存图像到本地
                    if (!activity.isDestroyed() && item.getAvatarUrl() != null && !item.getAvatarUrl().isEmpty()) {
                        com.bumptech.glide.Glide.get(activity)
                                .getRequestManagerRetriever().get(activity).load(item.getAvatarUrl()).preload();
                    }
                    //缓存数据库
                    AbstractDao<UserDetailBean, Long> userDetailBeanLongAbstractDao = freemarker.ext.beans.Repositories.userDetailRepository.userDetailDao;
                    // After this clear, insertOrReplace leaves the table holding only this one
                    // bean.
                    userDetailBeanLongAbstractDao.deleteAll();
                    userDetailBeanLongAbstractDao.insertOrReplace(userDetailBean);
                }
            }
        }
    }
}
