/*
 * STAND-IN for WeChat: the WeChat app on the phone and its sign-in service (api.weixin.qq.com), which can't be had here.
 * install(app): puts the package com.tencent.mm, signed with the certificate the OpenSDK checks, on the device, so
 *   IWXAPI.isWXAppInstalled() is true.
 * accept(context, nickname, sex): the user accepts the app's pending sign-in request in WeChat: a one-time code is issued
 *   for the WeChat account of that nickname (one openid per nickname) and the answer WeChat sends back (the OpenSDK's
 *   own SendAuth.Resp message, with the fields IWXAPI.handleIntent checks) is returned as the Intent that starts
 *   <package>.wxapi.WXEntryActivity.
 * The sign-in service: a JDK HttpServer on 127.0.0.1 answering GET sns/oauth2/access_token?code= (once per code) and
 *   sns/userinfo?access_token=&openid= from the codes and tokens it issued; start() points WXEntryActivity.apiBase at it.
 */
package standin.wechat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.google.gson.Gson;
import com.normevik.modulethird.wxapi.WXEntryActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Shadows;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class WeChatStandIn {
    /** WeChat's signing certificate, as the OpenSDK compares it. */
    private static final String CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    private static final String WECHAT = "com.tencent.mm";

    private static HttpServer http;
    /** WeChat accounts by nickname: openid, nickname, sex, headimgurl, unionid. */
    private static final Map<String, Map<String, Object>> accounts = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();

    private WeChatStandIn() {
    }

    /** Starts the sign-in service once per JVM and points WXEntryActivity at it. */
    public static synchronized void start() {
        if (http == null) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            http.createContext("/", WeChatStandIn::serve);
            http.start();
        }
        WXEntryActivity.apiBase = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** WeChat is installed on the device. */
    public static void install(Context app) {
        start();
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT;
        info.signatures = new Signature[]{new Signature(CERT)};
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The user accepts the sign-in in WeChat: the Intent WeChat answers the app with. */
    public static synchronized Intent accept(Context context, String nickname, int sex) {
        start();
        Map<String, Object> account = accounts.computeIfAbsent(nickname, n -> {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("openid", "o" + UUID.randomUUID().toString().replace("-", ""));
            a.put("nickname", n);
            a.put("sex", sex);
            a.put("headimgurl", "");
            a.put("unionid", "u" + a.get("openid"));
            return a;
        });
        String code = UUID.randomUUID().toString();
        codes.put(code, (String) account.get("openid"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "elink_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + com.normevik.modulethird.ThirdLoginShare.mWXAppId;
        Intent intent = new Intent().setClassName(context.getPackageName(), WXEntryActivity.class.getName());
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", WECHAT);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT));
        return intent;
    }

    private static synchronized void serve(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = x.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        String path = x.getRequestURI().getPath();
        if (path.endsWith("/sns/oauth2/access_token") && codes.containsKey(q.get("code"))) {
            String openid = codes.remove(q.get("code"));
            String token = UUID.randomUUID().toString();
            tokens.put(token, openid);
            reply.put("access_token", token);
            reply.put("expires_in", 7200);
            reply.put("openid", openid);
            reply.put("scope", "snsapi_userinfo");
        } else if (path.endsWith("/sns/userinfo") && q.get("openid") != null && q.get("openid").equals(tokens.get(q.get("access_token")))) {
            for (Map<String, Object> a : accounts.values()) {
                if (a.get("openid").equals(q.get("openid"))) {
                    reply.putAll(a);
                }
            }
        } else {
            reply.put("errcode", 40029);
            reply.put("errmsg", "invalid code or token");
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(200, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
