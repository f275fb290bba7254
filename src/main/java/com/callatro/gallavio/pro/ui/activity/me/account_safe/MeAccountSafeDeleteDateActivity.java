/*
 * Shows the date one week from now, cut to a day boundary by AppUtils.startOfDay, and posts event
 * 1010 through postEvent as soon as the screen is set up. The back arrow posts event 1006 instead
 * of finishing the screen itself. The system back press goes to a BackPressedCallback registered
 * against this activity.
 */
package com.callatro.gallavio.pro.ui.activity.me.account_safe;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import app.auth.BackPressedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;


public class MeAccountSafeDeleteDateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * UI控件
     */
    public ImageView backButton;
    public TextView dateText;

    /**
     * 常量
     */
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427414);
        initViews();
        setListeners();
    }

    /**
     * 初始化视图，绑定视图对象
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        dateText = findViewById(R.id.tv_me_account_safe_delete_date_hint);
    }

    /**
     * 设置监听器并显示注销日期
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        OnBackPressedDispatcher callback = getOnBackPressedDispatcher();
        callback.addCallback(this, new BackPressedCallback(this, 3));

        // 当前时间加 7 天
        long deleteTime = System.currentTimeMillis() + 604800000L;
        // The shown value is whatever AppUtils.startOfDay returns for the instant 604800000 ms (7
        // × 24 × 3600 × 1000) ahead. SimpleDateFormat renders it in the device's default time
        // zone, and Locale.US keeps the digits independent of the device language.
        deleteTime = AppUtils.startOfDay(deleteTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss", Locale.US);
        String dateString = sdf.format(deleteTime);
        dateText.setText(dateString);

        postEvent(new BroadcastIntent(1010, new ArrayList<>()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back arrow is wired to this listener, and it posts an event without calling
        // finish here.
        if (id == R.id.iv_back){
            postEvent(new BroadcastIntent(1006, new ArrayList<>()));
        }
    }

}
