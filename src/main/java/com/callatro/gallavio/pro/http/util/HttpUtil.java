/*
 * Gives request builders the shared ApiService from ApiClient.getService().
 */
package com.callatro.gallavio.pro.http.util;

public class HttpUtil {

    public static ApiService request() {
        return ApiClient.getService();
    }
}
