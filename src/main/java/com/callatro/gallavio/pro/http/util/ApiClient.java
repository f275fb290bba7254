package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.HttpConfig;

/**
 * The Retrofit service of the backend. The base addresses in HttpConfig can be reassigned at
 * runtime, so the service is built again whenever its address has changed.
 */
public class ApiClient {

    private static ApiService service;
    private static String serviceBase;
    private static ApiService communityService;
    private static String communityBase;

    public static synchronized ApiService getService() {
        if (service == null || !HttpConfig.HTTP_API.equals(serviceBase)) {
            serviceBase = HttpConfig.HTTP_API;
            service = RetrofitClient.createRetrofit(serviceBase).create(ApiService.class);
        }
        return service;
    }

    public static ApiService getApi() {
        return getService();
    }

    public static synchronized ApiService getCommunityService() {
        if (communityService == null || !HttpConfig.HTTP_COMMUNITY_API.equals(communityBase)) {
            communityBase = HttpConfig.HTTP_COMMUNITY_API;
            communityService = RetrofitClient.createRetrofit(communityBase).create(ApiService.class);
        }
        return communityService;
    }
}
