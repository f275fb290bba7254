/*
 * Decides where AuthActivity goes after login, using the user-detail list. onSuccess replaces the
 * local user-detail table with a row copied from the last list item and preloads that item's
 * avatar with Glide. It opens MainActivity on a fresh task and finishes the activity only when
 * that item has a birthday. Every other case starts AuthInitActivity for result with request code
 * 1011: a null bean, data or list, an empty list or a null birthday. The a handler does the same
 * after running the base handling.
 */
package app.auth;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import org.greenrobot.greendao.AbstractDao;

/**
 * 登录后获取用户详情
 * 成功 → 取列表最后一项写入本地缓存，预加载头像；生日为空时进入初始化设置，否则进入 MainActivity
 * 失败 → 进入初始化设置流程
 */
public final class UserDetailCallback extends TaggedResponseListener {
    public final AuthActivity activity;

    public UserDetailCallback(AuthActivity activity) {
        super(25);

        this.activity = activity;
    }

    @Override
    public void a(Object bean_obj) {
        super.a(bean_obj);
        AppUtils.logToFile("登录：获取用户详情失败，强制要求设置");
        int i = AuthActivity.flag;
        AuthActivity activity = this.activity;
        // 1011 is the request code AuthActivity receives back for this launch.
        activity.startActivityForResult(new Intent(activity.contextActivity, AuthInitActivity.class), 1011);
    }

    @Override
    public void onSuccess(Object bean_obj) {
        HttpGetUserDetailListBean userDetailData = (HttpGetUserDetailListBean) bean_obj;
        boolean needInit = true;
        AuthActivity activity = this.activity;
        // Once the bean, data and list are all non-null, the cached table is cleared even if the
        // list turns out to be empty.
        if (userDetailData != null && userDetailData.getData() != null && userDetailData.getData().getList() != null) {
            // 先清空本地缓存
            freemarker.ext.beans.Repositories.userDetailRepository.userDetailDao.deleteAll();
            // With three items listSz is 3 and index 2 is used; earlier items are ignored.
            int listSz = userDetailData.getData().getList().size();
            if (listSz > 0) {
                AppUtils.logToFile("登录：获取用户详情成功");
                // 取最后一项
                HttpGetUserDetailListBean.DataBean.ListBean detailItem = userDetailData.getData().getList().get(listSz - 1);
                // birthday 非空 → 无需初始化设置
                needInit = detailItem.getBirthday() == null;
                // 构造本地缓存行
                UserDetailBean userDetailRow = new UserDetailBean();
                userDetailRow.setDetailId(detailItem.getId());
                userDetailRow.setAccountId(detailItem.getAccountId());
                userDetailRow.setHeadPicUrl(detailItem.getAvatarUrl());
                userDetailRow.setNick(detailItem.getNickName());
                userDetailRow.setBirthday(detailItem.getBirthday());
                userDetailRow.setSex(detailItem.getSex());
                userDetailRow.setHeight(detailItem.getHeight());
                // Some fields are copied under different names: getPonitWeight to setTargetWeight,
                // getFansUserNum to setFansNum, getAdoreUserNum to setAttentionNum, getPointType
                // to setTargetType.
                userDetailRow.setTargetWeight(detailItem.getPonitWeight());
                userDetailRow.setEmail(detailItem.getEmailAddress());
                userDetailRow.setIntegralTotal(detailItem.getIntegralTotal());
                userDetailRow.setIntegralUsed(detailItem.getIntegralUsed());
                userDetailRow.setLikeNum(detailItem.getLikedNum());
                userDetailRow.setFansNum(detailItem.getFansUserNum());
                userDetailRow.setAttentionNum(detailItem.getAdoreUserNum());
                userDetailRow.setTargetType(detailItem.getPointType());
                // The preload runs only for a non-null, non-empty URL; it loads the image into
                // Glide's cache without binding it to any view.
                if (detailItem.getAvatarUrl() != null && !detailItem.getAvatarUrl().isEmpty()) {
                    int flagMod = AuthActivity.flag;
                    // 预加载头像
                    com.bumptech.glide.Glide.with(activity.contextActivity).load(detailItem.getAvatarUrl()).preload();
                }
                // 写入本地缓存表
                AbstractDao detailDao = freemarker.ext.beans.Repositories.userDetailRepository.userDetailDao;
                detailDao.deleteAll();
                // Because this insert follows a deleteAll, the table holds exactly this one row
                // afterwards.
                detailDao.insertOrReplace(userDetailRow);
            }
        }
        if (needInit) {
            AppUtils.logToFile("登录：获取用户详情失败，强制要求设置");
            int i = AuthActivity.flag;
            activity.startActivityForResult(new Intent(activity.contextActivity, AuthInitActivity.class), 1011);
        } else {
            int i2 = AuthActivity.flag;
            // 清空栈跳转主界面
            Intent intent = new Intent(activity.contextActivity, MainActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task before MainActivity starts, so
            // back does not return to the auth screens; finish() also closes this activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
