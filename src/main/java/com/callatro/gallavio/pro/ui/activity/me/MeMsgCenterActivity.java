/*
 * Message center with five tabs, each backed by a Fragment that is added to frameLayout once and
 * then shown or hidden by selectType. refresh clears the five lists sorted by service and fetches
 * messages through MeMsgCenterLoadCallback. showMessages copies those lists into the per-tab
 * lists, runs MeMsgCenterInitTask steps 1 to 5, updates the unread badges and posts step 0 on the
 * tab layout. A tab's type is its title's index in tabTitles, and that same index selects the
 * fragment and the badge.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeMsgCenterBinding;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.fragment.me.MeMsgCenterCommentFragment;
import com.callatro.gallavio.pro.ui.fragment.me.MeMsgCenterFriendFragment;
import com.callatro.gallavio.pro.ui.fragment.me.MeMsgCenterLikeFragment;
import com.callatro.gallavio.pro.ui.fragment.me.MeMsgCenterOtherFragment;
import com.callatro.gallavio.pro.ui.fragment.me.MeMsgCenterSystemFragment;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.Tab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gallavio.me.callbacks.MeMsgCenterInitTask;
import gallavio.me.callbacks.MeMsgCenterLoadCallback;
import gallavio.me.callbacks.MeMsgCenterTabListener;

/**
 * 消息中心：系统、好友、教练/学员、评论、点赞五个标签，未读角标，下拉刷新
 */
public class MeMsgCenterActivity extends BaseActivity {
    public static int FLAG;

    public ActivityMeMsgCenterBinding binding;
    public MyTabLayout tabLayout;
    /**
     * The order fixes the type numbers: 系统 is 0, 好友 1, 教练 2, 评论 3 and 点赞 4, matching the fragment
     * array and the badge order.
     */
    public List<String> tabTitles = new ArrayList<>(Arrays.asList("系统", "好友", "教练", "评论", "点赞"));
    public MySwipeRefreshLayout refreshLayout;

    //按服务类型分好的消息（UiTask 填充）
    public ArrayList<HttpGetMsgCenterBean.DataBean.ListBean> systemMsgList = new ArrayList<>();
    public ArrayList<HttpGetMsgCenterBean.DataBean.ListBean> friendMsgList = new ArrayList<>();
    public ArrayList<HttpGetMsgCenterBean.DataBean.ListBean> manageMsgList = new ArrayList<>();
    public ArrayList<HttpGetMsgCenterBean.DataBean.ListBean> communityMsgList = new ArrayList<>();
    public ArrayList<HttpGetMsgCenterBean.DataBean.ListBean> secondCommunityMsgList = new ArrayList<>();

    //各标签页显示的消息
    public ArrayList firstList = new ArrayList();
    public ArrayList secondList = new ArrayList();
    public ArrayList thirdList = new ArrayList();
    public ArrayList fourthList = new ArrayList();
    public ArrayList fifthList = new ArrayList();

    public MeMsgCenterSystemFragment firstAdapter;
    public MeMsgCenterFriendFragment secondAdapter;
    public MeMsgCenterOtherFragment thirdAdapter;
    public MeMsgCenterCommentFragment fourthAdapter;
    public MeMsgCenterLikeFragment fifthAdapter;

    public TextView firstBadge;
    public TextView secondBadge;
    public TextView thirdBadge;
    public TextView fourthBadge;
    public TextView fifthBadge;

    private Fragment[] fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeMsgCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTitle);
        binding.ivBack.setOnClickListener(v -> finish());

        tabLayout = binding.tabLayout;
        refreshLayout = binding.swipeRefresh;
        firstBadge = binding.tvMailSystem;
        secondBadge = binding.tvMailFriend;
        thirdBadge = binding.tvMailOther;
        fourthBadge = binding.tvMailComment;
        fifthBadge = binding.tvMailLike;

        firstAdapter = new MeMsgCenterSystemFragment();
        secondAdapter = new MeMsgCenterFriendFragment();
        thirdAdapter = new MeMsgCenterOtherFragment();
        fourthAdapter = new MeMsgCenterCommentFragment();
        fifthAdapter = new MeMsgCenterLikeFragment();
        // Array order must follow tabTitles, since selectType(i) shows fragments[i] for type i.
        fragments = new Fragment[]{firstAdapter, secondAdapter, thirdAdapter, fourthAdapter, fifthAdapter};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(binding.frameLayout.getId(), fragment);
        }
        // commitNow attaches all five fragments at once, so the show and hide calls in
        // selectType(0) find them already added.
        transaction.commitNow();
        // Starts on type 0, the system tab.
        selectType(0);

        for (String title : tabTitles) {
            TextView tabView = new TextView(contextActivity);
            tabView.setText(title);
            tabView.setGravity(Gravity.CENTER);
            Tab tab = tabLayout.newTab();
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new MeMsgCenterTabListener(this));
        // Pull-to-refresh runs the same refresh used on first load.
        refreshLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    /**
     * 标签名对应的类型（标签下标）
     */
    public int getTypeByTitle(String title) {
        // indexOf gives -1 for an unknown title, which Math.max turns into 0: "点赞" gives 4, while
        // "x" falls back to the system tab.
        return Math.max(tabTitles.indexOf(title), 0);
    }

    /**
     * 显示类型对应的标签页
     */
    public void selectType(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Exactly one fragment stays visible; a type outside 0 to 4 hides all five.
            if (i == type) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // Allowing state loss keeps a tab switch made after the state has been saved from
        // throwing.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 重新获取消息
     */
    public void refresh() {
        // The spinner is switched on here as well, so the first load in onCreate shows it too.
        refreshLayout.setRefreshing(true);
        // The source lists are emptied before the request; the tabs keep their own copies and go
        // on showing old messages until showMessages replaces them.
        systemMsgList.clear();
        friendMsgList.clear();
        manageMsgList.clear();
        communityMsgList.clear();
        secondCommunityMsgList.clear();
        HttpApiRequests.getMsgCenterList(new MeMsgCenterLoadCallback(this));
    }

    public void refreshMessages() {
        refresh();
    }

    /**
     * 分好类的消息交给各标签页，并更新未读角标
     */
    public void showMessages() {
        // This is where the refresh spinner stops after a load.
        refreshLayout.setRefreshing(false);
        // Copies are taken so that the next refresh, which clears the source lists, does not empty
        // the lists the tabs show.
        firstList = new ArrayList(systemMsgList);
        secondList = new ArrayList(friendMsgList);
        thirdList = new ArrayList(manageMsgList);
        // Note the cross mapping: the comment tab (3) gets secondCommunityMsgList and the like tab
        // (4) gets communityMsgList.
        fourthList = new ArrayList(secondCommunityMsgList);
        fifthList = new ArrayList(communityMsgList);
        // Steps 1 to 5 run at once on this thread, one per tab; step 0 is posted to the tab layout
        // so it runs later from the UI message queue.
        for (int step = 1; step <= 5; step++) {
            new MeMsgCenterInitTask(this, step).run();
        }
        showBadge(firstBadge, firstList);
        showBadge(secondBadge, secondList);
        showBadge(thirdBadge, thirdList);
        showBadge(fourthBadge, fourthList);
        showBadge(fifthBadge, fifthList);
        tabLayout.post(new MeMsgCenterInitTask(this, 0));
    }

    /**
     * Counts as unread each message whose read number is 0: read numbers [0, 2, 0] give "2" and a
     * visible badge, and none at 0 gives "0" and hides it. Every element is cast to ListBean.
     */
    private void showBadge(TextView badge, ArrayList list) {
        int unread = 0;
        for (Object o : list) {
            if (((HttpGetMsgCenterBean.DataBean.ListBean) o).getMsgReadNum() == 0) {
                unread++;
            }
        }
        badge.setText(String.valueOf(unread));
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
