/*
 * Checks the bind list before starting an account bind. If anything is already bound, it closes
 * the dialog and shows a toast. Otherwise it checks through WeChatShare's api that the app is
 * installed. If it is, it registers a DeviceLoadTask as the listener and sends a SendAuth request;
 * the dialog is not dismissed on that path.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.auth.HttpGetThirdBindListBean;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.share.wechat.WeChatShare;
import app.task.DeviceLoadTask;

final public class WeChatBindCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final MeAccountSafeActivity activity;

    public WeChatBindCallback(MeAccountSafeActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        int size = ((HttpGetThirdBindListBean) obj).getData().getList().size();
        MeAccountSafeActivity activity = this.activity;
        // A single existing binding is enough to stop the flow here.
        if (size > 0) {
            CommonDialogs.dismissDialog();
            int index = MeAccountSafeActivity.DEFAULT_INDEX;

            BaseActivity contextActivity = activity.contextActivity;
            AppUtils.showToast(contextActivity.getResources().getString(2131756188));
            return;
        }

        WeChatShare weChatShare = WeChatShare.instance;
        // 判断是否安装
        final int index = MeAccountSafeActivity.DEFAULT_INDEX;
        // If the app is not installed, no request is sent and the dialog is closed after the
        // toast.
        if (!weChatShare.api.isWXAppInstalled()) {
            AppUtils.showToast(activity.getResources().getString(2131755668));
            CommonDialogs.dismissDialog();
            return;
        }
        // 发起登录
        WeChatShare weChatShare1 = WeChatShare.instance;
        // The listener is replaced on the shared instance before sendReq, and the new task keeps a
        // reference to this callback.
        weChatShare1.listener = new DeviceLoadTask(9, this);
        SendAuth.Req req = new SendAuth.Req();
        // Scope and state are fixed strings, so every request sends the same values.
        req.scope = "snsapi_userinfo";
        req.state = "elink_wx_login";
        weChatShare1.api.sendReq(req);

    }

    @Override
    public final void a(final Object obj) {
        // The dialog is closed after the parent's handling.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }
}
