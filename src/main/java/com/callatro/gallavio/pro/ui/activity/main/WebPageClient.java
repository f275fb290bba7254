/*
 * Steers navigation inside WebActivity and updates its header once a page loads. Links containing
 * backToFeedback open the native MeFeedbackActivity, plain http links are reloaded as https, and
 * all others go to WebViewClient's default handling. After each load, the header buttons and title
 * depend on whether the activity's starting url contains the help FAQ address. Loading that exact
 * address calls the page's initData with the stored token.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callatro.gallavio.pro.ui.activity.me.feedback.MeFeedbackActivity;
import com.callatro.gallavio.pro.util.AppUtils;

public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    public final boolean handleUrl(WebView webView, String url) {
        WebActivity activity;
        int i;
        if (url != null && !url.isEmpty()) {
            // The marker is matched anywhere in the URL, so a query or path containing the word
            // also opens the native screen.
            if (url.contains("backToFeedback")) {
                AppUtils.logInfo("点击意见反馈，拦截，跳转本地");
                i = WebActivity.DEFAULT_FLAG2;
                activity = this.activity;
                activity.startActivity(new Intent(activity.contextActivity, MeFeedbackActivity.class));
                return true;
            }
            if (url.startsWith("http://")) {
                i = WebActivity.DEFAULT_FLAG2;
                // 将 http:// 替换为 https://
                String finalUrl = url;
                if (url != null && !url.isEmpty()) {
                    finalUrl = url.replaceFirst("^http://", "https://");
                }
                AppUtils.logInfo("HTTP升级HTTPS：" + finalUrl);
                // Loading the rewritten URL and returning true cancels the original http request.
                webView.loadUrl(finalUrl);
                return true;
            }
        }
        return false;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Button and title visibility follow the activity's starting url, not the page just
        // loaded, so they stay the same while browsing.
        if (this.activity.url.contains("https://help.example/faq/")) {
            this.activity.closeButton.setVisibility(View.VISIBLE);
            this.activity.backButton.setVisibility(View.GONE);
        } else {
            this.activity.closeButton.setVisibility(View.GONE);
            this.activity.backButton.setVisibility(View.VISIBLE);
        }
        String title = view.getTitle();
        if (this.activity.url.contains("https://help.example/faq/")) {
            // A null title, one equal to the URL, or one ending in .html is hidden, e.g. a title
            // of index.html.
            if (title != null && !title.equals(url) && !title.endsWith(".html")) {
                this.activity.titleView.setVisibility(View.VISIBLE);
                this.activity.titleView.setText(title);
                this.activity.titleView.setSelected(true);
            } else {
                this.activity.titleView.setVisibility(View.GONE);
            }
        } else {
            this.activity.titleView.setVisibility(View.GONE);
        }
        if (url.equals("https://help.example/faq/")) {
            // A missing token is concatenated as the text null inside the quotes.
            String token = AppUtils.prefs.getString("TOKEN", null);
            this.activity.webView.evaluateJavascript("javascript:initData('" + token + "','19','1')", new JsValueCallback());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Both overloads share handleUrl and fall back to the default when it returns false.
        return handleUrl(webView, request.getUrl().toString()) || super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return handleUrl(webView, url) || super.shouldOverrideUrlLoading(webView, url);
    }
}
