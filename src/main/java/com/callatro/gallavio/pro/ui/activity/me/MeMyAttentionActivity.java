/*
 * Paged list of the users the account follows. loadData posts start and pageSize to
 * postGetMyAttentionList through HttpRequestBase, and MyAttentionListCallback handles the reply.
 * An idle scroll that leaves the last row visible loads again while currentPage is at most
 * totalPage. MeMyAttentionRefreshListener serves both as the adapter's select listener and as the
 * pull-to-refresh listener. loadData reads currentPage but never changes it.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeMyAttentionBinding;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetMyAttentionListBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.adapter.me.MeMyAttentionAdapter;
import com.callatro.gallavio.pro.ui.bean.me.MeMyAttentionBean;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import gallavio.me.callbacks.MeMyAttentionRefreshListener;
import gallavio.me.callbacks.MyAttentionListCallback;

/**
 * 我的关注：分页列表，下拉刷新，取消关注
 */
public class MeMyAttentionActivity extends BaseActivity {
    public static int FLAG;

    public ActivityMeMyAttentionBinding binding;
    /**
     * Page number sent as "start", counting from 1.
     */
    public int currentPage = 1;
    /**
     * Starts at 1, so the scroll check lets page 1 load again until totalPage is changed.
     */
    public int totalPage = 1;
    /**
     * Each request asks for 20 rows.
     */
    public int pageSize = 20;
    public ArrayList<MeMyAttentionBean> dataList = new ArrayList<>();
    public MeMyAttentionAdapter adapter;
    public MySwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ConstraintLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeMyAttentionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        binding.ivBack.setOnClickListener(v -> finish());

        refreshLayout = binding.swipeRefresh;
        recyclerView = binding.rvAttention;
        emptyView = binding.consNoData;

        MeMyAttentionRefreshListener listener = new MeMyAttentionRefreshListener(this);
        adapter = new MeMyAttentionAdapter(contextActivity, dataList);
        adapter.setOnSelectListener(listener);
        LinearLayoutManager manager = new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(listener);
        // Conditions are checked when scrolling stops: with 20 rows, the last visible index must
        // be 19. With an empty list both sides are -1 (RecyclerView.NO_POSITION), so an idle
        // scroll loads as well.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
        // Loads page currentPage, which is 1, as soon as the screen opens.
        loadData();
    }

    /**
     * 加载第currentPage页
     */
    public void loadData() {
        // The paging values are boxed as Integer in the request map.
        Map<String, Object> params = new HashMap<>();
        params.put("start", currentPage);
        params.put("pageSize", pageSize);
        HttpRequestBase.enqueue(new MyAttentionListCallback(this), HttpCommunityGetMyAttentionListBean.class,
                ApiClient.getService().postGetMyAttentionList(params));
    }
}
