/*
 * Builds request maps for the login screens and sends each through the inherited http helper,
 * along with the bean class its reply is parsed into. Each method except postSendVerify sends
 * deviceType 0 and a loginDeviceMac, which postOneKeyLogin takes from its deviceId argument and
 * the others take from AppUtils.getDeviceUuid. A new map is made on each call, so requests share
 * no state.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.auth.HttpLoginBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpOneKeyLoginBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpRegisterBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpThirdLoginBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpVerifyBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the login screens: verification code, login, register, one-key and WeChat login.
 * The keys are those of HttpApiRequests.sendVerifyCode / login.
 */
public class HttpAuthUtil extends HttpBaseUtil {

    public void postSendVerify(String phone, int sendType, int codeType, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // The phone number goes under codeGetAddress, and sendType and codeType are passed through
        // unchecked.
        mMapParams.put("codeGetAddress", phone);
        mMapParams.put("codeSendType", sendType);
        mMapParams.put("codeType", codeType);
        // HttpUtil.request() supplies the service, and http receives the unexecuted call together
        // with the listener and the reply class.
        http(onResponseListener, HttpVerifyBean.class, HttpUtil.request().postSendVerify(mMapParams));
    }

    public void postLogin(String phone, int sendType, String code, String pwd, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("userAccount", phone);
        mMapParams.put("codeSendType", sendType);
        mMapParams.put("deviceType", 0);
        mMapParams.put("loginDeviceMac", AppUtils.getDeviceUuid());
        // Exactly one of code and pwd must be null: code null with pwd "abc" sends userPassword,
        // code "1234" with pwd null sends codeNo, and if both or neither are null, no credential
        // key is sent.
        if (code == null && pwd != null) {
            mMapParams.put("userPassword", pwd);
        } else if (code != null && pwd == null) {
            mMapParams.put("codeNo", code);
        }
        http(onResponseListener, HttpLoginBean.class, HttpUtil.request().postLogin(mMapParams));
    }

    public void postRegister(String phone, int sendType, String code, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("userAccount", phone);
        mMapParams.put("codeSendType", sendType);
        // codeNo is put even when code is null, since nothing checks it first.
        mMapParams.put("codeNo", code);
        mMapParams.put("deviceType", 0);
        mMapParams.put("loginDeviceMac", AppUtils.getDeviceUuid());
        http(onResponseListener, HttpRegisterBean.class, HttpUtil.request().postRegister(mMapParams));
    }

    /**
     * accessToken is the token the operator SDK issued for the SIM's number.
     */
    public void postOneKeyLogin(String accessToken, String deviceId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("accessToken", accessToken);
        mMapParams.put("deviceType", 0);
        // Unlike the other logins, the device id comes from the caller rather than from
        // AppUtils.getDeviceUuid.
        mMapParams.put("loginDeviceMac", deviceId);
        http(onResponseListener, HttpOneKeyLoginBean.class, HttpUtil.request().postOneKeyLogin(mMapParams));
    }

    public void postThirdLogin(String openId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("thirdOpenId", openId);
        // thirdType is fixed at 1, so this method only ever sends that one third-party type.
        mMapParams.put("thirdType", 1);
        mMapParams.put("deviceType", 0);
        mMapParams.put("loginDeviceMac", AppUtils.getDeviceUuid());
        http(onResponseListener, HttpThirdLoginBean.class, HttpUtil.request().postThirdLogin(mMapParams));
    }
}
