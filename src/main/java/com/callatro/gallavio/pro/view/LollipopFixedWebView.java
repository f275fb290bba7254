/*
 * WebView whose constructors each pass the superclass a context made by createConfigurationContext
 * with an empty Configuration, instead of the context they receive, so the view's resources come
 * from that derived context.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(context.createConfigurationContext(new Configuration()));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context.createConfigurationContext(new Configuration()), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context.createConfigurationContext(new Configuration()), attrs, defStyle);
    }

}
