/*
 * Adds headers to each outgoing OkHttp request, in one of two ways chosen by the mode fixed at
 * construction. Mode 0 adds a JSON content type, app identification headers and, when one is
 * stored, the saved token. Any other mode reads the JSON body, builds a sorted key=value string
 * that ends in the secret, and sends the uppercase MD5 hex of that string as the sign header,
 * along with the app key. Requests without a body go through unchanged. RetrofitClient installs it
 * with mode 0.
 */
package com.callatro.gallavio.pro.http.util;

import android.util.Log;

import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public final class RequestSignInterceptor implements Interceptor {

    public final int mode;

    public RequestSignInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only 0 selects the header branch; every other value, negative ones included, falls
        // through to signing.
        switch (mode) {
            case 0: {
                // addHeader appends, so any value the caller already set under these names is kept
                // next to the new one.
                Request.Builder builder = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("appId", "YOUR_APP_ID")
                        .addHeader("appVersionId", "1")
                        .addHeader("companyNo", "1001");

                // The token is read on every request, so a token saved or cleared later applies to
                // the next call.
                String token = AppUtils.prefs.getString("TOKEN", null);
                if (token != null) {
                    builder.addHeader("token", token);
                }
                return chain.proceed(builder.build());
            }
            default: {
                Request originalRequest = chain.request();
                String url = originalRequest.url().toString();
                Buffer buffer = new Buffer();
                Response responseOC;
                Request newRequest;

                String appkey = "YOUR_APP_KEY";
                String appSecret = "YOUR_APP_SECRET";
                if (originalRequest.body() != null) {
                    // The body is copied into the buffer so it can be read as text; decoding uses
                    // the platform default charset.
                    originalRequest.body().writeTo(buffer);
                    String oldParamsJson = buffer.readString(Charset.defaultCharset());

                    //进行签名
                    Request.Builder builder = originalRequest.newBuilder();
                    // header() replaces existing values, unlike the addHeader calls of mode 0.
                    builder.header("Content-Type", "application/json");
                    builder.header("appKey", appkey);
                    String sign = "";
                    String stringA = "";
                    String stringSignTemp = null;

                    Map<String, Object> paramsMap = null;
                    try {
                        // Gson turns JSON numbers into Double here, so {"b":2,"a":"x","c":null}
                        // yields a=x and b=2.0, and c is dropped below.
                        paramsMap = new Gson().fromJson(oldParamsJson, Map.class);
                        // An empty or null JSON body parses to null; the empty map then signs just
                        // key= plus the secret.
                        if (paramsMap == null) {
                            paramsMap = Collections.emptyMap();
                        }
                        Set<?> keyset = paramsMap.keySet();
                        List<String> paramsList = new ArrayList<>();
                        for (Object o : keyset) {
                            //排除掉值是null的参数
                            if (paramsMap.get(o) != null) {
                                String temp = o + "=" + paramsMap.get(o);
                                paramsList.add(temp);
                            }
                        }
                        //进行升序排序
                        Collections.sort(paramsList);

                        StringBuilder tempBuilder = new StringBuilder();
                        for (String str : paramsList) {
                            tempBuilder.append(str).append("&");
                        }
                        // The secret always closes the string, giving a=x&b=2.0&key= followed by
                        // the secret.
                        tempBuilder.append("key=").append(appSecret);
                        stringA = tempBuilder.toString();
                        stringSignTemp = stringA;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    // an unparsable body is sent with an empty sign
                    if (stringSignTemp != null) {
                        try {
                            //使用MD5进行加密
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            // getBytes uses the platform default charset, so non-ASCII values
                            // depend on it.
                            byte[] bytes = md.digest(stringSignTemp.getBytes());
                            StringBuilder sb = new StringBuilder(40);
                            for (byte datum : bytes) {
                                int v = datum & 0xff;
                                // Values under 16 have no high nibble and would print as one
                                // digit; the leading zero keeps two digits per byte, so 0x0a gives
                                // 0a and the 16-byte digest gives 32 characters.
                                if (v >> 4 == 0) {
                                    sb.append("0");
                                }
                                sb.append(Integer.toHexString(v));
                            }
                            sign = sb.toString();
                        } catch (Exception e) {
                            sign = "";
                        }
                    }
                    // The hex is uppercased, so 0a is sent as 0A.
                    sign = sign == null ? "" : sign.toUpperCase();

                    builder.header("sign", sign);

                    Headers headers = builder.build().headers();
                    Log.i("AppRetrofitUtils", "发送数据:headers:" + headers.names().toString());
                    newRequest = builder.build();
                    responseOC = chain.proceed(newRequest);
                } else {
                    // Bodiless requests such as GET get neither appKey nor sign.
                    responseOC = chain.proceed(originalRequest);
                }
                return responseOC;
            }
        }
    }
}
