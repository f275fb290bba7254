/*
 * Handles a third-party login result for the AuthActivity held by a DeviceLoadTask, keeping openId
 * for the binding screen. onSuccess closes the dialog and saves the token, then checks the
 * returned user account. A non-empty account writes a UserBean to the local user table and sends
 * BroadcastIntent 1001. A null or empty account sends BroadcastIntent 1000 with a PairList of
 * binding parameters taken from the returned ids. The a handler sends the same 1000 intent with -1
 * ids for status 9303.
 */
package app.auth;

import android.util.Pair;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import app.task.DeviceLoadTask;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.dao.UserBeanDao;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpThirdLoginBean;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import app.repository.UserRepository;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

/**
 * 第三方（微信）登录回调，holder.activity 是 AuthActivity
 * - 成功：getData().getUserAccount() 非空表示已绑定账号，保存用户后进入主界面；否则前往绑定页
 * - 9303：没有绑定账号，前往绑定手机号
 */
public final class ThirdLoginCallback extends TaggedResponseListener {
    public final DeviceLoadTask holder;
    public final String openId;

    public ThirdLoginCallback(DeviceLoadTask holder, String openId) {
        super(25);
        this.holder = holder;
        this.openId = openId;
    }

    @Override
    public void onSuccess(Object bean_obj) {
        CommonDialogs.dismissDialog();
        HttpThirdLoginBean result = (HttpThirdLoginBean) bean_obj;
        // The token is saved before the branch, so both paths store it; the bound path saves it
        // again after the database write.
        String str = result.getData().getUserAccount();
        AppUtils.saveToken(result.getData().getToken());
        if (str != null && !str.isEmpty()) {
            AppUtils.logToFile("微信：已经绑定账号，第三方登录成功");
            // holder.activity is cast to AuthActivity; a holder carrying another activity type
            // throws ClassCastException here.
            AuthActivity activity = (AuthActivity) this.holder.activity;
            AppUtils.showToastShort(activity.getResources().getString(R.string.thirdLoginSuccess));

            UserBean userRecord = new UserBean();
            userRecord.setUserAccount(str);
            userRecord.setToken(result.getData().getToken());
            userRecord.setAccountId(Long.valueOf(result.getData().getId()));
            userRecord.setAccountNo(Long.valueOf(result.getData().getAccountNo()));
            // 更新本地用户缓存
            UserRepository userStore = freemarker.ext.beans.Repositories.userRepository;
            // initDao runs before dao is read so the field is set. The insert holds the lock on
            // that dao object, so any code that also locks on it waits for the write.
            userStore.initDao();
            synchronized (userStore.dao) {
                userStore.dao.insertOrReplace(userRecord);
            }
            AppUtils.saveToken(result.getData().getToken());
            activity.startIntent(new BroadcastIntent(1001, new ArrayList<>()));
            return;
        }
        // 未绑定账号：前往绑定页
        AppUtils.logInfo("第三方注册成功：" + result.getData().getId());
        AuthActivity activity = (AuthActivity) this.holder.activity;
        Long authRefId = Long.valueOf(result.getData().getAccountThirdBindId());
        Long accountRefId = Long.valueOf(result.getData().getAccountNo());
        String oid = this.openId;
        // Kind 0 makes this a plain ArrayList. The five pairs are added in the order from,
        // registerId, accountNo, openId, isThirdLogin.
        PairList thirdParam = new PairList(0);
        thirdParam.add(new Pair<>("from", "bind"));
        thirdParam.add(new Pair<>("registerId", authRefId));
        thirdParam.add(new Pair<>("accountNo", accountRefId));
        thirdParam.add(new Pair<>("openId", oid));
        // isThirdLogin is false here and true in the 9303 path of a. registerId on this path comes
        // from getAccountThirdBindId(), not getId().
        thirdParam.add(new Pair<>("isThirdLogin", false));
        activity.startIntent(new BroadcastIntent(1000, thirdParam));
    }

    /**
     * Failure handler. A null bean goes to the base handler. Otherwise getStatus() must be
     * non-null. Any status other than 9303 closes the dialog and goes to the base handler.
     */
    @Override
    public void a(Object bean_obj) {
        // The dialog is closed before any branch, so a null bean and status 9303 close it too.
        CommonDialogs.dismissDialog();
        if (bean_obj == null) {
            super.a(bean_obj);
            return;
        }
        HttpBaseBean result = (HttpBaseBean) bean_obj;
        if (result.getStatus().equals("9303")) {
            AppUtils.logToFile("微信：没有绑定账号，前往绑定手机号");
            AuthActivity activity2 = (AuthActivity) this.holder.activity;
            // 尚无账号：registerId 与 accountNo 均为 -1
            PairList bindParam = new PairList(0);
            bindParam.add(new Pair<>("from", "bind"));
            bindParam.add(new Pair<>("registerId", -1L));
            bindParam.add(new Pair<>("accountNo", -1L));
            String openIdStr3 = this.openId;
            bindParam.add(new Pair<>("openId", openIdStr3));
            bindParam.add(new Pair<>("isThirdLogin", true));
            activity2.startIntent(new BroadcastIntent(1000, bindParam));
        } else {
            super.a(bean_obj);
        }
    }
}
