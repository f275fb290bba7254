package com.normevik.modulethird.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normevik.modulethird.listener.PlatformActionListener;
import com.normevik.modulethird.utils.WxInfoBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.share.wechat.WeChatShare;
import app.view.listeners.MessageHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat calls this screen back with the result of a login or share request. A share result goes
 * straight to WeChatShare.instance.listener; a login result carries an auth code, which is traded
 * for the WeChat user info, and that info (a WxInfoBean) goes to the listener.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Address of WeChat's sign-in service. */
    public static String apiBase = "https://api.weixin.qq.com/";
    public MessageHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MessageHandler(this, getMainLooper(), 1);
        WeChatShare.instance.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WeChatShare.instance.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        PlatformActionListener listener = WeChatShare.instance.listener;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp) resp).code;
                new Thread(() -> {
                    String userInfo = requestUserInfo(code);
                    if (userInfo != null) {
                        handler.obtainMessage(1, userInfo).sendToTarget();
                    } else {
                        runOnUiThread(() -> {
                            if (listener != null) {
                                listener.onError(BaseResp.ErrCode.ERR_COMM);
                            }
                            finish();
                        });
                    }
                }).start();
                return;
            }
            if (listener != null) {
                listener.onComplete(resp);
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (listener != null) {
                listener.onCancel(resp.errCode);
            }
        } else if (listener != null) {
            listener.onError(resp.errCode);
        }
        finish();
    }

    /**
     * Called on the main thread (MessageHandler type 1) with the user info JSON of a login.
     */
    public void handleResult(String userInfo) {
        PlatformActionListener listener = WeChatShare.instance.listener;
        if (listener != null) {
            listener.onComplete(new Gson().fromJson(userInfo, WxInfoBean.class));
        }
        finish();
    }

    /**
     * Trades the auth code for an access token, then reads the user info with it. Returns the
     * user info JSON, or null when either request fails.
     */
    public static String requestUserInfo(String code) {
        try {
            OkHttpClient client = new OkHttpClient();
            String tokenUrl = apiBase + "sns/oauth2/access_token?appid=" + WeChatShare.appId
                    + "&secret=" + WeChatShare.appSecret + "&code=" + code + "&grant_type=authorization_code";
            JsonObject token;
            try (Response response = client.newCall(new Request.Builder().url(tokenUrl).build()).execute()) {
                token = new Gson().fromJson(response.body().string(), JsonObject.class);
            }
            if (token == null || !token.has("access_token")) {
                return null;
            }
            String infoUrl = apiBase + "sns/userinfo?access_token=" + token.get("access_token").getAsString()
                    + "&openid=" + token.get("openid").getAsString();
            try (Response response = client.newCall(new Request.Builder().url(infoUrl).build()).execute()) {
                return response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
