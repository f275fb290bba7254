package com.normevik.modulethird.listener;

/**
 * Result of a WeChat login or share: onComplete carries the auth code or the response, onError and
 * onCancel the SDK's error code.
 */
public interface PlatformActionListener {
    void onComplete(Object result);

    void onError(int code);

    void onCancel(int code);
}
