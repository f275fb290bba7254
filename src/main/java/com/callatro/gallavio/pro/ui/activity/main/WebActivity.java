/*
 * Displays a web page from the url extra in a WebView, under a header holding back, close and
 * title views. A missing or empty url finishes the screen before any settings are applied. An
 * isBlack extra switches the header and content to a dark background, tints the back icon white
 * and hides the navigation bar. WebPageClient handles link interception and header state after
 * each load, and BackKeyListener mode 0 makes the hardware back key walk the web history.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.view.LollipopFixedWebView;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG2 = 0;
    public LollipopFixedWebView webView;
    public String url;

    public ConstraintLayout headerLayout;
    public ConstraintLayout contentLayout;
    public ImageView backButton;
    public ImageView closeButton;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        headerLayout = findViewById(R.id.header_layout);
        contentLayout = findViewById(R.id.layout);
        titleView = findViewById(R.id.title_view);
        backButton = findViewById(R.id.ivBack);
        closeButton = findViewById(R.id.ivClose);
        webView = findViewById(R.id.wv);
        ViewUtils.applyTopMargin(backButton);
        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        url = getIntent().getStringExtra("url");
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }

        boolean isBlack = getIntent().getBooleanExtra("isBlack", false);
        if (isBlack) {
            headerLayout.setBackground(ContextCompat.getDrawable(contextActivity, R.color.black_1a));
            contentLayout.setBackground(ContextCompat.getDrawable(contextActivity, R.color.black_1a));
            backButton.setColorFilter(ContextCompat.getColor(contextActivity, R.color.white));
            hideNavigationBar();
        }

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript and DOM storage are on, and mixed content uses the compatibility mode, which
        // lets some insecure resources load on a secure page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebPageClient(this));

        webView.setOnKeyListener(new BackKeyListener(0, this));
        String finalUrl = url;
        if (url != null && !url.isEmpty()) {
            // 将 http:// 替换为 https://
            finalUrl = url.replaceFirst("^http://", "https://");
        }
        webView.loadUrl(finalUrl);
        needClearData = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ivBack view closes the screen outright, while ivClose first steps back through web
        // history and closes only when none is left.
        if (id == R.id.ivBack) {
            finish();
            return;
        }
        if (id == R.id.ivClose) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
            finish();
            return;
        }
    }


}
