/*
 * Hosts the friend list as a child fragment, plus a drop-down menu behind the top-right more
 * button. initData applies the top margin, wires the button and shows FriendFriendFragment;
 * onReceiveEvent shows it again for two event types. A click toggles a lazily built PopupWindow
 * whose four entries are handled in onMenuItemClick: scan (after a camera permission check),
 * search, WeChat invite and my QR code. Opening the menu sends message 11 to the shared handler.
 * handleMessage steps the activity window's alpha down toward 0.6 for message 11 and up toward 1
 * for message 12, keeping the current level in windowAlpha.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import listener.FragmentKeyListener;
import permissions.PermissionRequest;
import app.share.wechat.WeChatShare;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.friend.FriendScanActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendSearchActivity;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.ui.activity.me.MeMyQrcodeActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.adapter.main.PopMenuAdapter;
import com.callatro.gallavio.pro.ui.bean.main.PopMenuBean;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendFriendFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ViewUtils;

import freemarker.ext.beans.Repositories;

/**
 * 朋友
 */
public class MainFriendFragment extends BaseLazyFragment implements View.OnClickListener,
        PopMenuAdapter.OnMenuClickListener, OnPermissionListener {

    public ImageView moreButton;              // 右上角更多按钮
    public FriendFriendFragment friendFragment;    // 朋友列表
    public PopupWindow popupMenu;           // 更多弹框
    public StudyTypeList menuItems; // popMenu数据
    public adapter.MultiTypeAdapter menuAdapter;     // popMenu  adapter

    /**
     * The current window alpha for the dim animation: 1 means undimmed, and handleMessage keeps
     * the value between 0.6 and 1.
     */
    public float windowAlpha = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    public final void initView(View view) {
        moreButton = view.findViewById(R.id.iv_top_add);
    }

    @Override
    public final void initData() {
        ViewUtils.applyTopMargin(moreButton);

        moreButton.setOnClickListener(this);

        showFriendFragment();
    }

    /**
     * 指定事件时重新显示朋友列表
     */
    @Override
    public final void onReceiveEvent(Intent intent, int type) {
        // Any type other than these two returns without touching the child fragments.
        if (type != 1026 && type != 1049) {
            return;
        }
        showFriendFragment();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 获取焦点以接收按键事件
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // The key listener goes on the root view that has just taken focus, and is built with 1
        // and this fragment.
        getView().setOnKeyListener(new FragmentKeyListener(1, this));
    }

    /**
     * The cached instance is shown if it is already added and otherwise added into fl_container,
     * so repeated calls from initData and onReceiveEvent never add it twice.
     */
    public final void showFriendFragment() {
        if (null == friendFragment) {
            friendFragment = new FriendFriendFragment();
        }
        if (friendFragment.isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction t = NumberFormatter.newTransaction(childFragmentManager, childFragmentManager);
            t.show(friendFragment);
            t.commitAllowingStateLoss();
        } else {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction t = NumberFormatter.newTransaction(childFragmentManager, childFragmentManager);
            t.add(R.id.fl_container, friendFragment, null);
            t.commitAllowingStateLoss();
        }
    }

    //=================================OnClickListener=====================================
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_add) {
            // A click while the menu is open only closes it, which makes the button a toggle.
            if (null != this.popupMenu && this.popupMenu.isShowing()) {
                this.popupMenu.dismiss();
                return;
            }
            // The menu is built on the first click and reused afterwards, keeping the same items
            // and adapter.
            if (null == this.popupMenu) {
                Context context = getContext();
                //加载布局
                this.popupMenu = new PopupWindow(context);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_menu_recommend, null);
                RecyclerView menuRecycler = view.findViewById(R.id.recycler_menu);
                //加载列表数据
                StudyTypeList menuItems = new StudyTypeList();
                menuItems.add(new PopMenuBean(0,
                        ContextCompat.getDrawable(this.context, R.drawable.more_to_scan),
                        getContext().getResources().getString(R.string.friend_search_title_scan)));
                menuItems.add(new PopMenuBean(1,
                        ContextCompat.getDrawable(this.context, R.drawable.more_to_search),
                        getContext().getResources().getString(R.string.friend_search_title_friend)));
                menuItems.add(new PopMenuBean(2,
                        ContextCompat.getDrawable(this.context, R.drawable.more_to_invite),
                        getContext().getResources().getString(R.string.friend_search_title_invite)));
                menuItems.add(new PopMenuBean(3,
                        ContextCompat.getDrawable(this.context, R.drawable.more_to_qrcode),
                        getContext().getResources().getString(R.string.friend_menu_my_qrcode)));
                this.menuItems = menuItems;
                this.menuAdapter = new adapter.MultiTypeAdapter(getContext(), this.menuItems, 8);
                menuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                menuRecycler.setAdapter(this.menuAdapter);
                // This fragment, which implements PopMenuAdapter.OnMenuClickListener, is stored in
                // the adapter's dateFormat field.
                this.menuAdapter.dateFormat = this;
                // Measuring with UNSPECIFIED specs gives the content its natural size. That size
                // then becomes the fixed width and height of the PopupWindow built two lines
                // below.
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                this.popupMenu = new PopupWindow(view, measuredWidth, measuredHeight);

                this.popupMenu.setOutsideTouchable(true);
                this.popupMenu.setTouchable(true);
                this.popupMenu.setFocusable(true);
            }
            // The menu drops down from the more button, aligned to its end edge and moved by
            // negative x and y offsets.
            this.popupMenu.showAsDropDown(moreButton, -dp(10), -dp(12), Gravity.END);
            // Pending fade-back messages are removed before dimming starts, so a restore still
            // running from an earlier dismissal does not raise the alpha while message 11 lowers
            // it.
            handler.removeMessages(12);
            handler.sendEmptyMessage(11);
            // A new dismiss listener, built with this fragment and 0, is set each time the menu
            // opens.
            this.popupMenu.setOnDismissListener(new DismissRefreshListener(this, 0));
        }
    }

    //=================================OnMenuClickListener=====================================
    @Override
    public final void onMenuItemClick(int position) {
        switch (position) {
            case 0: // 扫码添加
                // If the permission is already held, the scanner opens directly. Otherwise a
                // PermissionRequest on the child fragment manager asks for it, and
                // onPermissionGranted carries out the same two steps.
                if (AppUtils.hasCameraPermission()) {
                    startActivity(new Intent(getContext(), FriendScanActivity.class));
                    dismissPopup();
                } else {
                    String info = getString(R.string.CAMERA);
                    PermissionRequest permissionRequest = null;
                    // Construction and request are guarded separately. A failure in either only
                    // prints the stack trace; no scanner starts and the menu stays open.
                    try {
                        String[] str = PermissionRequest.PERMISSIONS;
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        permissionRequest = new PermissionRequest(childFragmentManager, str, info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != permissionRequest) {
                        try {
                            permissionRequest.request(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1: // 搜索朋友
                startActivity(new Intent(getContext(), FriendSearchActivity.class));
                dismissPopup();
                break;
            case 2: // 邀请朋友
                // The invite link carries the current account number, passed through
                // AppUtils.encode and AppUtils.toCode, as the code parameter, and the latest
                // nickname as the name parameter. Uri.encode leaves the listed punctuation
                // characters unescaped.
                String url = NumberFormatter.startBuilder("https://share.example/?code=",
                        AppUtils.toCode(AppUtils.encode("" + Repositories.userRepository.getCurrentUser().getAccountNo())), "&name=")
                        .append(Uri.encode(Repositories.userDetailRepository.findLatest().getNick(), "-![.:/,]")).toString();
                // The launcher icon is the share thumbnail. The description text repeats the
                // nickname and account number, read again from the repositories.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                String nickName = Repositories.userDetailRepository.findLatest().getNick();
                long accountNo = Repositories.userRepository.getCurrentUser().getAccountNo();
                WeChatShare share = WeChatShare.instance;
                // The listener is set on the shared WeChatShare instance before sharing and
                // replaces any listener set there earlier.
                share.listener = new ConfirmClickListener(12, this);
                share.shareWebpage(bitmap, url, getResources().getString(R.string.friend_search_share_title_2),
                        "用户：" + nickName + "\n" +
                                "ID：" + accountNo);
                dismissPopup();
                break;
            case 3: // 我的二维码
                startActivity(new Intent(getContext(), MeMyQrcodeActivity.class));
                dismissPopup();
                break;
            default:
        }
    }

    @Override
    public final void onPermissionGranted(String[] permission) {
        // Repeats the granted branch of menu item 0 once the camera permission arrives.
        startActivity(new Intent(getContext(), FriendScanActivity.class));
        dismissPopup();
    }

    @Override
    public final void onPermissionDenied() {

    }
    // =============================== other ==========================================

    @Override
    public final void handleMessage(Message msg) {
        // Messages 11 and 12 each reschedule themselves every 2 ms. Each step moves windowAlpha by
        // 0.04 and writes it to the activity window.
        switch (msg.what) {
            case 11: {
                // Starting from 1, about ten steps of 0.04 bring the alpha to 0.6. Any overshoot
                // below 0.6 from float rounding is clamped back, and the message just scheduled is
                // removed.
                if (windowAlpha > 0.6f) {
                    windowAlpha -= 0.04f;
                    handler.sendEmptyMessageDelayed(11, 2);
                }
                if (windowAlpha < 0.6f) {
                    windowAlpha = 0.6f;
                    handler.removeMessages(11);
                }
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = windowAlpha;
                getActivity().getWindow().setAttributes(lp);
                break;
            }
            case 12: {
                // The same stepping runs upward for message 12 and clamps at 1, so the window ends
                // fully opaque.
                if (windowAlpha < 1f) {
                    windowAlpha += 0.04f;
                    handler.sendEmptyMessageDelayed(12, 2);
                }
                if (windowAlpha > 1f) {
                    windowAlpha = 1f;
                    handler.removeMessages(12);
                }
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = windowAlpha;
                getActivity().getWindow().setAttributes(lp);
                break;
            }
        }
    }

    /**
     * 消失弹框
     */
    public final void dismissPopup() {
        // Nothing happens when the menu was never built or is already hidden, so each menu action
        // can call this unconditionally.
        if (null != this.popupMenu && this.popupMenu.isShowing()) {
            this.popupMenu.dismiss();
        }
    }

}
