/*
 * Provides a portrait, edge-to-edge base activity that registers itself as the Synonor SDK
 * callback in onCreate and onResume. It passes each SDK event on to one or two empty screen
 * handlers, which subclasses override as needed. onCreate restarts at WelcomeActivity in a cleared
 * task when BaseApplication.launchFlag is -1, unless the launching intent carries data, which sets
 * the flag to 1 first. Both setContentView overloads apply window insets after inflating, and
 * startActivityForResult drops a repeat launch of the same target within 250 ms. An ACTION_DOWN
 * that reaches the activity hides the soft keyboard.
 */
package com.callatro.gallavio.pro.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import com.callatro.gallavio.pro.ui.WelcomeActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import jp.co.synonor.comm.ble.TNTMeasurementInformation;
import jp.co.synonor.comm.ble.TNTUserInformation;
import app.support.TargetHandler;

/**
 * Base activity for Synonor SDK screens: every callback below is an empty default, so subclasses
 * override only the events they need.
 */
public abstract class BaseTNTActivity extends AppCompatActivity implements TNTSDKManager.TNTCallback {

    /**
     * When true, onDestroy leaves the CommonDialogs dialog open; by default destroying the
     * activity dismisses it.
     */
    public boolean keepAlive = false;

    /**
     * Set in onCreate only after the restart check passes, so it stays null on the early-return
     * path; onTouchEvent checks for null.
     */
    public InputMethodManager inputMethodManager;

    /**
     * Both fields point to this activity and are assigned first thing in onCreate.
     */
    public BaseTNTActivity self, selfRef;

    public TargetHandler handler;

    // 启动时间，用于排除连点
    public String lastClassName;
    /**
     * With lastClassName, records the last launch target (class name or action) and when it was
     * launched, for the 250 ms repeat check in startActivityForResult.
     */
    public long lastLaunchTime;

    @Override
    public final Context getBaseContext() {
        // Every call returns the application-wide context instead of the one this activity was
        // attached with; final, so subclasses cannot change it.
        return BaseApplication.appContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        selfRef = this;

        // An intent with data counts as a normal start, so the restart check below does not fire
        // for it.
        if (getIntent().getData() != null) {
            BaseApplication.launchFlag = 1;
        }

        // On this path the method logs, starts WelcomeActivity and returns, so inputMethodManager,
        // handler and the SDK callback registration are all skipped for this instance.
        if (BaseApplication.launchFlag == -1 || self == null || self.getResources() == null) {
            AppUtils.logToFile("------ APP被杀，重启APP ------");
            Intent intent = new Intent(BaseApplication.appContext, WelcomeActivity.class);
            // NEW_TASK with CLEAR_TASK removes the activities already in the task, so the welcome
            // screen starts on its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

        inputMethodManager = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Handler
        TargetHandler targetHandler = new TargetHandler(getMainLooper());
        // The weak reference lets the handler reach the activity without keeping it alive after it
        // is destroyed.
        targetHandler.targetRef = new WeakReference<>(this);
        handler = targetHandler;

        // Content draws behind the transparent status and navigation bars; applyWindowInsets, run
        // from setContentView, adds the margin and padding that keep views clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each activity replaces the callback when created or resumed, so SDK events reach only
        // the most recently shown one.
        TNTSDKManager.getInstance().setTNTCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering again on resume gives the SDK callback back to this screen after another
        // BaseTNTActivity replaced it.
        TNTSDKManager.getInstance().setTNTCallback(this);
    }

    @Override
    protected void onDestroy() {
        if (!keepAlive) CommonDialogs.dismissDialog();
        super.onDestroy();

        // Glide's memory cache belongs to the whole application, so each destroyed activity drops
        // cached images for every screen.
        Glide.get(BaseApplication.appContext).clearMemory();
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Example: two taps 100 ms apart launching the same class; the first records name and
        // time, the second finds the same name with lastLaunchTime within 250 ms and is dropped.
        // The record is updated even when a launch is dropped, so a third tap 200 ms later is
        // dropped too. Intents with neither component nor action always pass and leave the record
        // unchanged.
        boolean allow = true;
        if (intent.getComponent() != null) {
            String shouldScanActivity = intent.getComponent().getClassName();
            if (shouldScanActivity.equals(lastClassName) && lastLaunchTime >= System.currentTimeMillis() - 250) {
                allow = false;
            }
            lastClassName = shouldScanActivity;
            lastLaunchTime = System.currentTimeMillis();
        } else if (intent.getAction() != null) {
            String shouldScanActivity = intent.getAction();
            if (shouldScanActivity.equals(lastClassName) && lastLaunchTime >= System.currentTimeMillis() - 250) {
                allow = false;
            }
            lastClassName = shouldScanActivity;
            lastLaunchTime = System.currentTimeMillis();
        }

        if (allow) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 调整返回按钮和顶部视图的边距。
     */
    public final void applyWindowInsets() {
        // The back button gets a top margin, and the top_side view, or else the first child of the
        // content frame, gets padding.
        View backBtn = findViewById(R.id.backBtn);
        if (backBtn != null) {
            ViewUtils.applyTopMargin(backBtn);
        }
        View topContainer = findViewById(R.id.top_side);
        if (topContainer == null) {
            topContainer = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        // getChildAt returns null for an empty content frame, so this check covers both lookups.
        if (topContainer != null) {
            View finalTarget = topContainer;
            ViewUtils.applyPadding(finalTarget);
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Final, so every layout set by resource id gets the inset handling; the View overload is
        // not final and a subclass may override it.
        super.setContentView(layoutResID);
        applyWindowInsets();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyWindowInsets();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (inputMethodManager != null && view != null && view.getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    // ---- SDK events (TNTSDKManager.TNTCallback), passed on under the names the screens use ----

    @Override
    public void deviceState(int state) {
        // Both handlers receive the same state, so a subclass can override whichever name it uses.
        onReadUserInfo(state);
        onScanResult(state);
    }

    @Override
    public void onConnectionFailed(int error) {
        // Both handlers receive the same error code.
        onConnectFailed(error);
        onScanStarted(error);
    }

    @Override
    public void onDisConnected(int error) {
        onDisconnected(error);
    }

    @Override
    public void onRetrievedUserInfo(boolean success, TNTUserInformation userInformation, int error) {
        // The SDK error code is not passed on; handlers get only the success flag and the user
        // information.
        onSetUserInfo(success, userInformation);
        onUserInfoLoaded(success, userInformation);
    }

    @Override
    public void onSaveUserInfo(boolean success, TNTUserInformation userInformation, int error) {
        onModuleCheck(success, userInformation);
        onUserInfoResult(success, userInformation);
    }

    @Override
    public void onSaveUUID(boolean success, UUID uuid, int error) {
        // Arguments are passed in the order uuid, then success; the error code is not passed on.
        onConnectionChanged(uuid, success);
    }

    @Override
    public void onMeasureFinished(boolean success, int error) {
        onModuleReady(success);
    }

    @Override
    public void onMeasureCountRetrieved(boolean success, int count, int error) {
        onDataCount(count, success);
    }

    @Override
    public void onMeasureInfoRetrieved(boolean success, int number, TNTMeasurementInformation measurementInformation, int error) {
        // The measurement is passed only when success is true, otherwise null, while the error
        // code is passed either way.
        onMeasureResult(number, success ? measurementInformation : null, error);
    }

    // ---- screen handlers, empty unless a screen overrides them ----

    /** Connected with device information (1), or a pairing scale seen (0). */
    public void onReadUserInfo(int state) {
    }

    public void onScanResult(int state) {
    }

    public void onConnectFailed(int error) {
    }

    /** Scan or connection failed. */
    public void onScanStarted(int error) {
    }

    public void onDisconnected(int error) {
    }

    /** User information of the slot read. */
    public void onSetUserInfo(boolean success, TNTUserInformation userInformation) {
    }

    public void onUserInfoLoaded(boolean success, TNTUserInformation userInformation) {
    }

    /** User information saved to the slot. */
    public void onModuleCheck(boolean success, TNTUserInformation userInformation) {
    }

    public void onUserInfoResult(boolean success, TNTUserInformation userInformation) {
    }

    /** Application UUID saved on the scale. */
    public void onConnectionChanged(UUID uuid, boolean success) {
    }

    /** Measurement finished. */
    public void onModuleReady(boolean success) {
    }

    /** Number of stored results. */
    public void onDataCount(int count, boolean success) {
    }

    /** One stored result (null when it could not be read). */
    public void onMeasureResult(int number, TNTMeasurementInformation measurementInformation, int error) {
    }


    /**
     * Empty default that subclasses may override to process Message objects.
     */
    public void handleMessage(Message msg) {
    }
}
