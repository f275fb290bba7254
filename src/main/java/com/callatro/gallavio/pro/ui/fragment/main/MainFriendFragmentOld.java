/*
 * Hosts the main friends screen: a five-tab bar switches child fragments in one container, and a
 * pop-up menu offers scanning, searching, sending an invite and showing the user's own QR code.
 * refresh() rebuilds the tabs, hides both student tabs, shows the friend fragment and starts two
 * certificate requests. Their callbacks set shared done/success flags, and getCertNext() reveals
 * at most one student tab once both requests have answered. Showing or dismissing the menu starts
 * a Handler loop that dims or restores the host window's alpha step by step. Broadcast actions
 * 1026 and 1049 re-run refresh().
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.HttpConfig;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertBean;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertBean;
import com.callatro.gallavio.pro.http.util.HttpCertUtil;
import com.callatro.gallavio.pro.ui.activity.friend.FriendScanActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendSearchActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyQrcodeActivity;
import com.callatro.gallavio.pro.ui.adapter.main.PopMenuAdapter;
import com.callatro.gallavio.pro.ui.bean.main.PopMenuBean;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendFriendFragment;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyFragment;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachFragment;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistFragment;
import com.callatro.gallavio.pro.util.MD5Util;
import com.callatro.gallavio.pro.util.MyToast;
import com.callatro.gallavio.pro.util.PermissionUtil;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.Tab;
import com.normevik.modulethird.ThirdLoginShare;
import com.normevik.modulethird.listener.PlatformActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the top-bar icons and as the menu adapter's callback, so each
 * menu row click arrives in onMenuClick with the tag given to its PopMenuBean.
 */
public class MainFriendFragmentOld extends BaseLazyFragment implements View.OnClickListener, PopMenuAdapter.OnMenuClickListener {
    private TextView tv_title;
    private ImageView iv_add_friend;
    private MyTabLayout tab_layout;
    private ImageView iv_change;
    private List<String> mTitles;
    private PopupWindow mPopupWindow;
    private PopMenuAdapter mPopMenuAdapter;
    private List<PopMenuBean> mPopMenuBeanList;
    /**
     * The child fragment now shown in frame_layout; showFragment hides it before showing the next
     * one, so only one child is visible at a time.
     */
    private Fragment mCurFragment;
    /**
     * Each child fragment is created on the first visit to its tab and then reused, keeping its
     * state while hidden.
     */
    private FriendFriendFragment mFragmentFriend;
    private StudyMyCoachFragment mFragmentMyCoach;
    private StudyMyNutritionistFragment mFragmentMyNutritionist;
    private CoachMyStudyFragment mFragmentCoachMyStudy;
    private NutritionistMyStudyFragment mFragmentNutritionistMyStudy;

    /**
     * Tab positions; they must match the order in which refresh() adds titles, because
     * hide/show/select address tabs by these indexes.
     */
    private final static int TAB_FRIEND = 0;
    private final static int TAB_MY_COACH = 1;
    private final static int TAB_MY_NUTRITIONIST = 2;
    private final static int TAB_COACH_MY_STUDY = 3;
    private final static int TAB_NUTRITIONIST_MY_STUDY = 4;
    /**
     * Handler message codes for the window dim (show) and undim (hide) steps.
     */
    private static final int MSG_POP_SHOW = 11;
    private static final int MSG_POP_HIDE = 12;
    /**
     * Current window alpha, moved between 1.0 (menu closed) and 0.6 (menu open) by
     * myHandleMessage.
     */
    private float mPopAlpha = 1f;


    /**
     * Done flags record that each certificate request has answered, success or failure; success
     * flags record that a certificate with edit status 2 was found. refresh() resets all four
     * before sending the requests.
     */
    private boolean mIsCoachDone = false;
    private boolean mIsNutritionistDone = false;
    private boolean mIsCoachSuccess = false;
    private boolean mIsNutritionistSuccess = false;

    @Override
    protected void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        iv_add_friend = view.findViewById(R.id.iv_add_friend);
        tab_layout = view.findViewById(R.id.tab_layout);
        iv_change = view.findViewById(R.id.iv_change);
        mTitles = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //监听返回按键
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release; on back it closes the open menu and returns true to
                // consume the key, and in every other case it returns false so normal back
                // handling runs.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_friend;
    }

    @Override
    protected void onLazyLoad() {
        // Pushes the add-friend icon down by the height ScreenUtil.getStatusHeight returns; this
        // runs on first lazy load, before the tabs are built.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_add_friend.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.getStatusHeight(mContext);
        iv_add_friend.setLayoutParams(layoutParams);
        iv_add_friend.setOnClickListener(this);
        iv_change.setOnClickListener(this);
        refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_friend:
                popMenu();
                break;
            case R.id.iv_change:
                // iv_change is visible only when both certificates succeeded and a student tab is
                // selected (see onTabSelected), so exactly one of tabs 3 and 4 is visible here and
                // this swaps it for the other.
                if (isShowTabLayout(TAB_COACH_MY_STUDY)) {
                    MyToast.s(getString(R.string.change_to_nutritionist));
                    //营养师的我的学员 显示
                    showTabLayout(TAB_NUTRITIONIST_MY_STUDY);
                    //教练的我的学员 隐藏
                    hideTabLayout(TAB_COACH_MY_STUDY);
                    // Selecting the newly shown tab fires onTabSelected, which switches the child
                    // fragment and restyles the tab titles.
                    tab_layout.selectTab(tab_layout.getTabAt(TAB_NUTRITIONIST_MY_STUDY));
                } else if (isShowTabLayout(TAB_NUTRITIONIST_MY_STUDY)) {
                    MyToast.s(getString(R.string.change_to_coach));
                    //营养师的学员 隐藏
                    hideTabLayout(TAB_NUTRITIONIST_MY_STUDY);
                    //教练的我的学员 显示
                    showTabLayout(TAB_COACH_MY_STUDY);
                    tab_layout.selectTab(tab_layout.getTabAt(TAB_COACH_MY_STUDY));
                }
                break;
        }
    }

    @Override
    public void onMenuClick(int position, int menuTag) {
        // menuTag is the first PopMenuBean argument set in popMenu: 0 scan, 1 search, 2 invite, 3
        // my QR code.
        switch (menuTag) {
            case 0:
                // Without camera permission it only requests it and leaves the menu open; the user
                // has to tap scan again after granting.
                if (PermissionUtil.hasCameraPermission()) {
                    startActivity(new Intent(getContext(), FriendScanActivity.class));
                    closeMenu();
                } else {
                    PermissionUtil.requestCameraPermission(getActivity());
                }
                break;
            case 1:
                startActivity(new Intent(getContext(), FriendSearchActivity.class));
                closeMenu();
                break;
            case 2:
                //发送邀请
                String qrCode = TextUtil.replaceSlashToReduce(MD5Util.getDesEncrypt("" + DBHelper.getUserHelper().getCurUser().getAccountNo()));
                // The nickname passes through MD5Util.encodeUrl before it is appended as the name
                // parameter.
                String url = HttpConfig.HTTP_H5_API + "?code=" + qrCode +"&name=" + MD5Util.encodeUrl(DBHelper.getUserDetailHelper().getUserDetailBean().getNick());

                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                String name = DBHelper.getUserDetailHelper().getUserDetailBean().getNick();
                long accountNo = DBHelper.getUserHelper().getCurUser().getAccountNo();

                // The listener is set on the shared ThirdLoginShare instance before sharing; the
                // callbacks only show a toast for complete, error or cancel.
                ThirdLoginShare.getInstance().setListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Object platform_name) {
                        MyToast.s(getResources().getString(R.string.share_success));
                    }

                    @Override
                    public void onError(int error_code) {
                        MyToast.s(getResources().getString(R.string.share_fail));
                    }

                    @Override
                    public void onCancel(int cancel_code) {
                        MyToast.s(getResources().getString(R.string.share_cancel));
                    }
                });
                // Shares a web link with the launcher icon as thumbnail, the invite_link string as
                // title, and the nickname and account number on two lines as description.
                ThirdLoginShare.getInstance().wxWebShare(bmp,url, getResources().getString(R.string.invite_link), "用户：" + name + "\n" + "ID：" + accountNo, 0);
                closeMenu();
                break;
            case 3:
                startActivity(new Intent(getContext(), MeMyQrcodeActivity.class));
                closeMenu();
                break;
        }
    }

    @Override
    protected void myHandleMessage(Message msg) {
        switch (msg.what) {
            case MSG_POP_SHOW:
                // Dim step: while alpha is above 0.6 it drops by 0.04 and schedules the next step
                // 2 ms later. Starting from 1.0 that is about ten steps; if a step overshoots
                // below 0.6, the second check clamps it to 0.6 and removes the step just queued.
                if (mPopAlpha > 0.6f) {
                    mPopAlpha = mPopAlpha - 0.04f;
                    mHandler.sendEmptyMessageDelayed(MSG_POP_SHOW, 2);
                }
                if (mPopAlpha < 0.6f) {
                    mPopAlpha = 0.6f;
                    mHandler.removeMessages(MSG_POP_SHOW);
                }
                changeBackgroundAlpha(mPopAlpha);
                break;
            case MSG_POP_HIDE:
                // Undim step mirrors the dim step: rises by 0.04 every 2 ms until it passes 1.0,
                // then clamps to 1.0 and cancels the queued step.
                if (mPopAlpha < 1f) {
                    mPopAlpha = mPopAlpha + 0.04f;
                    mHandler.sendEmptyMessageDelayed(MSG_POP_HIDE, 2);
                }
                if (mPopAlpha > 1f) {
                    mPopAlpha = 1f;
                    mHandler.removeMessages(MSG_POP_HIDE);
                }
                changeBackgroundAlpha(mPopAlpha);
                break;
        }
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int action) {
        switch (action) {
            // Both actions rebuild the whole tab bar and re-check certificates.
            case 1026:
                refresh();
                break;
            case 1049:
                refresh();
                break;
        }
    }


    private void showFragment(int position) {
        // commitAllowingStateLoss lets these transactions run even after the host state has been
        // saved, without throwing.
        if (null != mCurFragment) {
            getChildFragmentManager().beginTransaction().hide(mCurFragment).commitAllowingStateLoss();
        }
        Fragment fragment = null;
        switch (position) {
            case TAB_FRIEND:
                if (null == mFragmentFriend) {
                    mFragmentFriend = new FriendFriendFragment();
                }
                fragment = mFragmentFriend;
                break;
            case TAB_MY_COACH:
                if (null == mFragmentMyCoach) {
                    mFragmentMyCoach = new StudyMyCoachFragment();
                }
                fragment = mFragmentMyCoach;
                break;
            case TAB_MY_NUTRITIONIST:
                if (null == mFragmentMyNutritionist) {
                    mFragmentMyNutritionist = new StudyMyNutritionistFragment();
                }
                fragment = mFragmentMyNutritionist;
                break;
            case TAB_COACH_MY_STUDY:
                if (null == mFragmentCoachMyStudy) {
                    mFragmentCoachMyStudy = new CoachMyStudyFragment();
                }
                fragment = mFragmentCoachMyStudy;
                break;
            case TAB_NUTRITIONIST_MY_STUDY:
                if (null == mFragmentNutritionistMyStudy) {
                    mFragmentNutritionistMyStudy = new NutritionistMyStudyFragment();
                }
                fragment = mFragmentNutritionistMyStudy;
                break;
        }
        // A position outside the five tab constants leaves fragment null; the old fragment has
        // already been hidden, so the container shows nothing.
        if (null == fragment) {
            return;
        }
        // A fragment already added is only shown again; the first visit adds it to frame_layout.
        if (fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().add(R.id.frame_layout, fragment).commitAllowingStateLoss();
        }
        mCurFragment = fragment;
    }

    private void refresh() {
        // mTitles is created in initView, so a broadcast that arrives before the views exist does
        // nothing.
        if (null == mTitles) {
            return;
        }
        mTitles.clear();
        mTitles.add(mContext.getResources().getString(R.string.good_friend));
        mTitles.add(mContext.getResources().getString(R.string.coach));
        mTitles.add(mContext.getResources().getString(R.string.nutritionist));
        // Tabs 3 and 4 share the same title; only one of them is ever visible.
        mTitles.add(mContext.getResources().getString(R.string.student));
        mTitles.add(mContext.getResources().getString(R.string.student));

        tab_layout.removeAllTabs();
        for (int i = 0; i < mTitles.size(); i++) {
            // Each tab uses a custom view; the first tab starts bold at size 21 as the default
            // selection, and the others start at size 18.
            View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_textview, null);
            TextView tv_text = view.findViewById(R.id.tv_text);
            tv_text.setText(mTitles.get(i));
            tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackFont));
            if (i == 0) {
                tv_text.setTypeface(Typeface.DEFAULT_BOLD);
                tv_text.setTextSize(21);
            } else {
                tv_text.setTypeface(Typeface.DEFAULT);
                tv_text.setTextSize(18);
            }
            //添加tab
            tab_layout.addTab(tab_layout.newTab().setCustomView(view));
        }

        // Both student tabs start hidden and are revealed only after the certificate check in
        // getCertNext.
        hideTabLayout(TAB_COACH_MY_STUDY);
        hideTabLayout(TAB_NUTRITIONIST_MY_STUDY);
        // Old listeners are cleared first, so repeated refreshes do not stack duplicate listeners
        // that would switch fragments more than once.
        tab_layout.clearOnTabSelectedListeners();
        tab_layout.addOnTabSelectedListener(new MyTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                showFragment(tab.getPosition());
                // The add-friend icon stays in the layout but is invisible on every tab except the
                // friend tab.
                if (tab.getPosition() == 0) {
                    iv_add_friend.setVisibility(View.VISIBLE);
                } else {
                    iv_add_friend.setVisibility(View.INVISIBLE);
                }
                boolean isHaveBoth = false;
                // The switch icon appears only on a student tab and only when both coach and
                // nutritionist certificates succeeded.
                if ((tab.getPosition() == TAB_COACH_MY_STUDY || tab.getPosition() == TAB_NUTRITIONIST_MY_STUDY) && mIsCoachSuccess && mIsNutritionistSuccess) {
                    isHaveBoth = true;
                }
                if (isHaveBoth) {
                    iv_change.setVisibility(View.VISIBLE);
                } else {
                    iv_change.setVisibility(View.GONE);
                }

                //获取自定义的tab
                View view = tab.getCustomView();
                TextView tv_text = view.findViewById(R.id.tv_text);
                tv_text.setTypeface(Typeface.DEFAULT_BOLD);
                tv_text.setTextSize(21);
                tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackFont));

                tv_text.setText(mTitles.get(tab.getPosition()));
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // Reverts the tab to the unselected style: normal weight, size 18.
                View view = tab.getCustomView();
                TextView tv_text = view.findViewById(R.id.tv_text);
                tv_text.setTypeface(Typeface.DEFAULT);
                tv_text.setTextSize(18);
                tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackFont));
                tv_text.setText(mTitles.get(tab.getPosition()));
                tab.setCustomView(view);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        // Always returns to the friend tab after a refresh, whichever tab was selected before.
        showFragment(TAB_FRIEND);

        mIsCoachDone = false;
        mIsNutritionistDone = false;
        mIsCoachSuccess = false;
        mIsNutritionistSuccess = false;
        //判断是否有教练证书,是否显示教练tab
        HttpCertUtil httpCertUtilCoach = new HttpCertUtil();
        // The two requests run independently; each callback marks its own done flag and then calls
        // getCertNext, so whichever answers last triggers the tab decision.
        httpCertUtilCoach.postGetCoachCertList(new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T bean) {
                super.onSuccess(bean);
                mIsCoachDone = true;
                mIsCoachSuccess = false;
                HttpCoachGetCertBean httpCoachGetCertBean = (HttpCoachGetCertBean) bean;
                // Success means at least one listed certificate has edit status 2; an empty list
                // leaves mIsCoachSuccess false.
                if(httpCoachGetCertBean.getData().getList().size() >0){
                    for (HttpCoachGetCertBean.DataBean.ListBean listBean : httpCoachGetCertBean.getData().getList()) {
                        if (listBean.getEditStatus() == 2) {
                            mIsCoachSuccess = true;
                            break;
                        }
                    }
                }
                getCertNext();
            }

            @Override
            public <T> void onFail(T bean) {
                // A failed request counts as done with no certificate, so getCertNext still runs
                // and the coach tab stays hidden.
                mIsCoachDone = true;
                mIsCoachSuccess = false;
                getCertNext();
            }
        });

        //判断是否有营养师证书,是否显示营养师tab
        HttpCertUtil httpCertUtilNutritionist = new HttpCertUtil();
        httpCertUtilNutritionist.postGetNutritionistCertList(new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T bean) {
                super.onSuccess(bean);
                mIsNutritionistDone = true;
                mIsNutritionistSuccess = false;
                HttpNutritionistGetCertBean httpNutritionistGetCertBean = (HttpNutritionistGetCertBean) bean;
                // Same rule as the coach check: any certificate with edit status 2 sets
                // mIsNutritionistSuccess.
                if(httpNutritionistGetCertBean.getData().getList().size() > 0){
                    for (HttpNutritionistGetCertBean.DataBean.ListBean listBean : httpNutritionistGetCertBean.getData().getList()) {
                        if (listBean.getEditStatus() == 2) {
                            mIsNutritionistSuccess = true;
                            break;
                        }
                    }
                }
                getCertNext();
            }

            @Override
            public <T> void onFail(T bean) {
                // On failure the nutritionist result counts as done and unsuccessful, so the
                // decision can still complete.
                mIsNutritionistDone = true;
                mIsNutritionistSuccess = false;
                getCertNext();
            }
        });

    }

    /**
     * 两项都获取到后,判断tab
     */
    private void getCertNext() {
        // Returns without acting until both requests have answered. When both succeed the coach
        // student tab takes precedence, and iv_change can then swap to the nutritionist one.
        if (mIsCoachDone && mIsNutritionistDone) {
            if (mIsCoachSuccess) {
                showTabLayout(TAB_COACH_MY_STUDY);
                hideTabLayout(TAB_NUTRITIONIST_MY_STUDY);
            } else if (mIsNutritionistSuccess) {
                hideTabLayout(TAB_COACH_MY_STUDY);
                showTabLayout(TAB_NUTRITIONIST_MY_STUDY);
            } else {
                hideTabLayout(TAB_COACH_MY_STUDY);
                hideTabLayout(TAB_NUTRITIONIST_MY_STUDY);
            }
        }
    }

    /**
     * 显示菜单的pop
     */
    private void popMenu() {
        // The popup and its adapter are built once and reused on later taps.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(getContext());
            // 加载pop的layout
            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_window, null);//提取pop布局
            RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
            // The first constructor argument of each PopMenuBean is the tag that onMenuClick
            // switches on.
            mPopMenuBeanList = new ArrayList<PopMenuBean>() {{
                add(new PopMenuBean(0, ContextCompat.getDrawable(mContext, R.drawable.friend_scan_ic), getContext().getResources().getString(R.string.scan_a_scan)));
                add(new PopMenuBean(1, ContextCompat.getDrawable(mContext, R.drawable.friend_user_ic), getContext().getResources().getString(R.string.search_id_and_account)));
                add(new PopMenuBean(2, ContextCompat.getDrawable(mContext, R.drawable.friend_connect), getContext().getResources().getString(R.string.send_inv)));
                add(new PopMenuBean(3, ContextCompat.getDrawable(mContext, R.drawable.friend_code), getContext().getResources().getString(R.string.my_qrcode)));
            }};
            mPopMenuAdapter = new PopMenuAdapter(getContext(), mPopMenuBeanList);
            recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recycler_view.setAdapter(mPopMenuAdapter);
            mPopMenuAdapter.setOnMenuClickListener(this);
            // measure(0, 0) passes an UNSPECIFIED spec, so the view reports its natural size,
            // which then sets the popup's width and height.
            view.measure(0, 0);
            int width = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            mPopupWindow = new PopupWindow(view, width, h);
            // Outside touches dismiss the popup, which fires the dismiss listener and starts
            // restoring the window alpha.
            mPopupWindow.setOutsideTouchable(true);
        }
        // Anchored below the add-friend icon, aligned to the end, with negative offsets from
        // dp2px.
        mPopupWindow.showAsDropDown(iv_add_friend, -dp2px(10), -dp2px(12), Gravity.END);
        // Cancels any undim steps still queued so the two loops do not fight over mPopAlpha.
        mHandler.removeMessages(MSG_POP_HIDE);
        mHandler.sendEmptyMessage(MSG_POP_SHOW);
        // The listener is set again on each show; dismissing by touch, back key or a menu action
        // all run the undim loop.
        mPopupWindow.setOnDismissListener(() -> {
            mHandler.removeMessages(MSG_POP_SHOW);
            mHandler.sendEmptyMessage(MSG_POP_HIDE);
        });
    }

    /**
     * 关闭菜单
     */
    private void closeMenu() {
        // Safe to call when the menu was never created or is already closed.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void changeBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, not just this fragment's views.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 隐藏对应tab
     */
    private void hideTabLayout(int pos) {
        ((ViewGroup) tab_layout.getChildAt(0)).getChildAt(pos).setVisibility(View.GONE);
    }

    /**
     * 显示对应tab
     */
    private void showTabLayout(int pos) {
        ((ViewGroup) tab_layout.getChildAt(0)).getChildAt(pos).setVisibility(View.VISIBLE);
    }

    /**
     * 判断是否显示某个tab
     */
    private boolean isShowTabLayout(int pos) {
        // Relies on the same child layout as hideTabLayout: child 0 of tab_layout holds the tab
        // views in position order.
        if (((ViewGroup) tab_layout.getChildAt(0)).getChildAt(pos).getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

}
