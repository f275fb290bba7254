/*
 * Launch screen that sets the launch flag before the base setup, shows the saved start image and
 * asks the server for a new one. With consent already stored it routes after three seconds.
 * Otherwise the consent dialog's links load the policy or agreement article, agreeing stores
 * consent and schedules the same delayed route, and closing without consent ends the screen. The
 * skip button and the delayed post both call route, and the routed flag lets only the first one
 * act.
 */
package com.callatro.gallavio.pro.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.m_2;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.databinding.ActivityWelcomeBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DialogUtil;

import app.ui.callback.ArticleLinkCallback;
import app.ui.callback.ArticleLinkFallbackCallback;
import app.ui.callback.StartImgCallback2;
import freemarker.ext.beans.Repositories;

/**
 * Launcher: marks the process as started, shows the stored start image, asks once for the
 * privacy-policy / user-agreement consent, then opens the main screen for a stored user or the
 * login screen otherwise.
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Article types passed to getArticleList for the consent dialog's two links.
     */
    public static final int ARTICLE_PRIVACY_POLICY = 1;
    public static final int ARTICLE_USER_AGREEMENT = 2;
    public ActivityWelcomeBinding binding;
    /**
     * Mirrors the stored AGREE_POLICY flag; onCancel reads it so a cancel after agreeing does not
     * finish the screen.
     */
    public boolean agreed;
    /**
     * Set by the first route call, so skip plus the delayed post open the next screen only once.
     */
    public boolean routed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be set before BaseActivity.onCreate, or it restarts this screen again.
        BaseApplication.launchFlag = 1;
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Absent on first run, so the background keeps its layout default.
        String startImg = AppUtils.prefs.getString("START_IMG", null);
        if (startImg != null) {
            Glide.with(this).load(startImg).into(binding.ivBackground);
        }
        HttpApiRequests.getStartImg(new StartImgCallback2(25));
        binding.tvSkip.setOnClickListener(v -> route());
        agreed = AppUtils.prefs.getBoolean("AGREE_POLICY", false);
        if (agreed) {
            activityHolder.postDelayed(this::route, 3000);
            return;
        }
        DialogUtil.showAgreePrivacyDialog(this, new DialogUtil.DialogListener() {
            @Override
            public void onInteger(int integer) {
                m_2 holder = new m_2(0, WelcomeActivity.this);
                // 1 selects the privacy policy; any other value opens the user agreement.
                if (integer == 1) {
                    HttpApiRequests.getArticleList(ARTICLE_PRIVACY_POLICY, new ArticleLinkCallback(holder));
                } else {
                    HttpApiRequests.getArticleList(ARTICLE_USER_AGREEMENT, new ArticleLinkFallbackCallback(holder));
                }
            }

            @Override
            public void onConfirm() {
                agreed = true;
                // commit writes synchronously, so consent is saved before the delayed route runs.
                AppUtils.prefsEditor.putBoolean("AGREE_POLICY", true).commit();
                DialogUtil.dismissAllDialog();
                activityHolder.postDelayed(WelcomeActivity.this::route, 3000);
            }

            @Override
            public void onCancel() {
                // Closing the dialog without agreeing closes the app.
                if (!agreed) {
                    finish();
                }
            }
        });
    }

    public void route() {
        // Also skips when the screen is already finishing, as after a cancel, so a pending post
        // opens nothing.
        if (routed || isFinishing()) {
            return;
        }
        routed = true;
        // A stored user goes to the main screen and no user goes to login. NEW_TASK with
        // CLEAR_TASK drops this screen and the rest of the task, so Back cannot return here.
        Intent intent = new Intent(this, Repositories.userRepository.getCurrentUser() != null ? MainActivity.class : AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
