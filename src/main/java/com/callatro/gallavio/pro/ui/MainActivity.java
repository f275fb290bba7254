/*
 * Runs the app's main screen: four tab fragments, a slide-up "add" panel over a dimmed mask, the
 * login-time account checks and a server-to-local-database sync. Data arrives through the
 * Http*Util callbacks, is mapped into the greendao beans, is written through DBHelper, and is then
 * announced to other screens as local broadcasts with integer codes. Codes that this class also
 * receives are dispatched in myBroadcastReceiver, so updateEveryDay can trigger the friend and
 * discovery syncs through broadcasts. mHandler carries the mask fade loops, the verification
 * countdown and the background read of a paired scale. That read runs MSG_GET_DEVICE_HISTORY
 * (register callback, connect, arm a 30 s timeout), then the TNTSDKManager callbacks (user info,
 * then count, then records from the newest index down), then dealDeviceOffLineData, which saves
 * and uploads the records.
 */
package com.callatro.gallavio.pro.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.ble.synonor.TNTSDKManager;
import app.synonor.sdk.DeviceType;
import com.callatro.gallavio.pro.config.AppConfig;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.DeviceBean;
import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;
import com.callatro.gallavio.pro.greendao.bean.FriendBean;
import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpGetCircumDataBean;
import com.callatro.gallavio.pro.http.bean.discovery.HttpGetDiscoveryBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetFriendListBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetFriendScaleDataBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;
import com.callatro.gallavio.pro.http.bean.general.HttpGetStartImgBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterFriendContentBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetBodyStatusBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;
import com.callatro.gallavio.pro.http.util.HttpCircumDataUtil;
import com.callatro.gallavio.pro.http.util.HttpDiscoveryUtil;
import com.callatro.gallavio.pro.http.util.HttpFriendUtil;
import com.callatro.gallavio.pro.http.util.HttpGeneralUtil;
import com.callatro.gallavio.pro.http.util.HttpMsgUtil;
import com.callatro.gallavio.pro.http.util.HttpScaleDataUtil;
import com.callatro.gallavio.pro.http.util.HttpTotalScoreUtil;
import com.callatro.gallavio.pro.http.util.HttpUserUtil;
import com.callatro.gallavio.pro.permission.CheckBluetoothPermissionUtils;
import com.callatro.gallavio.pro.ui.activity.auth.AuthActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendAddActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.ui.activity.main.AddCircumActivity;
import com.callatro.gallavio.pro.ui.bean.main.MainTabLayoutBean;
import com.callatro.gallavio.pro.ui.fragment.main.MainDiscoveryFragment;
import com.callatro.gallavio.pro.ui.fragment.main.MainFriendFragment;
import com.callatro.gallavio.pro.ui.fragment.main.MainHomeFragment;
import com.callatro.gallavio.pro.ui.fragment.main.MainMeFragment;
import com.callatro.gallavio.pro.util.AccountHelp;
import com.callatro.gallavio.pro.util.DateUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.JumpUtil;
import com.callatro.gallavio.pro.util.MD5Util;
import com.callatro.gallavio.pro.util.MeBodyStatusUtil;
import com.callatro.gallavio.pro.util.MyLog;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.OssUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.util.ThreadPoolHelper;
import com.callatro.gallavio.pro.view.NewbieGuideView;
import com.solretro.moduleversionupdate.VersionUpdateHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import jp.co.synonor.comm.ble.TNTMeasurementInformation;
import jp.co.synonor.comm.ble.TNTUserInformation;

/**
 * App入口首页
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, TNTSDKManager.TNTCallback {

    private TabLayout tab_layout;
    private ImageView iv_add, iv_arrow_down;
    /**
     * cons_mask is the full-screen dim layer whose alpha follows mPopAlpha; cons_bottom is the
     * panel that slides up from the bottom, holding the weight and circumference entries.
     */
    private ConstraintLayout cons_bottom, cons_mask, cons_bottom_weight, cons_bottom_body_circumference;

    private NewbieGuideView newbie_guide;
    private TextView tv_mail;

    /**
     * Built once in onCreate and reused on every open and close; each is a 200 ms vertical slide
     * measured in the panel's own height.
     */
    private TranslateAnimation mBottomShowAni, mBottomHideAni;
    private MainHomeFragment mMainHomeFragment;
    private MainFriendFragment mMainFriendFragment;
    private MainDiscoveryFragment mMainDiscoveryFragment;
    private MainMeFragment mMainMeFragment;
    /**
     * Fragment currently visible in frame_layout; showFragment hides it before showing the next,
     * so each tab fragment is added once and afterwards only toggled, keeping its state.
     */
    private Fragment mCurFragment;
    private List<MainTabLayoutBean> mMainTabLayouts;
    /**
     * Scale record loaded in MSG_GET_DEVICE_HISTORY; deviceState and dealDeviceOffLineData read it
     * later, so it must be set before the scale SDK callbacks arrive.
     */
    private DeviceBean devicesSynonor;

    /**
     * What mHandler messages mean: 11 and 12 step the mask fade; 13 starts the scale read; 14
     * cancels it after 30 s; 12345 ticks the verification countdown once per second.
     */
    private static final int MSG_POP_SHOW = 11;
    private static final int MSG_POP_HIDE = 12;
    private static final int MSG_GET_DEVICE_HISTORY = 13;
    private static final int MSG_TIMEOUT = 14;
    private static final int MSG_VERIFY_REFRESH = 12345;
    public static int DEFAULT_STATE = 0;
    public static int staticFlag = 0;
    /**
     * True while the add panel is open; showMask and hideMask act only when the flag changes, so
     * repeated taps do not restart the animations, and onBackPressed uses it to close the panel
     * first.
     */
    private boolean mIsMaskOn;
    /**
     * Goes from 1.0 with the panel closed down to 0.6 with it open; changeBackgroundAlpha gives
     * the mask 1 - mPopAlpha, so the mask's alpha runs from 0 to 0.4.
     */
    private float mPopAlpha = 1.0f;
    /**
     * Last selected tab index; the per-tab refresh in the tab listener runs only when the index
     * changes, not when the same tab is selected again.
     */
    private int mLastPos = 0;
    /**
     * Times of the last home and "me" tab refreshes, used to allow at most one refresh per tab
     * every 10 seconds.
     */
    private long mLastRefreshHomeStamp = 0, mLastRefreshMeStamp = 0;
    /**
     * Read once when the activity object is created; every request and database query in this
     * class uses this value, even when it is called later.
     */
    private long accountID = AccountHelp.getAccountId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drops the fragment manager's saved state so it does not restore the old tab fragments;
        // showFragment creates its own instances, and restored copies would sit in frame_layout
        // beside them.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tab_layout = findViewById(R.id.tab_layout);
        iv_add = findViewById(R.id.iv_add);
        cons_mask = findViewById(R.id.cons_mask);
        cons_bottom = findViewById(R.id.cons_bottom);
        iv_arrow_down = findViewById(R.id.iv_arrow_down);
        cons_bottom_weight = findViewById(R.id.cons_bottom_weight);
        cons_bottom_body_circumference = findViewById(R.id.cons_bottom_body_circumference);
        newbie_guide = findViewById(R.id.newbie_guide);
        tv_mail = findViewById(R.id.tv_mail);

        iv_add.setOnClickListener(this);
        cons_mask.setOnClickListener(this);
        cons_bottom.setOnClickListener(this);
        iv_arrow_down.setOnClickListener(this);
        cons_bottom_weight.setOnClickListener(this);
        cons_bottom_body_circumference.setOnClickListener(this);

        // The tab order matters: index 0 to 3 are the cases in showFragment and the tab listener,
        // and index 3 is the tab whose icon carries the unread badge.
        mMainTabLayouts = new ArrayList<MainTabLayoutBean>() {
            {
                add(new MainTabLayoutBean(R.drawable.main_tab_layout_home_ic, MainActivity.this.mContext.getResources().getString(R.string.home_page)));
                add(new MainTabLayoutBean(R.drawable.main_tab_layout_friend_ic, MainActivity.this.mContext.getResources().getString(R.string.good_friend)));
                add(new MainTabLayoutBean(R.drawable.main_tab_layout_discover_ic, MainActivity.this.mContext.getResources().getString(R.string.explore)));
                add(new MainTabLayoutBean(R.drawable.main_tab_layout_me_ic, MainActivity.this.mContext.getResources().getString(R.string.me)));
            }
        };
        // Each tab gets a custom view (icon and title) inflated from the same item layout, instead
        // of the TabLayout default.
        for (int i = 0; i < mMainTabLayouts.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_tab_layout, null);
            ImageView iv_img = view.findViewById(R.id.iv_img);
            TextView tv_title = view.findViewById(R.id.tv_title);
            iv_img.setImageResource(mMainTabLayouts.get(i).getImg());
            tv_title.setText(mMainTabLayouts.get(i).getTitle());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_img.getLayoutParams();
            // ConstraintLayout treats -1 as unset, so the icon of tab 1 loses its end anchor and
            // the icon of tab 2 loses its start anchor; the other tabs keep both.
            if (i == 1) {
                layoutParams.endToEnd = -1;
            } else if (i == 2) {
                layoutParams.startToStart = -1;
            }
            iv_img.setLayoutParams(layoutParams);
            tab_layout.addTab(tab_layout.newTab().setCustomView(view));
        }

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The fragment switch happens on every selection; the data refresh below is
                // further limited by the tab change and the 10 s throttle.
                int pos = tab.getPosition();
                showFragment(pos);

                if (mLastPos != pos) {
                    mLastPos = pos;
                    switch (pos) {
                        case 0:
                            // Example: the home tab was refreshed at t=0, so coming back at t=8 s
                            // skips the refresh and coming back at t=12 s posts one. The stamp is
                            // set before posting, so fast switching does not queue a second
                            // refresh.
                            if (mLastRefreshHomeStamp + 10000 < System.currentTimeMillis()) {
                                if (mHandler != null) {
                                    mLastRefreshHomeStamp = System.currentTimeMillis();
                                    mHandler.postDelayed(() -> {//延时0.2秒执行
                                        if (!isDestroyed() && !isFinishing()) {
                                            // Broadcast 1060 goes out only when the account has at
                                            // least one device in the local device table; the
                                            // destroyed and finishing check keeps the delayed post
                                            // from running after the screen is closed.
                                            if (!DBHelper.getDeviceHelper().getDeviceList(accountID).isEmpty()) {
                                                sendBroadcastLocal(new BroadcastIntent(1060, new ArrayList<>()));
                                            }
                                        }
                                    }, 200);
                                }
                            }
                            break;
                        case 3:
                            // Same 10 s throttle as the home tab; the "me" tab sends three refresh
                            // broadcasts together after 200 ms.
                            if (mLastRefreshMeStamp + 10000 < System.currentTimeMillis()) {
                                if (mHandler != null) {
                                    mLastRefreshMeStamp = System.currentTimeMillis();
                                    mHandler.postDelayed(() -> {//延时0.2秒执行
                                        if (!isDestroyed() && !isFinishing()) {
                                            sendBroadcastLocal(new BroadcastIntent(1040, new ArrayList<>()));
                                            sendBroadcastLocal(new BroadcastIntent(1005, new ArrayList<>()));
                                            sendBroadcastLocal(new BroadcastIntent(1034, new ArrayList<>()));
                                        }
                                    }, 200);
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The show animation starts one panel height below its place (Y delta 1.0) and ends at 0;
        // the hide animation runs the other way. Both use RELATIVE_TO_SELF, so they fit any panel
        // height.
        mBottomShowAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mBottomShowAni.setDuration(200);
        mBottomHideAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mBottomHideAni.setDuration(200);

        // Posted 50 ms later so the tab views have been measured; before layout,
        // getLocationInWindow and getWidth would give zeros and the badge would land at the
        // corner.
        if (mHandler != null)
            mHandler.postDelayed(() -> {
                if (!isDestroyed() && !isFinishing()) {
                    runOnUiThread(() -> {
                        TabLayout.Tab tabAt = tab_layout.getTabAt(3);
                        if (tabAt != null) {
                            View customView = tabAt.getCustomView();
                            if (customView != null) {
                                ImageView iv_img = customView.findViewById(R.id.iv_img);
                                if (iv_img != null) {
                                    // Badge position: an icon at window x=900 and 60 px wide gives
                                    // a left margin of 900 + 48 = 948, with the top margin equal
                                    // to the icon's y. The visibility is then set from the unread
                                    // counters.
                                    int[] location = new int[2];
                                    iv_img.getLocationInWindow(location);
                                    int x = location[0];
                                    int y = location[1];
                                    x += (int) (iv_img.getWidth() * 0.8f);//未读提示放在“我的”图标右上角
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_mail.getLayoutParams();
                                    layoutParams.setMargins(x, y, 0, 0);
                                    tv_mail.setLayoutParams(layoutParams);
                                    refreshUnreadNum();
                                }
                            }
                        }
                    });
                }
            }, 50);//延时50毫秒布局

        //检查帐号归属
        if (DBHelper.getUserHelper().getCurUser() == null) {
            // With no stored user nothing below can run, so the account data is cleared, the login
            // screen starts and onCreate returns early.
            logout();
            return;
        } else if (DBHelper.getUserDetailHelper().getUserDetailBean() == null) {//网络请求用户详情
            // With a user but no stored detail, the countdown stamp is cleared so the resume check
            // further down is skipped, and the detail is fetched. Which screen follows depends on
            // whether the fetched detail has a birthday.
            SP.setLastVerifySendStamp(0);
            new HttpUserUtil().postGetUserDetailList(accountID, new HttpOnResponseListener() {
                @Override
                public <T> void onSuccess(T t) {
                    super.onSuccess(t);
                    HttpGetUserDetailListBean bean = (HttpGetUserDetailListBean) t;
                    boolean showSetting = true;
                    if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                        DBHelper.getUserDetailHelper().deleteAll();//先清空，用最后一条数据作为用户详情
                        // When the server returns several detail entries, only the last one is
                        // kept; for 3 entries that is index 2. The table was emptied first, so
                        // there is at most one detail row.
                        int listCount = bean.getData().getList().size();
                        if (listCount > 0) {
                            MyLog.e("登录：获取用户详情成功");
                            HttpGetUserDetailListBean.DataBean.ListBean bean1 = bean.getData().getList().get(listCount - 1);

                            // showSetting stays true when the list is null or empty, or when the
                            // birthday is null; any of these sends the user to AuthInitActivity
                            // with request 1011.
                            if (bean1.getBirthday() != null) showSetting = false;
                            UserDetailBean userDetailBean = new UserDetailBean();//初始化用户详情
                            userDetailBean.setDetailId(bean1.getId());
                            userDetailBean.setAccountId(bean1.getAccountId());
                            userDetailBean.setHeadPicUrl(bean1.getAvatarUrl());
                            userDetailBean.setNick(bean1.getNickName());
                            userDetailBean.setBirthday(bean1.getBirthday());
                            userDetailBean.setSex(bean1.getSex());
                            userDetailBean.setHeight(bean1.getHeight());
                            userDetailBean.setTargetWeight(bean1.getPonitWeight());
                            userDetailBean.setEmail(bean1.getEmailAddress());
                            userDetailBean.setIntegralTotal(bean1.getIntegralTotal());
                            userDetailBean.setIntegralUsed(bean1.getIntegralUsed());
                            userDetailBean.setLikeNum(bean1.getLikedNum());
                            userDetailBean.setFansNum(bean1.getFansUserNum());
                            userDetailBean.setAttentionNum(bean1.getAdoreUserNum());
                            userDetailBean.setTargetType(bean1.getPointType());

                            if (bean1.getAvatarUrl() != null && !bean1.getAvatarUrl().isEmpty()) {
                                Glide.with(mContext).load(bean1.getAvatarUrl()).preload();//预加载头像图片
                            }
                            DBHelper.getUserDetailHelper().addUserDetailBean(userDetailBean);
                        }
                    }
                    // Request 1011 is handled in onActivityResult: result 1 refreshes, and any
                    // other result finishes this activity, so the user cannot reach the main
                    // screen without finishing setup.
                    if (showSetting) {
                        MyLog.e("登录：获取用户详情失败，强制要求设置");
                        Intent intent = new Intent(mContext, AuthInitActivity.class);
                        MainActivity.this.startActivityForResult(intent, 1011);
                    } else {
                        httpLoginPost();
                        checkHeadPic();
                    }
                }

                @Override
                public <T> void onFail(T t) {
                    super.onFail(t);
                    MyLog.e("登录：获取用户详情失败，强制要求设置");
                    Intent intent = new Intent(mContext, AuthInitActivity.class);
                    MainActivity.this.startActivityForResult(intent, 1011);
                }
            });
        } else if (DBHelper.getUserDetailHelper().getUserDetailBean().getBirthday() == null) {
            // A stored detail without a birthday also forces setup, and the return skips
            // everything after it in onCreate: the countdown resume, the upload, the first tab and
            // the scale read.
            Intent intent = new Intent(mContext, AuthInitActivity.class);
            MainActivity.this.startActivityForResult(intent, 1011);
            return;
        } else if (SP.isFirstLogin()) {//是否第一次登录
            // The flag is cleared before the sync, so the full login sync (body status, friends,
            // friend ranking, discovery and more) runs only on the first start after login;
            // deleteAll sets the flag again.
            SP.setFirstLogin(false);
            httpLoginPost();
        } else {
            // A normal start refreshes only the user's own scale, circumference and detail data;
            // friends and discovery are refreshed by updateEveryDay when the day changes.
            getScaleData(1);//网络请求体脂数据
            getCircumData(1);//网络请求身体围度数据
            getUserDetail();//网络请求用户详情
            checkHeadPic();//检查头像
        }

        // Resumes a verification countdown across restarts. For example, a code sent 60 s ago
        // sends 1002 and the countdown continues from 60; a stamp older than 120 s is cleared and
        // nothing is sent.
        if (SP.getLastVerifySendStamp() != 0) {
            if (SP.getLastVerifySendStamp() + 120000 < System.currentTimeMillis()) {//超过2分钟则清空
                SP.setLastVerifySendStamp(0);
            } else {
                sendBroadcastLocal(new BroadcastIntent(1002, new ArrayList<>()));
            }
        }

        uploadHistoryData();//上传一次未上传到服务器的体脂数据

        // The daily refresh check runs 5 s after start, after the start-up requests have been
        // sent.
        if (mHandler != null)
            mHandler.postDelayed(() -> {
                runOnUiThread(() -> updateEveryDay());
            }, 5000);

        // Handles a friend link that started the app; onNewIntent does the same for links that
        // arrive while the activity exists.
        checkIntent();

        // 1021 is handled by myBroadcastReceiver in this class, which calls getStartImg; the
        // request is sent only while no start image URL is stored.
        if (SP.getStartImg() == null) {//如果本地的开机图片为空，联网获取
            sendBroadcastLocal(new BroadcastIntent(1021, new ArrayList<>()));
        }

        // The three-step guide runs only until SP.getNewbieGuide is true, which step 2 sets. The
        // 350 ms delay lets the home fragment lay out the views the guide highlights.
        if (!SP.getNewbieGuide()) {
            if (mHandler != null)
                mHandler.postDelayed(() -> {
                    runOnUiThread(() -> showNewbieGuide1());
                }, 350);
        }
        SP.setWifiDeviceState(3);
        // The tab listener is attached after the tabs are added, so the home fragment is shown
        // here directly and not through onTabSelected.
        showFragment(0);
        if (mHandler != null) {
            // The scale read is scheduled only with Bluetooth permission and hardware. Any
            // connection still open is cancelled first, and after 2 s MSG_GET_DEVICE_HISTORY tries
            // to connect; removeMsgTimeout can stop it before then.
            boolean permissionIsOk = CheckBluetoothPermissionUtils.checkPermissionIsOk(this);
            if (permissionIsOk && CheckBluetoothPermissionUtils.hasBluetooth()) {
                TNTSDKManager.getInstance().onCancelConnect();
                mHandler.sendEmptyMessageDelayed(MSG_GET_DEVICE_HISTORY, 2000);
            }
        }
        //自动版本更新
        VersionUpdateHelper.INSTANCE.checkVersionUpdate(this, AppConfig.APP_KEY, AppConfig.APP_SECRET, "https://res.app.example/app/download/app82/index.html?", getSupportFragmentManager());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that started the activity and
        // checkIntent would read the old link.
        setIntent(intent);
        checkIntent();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_add) {
            showMask();
        } else if (id == R.id.cons_mask) {
            hideMask();
        } else if (id == R.id.iv_arrow_down) {
            hideMask();
        } else if (id == R.id.cons_bottom_weight) {
            // Removes the pending scale read and its timeout before opening the device screen, so
            // the background connection does not start or get cancelled while that screen uses the
            // scale.
            removeMsgTimeout();
            JumpUtil.jumpByDevice(this);
            hideMask();
        } else if (id == R.id.cons_bottom_body_circumference) {
            startActivity(new Intent(mContext, AddCircumActivity.class));
            hideMask();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1011 is the setup screen: result 1 reloads the data and the discovery list, and any
        // other result closes the app. 1018 is consumed here and not passed to BaseActivity.
        switch (requestCode) {
            case 1011:
                if (resultCode == 1) {
                    refresh();
                    getDiscovery(1);//网络请求探索页
                } else {
                    finish();
                }
                break;
            case 1018://不交给父类处理
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the add panel first; only with the panel closed does it go to the normal
        // back handling.
        if (mIsMaskOn) {
            hideMask();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int type) {
        // Local broadcast dispatch. Some codes (1014, 1012, 1019, 1021, 1002) are sent by this
        // class itself, so a broadcast here starts the matching sync method.
        switch (type) {
            case 1021:
                getStartImg();
                break;
            case 1002:
                // 1002 starts the countdown only if it is not already ticking. The stamp is set
                // only when it is 0, so a countdown resumed from onCreate keeps its original send
                // time.
                if (!mHandler.hasMessages(MSG_VERIFY_REFRESH)) {
                    if (SP.getLastVerifySendStamp() == 0) {//当第一次计时，获取一次发送验证码时间戳
                        SP.setLastVerifySendStamp(System.currentTimeMillis());
                    }
                    mHandler.sendEmptyMessage(MSG_VERIFY_REFRESH);
                }
                break;
            case 1004:
                // 1004 ends the countdown early; the final 1003 broadcast with second 0 lets
                // listeners reset their send buttons.
                SP.setLastVerifySendStamp(0);
                if (mHandler.hasMessages(MSG_VERIFY_REFRESH)) {
                    mHandler.removeMessages(MSG_VERIFY_REFRESH);

                    sendBroadcastLocal(new BroadcastIntent(1003, new ArrayList<Pair<String, Object>>() {
                        {
                            add(new Pair<String, Object>("second", 0));
                        }
                    }));
                }
                break;
            case 1006:
                logout();
                break;
            case 1014:
                getFriend(1);//网络请求更新好友列表
                break;
            case 1012:
                getFriendScaleData(1);//网络请求更新好友排行体脂数据
                break;

            case 1009://手动输入体重
                showAddWeightDialog();
                break;

            case 1019:
                getDiscovery(1);//网络请求更新探索页
                break;

            case 1039:
                showNewbieGuide1();
                break;

            case 1046:
                refreshUnreadNum();
                break;
            case 1010:
                // 1010 clears the account data like logout, but does not open the login screen or
                // finish the activity.
                deleteAll();
                break;
            case 1045:
                // The dialog opens only when both extras are present. When the title and the text
                // match the fixed friend-request phrases, the dialog gets the to_pass button
                // label, and confirming then looks for the matching friend request.
                String title = intent.getStringExtra("title");
                String text = intent.getStringExtra("text");

                if (title != null && text != null)
                    if (title.contains("好友") && text.contains("请求添加")) {
                        showCenterTipsDialog(title, text, getResources().getString(R.string.to_pass));
                    } else {
                        showCenterTipsDialog(title, text);
                    }
                break;
        }
    }

    @Override
    protected void myHandleMessage(Message msg) {
        switch (msg.what) {
            case MSG_POP_SHOW:
                // Fade-in loop: each message lowers the value by 0.04 and sends itself again after
                // 2 ms, so 1.0 reaches about 0.6 in 10 steps. The clamp absorbs float drift, so
                // the mask stops at exactly 0.4 alpha.
                if (mPopAlpha > 0.6f) {
                    mPopAlpha -= 0.04f;
                    mHandler.sendEmptyMessageDelayed(MSG_POP_SHOW, 2);
                }

                if (mPopAlpha < 0.6f) {
                    mPopAlpha = 0.6f;
                    mHandler.removeMessages(MSG_POP_SHOW);
                }
                changeBackgroundAlpha(mPopAlpha);
                break;
            case MSG_POP_HIDE:
                // Fade-out loop mirroring the one above; once the value goes past 1.0 it is
                // clamped, the loop stops and the mask becomes invisible, so it no longer catches
                // taps.
                if (mPopAlpha < 1.0f) {
                    mPopAlpha += 0.04f;
                    mHandler.sendEmptyMessageDelayed(MSG_POP_HIDE, 2);
                }

                if (mPopAlpha > 1.0f) {
                    mPopAlpha = 1.0f;
                    mHandler.removeMessages(MSG_POP_HIDE);
                    cons_mask.setVisibility(View.INVISIBLE);
                }
                changeBackgroundAlpha(mPopAlpha);
                break;

            case MSG_VERIFY_REFRESH:
                // Seconds left of a 120 s window from the stored send time; for example, a stamp
                // 45.3 s ago gives 120 - 45 = 75. Listeners get the value through broadcast 1003
                // while it is 0 or more.
                int second = 120 - (int) ((System.currentTimeMillis() - SP.getLastVerifySendStamp()) / 1000);

                if (second >= 0) {
                    sendBroadcastLocal(new BroadcastIntent(1003, new ArrayList<Pair<String, Object>>() {
                        {
                            add(new Pair<String, Object>("second", second));
                        }
                    }));
                }

                // The loop stops at 0, or when the value is above 120, which happens when the
                // stamp lies in the future; in both cases the stamp is cleared. Otherwise it ticks
                // again after 1 s.
                if (second > 120 || second <= 0) {
                    SP.setLastVerifySendStamp(0);
                    mHandler.removeMessages(MSG_VERIFY_REFRESH);
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_VERIFY_REFRESH, 1000);
                }
                break;

            case MSG_GET_DEVICE_HISTORY:
                // Only a stored device of type DEVICE_FS_108 for this account starts a read; with
                // none stored the message does nothing.
                devicesSynonor = DBHelper.getDeviceHelper().getDeviceNotAilink(DeviceType.DEVICE_FS_108.code, accountID);
                if (devicesSynonor != null) {
                    if (mHandler != null) {
                        // The callback is registered before connect, so every connection event
                        // reaches this activity. The 30 s timeout then cancels the connection
                        // unless deviceState or onConnectionFailed removes it first.
                        TNTSDKManager.getInstance().setTNTCallback(this);
                        TNTSDKManager.getInstance().getTNTBLEManager()
                                .connect(devicesSynonor.getDeviceMac(),
                                        UUID.fromString(devicesSynonor.getDeviceUuid()),
                                        0, false);
                        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 30000);
                    }
                }
                break;
            case MSG_TIMEOUT:
                // Timeout reached without state 1 from the device, so the connection attempt is
                // cancelled.
                TNTSDKManager.getInstance().onCancelConnect();
                break;
        }
    }

    /**
     * 切换 Fragment
     *
     * @param pos
     */
    private void showFragment(int pos) {
        // Hides the current fragment, creates the target fragment lazily and adds it once to
        // frame_layout; after that it is only shown. commitAllowingStateLoss lets switches run
        // even after the activity state has been saved.
        if (mCurFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(mCurFragment).commitAllowingStateLoss();
        }

        Fragment fragment = null;

        switch (pos) {
            case 0:
                if (mMainHomeFragment == null)
                    mMainHomeFragment = new MainHomeFragment();
                fragment = mMainHomeFragment;
                break;
            case 1:
                if (mMainFriendFragment == null)
                    mMainFriendFragment = new MainFriendFragment();
                fragment = mMainFriendFragment;
                break;
            case 2:
                if (mMainDiscoveryFragment == null)
                    mMainDiscoveryFragment = new MainDiscoveryFragment();
                fragment = mMainDiscoveryFragment;
                break;

            case 3:
                if (mMainMeFragment == null)
                    mMainMeFragment = new MainMeFragment();
                fragment = mMainMeFragment;
                break;
        }

        // A position outside 0 to 3 returns here, leaving the previous fragment hidden.
        if (fragment == null)
            return;

        if (fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, fragment).commitAllowingStateLoss();
        }

        mCurFragment = fragment;
    }

    /**
     * 处理 intent 中携带的加好友链接
     */
    private void checkIntent() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            MyLog.i("uri：" + uri.toString());
            String[] split = uri.toString().split("//");
            if (split.length == 2) {
                String format = TextUtil.replaceReduceToSlash(split[1]);
                String userNo = MD5Util.getDesDecrypt(format);
                MyLog.i("加好友用户编号：" + userNo);
                if (userNo != null) {
                    DialogUtil.showLoadingDialog(this, this.mContext.getResources().getString(R.string.loading), false, null);

                    //根据编号搜索用户
                    new HttpFriendUtil().postSearchUser(userNo, new HttpOnResponseListener() {
                        @Override
                        public <T> void onSuccess(T t) {
                            super.onSuccess(t);
                            HttpSearchUserBean bean = (HttpSearchUserBean) t;
                            DialogUtil.dismissAllDialog();
                            boolean isFail = true;
                            for (HttpSearchUserBean.DataBean bean1 : bean.getData()) {
                                String accountNo = bean1.getAccountNo() + "";
                                String userAccount = bean1.getUserAccount();
                                // A search result counts as a match if either its account number
                                // or its user account equals the decoded value. Clearing the
                                // intent data stops a later onNewIntent or checkIntent call from
                                // opening the same screen again.
                                if (accountNo.equals(userNo) || userAccount.equals(userNo)) {
                                    isFail = false;
                                    MainActivity.this.getIntent().setData(null);//清除数据，防止重复跳转

                                    // A user who is already a friend opens FriendChangeActivity,
                                    // with the alias taken from the local friend ranking row when
                                    // one exists; anyone else opens FriendAddActivity with
                                    // sendType 1.
                                    FriendBean friendBean = DBHelper.getFriendHelper().getFriendByNo(bean1.getAccountNo());

                                    if (friendBean != null) {
                                        //查询本地好友体脂数据，用于获取备注
                                        FriendScaleDataBean friendScaleBeanById = DBHelper.getFriendScaleDataHelper().getFriendScaleDataBeanById(friendBean.getAddedAccountId());

                                        Intent intent1 = new Intent(mContext, FriendChangeActivity.class);
                                        intent1.putExtra("from", "change");
                                        intent1.putExtra("accountId", friendBean.getAddedAccountId());
                                        intent1.putExtra("accountNo", accountNo + "");
                                        intent1.putExtra("nick", bean1.getNickName());
                                        if (friendScaleBeanById != null)
                                            intent1.putExtra("remark", friendScaleBeanById.getAlias());//变更备注
                                        intent1.putExtra("headPic", bean1.getAvatarUrl());
                                        intent1.putExtra("rivalAccountFriendId", DBHelper.getFriendHelper().getRivalIdByAccountId(friendBean.getAddedAccountId()));
                                        startActivity(intent1);
                                    } else {
                                        Intent intent1 = new Intent(mContext, FriendAddActivity.class);
                                        intent1.putExtra("sendType", 1);
                                        intent1.putExtra("accountNo", accountNo + "");
                                        intent1.putExtra("headPic", bean1.getAvatarUrl());
                                        intent1.putExtra("nick", bean1.getNickName());
                                        startActivity(intent1);
                                    }
                                }
                            }

                            //没有找到用户
                            if (isFail) {
                                // A search that returns only non-matching users is handled like a
                                // failed request: the dialog is dismissed and a "user not exists"
                                // toast is shown.
                                onFail(bean);
                            }
                        }

                        @Override
                        public <T> void onFail(T t) {
                            super.onFail(t);
                            DialogUtil.dismissAllDialog();
                            MyToast.s(MainActivity.this.getResources().getString(R.string.user_not_exists));
                        }
                    });
                }
            }
        }
    }

    private void refresh() {
        // Tells listeners to reload user data (1005) and scale data (1008); used after the setup
        // screen returns and after a manual weight entry.
        sendBroadcastLocal(new BroadcastIntent(1005, new ArrayList<>()));
        sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));
    }

    /**
     * 登录后进行一系列网络请求
     */
    private void httpLoginPost() {
        // All requests start at page 1 at the same time; the call order here does not order their
        // responses, and each one broadcasts its own completion code.
        getBodyStatus();//网络请求身体状态
        getScaleData(1);//网络请求体脂数据
        getFriend(1);//网络请求好友列表
        getFriendScaleData(1);//网络请求好友排行体脂数据
        getCircumData(1);//网络请求身体围度数据
        getDiscovery(1);//网络请求探索页
    }

    /**
     * 获取真实称重数据
     */
    private void getScaleData(int page) {
        // Without a current user there is no account to query, so nothing is requested.
        if (DBHelper.getUserHelper().getCurUser() == null) {
            return;
        }
        // Largest scale record id stored for the current user, sent with the request; records
        // already stored are also skipped by id below.
        long maxId = DBHelper.getScaleDataHelper().getMaxId(DBHelper.getUserHelper().getCurUser().getAccountId());
        new HttpScaleDataUtil().postGetScaleDataList(1, accountID, 100, maxId, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);

                // Mapping and database writes run on the IO pool, not on the thread that delivers
                // the response.
                ThreadPoolHelper.getIOInstance().execute(() -> {
                    HttpGetScaleDataBean bean = (HttpGetScaleDataBean) t;
                    List<ScaleDataBean> list = new ArrayList<>();

                    List<HttpGetScaleDataBean.DataBean.ListBean> list1 = bean.getData().getList();
                    if (list1 != null)
                        for (int i = 0; i < list1.size(); i++) {
                            HttpGetScaleDataBean.DataBean.ListBean bean1 = list1.get(i);
                            // Records whose server id is already stored are skipped, so fetching
                            // again does not duplicate rows; the kept records also carry the
                            // confirm, match and wifi fields from the response.
                            if (!DBHelper.getScaleDataHelper().hasData(bean1.getId())) {
                                ScaleDataBean scaleData = SynonorScaleUtil.getScaleData(bean1);

                                MyLog.i("Tag2体脂", "网络请求数据：第" + page + "页，第" + (i + 1) + "条，添加用户体脂数据：" + bean1.getId());
                                scaleData.setConfirmStatus(bean1.getConfirmStatus());
                                scaleData.setMatchStatus(bean1.getMatchStatus());
                                scaleData.setWifiJson(bean1.getWifiJson());
                                list.add(scaleData);
                            }
                        }


                    DBHelper.getScaleDataHelper().addScaleDataList(list);

                    sendBroadcastLocal(new BroadcastIntent(1008, new ArrayList<>()));

                    // Dialog dismissal and the 1038 and 1059 broadcasts must run on the UI thread,
                    // and they run only for the first page.
                    if (page == 1) {//第一页数据时执行
                        runOnUiThread(() -> {
                            DialogUtil.dismissAllDialog();
                            sendBroadcastLocal(new BroadcastIntent(1038, new ArrayList<>()));
                            sendBroadcastLocal(new BroadcastIntent(1059, new ArrayList<>()));
                        });
                    }
                    int total = bean.getData().getTotal();
                    MyLog.i("Tag2体脂：total：" + total + "，count：" + page);
                    if (total > 100) {
                        //递归请求
                        getScaleData(page + 1);
                    }
                });
            }
        });
    }

    /**
     * 获取周身
     */
    private void getCircumData(int page) {//网络请求身体围度数据
        // The paging keeps the max id taken here for every later page, so records stored while
        // paging do not shift the query.
        getCircumData(page, DBHelper.getCircumHelper().getMaxId());
    }

    private void getCircumData(int page, long maxId) {
        new HttpCircumDataUtil().postGetCircumDataList(page, accountID, 100, maxId, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);

                // Each page is parsed and saved on its own new thread.
                new Thread(() -> {
                    HttpGetCircumDataBean bean = (HttpGetCircumDataBean) t;
                    List<CircumBean> list = new ArrayList<>();

                    List<HttpGetCircumDataBean.DataBean.ListBean> listBeans = bean.getData().getList();
                    for (HttpGetCircumDataBean.DataBean.ListBean bean1 : listBeans) {

                        CircumBean circumBean = new CircumBean();
                        circumBean.setCircumId(bean1.getId());
                        circumBean.setCreateTime(bean1.getCreateTime());
                        circumBean.setCreateUserId(accountID);
                        circumBean.setUploadTime(bean1.getUploadTime());
                        circumBean.setXw(bean1.getBust());
                        circumBean.setYw(bean1.getWaistline());
                        circumBean.setTw(bean1.getHips());
                        circumBean.setSbw(bean1.getUpperArmCircumference());
                        circumBean.setDtw(bean1.getThighCircumference());
                        circumBean.setXtw(bean1.getCalfCircumference());

                        // -1 means no local row has this server id; otherwise the local key is
                        // copied, so the saved bean refers to the existing row.
                        long idByCircumId = DBHelper.getCircumHelper().getIdByCircumId(bean1.getId());
                        if (idByCircumId != -1) circumBean.setId(idByCircumId);

                        list.add(circumBean);
                    }
                    DBHelper.getCircumHelper().addCircumList(list);
                    // 1015 is sent after every page, so listeners may reload several times during
                    // a long sync.
                    sendBroadcastLocal(new BroadcastIntent(1015, new ArrayList<>()));

                    int total = bean.getData().getTotal();
                    int maxPage = total / 100;
                    // Paging rule with 100 per page. For total 250, maxPage is 2: page 1 fetches
                    // page 2, and page 2 fetches page 3 because 250 % 100 is 50. Page 3 stops. For
                    // total 200, page 2 stops. Every page keeps the max id of the first request.
                    if (maxPage > page || (maxPage == page && total % 100 != 0)) {
                        //递归请求
                        getCircumData(page + 1, maxId);
                    }
                }).start();
            }
        });
    }

    /**
     * 获取身体状态
     */
    private void getBodyStatus() {//网络请求身体状态
        new HttpUserUtil().postGetBodyStatus(accountID, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);
                HttpGetBodyStatusBean bean = (HttpGetBodyStatusBean) t;
                // Only the first entry's self-evaluation is used; a missing list, an empty list or
                // blank text clears the stored status, so a stale value is not kept.
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    String selfEvaluationContent = bean.getData().getList().get(0).getSelfEvaluationContent();
                    if (!TextUtils.isEmpty(selfEvaluationContent))
                        SP.setBodyStatus(selfEvaluationContent);
                    else
                        SP.setBodyStatus(null);
                } else {
                    SP.setBodyStatus(null);
                }

                // 1038 is sent in every success case, including the cleared one, so the status
                // view always reloads.
                sendBroadcastLocal(new BroadcastIntent(1038, new ArrayList<>()));
            }
        });
    }

    /**
     * 获取用户详情
     */
    private void getUserDetail() {//网络请求用户详情
        new HttpUserUtil().postGetUserDetailList(accountID, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);
                // Responses arriving after the activity closed are dropped.
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                HttpGetUserDetailListBean bean = (HttpGetUserDetailListBean) t;
                // The table is emptied only when a list is present: a null list keeps the old
                // detail, and an empty list leaves no detail row at all.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    DBHelper.getUserDetailHelper().deleteAll();//先清空，用最后一条数据作为用户详情
                    int listCount = bean.getData().getList().size();
                    if (listCount > 0) {
                        HttpGetUserDetailListBean.DataBean.ListBean bean1 = bean.getData().getList().get(listCount - 1);
                        UserDetailBean userDetailBean = new UserDetailBean();//初始化用户详情
                        userDetailBean.setDetailId(bean1.getId());
                        userDetailBean.setAccountId(bean1.getAccountId());
                        userDetailBean.setHeadPicUrl(bean1.getAvatarUrl());
                        userDetailBean.setNick(bean1.getNickName());
                        userDetailBean.setBirthday(bean1.getBirthday());
                        userDetailBean.setSex(bean1.getSex());
                        userDetailBean.setHeight(bean1.getHeight());
                        userDetailBean.setTargetWeight(bean1.getPonitWeight());
                        userDetailBean.setEmail(bean1.getEmailAddress());
                        userDetailBean.setIntegralTotal(bean1.getIntegralTotal());
                        userDetailBean.setIntegralUsed(bean1.getIntegralUsed());
                        userDetailBean.setLikeNum(bean1.getLikedNum());
                        userDetailBean.setFansNum(bean1.getFansUserNum());
                        userDetailBean.setAttentionNum(bean1.getAdoreUserNum());
                        userDetailBean.setTargetType(bean1.getPointType());

                        if (bean1.getAvatarUrl() != null && !bean1.getAvatarUrl().isEmpty()) {
                            Glide.with(MainActivity.this).load(bean1.getAvatarUrl()).preload();//预加载头像图片
                        }
                        DBHelper.getUserDetailHelper().addUserDetailBean(userDetailBean);
                    }
                }
            }

            @Override
            public <T> void onFail(T t) {
                super.onFail(t);
            }
        });
    }

    /**
     * 获取开机图片
     */
    private void getStartImg() {
        new HttpGeneralUtil().postGetStartImg(new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);
                HttpGetStartImgBean bean = (HttpGetStartImgBean) t;
                List<HttpGetStartImgBean.DataBean> data = bean.getData();

                //根据时间倒序
                Collections.sort(data, new Comparator<HttpGetStartImgBean.DataBean>() {
                    @Override
                    public int compare(HttpGetStartImgBean.DataBean o1, HttpGetStartImgBean.DataBean o2) {
                        if (o1.getCreateTime() < o2.getCreateTime()) {
                            return 1;
                        } else if (o1.getCreateTime() > o2.getCreateTime()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });

                // An empty list stores nothing, so the stored image stays null and the next
                // onCreate asks again.
                if (data.size() > 0) {
                    String loadImgUrl = data.get(0).getLoadImgUrl();

                    // The URL is stored before the preload check, so it is kept even when the
                    // activity has already been destroyed.
                    SP.setStartImg(loadImgUrl);

                    if (mActivity != null && !mActivity.isDestroyed()) {
                        Glide.with(mContext).load(loadImgUrl).preload();//预加载开机图片
                    }
                }
            }

            @Override
            public <T> void onFail(T t) {
            }
        });
    }

    /**
     * 获取发现列表
     *
     * @param page
     */
    private void getDiscovery(int page) {
        new HttpDiscoveryUtil().postGetDiscoveryList(page, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);
                new Thread(() -> {
                    // Page 1 empties the table first, so after a full sync it holds only what the
                    // server returned.
                    if (page == 1) DBHelper.getDiscoveryHelper().deleteAll();
                    HttpGetDiscoveryBean bean = (HttpGetDiscoveryBean) t;
                    List<DiscoveryBean> list = new ArrayList<>();

                    List<HttpGetDiscoveryBean.DataBean.ListBean> list1 = bean.getData().getList();
                    if (list1 != null)
                        for (int i = 0; i < list1.size(); i++) {
                            HttpGetDiscoveryBean.DataBean.ListBean bean1 = list1.get(i);
                            DiscoveryBean discoveryBean = new DiscoveryBean();

                            discoveryBean.setDiscoveryId(bean1.getId());
                            discoveryBean.setCreateTime(bean1.getCreateTime());
                            discoveryBean.setType(bean1.getArticleType());
                            discoveryBean.setTitle(bean1.getArticleTitle());
                            discoveryBean.setSubTitle(bean1.getArticleSubTitle());
                            discoveryBean.setContentUrl(bean1.getArticleContent());
                            discoveryBean.setShowInMain(bean1.getRecommendIndexStatus());
                            discoveryBean.setShowInCarousel(bean1.getRecommendCarouselStatus());
                            discoveryBean.setCoverImgUrl(bean1.getTopImg());
                            discoveryBean.setCarouselImgUrl(bean1.getCarouselImg());
                            discoveryBean.setSort(bean1.getSortNum());
                            discoveryBean.setFavoriteNum(bean1.getFavoriteNum());
                            discoveryBean.setReadNum(bean1.getReadNum());
                            discoveryBean.setLikeNum(bean1.getLikeNum());
                            discoveryBean.setCommentNum(bean1.getCommentNum());

                            MyLog.i("Tag2", "网络请求数据：第" + page + "页，第" + (i + 1) + "条，添加探索数据：" + bean1.getId());

                            list.add(discoveryBean);
                        }


                    DBHelper.getDiscoveryHelper().addDiscoveryList(list);

                    int total = bean.getData().getTotal();
                    int maxPage = total / 100;
                    // Same paging rule as the circumference data: total 100 gives maxPage 1 and
                    // stops after page 1, while 150 also fetches page 2. 1020 is sent only after
                    // the last page.
                    if (maxPage > page || (maxPage == page && total % 100 != 0)) {
                        //递归请求
                        getDiscovery(page + 1);
                    } else {
                        sendBroadcastLocal(new BroadcastIntent(1020, new ArrayList<>()));
                    }
                }).start();
            }
        });
    }

    /**
     * 获取朋友列表
     *
     * @param page
     */
    private void getFriend(int page) {
        new HttpFriendUtil().postGetFriendList(page, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T entity) {
                super.onSuccess(entity);
                new Thread(() -> {
                    // Checked on the worker thread before any write, so a closing activity does
                    // not wipe the friend table.
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }

                    if (page == 1) DBHelper.getFriendHelper().deleteAll();
                    HttpGetFriendListBean bean = (HttpGetFriendListBean) entity;
                    List<FriendBean> list = new ArrayList<>();

                    List<HttpGetFriendListBean.DataBean.ListBean> list1 = bean.getData().getList();
                    if (bean.getData().getList() != null)
                        for (int i = 0; i < list1.size(); i++) {
                            HttpGetFriendListBean.DataBean.ListBean bean1 = list1.get(i);
                            FriendBean friendBean = new FriendBean();
                            friendBean.setFriendId(bean1.getId());
                            friendBean.setAddAccountId(bean1.getAddAccountId());
                            friendBean.setAddedAccountId(bean1.getAddedAccountId());
                            friendBean.setAddStatus(bean1.getAddStatus());
                            friendBean.setAddType(bean1.getAddType());
                            // A viewDataStatus of 0 means no access to the friend's data; any
                            // other value allows it.
                            friendBean.setAllowView(bean1.getViewDataStatus() == 0 ? false : true);
                            friendBean.setRelation(bean1.getFriendRelation());
                            friendBean.setGroupId(bean1.getFriendGroupId());
                            friendBean.setCreateTime(bean1.getCreateTime());
                            friendBean.setAccountNo(bean1.getAccountNo());
                            friendBean.setRivalFriendId(bean1.getRivalAccountFriendId());

                            MyLog.i("Tag2", "网络请求数据：第" + page + "页，第" + (i + 1) + "条，添加好友数据：" + bean1.getId());

                            list.add(friendBean);
                        }


                    DBHelper.getFriendHelper().addFriendList(list);

                    // 1011 is sent after page 1 both here and in onFail, so listeners stop waiting
                    // whether or not the request worked.
                    if (page == 1) {
                        sendBroadcastLocal(new BroadcastIntent(1011, new ArrayList<>()));
                    }

                    int total = bean.getData().getTotal();
                    int maxPage = total / 100;
                    if (maxPage > page || (maxPage == page && total % 100 != 0)) {
                        //递归请求
                        getFriend(page + 1);
                    } else {
                        // After the last page, a score request with source type 3 is sent only if
                        // no such score is stored and the friend list is not empty; the stored
                        // result then stops it being sent again.
                        boolean hasSourceType = DBHelper.getTotalScoreHelper().hasSourceType(accountID, 3);
                        if (!hasSourceType && DBHelper.getFriendHelper().getFriendList().size() > 0) {//没有获取过添加朋友积分，且有朋友
                            new HttpTotalScoreUtil().postAddTotalScore(3, 1, 30L, new HttpOnResponseListener() {
                                @Override
                                public <T> void onSuccess(T t) {
                                    super.onSuccess(t);
                                    HttpTotalScoreBean bean = (HttpTotalScoreBean) t;
                                    DBHelper.getTotalScoreHelper().addScoreByHttp(bean);
                                    sendBroadcastLocal(new BroadcastIntent(1035, new ArrayList<>()));
                                }
                            });
                        }
                    }
                }).start();
            }

            @Override
            public <T> void onFail(T t) {
                super.onFail(t);
                // A failed page 1 still sends 1011, so the friend screen does not wait forever.
                if (page == 1) {
                    sendBroadcastLocal(new BroadcastIntent(1011, new ArrayList<>()));
                }
            }
        });
    }

    /**
     * 网络请求好友排行体脂数据
     */
    private void getFriendScaleData(int page) {
        new HttpFriendUtil().postGetFriendScaleDataList(page, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T entity) {
                super.onSuccess(entity);
                // Mapped on the CPU pool; page 1 empties the ranking table first, and 1011 is sent
                // again after page 1, the same code the friend list uses.
                ThreadPoolHelper.getCPUInstance().execute(() -> {
                    if (page == 1) DBHelper.getFriendScaleDataHelper().deleteAll();
                    HttpGetFriendScaleDataBean bean = (HttpGetFriendScaleDataBean) entity;
                    List<FriendScaleDataBean> list = new ArrayList<>();

                    List<HttpGetFriendScaleDataBean.DataBean.ListBean> list1 = bean.getData().getList();
                    if (list1 != null)
                        for (int i = 0; i < list1.size(); i++) {
                            HttpGetFriendScaleDataBean.DataBean.ListBean bean1 = list1.get(i);
                            FriendScaleDataBean bean2 = new FriendScaleDataBean();

                            bean2.setAddedAccountId((long) bean1.getAddedAccountId());
                            bean2.setCreateTime(bean1.getCreateTime());
                            bean2.setUpdateTime(bean1.getUpdateTime());
                            bean2.setUploadTime(bean1.getUploadTime());
                            bean2.setFriendId((long) bean1.getAccountFriendId());
                            bean2.setAlias(bean1.getFriendAlias());
                            bean2.setNick(bean1.getNickName());
                            bean2.setHeadPicUrl(bean1.getAvatarUrl());
                            bean2.setAllowView(bean1.getViewDataStatus() != 0);
                            bean2.setWeight(bean1.getWeight());
                            bean2.setBmi(bean1.getBmi());
                            bean2.setBmiResult(bean1.getBmiResult());
                            bean2.setFatWeight(bean1.getFatWeight());
                            bean2.setFatWeightResult(bean1.getFatResult());
                            bean2.setRomWeight(bean1.getRomWeight());
                            bean2.setRomWeightResult(bean1.getRomResult());
                            bean2.setWeightChange(bean1.getWeightChange());
                            bean2.setFatWeightChange(bean1.getFatWeightChange());
                            bean2.setRomWeightChange(bean1.getRomWeightChange());
                            bean2.setAccountNo((long) bean1.getAccountNo());
                            bean2.setWeightResult(bean1.getWeightResult());
                            bean2.setTargetWeight(bean1.getPonitWeight());
                            bean2.setAuthStatus(bean1.getAuthenticationCoachStatus());
                            bean2.setAuthTime(bean1.getAuthenticationCreateTime());

                            MyLog.i("Tag2", "网络请求数据：第" + page + "页，第" + (i + 1) + "条，添加好友排行体脂数据：" + bean1.getAccountFriendId());

                            list.add(bean2);
                        }


                    DBHelper.getFriendScaleDataHelper().addFriendScaleDataList(list);


                    if (page == 1) {//第一页数据时执行
                        sendBroadcastLocal(new BroadcastIntent(1011, new ArrayList<>()));
                    }
                    int total = bean.getData().getTotal();
                    int maxPage = total / 100;
                    if (maxPage > page || (maxPage == page && total % 100 != 0)) {
                        //递归请求
                        getFriendScaleData(page + 1);
                    }
                });
            }
        });
    }

    /**
     * 上传离线保存的体脂数据
     */
    private void uploadHistoryData() {
        List<ScaleDataBean> notUploadScaleDataList = DBHelper.getScaleDataHelper().getNotUploadScaleDataList(accountID);
        // One request per stored row, all sent at once; a failed row stays un-uploaded and is sent
        // again on the next call (at start-up or after a scale read).
        for (ScaleDataBean item : notUploadScaleDataList) {
            new HttpScaleDataUtil().postAddScaleData(item, new HttpOnResponseListener() {
                @Override
                public <T> void onSuccess(T t) {
                    super.onSuccess(t);
                    HttpScaleDataBean bean = (HttpScaleDataBean) t;
                    // The local row is matched by its account and upload time and gets the server
                    // id, which marks it as uploaded.
                    DBHelper.getScaleDataHelper().updateScaleDataIdByStamp(bean.getData().getId(), item.getAccountId(), bean.getData().getUploadTime());
                    MyLog.i("历史：秤重，上传一条体脂数据成功：" + bean.getData().getId() + "，CreateTime：" + bean.getData().getCreateTime() + "，UploadTime：" + bean.getData().getUploadTime());
                }

                @Override
                public <T> void onFail(T t) {
                    MyLog.i("历史：秤重，上传一条体脂数据失败。下次再传");
                }
            });
        }
    }

    /**
     * 保存当天零点时间戳到本地，根据时间戳判断是否跨天，跨天时刷新数据
     */
    private void updateEveryDay() {
        long stamp = SP.getRefreshEveryday();
        // Midnight of today, compared with the stored midnight stamp to see whether the day
        // changed since the last check.
        long curStamp = DateUtil.getZeroStamp(System.currentTimeMillis());

        // Same day: nothing to do.
        if (stamp == curStamp) {

        } else {
            // -1 is the value deleteAll stores, so after a login only the base refresh (1056) is
            // sent, without the friend and discovery syncs.
            if (stamp == -1) {//第一次获取时间戳，设置本地
                SP.setRefreshEveryday(curStamp);
                sendBroadcastLocal(new BroadcastIntent(1056, new ArrayList<>()));
            } else {
                // Day change, for example a stored stamp of yesterday's midnight checked at 08:00
                // today: the new midnight is stored and the full set of refresh broadcasts goes
                // out, including 1014, 1012 and 1019, which this class handles itself.
                MyLog.i("---=---每日刷新数据---=---");
                SP.setRefreshEveryday(curStamp);
                sendBroadcastLocal(new BroadcastIntent(1056, new ArrayList<>()));
                sendBroadcastLocal(new BroadcastIntent(1014, new ArrayList<>()));//刷新好友列表
                sendBroadcastLocal(new BroadcastIntent(1012, new ArrayList<>()));//刷新好友排行体脂数据
                sendBroadcastLocal(new BroadcastIntent(1019, new ArrayList<>()));//刷新探索页
                sendBroadcastLocal(new BroadcastIntent(1042, new ArrayList<>()));
                sendBroadcastLocal(new BroadcastIntent(1055, new ArrayList<>()));
            }
        }
    }

    private void logout() {
        MyLog.e("-->登出账户<--");

        Intent intent = new Intent(mContext, AuthActivity.class);
        if (DBHelper.getUserHelper().getCurUser() != null) {
            // The user account is read before deleteAll removes the user, so the login screen can
            // be pre-filled.
            intent.putExtra("phone", DBHelper.getUserHelper().getCurUser().getUserAccount());
        }
        // CLEAR_TASK with NEW_TASK makes the login screen the only activity in the task, so back
        // cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        // Data is cleared before the login screen starts, so it starts with an empty account.
        deleteAll();

        startActivity(intent);
        finish();
    }

    private void deleteAll() {
        // Glide requires the disk cache to be cleared off the main thread and the memory cache on
        // it, which is why only the first runs on a new thread.
        new Thread(() -> Glide.get(this).clearDiskCache()).start();
        Glide.get(this).clearMemory();

        SP.setBodyStatus(null);
        MeBodyStatusUtil.setBean(null);
        SP.setToken(null);
        SP.setLastVerifySendStamp(0);
        // -1 and first-login true send the next session through the first-run branches of
        // updateEveryDay and onCreate.
        SP.setRefreshEveryday(-1);
        SP.setFirstLogin(true);
        DBHelper.getUserHelper().deleteAll();
        DBHelper.getUserDetailHelper().deleteAll();
        DBHelper.getScaleDataHelper().deleteAll();
        DBHelper.getFriendHelper().deleteAll();
        DBHelper.getFriendScaleDataHelper().deleteAll();
        DBHelper.getCircumHelper().deleteAll();
        DBHelper.getTotalScoreHelper().deleteAll();
        DBHelper.getDiscoveryHelper().deleteAll();
        DBHelper.getDynamicHelper().deleteAll();
    }

    /**
     * 显示手动填写体重弹窗
     */
    private void showAddWeightDialog() {
        List<ScaleDataBean> lastScaleDataList = DBHelper.getScaleDataHelper().getLastScaleDataList(accountID);
        // The latest stored weight divided by 1000 is taken as kilograms, for example 72350
        // becomes 72.35; with no records the dialog starts at 50.
        float weightKg = lastScaleDataList.size() > 0 ? (lastScaleDataList.get(0).getWeight() / 1000.0f) : 50.0f;//默认50

        float initWeight = NumUtil.getPreFloat(weightKg);

        DialogUtil.showSetWeightDialog(this, mContext.getResources().getString(R.string.record_weight), initWeight, new DialogUtil.DialogListener() {
            @Override
            public void onFloat(float weight) {
                manualAddWeight(weight);
            }
        });
    }

    /**
     * 手动添加体脂数据
     */
    private void manualAddWeight(float weight) {
        // The record is stored locally only after the server accepts it, with the server id; a
        // failed request adds nothing and shows no message here.
        ScaleDataBean scaleDataBean = SynonorScaleUtil.getScaleDataBean(null, true, weight, 1);
        new HttpScaleDataUtil().postAddScaleData(scaleDataBean, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T t) {
                super.onSuccess(t);
                HttpScaleDataBean bean = (HttpScaleDataBean) t;
                scaleDataBean.setScaleDataId(bean.getData().getId());
                DBHelper.getScaleDataHelper().addScaleData(scaleDataBean);
                MyLog.i("手动录入完成，上传一条体脂数据成功：" + bean.getData().getId());
                MyToast.s(getResources().getString(R.string.manual_add_weight_data));

                refresh();
            }
        });
    }

    /**
     * 显示中间提示弹框
     */
    private void showCenterTipsDialog(String title, String text) {
        showCenterTipsDialog(title, text, null);
    }

    private void showCenterTipsDialog(String title, String text, String right) {
        // Shown over BaseApplication.getLastActivity, so the dialog appears on whichever screen is
        // on top, not only on this one.
        DialogUtil.showCenterTipsDialog(BaseApplication.getLastActivity(), title, text, right, new DialogUtil.DialogListener() {
            @Override
            public void onConfirm() {
                DialogUtil.showLoadingDialog(MainActivity.this.mActivity);
                //获取全部消息
                new HttpMsgUtil().postGetMsgList(new HttpOnResponseListener() {
                    @Override
                    public <T> void onSuccess(T t) {
                        super.onSuccess(t);
                        HttpGetMsgCenterBean bean = (HttpGetMsgCenterBean) t;
                        // Only friend messages (service type 1) are checked; a message whose
                        // content fails to parse is skipped by the catch.
                        for (HttpGetMsgCenterBean.DataBean.ListBean listBean : bean.getData().getList()) {
                            if (listBean.getServiceType() == 1) {//只处理好友类型
                                try {
                                    HttpGetMsgCenterFriendContentBean friendContentBean = new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterFriendContentBean.class);
                                    // The nick is the part of the dialog text before the fixed
                                    // request word; it must equal the message's alias after
                                    // TextUtil.deUnicode for the message to match.
                                    String nick = text.split("请求")[0];
                                    String aliasUnicode = TextUtil.deUnicode(friendContentBean.getFriendAlias());
                                    if (aliasUnicode.equals(nick)) {
                                        Intent intent = new Intent(MainActivity.this.mContext, FriendChangeActivity.class);
                                        intent.putExtra("from", "be");
                                        intent.putExtra("sendType", 1);
                                        intent.putExtra("accountNo", friendContentBean.getAddedAccountNo() + "");
                                        intent.putExtra("headPic", friendContentBean.getAddAvatarUrl());
                                        intent.putExtra("nick", friendContentBean.getFriendAlias());
                                        intent.putExtra("remark", friendContentBean.getFriendAlias());
                                        intent.putExtra("contentId", (long) friendContentBean.getId());
                                        intent.putExtra("msgId", listBean.getId());
                                        intent.putExtra("addedAccountId", (long) friendContentBean.getAddedAccountId());
                                        intent.putExtra("rivalAccountFriendId", (long) friendContentBean.getRivalAccountFriendId());
                                        // The matched request opens FriendChangeActivity in "be"
                                        // mode, and its read count is raised by one; after that
                                        // update, 1040 refreshes the message views.
                                        MainActivity.this.startActivityForResult(intent, 1015);

                                        //阅读状态
                                        HttpMsgUtil msgUtil = new HttpMsgUtil();
                                        msgUtil.postUpdateMsgReadNum(listBean.getId(), listBean.getMsgReadNum() + 1, new HttpOnResponseListener() {
                                            @Override
                                            public <T> void onSuccess(T t) {
                                                super.onSuccess(t);
                                                sendBroadcastLocal(new BroadcastIntent(1040, new ArrayList<>()));
                                            }
                                        });

                                        // Only the first matching message is handled; later
                                        // matches are not opened.
                                        break;
                                    }
                                } catch (Exception e) {
                                    //解析失败则跳过该消息
                                }
                            }
                        }

                        DialogUtil.dismissAllDialog();
                    }

                    @Override
                    public <T> void onFail(T t) {
                        super.onFail(t);
                        DialogUtil.dismissAllDialog();
                    }
                });
            }
        });
    }

    /**
     * 显示底部加号
     */
    private void showMask() {
        if (!mIsMaskOn && mHandler != null) {
            // Pending fade-out steps are removed first, so the two loops do not change mPopAlpha
            // at the same time.
            mHandler.removeMessages(MSG_POP_HIDE);
            mHandler.sendEmptyMessage(MSG_POP_SHOW);

            mIsMaskOn = true;
            cons_mask.setVisibility(View.VISIBLE);
            // The panel becomes visible as the slide starts; hideMask hides it as its slide
            // starts, while the mask stays up until the fade-out loop ends.
            cons_bottom.startAnimation(mBottomShowAni);
            cons_bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏底部加号
     */
    private void hideMask() {
        if (mIsMaskOn && mHandler != null) {
            mHandler.removeMessages(MSG_POP_SHOW);
            mHandler.sendEmptyMessage(MSG_POP_HIDE);

            mIsMaskOn = false;
            cons_bottom.startAnimation(mBottomHideAni);
            cons_bottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 改变背景透明度
     */
    private void changeBackgroundAlpha(float bgAlpha) {
        // mPopAlpha 1.0 gives a transparent mask and 0.6 gives 0.4 alpha.
        cons_mask.setAlpha(1 - bgAlpha);
    }

    /**
     * 检查头像数据
     */
    private void checkHeadPic() {
        // An empty avatar URL uploads the bundled default avatar. A URL that differs from this
        // account's expected avatar path is downloaded and uploaded again; a matching URL leaves
        // everything as it is.
        String headPicUrl = DBHelper.getUserDetailHelper().getUserDetailBean().getHeadPicUrl();
        if (TextUtils.isEmpty(headPicUrl)) {
            MyLog.e("头像：没有头像，上传默认头像");
            drawable2File(ContextCompat.getDrawable(mContext, R.drawable.default_avatar), getAvatarImagePath(), Bitmap.CompressFormat.JPEG);
            uploadAndRefreshAvatarUrl();
        } else {
            //判断路径是否相同
            String objName = "userAvatar_19/" + accountID + ".jpg";
            // The expected URL is built from the account id, so each account has one fixed avatar
            // object.
            String url = "https://res.avatar.example/" + objName;
            if (!headPicUrl.equals(url)) {//路径不一样时重新上传
                MyLog.e("头像：路径不同，重新上传：" + url);
                // The downloaded drawable is written to the same cache file as the default avatar
                // before uploading.
                Glide.with(mContext).load(headPicUrl).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Glide can finish after a logout; without a current user the upload is
                        // skipped.
                        if (DBHelper.getUserHelper().getCurUser() == null) {
                            return;
                        }
                        drawable2File(resource, getAvatarImagePath(), Bitmap.CompressFormat.JPEG);
                        uploadAndRefreshAvatarUrl();
                    }
                });
            }
        }
    }

    /**
     * 上传头像
     */
    private void uploadAndRefreshAvatarUrl() {
        // Three steps in order: the cache file is uploaded, the server detail gets the new URL,
        // then the local detail row does. A failure at any step leaves the local URL unchanged, so
        // the next checkHeadPic tries again.
        OssUtil.uploadHeadPic(accountID, DBHelper.getUserDetailHelper().getUserDetailBean().getNick(),
                getAvatarImagePath(), new OssUtil.OssListener() {
                    @Override
                    public void onResult(boolean success, String url) {
                        if (!success || TextUtils.isEmpty(url)) return;
                        new HttpUserUtil().postUpdateHeadPic(DBHelper.getUserDetailHelper().getUserDetailBean().getDetailId(), url, new HttpOnResponseListener() {
                            @Override
                            public <T> void onSuccess(T t) {
                                super.onSuccess(t);
                                DBHelper.getUserDetailHelper().updateHeadPic(DBHelper.getUserDetailHelper().getUserDetailBean().getDetailId(), url);//更新数据库头像路径
                            }

                            @Override
                            public <T> void onFail(T t) {
                            }
                        });
                    }
                });
    }

    /**
     * 显示新手指导
     */
    private void showNewbieGuide1() {
        newbie_guide.setVisibility(View.VISIBLE);
        newbie_guide.items.clear();
        // Step 1 needs the home fragment and its laid-out views, which is why onCreate shows tab 0
        // before the delayed call.
        ImageView iv_scale = mMainHomeFragment.ivNotify;

        newbie_guide.highlight(iv_scale, dp2px(15));
        Drawable drawable_arrow = ContextCompat.getDrawable(mContext, R.drawable.guide_pages_arrow_1);
        // Offsets are relative to the highlighted view: the arrow's right edge sits at 90% of the
        // view's width, so a 100 px view and an 80 px arrow give x = 10, placed 25 dp below the
        // view.
        float txtW0 = -drawable_arrow.getIntrinsicWidth() + iv_scale.getWidth() * 0.9f;
        float txtH0 = iv_scale.getHeight() + +dp2px(25);
        newbie_guide.addItem(drawable_arrow, txtW0, txtH0);

        Drawable drawable_txt = ContextCompat.getDrawable(mContext, R.drawable.guide_pages_txt_1);
        // The text sits left of the arrow by its own width plus 15 dp, and half an arrow height
        // lower.
        float txtW1 = txtW0 - drawable_txt.getIntrinsicWidth() - dp2px(15);
        float txtH1 = txtH0 + drawable_arrow.getIntrinsicHeight() * 0.5f;
        newbie_guide.addItem(drawable_txt, txtW1, txtH1);
        newbie_guide.invalidate();

        // A tap anywhere, inside or outside the highlight, moves to step 2.
        newbie_guide.setOnSelectListener(new NewbieGuideView.OnSelectListener() {
            @Override
            public void onOutside() {
                showNewbieGuide2();
            }

            @Override
            public void onInside() {
                showNewbieGuide2();
            }
        });
    }

    private void showNewbieGuide2() {
        newbie_guide.setVisibility(View.VISIBLE);
        newbie_guide.items.clear();
        // Step 2 highlights the add button with no extra radius; the negative offsets put the
        // arrow and the text above it.
        newbie_guide.highlight(iv_add, 0);
        Drawable drawable_arrow = ContextCompat.getDrawable(mContext, R.drawable.guide_pages_arrow_2);
        float txtW0 = -drawable_arrow.getIntrinsicWidth() * 0.2f;
        float txtH0 = -drawable_arrow.getIntrinsicHeight() - dp2px(7.5f);
        newbie_guide.addItem(drawable_arrow, txtW0, txtH0);

        Drawable drawable_txt = ContextCompat.getDrawable(mContext, R.drawable.guide_pages_txt_2);
        float txtW1 = -drawable_txt.getIntrinsicWidth() * 0.4f;
        float txtH1 = txtH0 - drawable_txt.getIntrinsicHeight() - dp2px(15);
        newbie_guide.addItem(drawable_txt, txtW1, txtH1);
        newbie_guide.invalidate();

        newbie_guide.setOnSelectListener(new NewbieGuideView.OnSelectListener() {
            @Override
            public void onOutside() {
                showNewbieGuide3();
                // The guide counts as seen from step 2 on, so leaving during step 3 does not show
                // it again at the next start.
                SP.setNewbieGuide(true);
            }

            @Override
            public void onInside() {
                showNewbieGuide3();
                SP.setNewbieGuide(true);
            }
        });
    }

    private void showNewbieGuide3() {
        newbie_guide.setVisibility(View.VISIBLE);
        newbie_guide.items.clear();
        // Step 3 highlights the latest-measurement card of the home fragment.
        ConstraintLayout cons_cur_data = mMainHomeFragment.layoutLatestScale;
        newbie_guide.highlight(cons_cur_data, dp2px(10));


        Drawable drawable_arrow = ContextCompat.getDrawable(mContext, R.drawable.guide_pages_arrow_1);
        float arrowX = cons_cur_data.getWidth() * 0.5f - drawable_arrow.getIntrinsicWidth() * 0.8f;
        float arrowY = cons_cur_data.getHeight() + dp2px(20);
        newbie_guide.addItem(drawable_arrow, arrowX, arrowY);

        Drawable drawable_txt = ContextCompat.getDrawable(mContext, R.drawable.guide_pages_txt_3);
        // The text is centred under the card: a card 600 px wide and text 200 px wide give x = 300
        // - 100 = 200.
        float txtW1 = cons_cur_data.getWidth() * 0.5f - drawable_txt.getIntrinsicWidth() * 0.5f;
        float txtH1 = arrowY + drawable_arrow.getIntrinsicHeight() + dp2px(10);
        newbie_guide.addItem(drawable_txt, txtW1, txtH1);
        newbie_guide.invalidate();

        newbie_guide.setOnSelectListener(new NewbieGuideView.OnSelectListener() {
            @Override
            public void onOutside() {
                // Any tap in the last step hides the guide.
                newbie_guide.setVisibility(View.GONE);
            }

            @Override
            public void onInside() {
                newbie_guide.setVisibility(View.GONE);
            }
        });
    }

    private void refreshUnreadNum() {
        // The badge shows when either the message count or the feedback count is positive, and
        // hides only when both are zero or less.
        if (SP.getUnreadMsg() <= 0 && SP.getUnreadMsgFeedback() <= 0) {
            tv_mail.setVisibility(View.INVISIBLE);
        } else {
            tv_mail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back from a callback: closes the add panel first, like the back key.
     */
    public void handleBackPressed() {
        onBackPressed();
    }

    /**
     * The home tab opens the device screen; the automatic history read of the scale stops so the
     * device screen can connect.
     */
    public void onDeviceEntryClick() {
        removeMsgTimeout();
    }

    public String createPicName() {
        // Returns the same fixed avatar path, so every call writes to and reads from one file.
        return getAvatarImagePath();
    }

    public String getAvatarImagePath() {
        return createFile() + "avatar.jpg";
    }

    /**
     * 获取外部缓存目录路径
     */
    public String createFile() {
        // App's external cache directory with a trailing separator, so a file name can be appended
        // directly; null when external storage is not available.
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null) {
            return externalCacheDir.getAbsolutePath() + File.separator;
        }
        return null;
    }

    /**
     * 把drawable 转化成实体图片
     *
     * @param drawable
     * @param picName  文件地址
     */
    @Override
    public void drawable2File(Drawable drawable, String picName, Bitmap.CompressFormat fomat) {
        // A null drawable writes nothing. The drawable must be a BitmapDrawable, because the cast
        // below throws ClassCastException for other types, and that is not caught here.
        if (drawable == null) return;
        File file;
        try {
            file = new File(picName);
            // Deleting any old file first makes sure the file holds only the new image.
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream outStream = new FileOutputStream(file);
            // Written at quality 100 in the requested format.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmap.compress(fomat, 100, outStream);
            outStream.close();
        } catch (IOException e) {
            // I/O errors are only printed; the caller still continues with the upload.
            e.printStackTrace();
        }
    }

    @Override
    public void onDisConnected(int i) {

    }

    @Override
    public void deviceState(int i) {
        if (1 == i) {
            // devicesSynonor is set in MSG_GET_DEVICE_HISTORY before the callback is registered, so
            // it is non-null here. Once state 1 arrives the pending history fetch and the 30 s
            // timeout are removed, so the timeout no longer cuts the session.
            TNTSDKManager.getInstance().selectUserNo(devicesSynonor.getDeviceUserNo() - 1);
            removeMsgTimeout();
        }
    }

    @Override
    public void onRetrievedUserInfo(boolean b, TNTUserInformation tntUserInformation, int i) {
        // A successful user-info read asks for the number of stored measurements; a failed one
        // does nothing more here.
        if (b) {
            TNTSDKManager.getInstance().getMeasurementCount();
        }
    }

    @Override
    public void onSaveUserInfo(boolean b, TNTUserInformation tntUserInformation, int i) {

    }

    /**
     * Collects every record read in one session; dealDeviceOffLineData turns these into scale
     * rows.
     */
    private ArrayList<TNTMeasurementInformation> deviceOffLineData = new ArrayList<>();//离线测量信息

    @Override
    public void onMeasureCountRetrieved(boolean b, int i, int i1) {
        // i is the number of stored records. Reading starts at the newest index i and walks
        // down in onMeasureInfoRetrieved. A count of 0 or a failed read closes the connection.
        if (b && i >= 1) {
            TNTSDKManager.getInstance().getMeasurementInfo(i);
        } else {
            TNTSDKManager.getInstance().onCancelConnect();
        }
    }

    @Override
    public void onSaveUUID(boolean b, UUID uuid, int i) {

    }

    @Override
    public void onMeasureInfoRetrieved(boolean b, int number, TNTMeasurementInformation tntMeasurementInformation, int i) {
        // The record is added before the next step is chosen. Trace for count 3: read 3, then 2,
        // then 1; at number 1 the connection is cancelled and the collected records are saved. A
        // failed read also ends the loop and saves what was collected.
        deviceOffLineData.add(tntMeasurementInformation);
        if (b && number > 1) {
            TNTSDKManager.getInstance().getMeasurementInfo(number - 1);
        } else {
            TNTSDKManager.getInstance().onCancelConnect();
            //测量完毕，保存离线数据
            dealDeviceOffLineData();
        }
    }

    @Override
    public void onMeasureFinished(boolean b, int i) {

    }

    /**
     * Cancels the connection and removes the pending start and timeout messages, so no later
     * message acts on the failed session.
     */
    @Override
    public void onConnectionFailed(int i) {
        //连接失败，取消连接
        TNTSDKManager.getInstance().onCancelConnect();
        //去除msg
        removeMsgTimeout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the scale connection and removes every pending message and posted runnable, so
        // delayed work does not run on a destroyed activity.
        TNTSDKManager.getInstance().onCancelConnect();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void dealDeviceOffLineData() {
        // Nothing happens when no records were collected.
        if (deviceOffLineData.size() > 0) {
            final ArrayList<ScaleDataBean> needSaveDataList =
                    new ArrayList<>();
            for (TNTMeasurementInformation tntMeasurementInformation : deviceOffLineData) {
                long longTimeCurr = tntMeasurementInformation.getDate().getTime();
                // The record's time goes through DateUtil.getTimeEndSecond before the lookup, so a
                // record already stored at that time is skipped and reading the same device again
                // does not duplicate data.
                long longTime = DateUtil.getTimeEndSecond(longTimeCurr);
                //根据时间查询本地是否存在数据
                if (!DBHelper.getScaleDataHelper().hasDataByTime(longTime)) {
                    int model = 0;
                    // The model argument is 4 for DEVICE_545 and 0 for every other Synonor type.
                    if (devicesSynonor.getDeviceType() == DeviceType.DEVICE_545.code) {
                        model = 4;
                    }
                    // The weight string is parsed with Float.parseFloat, which throws
                    // NumberFormatException for a non-numeric value.
                    ScaleDataBean bean = SynonorScaleUtil.getScaleDataBean(tntMeasurementInformation, false, Float.parseFloat(tntMeasurementInformation.getWeight()), model);
                    needSaveDataList.add(bean);
                }

            }

            if (!needSaveDataList.isEmpty()) {
                // New rows are saved first, then uploadHistoryData sends rows not yet on the
                // server.
                DBHelper.getScaleDataHelper().addScaleDataList(needSaveDataList);
                uploadHistoryData();
                if (null != mHandler) {
                    //延时2秒通知离线数据条数
                    mHandler.postDelayed(() -> {
                        // 1071 carries the number of new records under DEVICE_OFFLINE_DATA_COUNT,
                        // sent 2 s after saving.
                        sendBroadcastLocal(new BroadcastIntent(1071,
                                new ArrayList<Pair<String, Object>>() {{
                                    add(new Pair<String, Object>("DEVICE_OFFLINE_DATA_COUNT", needSaveDataList.size()));
                                }}));
                    }, 2000);
                }
            }

        }
    }

    /**
     * 去除msg中的内容
     */
    public void removeMsgTimeout() {
        if (null != mHandler) {
            // Removes both the pending connect and the 30 s timeout, so the read neither starts
            // nor cancels a connection another screen is using.
            mHandler.removeMessages(MSG_GET_DEVICE_HISTORY);
            mHandler.removeMessages(MSG_TIMEOUT);
        }
    }

}
