/*
 * Shows the user's fans as a paged list. onCreate wires a vertical RecyclerView to a
 * MeMyFansAdapter over dataList, and every load sends currentPage as "start" and pageSize as
 * "pageSize" through a MyFansListCallback given this activity. Pull-to-refresh resets paging to
 * page 1, clears the list and reloads. When scrolling comes to rest on the last row, another load
 * starts while currentPage is not past totalPage. The adapter's follow and unfollow taps both go
 * to follow, which reads the fan's id from dataList and passes type, id and row position on.
 * Nothing in this class advances currentPage or changes totalPage after a load.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeMyFansBinding;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetFansListBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.adapter.me.MeMyFansAdapter;
import com.callatro.gallavio.pro.ui.bean.me.MeMyFansBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import gallavio.me.callbacks.MyFansFollowCallback;
import gallavio.me.callbacks.MyFansListCallback;

/**
 * 我的粉丝：分页列表，下拉刷新，回关或取消关注
 */
public class MeMyFansActivity extends BaseActivity {
    public static int FLAG;

    public ActivityMeMyFansBinding binding;
    /**
     * Page numbers start at 1; the value is sent as-is in the "start" parameter.
     */
    public int currentPage = 1;
    public int totalPage = 1;
    public int pageSize = 20;
    /**
     * Shared by reference with the adapter and read by follow and the scroll listener, so rows are
     * looked up here by adapter position.
     */
    public ArrayList<MeMyFansBean> dataList = new ArrayList<>();
    public MeMyFansAdapter adapter;
    public MySwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ConstraintLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeMyFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        binding.ivBack.setOnClickListener(v -> finish());

        refreshLayout = binding.swipeRefresh;
        recyclerView = binding.rvFans;
        emptyView = binding.consNoData;

        adapter = new MeMyFansAdapter(contextActivity, dataList);
        // onAttention maps to type 1 and onDeAttention to type 0, the two values follow documents.
        adapter.setOnSelectListener(new MeMyFansAdapter.OnSelectListener() {
            @Override
            public void onAttention(int pos) {
                follow(1, pos);
            }

            @Override
            public void onDeAttention(int pos) {
                follow(0, pos);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Both counters are reset and the list is cleared before the reload; notifyDataSetChanged
        // makes the old rows disappear while the page-1 request is still in flight.
        refreshLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            totalPage = 1;
            dataList.clear();
            adapter.notifyDataSetChanged();
            loadData();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The last-row test compares against dataList.size() - 1. With 20 rows loaded, the
            // last visible index 19 equals 19 and a load starts. With an empty list the target is
            // -1, which is also the value findLastVisibleItemPosition returns
            // (RecyclerView.NO_POSITION) when no row is laid out, so an idle scroll on an empty
            // list loads too.
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // 滑到底部加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && manager.findLastVisibleItemPosition() == dataList.size() - 1
                        && currentPage <= totalPage) {
                    loadData();
                }
            }
        });
        loadData();
    }

    /**
     * 加载第currentPage页
     */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        // "start" carries the page number itself, for example 2 for the second page, not a row
        // offset.
        params.put("start", currentPage);
        params.put("pageSize", pageSize);
        HttpRequestBase.enqueue(new MyFansListCallback(this), HttpCommunityGetFansListBean.class,
                ApiClient.getService().postGetFansList(params));
    }

    /**
     * 关注(1)/取消关注(0)粉丝
     */
    private void follow(int type, int pos) {
        // pos must be a valid index into dataList; an out-of-range position makes ArrayList.get
        // throw before any dialog or request.
        long userId = dataList.get(pos).getId();
        CommonDialogs.showLoadingDialog(this);
        // The callback receives the type, the fan's id and the row position along with this
        // activity.
        HttpApiRequests.communityAttention(type, userId, new MyFansFollowCallback(this, type, userId, pos));
    }
}
