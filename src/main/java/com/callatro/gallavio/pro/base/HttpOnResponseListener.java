/*
 * Default HTTP response listener: it ignores success, and on failure it uses the response bean's
 * status code to choose a toast, falling back to the server's own message. Status 9931 also stamps
 * the time in ErrorStatusHelper and sends broadcast type 1006. A repeat of 9931 within one second
 * is dropped. Each failure that is not dropped ends by storing its status in ErrorStatusHelper,
 * and the next 9931 compares against that stored status.
 */
package com.callatro.gallavio.pro.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.HttpBaseUtil;
import com.callatro.gallavio.pro.util.BroadCastUtils;
import com.callatro.gallavio.pro.util.ErrorStatusHelper;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.SP;

import java.util.ArrayList;

public class HttpOnResponseListener implements HttpBaseUtil.OnResponseListenerBase {
    @Override
    public <T> void onSuccess(T bean) {
    }
    @Override
    public <T> void onFail(T bean) {
        Context context = BaseApplication.getContext();
        HttpBaseBean httpBaseBean  = (HttpBaseBean) bean;
        if (null == httpBaseBean) {
            MyToast.s(context.getResources().getString(R.string.network_abnormal));
            return;
        }
        String msg = httpBaseBean.getMsg();
        String status = httpBaseBean.getStatus();

        // Assumes status is non-null, since both this comparison and the switch below dereference
        // it.
        if (!status.equals("1")) {
            MyLog.i("网络请求失败：msg：" + msg + "，status：" + status);
        }

        switch (status) {
            case "1"://请求成功
                break;
            // These five codes show no toast, but they still reach the setErrStatus call at the
            // end.
            case "9003":
            case "9703":
            case "10001":
            case "9801":
            case "9901":
                break;
            // Example: a 9931 arrives at t=5000 after a stored "9904". The status differs, so it
            // proceeds, records time 5000, and finally stores "9931". A second 9931 at t=5600
            // matches, and 600 < 1000, so it returns. A third at t=6200 gives 1200, so it toasts
            // again.
            case "9931":
                MyLog.i("错误时间：" + (System.currentTimeMillis() - ErrorStatusHelper.getInstance().getErrStatusTime()));
                //判断短时间是否有相同请求，过滤无用信息
                if (status.equals(ErrorStatusHelper.getInstance().getErrStatus())
                        && (System.currentTimeMillis() - ErrorStatusHelper.getInstance().getErrStatusTime() < 1000)) {
                    // Returning here skips both the time update and setErrStatus. The one-second
                    // window is therefore measured from the last accepted 9931, not from the
                    // latest one seen.
                    return;
                }
                SP.setLastRefreshHeadPic(System.currentTimeMillis());
                ErrorStatusHelper.getInstance().setErrStatusTime(System.currentTimeMillis());

                MyToast.l(context.getResources().getString(R.string.login_other));
                // The extras list is empty, so receivers get only the action and type code 1006.
                BroadCastUtils.sendBroadcast(new BroadcastIntent(1006, new ArrayList<>()), context);
                break;
            //验证码相关
            case "7004": //验证码错误
            case "9907": //验证码错误
                MyToast.s(context.getResources().getString(R.string.verify_code_error));
                break;
            case "9905": //手机号已注册
                MyToast.s(context.getResources().getString(R.string.phone_already_register));
                break;
            case "9903": // 手机号未注册
                MyToast.s(context.getResources().getString(R.string.phone_not_register));
                break;
            case "7009": //验证码发送达到上限
                MyToast.s(context.getResources().getString(R.string.verify_code_send_max));
                break;
            case "9911": //验证码发送次数过多
                MyToast.s(context.getResources().getString(R.string.verify_code_send_too_much));
                break;
            case "7007": //错误验证码次数过多
                MyToast.s(context.getResources().getString(R.string.verify_code_error_too_much));
                break;
            case "9933": //验证码过期
                MyToast.s(context.getResources().getString(R.string.verify_code_timeout));
                break;
            case "9904"://密码错误
                MyToast.s(context.getResources().getString(R.string.pwd_error));
                break;
            case "9902"://存在敏感词
                MyToast.s(context.getResources().getString(R.string.cant_use_illegal_word));
                break;
            case "9501": // 已经学习
                MyToast.s(context.getResources().getString(R.string.already_study));
                break;
            case "9505": //不同意学习
                MyToast.s(context.getResources().getString(R.string.not_agree_study));
                break;
            // Codes 9909 and 10000 show the server's msg verbatim instead of a local string.
            case "9909":
                MyToast.s(msg);
                break;
            case "10000":
                MyToast.s(msg);
                break;
            case "9939": //需要关闭应用
                MyToast.s(context.getResources().getString(R.string.pls_shutdown_app));
                break;
            default:
                // For unlisted codes, debuggable installs show status and msg together, and other
                // installs show msg alone.
                if (isApkInDebug(context)){
                    MyToast.s("网络请求失败：msg：" + msg + "，status：" + status);
                }else {
                    MyToast.s(msg);
                }
                break;
        }

        // Every path reaches this line except the null-bean return and the dropped duplicate 9931,
        // including status "1".
        ErrorStatusHelper.getInstance().setErrStatus(status);
    }

    /**
     * Checks FLAG_DEBUGGABLE on the running app's ApplicationInfo. Any exception, such as one from
     * a null context, yields false.
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
