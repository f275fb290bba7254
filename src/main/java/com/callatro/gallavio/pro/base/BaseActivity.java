/*
 * Base for activities. onCreate sends the user to WelcomeActivity when BaseApplication.launchFlag
 * is still -1; otherwise it sets up the keyboard manager, a handler that holds the activity
 * weakly, transparent edge-to-edge bars, portrait orientation and the broadcast receiver.
 * Subclasses react through empty hooks for messages and broadcasts. setContentView re-applies the
 * status-bar margin and root padding after every layout. onDestroy removes the receiver and clears
 * Glide's memory cache.
 */
package com.callatro.gallavio.pro.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;

import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.WelcomeActivity;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import app.support.TargetHandler;

/**
 * Shared activity setup: restart check, keyboard handling, portrait lock, a receiver for "SYNONOR"
 * broadcasts and de-duplicated activity starts.
 */
public abstract class BaseActivity extends BleBaseActivity {
    /**
     * The same TargetHandler as mHandler. It is built in onCreate and refers to this activity
     * through a WeakReference.
     */
    public TargetHandler activityHolder;
    /**
     * activityInstance, contextActivity, mContext and mActivity all point to this activity from
     * the start of onCreate.
     */
    public BaseActivity activityInstance;
    public BaseActivity contextActivity;
    /**
     * When true, onDestroy skips CommonDialogs.dismissDialog().
     */
    public boolean needClearData = false;
    public InputMethodManager inputMethodManager;
    /**
     * lastClassName and lastStartTime hold the component class name or action last passed to
     * startActivityForResult, and when it was passed, for the 250 ms duplicate check.
     */
    public String lastClassName;
    public long lastStartTime;
    public MyBroadcastReceiver receiver;
    public Context mContext;
    public Activity mActivity;
    public Handler mHandler;

    @Override
    public final Context getBaseContext() {
        // Callers of getBaseContext() receive BaseApplication.instance instead of this activity's
        // own base context.
        return BaseApplication.instance;
    }

    public void onBroadcastReceived(Intent intent, int i) {
    }

    /**
     * Messages are forwarded to myHandleMessage, which is empty here and meant to be overridden.
     */
    public void handleMessage(Message message) {
        myHandleMessage(message);
    }

    protected void myBroadcastReceiver(Context context, Intent intent, int type) {
    }

    protected void myHandleMessage(Message message) {
    }

    @Override
    public void initServiceConnection() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.contextActivity = this;
        this.activityInstance = this;
        this.mContext = this;
        this.mActivity = this;
        // An intent carrying a data URI sets launchFlag to 1, so that launch passes the restart
        // check below.
        if (getIntent().getData() != null) {
            BaseApplication.launchFlag = 1;
        }
        // While launchFlag is -1, the user is sent to WelcomeActivity and the method returns
        // before any setup. inputMethodManager and receiver then stay null, which is why
        // hideSoftInput and onDestroy check them.
        if (BaseApplication.launchFlag == -1 || this.contextActivity == null || this.contextActivity.getResources() == null) {
            AppUtils.logToFile("------ APP被杀，重启APP ------");
            Intent intent = new Intent(BaseApplication.instance, WelcomeActivity.class);
            intent.addFlags(268468224);
            startActivity(intent);
            return;
        }
        this.inputMethodManager = (InputMethodManager) this.contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(32);
        TargetHandler targetHandler = new TargetHandler(0);
        targetHandler.targetRef = new WeakReference(this);
        this.activityHolder = targetHandler;
        this.mHandler = targetHandler;
        // Content draws behind the transparent status and navigation bars. setContentView
        // compensates through ViewUtils margins and padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.receiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("SYNONOR");
        BaseActivity baseActivity = this.contextActivity;
        if (baseActivity != null) {
            // Registered through contextActivity, which is this activity. onDestroy unregisters
            // it.
            baseActivity.registerReceiver(this.receiver, intentFilter, 4);
        }
    }

    @Override
    protected void onDestroy() {
        if (!this.needClearData) {
            CommonDialogs.dismissDialog();
        }
        if (this.receiver != null) {
            // receiver is null when onCreate took the restart branch, so only a receiver that was
            // actually registered gets unregistered.
            unregisterReceiver(this.receiver);
        }
        super.onDestroy();
        // Runs after super.onDestroy. Glide's in-memory cache is cleared whenever any activity
        // built on this class is destroyed.
        Glide.get(BaseApplication.instance).clearMemory();
    }

    @Override
    public void onPrepare() {
        onServiceSuccess();
    }

    public final void enableBluetooth() {
        // The result of the system prompt comes back with request code 1501.
        startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1501);
    }

    public final void startIntent(Intent intent) {
        // startIntent, postEvent and sendBroadcastLocal all end in AppUtils.sendPackageBroadcast.
        // None of them calls startActivity.
        AppUtils.sendPackageBroadcast(this.contextActivity, intent);
    }

    public final void postEvent(Intent intent) {
        startIntent(intent);
    }

    public final void sendBroadcastLocal(Intent intent) {
        startIntent(intent);
    }

    public final void closeKeyboard() {
        hideSoftInput();
    }

    public View getStatusBarView() {
        // Returns null when the layout has no view_status_bar. setContentView skips the margin in
        // that case.
        return findViewById(R.id.view_status_bar);
    }

    public View getContentRootView() {
        // The first child of the content frame, which is the root of the inflated layout. It is
        // null before any content has been set.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // When the action code is 0, the keyboard is hidden before normal handling. onTouchEvent
        // only receives touches that no view consumed.
        if (motionEvent.getAction() == 0) {
            hideSoftInput();
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Insets are applied after inflation because both lookups need the new layout. The View
        // overload below repeats the same steps.
        super.setContentView(layoutResID);
        View statusBar = getStatusBarView();
        if (statusBar != null) {
            ViewUtils.applyTopMargin(statusBar);
        }
        View rootView = getContentRootView();
        if (rootView != null) {
            ViewUtils.applyPadding(rootView);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        View statusBar = getStatusBarView();
        if (statusBar != null) {
            ViewUtils.applyTopMargin(statusBar);
        }
        View rootView = getContentRootView();
        if (rootView != null) {
            ViewUtils.applyPadding(rootView);
        }
    }

    public final void hideNavigationBar() {
        // On API 23 and above, requests a stable, fullscreen layout through the decor view's
        // system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public final void hideSoftInput() {
        View currentFocus = getCurrentFocus();
        // Does nothing before onCreate has set inputMethodManager, when nothing has focus, or when
        // the focused view is not attached to a window.
        if (this.inputMethodManager != null && currentFocus != null && currentFocus.getWindowToken() != null) {
            this.inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public final int dp2px(float f) {
        // Rounds to the nearest pixel by adding 0.5 before truncating. Example: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) ((f * getResources().getDisplayMetrics().density) + 0.5f);
    }

    // Ignores a repeated start of the same target within 250 ms.
    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The target is the component class name, or the action when no component is set. Intents
        // with neither are never suppressed. The timestamp is refreshed even when a start is
        // dropped. Example: X starts at t=1000, a repeat at t=1200 is dropped because 1000 >= 950,
        // and one at t=1300 is dropped too, because lastStartTime became 1200.
        boolean isStartNow = true;
        if (intent.getComponent() != null) {
            String className = intent.getComponent().getClassName();
            if (className.equals(this.lastClassName) && this.lastStartTime >= System.currentTimeMillis() - 250) {
                isStartNow = false;
            }
            this.lastClassName = className;
            this.lastStartTime = System.currentTimeMillis();
        } else if (intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equals(this.lastClassName) && this.lastStartTime >= System.currentTimeMillis() - 250) {
                isStartNow = false;
            }
            this.lastClassName = action;
            this.lastStartTime = System.currentTimeMillis();
        }
        if (isStartNow) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    public void saveBitmap(String imagePath, Drawable drawable) {
        // Always writes JPEG at quality 100.
        drawable2File(drawable, imagePath, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Replaces any existing file at imagePath. The drawable must be a BitmapDrawable, otherwise
     * the cast throws outside the catch. IOExceptions are printed and swallowed, so the caller
     * gets no failure signal.
     */
    public void drawable2File(Drawable drawable, String imagePath, Bitmap.CompressFormat compressFormat) {
        try {
            File file = new File(imagePath);
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // try-with-resources closes the stream even when compress throws.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                ((BitmapDrawable) drawable).getBitmap().compress(compressFormat, 100, fileOutputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        public MyBroadcastReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Both hooks receive the intent's "T" extra, or -1 when it is absent.
            // onBroadcastReceived runs first.
            BaseActivity.this.onBroadcastReceived(intent, intent.getIntExtra("T", -1));
            BaseActivity.this.myBroadcastReceiver(context, intent, intent.getIntExtra("T", -1));
        }
    }
}
