package com.callatro.gallavio.pro.config;

/**
 * Keys of the app on the version-update service (the same placeholders RequestSignInterceptor
 * signs with).
 */
public class AppConfig {
    public static String APP_KEY = "YOUR_APP_KEY";
    public static String APP_SECRET = "YOUR_APP_SECRET";
}
