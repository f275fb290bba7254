/*
 * Shortcut to ApiClient.getService, the service rebuilt whenever HTTP_API changes.
 */
package com.callatro.gallavio.pro.http.util;

public class HttpApiClient {

    public static ApiService u() {
        return ApiClient.getService();
    }
}
