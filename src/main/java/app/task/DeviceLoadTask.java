package app.task;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpAuthUtil;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;
import com.normevik.modulethird.listener.PlatformActionListener;
import com.normevik.modulethird.utils.WxInfoBean;

import app.auth.ThirdLoginCallback;
import gallavio.me.callbacks.ThirdPartyBindCallback;
import gallavio.me.callbacks.WeChatBindCallback;

/**
 * WeChat result listener, set on WeChatShare.instance.listener before a SendAuth request. mode 0:
 * activity is the AuthActivity that asked for a WeChat login; mode 9: activity is the account-safety
 * screen's WeChatBindCallback, and the WeChat account is bound to the signed-in account.
 */
public final class DeviceLoadTask implements PlatformActionListener {
    public final int mode;
    public final Object activity;

    public DeviceLoadTask(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * result is the WeChat user info of the signed-in WeChat account (kept in "WX_INFO" for the
     * profile set-up) or its openid; the openid signs in.
     */
    @Override
    public void onComplete(Object result) {
        if (this.mode == 0) {
            String openId;
            if (result instanceof WxInfoBean) {
                WxInfoBean wxInfo = (WxInfoBean) result;
                AppUtils.saveWxInfo(new Gson().toJson(wxInfo));
                openId = wxInfo.getOpenid();
            } else {
                openId = String.valueOf(result);
            }
            CommonDialogs.showProgressDialog((AuthActivity) this.activity);
            new HttpAuthUtil().postThirdLogin(openId, new ThirdLoginCallback(this, openId));
        } else if (this.mode == 9) {
            MeAccountSafeActivity safeActivity = ((WeChatBindCallback) this.activity).activity;
            String openId = result instanceof WxInfoBean ? ((WxInfoBean) result).getOpenid() : String.valueOf(result);
            HttpApiRequests.addThirdBind(openId, new TaggedResponseListener(25) {
                @Override
                public void onSuccess(Object bean) {
                    CommonDialogs.dismissDialog();
                    HttpApiRequests.getThirdBindList(new ThirdPartyBindCallback(safeActivity));
                }

                @Override
                public void a(Object bean) {
                    super.a(bean);
                    CommonDialogs.dismissDialog();
                }
            });
        }
    }

    @Override
    public void onError(int code) {
        CommonDialogs.dismissDialog();
    }

    @Override
    public void onCancel(int code) {
        CommonDialogs.dismissDialog();
    }
}
