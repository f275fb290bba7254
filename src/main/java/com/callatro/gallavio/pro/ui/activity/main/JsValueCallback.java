/*
 * Logs the value returned by evaluateJavascript; the value is cast to String, so other types would
 * throw.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import android.webkit.ValueCallback;

import com.callatro.gallavio.pro.util.AppUtils;

public final class JsValueCallback implements ValueCallback {
    public JsValueCallback() {
    }

    @Override
    public void onReceiveValue(Object value) {
        AppUtils.logInfo("value：" + ((String) value));
    }
}
