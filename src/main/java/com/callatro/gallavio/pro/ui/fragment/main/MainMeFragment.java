/*
 * Builds the personal center screen. initViews binds the views; initData fills a tools list and a
 * services list of TabViewBean rows shown by two MultiTypeAdapters. A row click returns to
 * onTabClick with the row's id, which picks the activity to open. User info comes from
 * Repositories and is reloaded when event 1005 starts a detail request whose callback calls
 * refreshUserInfo; event 1040 updates the unread badge and 1049 the unit row. initData needs the
 * views from initViews, and refreshUnitText needs the list and adapter from initData.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.activity.device.DeviceActivity;
import com.callatro.gallavio.pro.ui.activity.main.WebActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeAboutUsActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeAccountSafeActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeCircumActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyQrcodeActivity;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeUnitChangeActivity;
import com.callatro.gallavio.pro.ui.activity.me.feedback.MeFeedbackActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import adapter.MultiTypeAdapter;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import freemarker.ext.beans.Repositories;

import params.UserParams;

import task.ImTask;

import java.util.ArrayList;

/**
 * 个人中心
 */
public class MainMeFragment extends BaseLazyFragment implements TabViewAdapter.OnTabClick, View.OnClickListener  {

    /**
     * 标题栏
     */
    public TextView title;

    /**
     * 用户信息栏
     */
    public ConstraintLayout userInfoLayout;

    /**
     * - 工具
     */
    public RecyclerView toolsRecycler;

    /**
     * - 服务
     */
    public RecyclerView servicesRecycler;

    /**
     * Both adapters use view type 9 and report row clicks through tabClickListener, which initData
     * sets to this fragment.
     */
    public MultiTypeAdapter toolsAdapter, servicesAdapter;

    /**
     * 数据
     */
    public ArrayList<TabViewBean> toolsTabs, servicesTabs;

    public HeadPicView headPic;
    public TextView nick, account;
    public ImageView msgIcon;
    /**
     * Text and visibility are set from unreadCount in refreshUnreadBadge.
     */
    public TextView msgUnreadBadge;

    /**
     * 未读消息
     */
    public int unreadCount, phoneUnreadOffMsgCount;

    /**
     * Row ids are passed to TabViewBean and matched in onTabClick, refreshFeedbackMark and
     * refreshUnitText. They are ids, not positions in the lists, so the numbers need not be
     * consecutive.
     */
    private static final int TAB_QR_CODE = 0,  TAB_ACCOUNT_SAFE = 1,
            TAB_CONNECT_DEVICE = 2, TAB_FEEDBACK = 3, TAB_ABOUT_US = 4,
            TAB_FIND_NEIGHBOUR = 5;
    private static final int TAB_USER_MANUAL = 8;

    /**
     * 公制、英制切换
     */
    private static final int TAB_UNIT_CHANGE = 12;

    /**
     * 获取当前布局的资源ID
     *
     * @return 当前布局的资源ID
     */
    @Override
    public final int getLayoutId() {
        return 2131427579;
    }

    /**
     * 初始化View控件
     *
     * @param view 根布局
     */
    @Override
    public final void initViews(View view) {
        title = view.findViewById(R.id.title_new_me_name);
        userInfoLayout = view.findViewById(R.id.me_user_info);
        toolsRecycler = view.findViewById(R.id.recycler_me_tools);
        servicesRecycler = view.findViewById(R.id.recycler_me_services);
        headPic = view.findViewById(R.id.img_avatar_main_me);
        nick = view.findViewById(R.id.text_nick_name_main_me);
        account = view.findViewById(R.id.text_account_main_me);
        msgIcon = view.findViewById(R.id.me_msg);
        msgUnreadBadge = view.findViewById(R.id.me_msg_unread);

        ImageView qrcodeChatIcon = view.findViewById(R.id.me_qrcode_chat);
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initData() {
        // Needs title, which initViews binds.
        ViewUtils.applyTopMargin(title);

        userInfoLayout.setOnClickListener(this);
        msgIcon.setOnClickListener(this);

        // 工具
        toolsTabs = new StudyTypeList();
        // Each row takes an icon, a label and an optional intro line. Tools rows appear in the
        // order QR code, find neighbour, connect device and unit change, which differs from their
        // id order.
        Drawable icon = ContextCompat.getDrawable(context, 2131165748);
        String toolsName = getContext().getResources().getString(2131755622);
        toolsTabs.add(new TabViewBean(TAB_QR_CODE, icon, toolsName, null, true));
        icon = ContextCompat.getDrawable(context, 2131165746);
        toolsName = getContext().getResources().getString(2131755198);
        toolsTabs.add(new TabViewBean(TAB_FIND_NEIGHBOUR, icon, toolsName, null, true));
        icon = ContextCompat.getDrawable(context, 2131165749);
        toolsName = getContext().getResources().getString(2131755613);
        // The seven-argument constructor is used only for the connect device and account safe
        // rows, with both extra flags true.
        toolsTabs.add(new TabViewBean(TAB_CONNECT_DEVICE, icon, toolsName, null, true, true, true));

        icon = ContextCompat.getDrawable(context, 2131165759);
        toolsName = getContext().getResources().getString(2131756240);
        // The unit row starts with the same intro string that refreshUnitText chooses when the
        // unit is not 1. Its text is set again by refreshUnitText at the end of initData.
        String toolsIntro = this.context.getResources().getString(2131755510);
        toolsTabs.add(new TabViewBean(TAB_UNIT_CHANGE, icon, toolsName, toolsIntro, true));

        // 服务
        servicesTabs = new StudyTypeList();
        icon = ContextCompat.getDrawable(context, 2131165735);
        toolsName = getContext().getResources().getString(2131755429);
        servicesTabs.add(new TabViewBean(TAB_FEEDBACK, icon, toolsName, null, true));

        icon = ContextCompat.getDrawable(context, 2131165739);
        toolsName = getContext().getResources().getString(2131756250);
        servicesTabs.add(new TabViewBean(TAB_USER_MANUAL, icon, toolsName, null, true));

        icon = ContextCompat.getDrawable(context, 2131165715);
        toolsName = getContext().getResources().getString(2131755036);
        servicesTabs.add(new TabViewBean(TAB_ABOUT_US, icon, toolsName, null, true));

        icon = ContextCompat.getDrawable(context, 2131165721);
        toolsName = getContext().getResources().getString(2131755038);
        servicesTabs.add(new TabViewBean(TAB_ACCOUNT_SAFE, icon, toolsName, null, true, true, true));

        toolsAdapter = new MultiTypeAdapter(getContext(), toolsTabs, 9);
        servicesAdapter = new MultiTypeAdapter(getContext(), servicesTabs, 9);

        toolsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        toolsRecycler.setAdapter(toolsAdapter);
        servicesRecycler.setAdapter(servicesAdapter);

        toolsAdapter.tabClickListener = this;
        servicesAdapter.tabClickListener = this;

        // Runs last because both refresh calls need the views, lists and adapters created above.
        refreshUserInfo();
        refreshUnitText();
    }

    /**
     * Shows the mail mark on the feedback row when the stored UNREAD_MSG_FEEDBACK count is above
     * 0; for example, 3 shows it, and 0 or a missing key hides it. It then redraws the services
     * list and broadcasts event 1046 with an empty list. It returns early, without broadcasting,
     * if servicesTabs has not been built.
     */
    public final void refreshFeedbackMark() {
        if (servicesTabs == null || servicesTabs.isEmpty()) {
            return;
        }
        for (TabViewBean tabViewBean : servicesTabs) {
            int id = tabViewBean.getId();
            if (id == TAB_FEEDBACK) {
                tabViewBean.setShowMail(AppUtils.prefs.getInt("UNREAD_MSG_FEEDBACK", 0) > 0);
                break;
            }
        }
        servicesAdapter.refresh();

        //更新未读消息数量
        ArrayList data = new ArrayList<>();
        BroadcastIntent intent = new BroadcastIntent(1046, data);
        startIntent(intent);
    }

    /**
     * A count of 1 to 9 is shown as the number at size 9. A count of 10 or more becomes "9+" at
     * size 8, so 12 shows "9+". Zero or a negative count hides the badge as INVISIBLE, keeping its
     * space. Like refreshFeedbackMark, it then broadcasts event 1046 with an empty list.
     */
    public final void refreshUnreadBadge() {
        if (unreadCount > 0) {
            if (unreadCount >= 10) {
                msgUnreadBadge.setText("9+");
                msgUnreadBadge.setTextSize(8);
            } else {
                msgUnreadBadge.setText(unreadCount + "");
                msgUnreadBadge.setTextSize(9);
            }
            msgUnreadBadge.setVisibility(View.VISIBLE);
        } else {
            msgUnreadBadge.setVisibility(View.INVISIBLE);
        }

        //更新未读消息数量
        ArrayList data = new ArrayList<>();
        BroadcastIntent intent = new BroadcastIntent(1046, data);
        startIntent(intent);
    }

    /**
     * If either the stored user or the latest detail is missing, nick and account keep their
     * current text. The avatar loads only for a non-null URL; otherwise the previous image stays.
     */
    public final void refreshUserInfo() {
        UserBean user = Repositories.userRepository.getUser();
        UserDetailBean userDetail = Repositories.userDetailRepository.findLatest();

        if (user == null || userDetail == null){
            return;
        }
        nick.setText(AppUtils.decodeUnicodeString(userDetail.getNick()));
        account.setText(String.format(getResources().getString(2131756257), user.getAccountNo() + ""));
        String headPicUrl = userDetail.getHeadPicUrl();
        if (headPicUrl != null) {
            AppUtils.loadHeadPic(context, headPic, headPicUrl);
        }
    }

    /**
     * Flag 1005 starts a user detail request, but only when a user is stored;
     * UserDetailListCallback saves the reply and calls refreshUserInfo. Flag 1040 rereads
     * UNREAD_MSG, redraws the badge, then runs an ImTask built with 18 and this fragment on a new
     * thread. Flag 1049 updates the unit row. Other flags are ignored.
     */
    @Override
    public final void onEventMessage(Intent eventIntent, int flag) {
        if (flag == 1005) {
            if (Repositories.userRepository.getUser() != null) {
                UserDetailListCallback userDetailListCallback = new UserDetailListCallback(this);
                HttpMainThreadPoster.post(UserParams.build(Repositories.userRepository), userDetailListCallback);
            }
        } else if (flag == 1040) {
            unreadCount = AppUtils.prefs.getInt("UNREAD_MSG", 0);

            refreshUnreadBadge();

            ImTask imTask = new ImTask(18, this);
            new Thread(imTask).start();
        } else if (flag == 1049) {
            refreshUnitText();
        }
    }

    /**
     * 刷新单位文本
     */
    public final void refreshUnitText() {
        // Assumes initData has built toolsTabs and toolsAdapter. Unit 1 selects one string and any
        // other value the other. The string is read through the top activity's context, not this
        // fragment's.
        for (TabViewBean tabViewBean : toolsTabs) {
            if (tabViewBean.getId() == TAB_UNIT_CHANGE) {
                int unit = AppUtils.getWeightUnit();
                Context context = BaseApplication.getTopActivity();
                String unitText;
                if (unit == 1) {
                    unitText = context.getString(2131755507);
                } else {
                    unitText = context.getString(2131755510);
                }
                tabViewBean.setText(unitText);
                break;
            }
        }
        toolsAdapter.refresh();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code onTabClick uses for MeFeedbackActivity, so returning from
        // feedback updates the feedback mark whatever the result code.
        switch (requestCode) {
            case 1000:
                refreshFeedbackMark();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.me_user_info) {
            //用户信息
            Intent intent = new Intent(context, MePersonInformationActivity.class);
            startActivity(intent);
        } else if (id == R.id.me_msg) {
            //消息
            Intent intent = new Intent(context, MeMsgCenterActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onTabClick(int id) {
        Intent intent;
        // Feedback is the only row that expects a result; every other row uses startActivity. Ids
        // without a case are ignored.
        switch (id) {
            case TAB_QR_CODE:
                intent = new Intent(context, MeMyQrcodeActivity.class);
                startActivity(intent);
                break;

            case TAB_FIND_NEIGHBOUR:
                intent = new Intent(context, MeCircumActivity.class);
                startActivity(intent);
                break;

            case TAB_ACCOUNT_SAFE:
                intent = new Intent(context, MeAccountSafeActivity.class);
                startActivity(intent);
                break;

            case TAB_CONNECT_DEVICE:
                intent = new Intent(context, DeviceActivity.class);
                startActivity(intent);
                break;

            case TAB_FEEDBACK:
                intent = new Intent(context, MeFeedbackActivity.class);
                startActivityForResult(intent, 1000);
                break;

            case TAB_USER_MANUAL:
                intent = new Intent(context, WebActivity.class);
                // The user manual row opens WebActivity with a fixed help page address in the url
                // extra.
                intent.putExtra("url", "https://help.example/faq/");
                startActivity(intent);
                break;

            case TAB_ABOUT_US:
                intent = new Intent(context, MeAboutUsActivity.class);
                startActivity(intent);
                break;

            case TAB_UNIT_CHANGE:
                intent = new Intent(context, MeUnitChangeActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

}
