/*
 * Shows comment messages in pages of ten. refreshData replaces the full items list, toggles the
 * empty and content layouts, and reloads the first page. loadNextPage copies the next slice of
 * items into itemsShowing, the list that both the adapter and CommentSelectListener read.
 * OnLoadMoreScrollListener gets the fragment and its layout manager for requesting later pages.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.OnLoadMoreScrollListener;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterCommentAdapter;
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MeMsgCenterCommentFragment extends BaseFragment {

    /**
     * Number of items copied into itemsShowing per page.
     */
    public final int pageSize = 10;
    /**
     * Pages already copied; reset to 0 by refreshData.
     */
    public int pageIndex = 0;
    /**
     * Recomputed on each load as allCount / pageSize + 1; with 23 items that is 3.
     */
    public int pageCount = 0;

    public DeleteRecyclerView recyclerView;
    public ConstraintLayout layoutEmpty, layoutContent;

    /**
     * The adapter's list. It is only cleared and appended to, never reassigned, so the adapter
     * keeps the same object.
     */
    public ArrayList itemsShowing;
    /**
     * Every message from the last refresh, of which only the loaded pages are shown.
     */
    public ArrayList items;
    public MeMsgCenterCommentAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_me_msg_center_recyclerview;
    }

    @Override
    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        layoutEmpty = view.findViewById(R.id.layout_empty);
        layoutContent = view.findViewById(R.id.layout_content);

        // 构造适配器
        itemsShowing = new ArrayList();
        items = new ArrayList();
        adapter = new MeMsgCenterCommentAdapter(context, itemsShowing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(new CommentSelectListener(this));

        // 上拉加载更多
        recyclerView.addOnScrollListener(new OnLoadMoreScrollListener(this, layoutManager, 5));
    }

    /**
     * Copies items from pageIndex * pageSize up to the smaller of the next page end and the item
     * count. With 23 items, successive calls copy 0–10, 10–20, then 20–23, leaving pageIndex at 3.
     * With 0 items, the first call copies nothing yet still sets pageIndex 1 and pageCount 1.
     */
    public final void loadNextPage() {
        List pageList;
        int allCount = items.size(); // 所有的数据量
        int end_index = (pageIndex + 1) * pageSize; // 下一页截止标记
        if (end_index < allCount) {
            pageList = items.subList(pageIndex * pageSize, end_index);
        } else {
            pageList = items.subList(pageIndex * pageSize, allCount);
        }
        // addAll copies the element references out of the subList view, so clearing items later
        // does not empty itemsShowing.
        itemsShowing.addAll(pageList);
        adapter.notifyDataSetChanged(); // 刷新适配器
        pageIndex += 1; // 现在加载到了第几页
        pageCount = allCount / pageSize + 1; // 总共有几页
    }

    public final void refreshData(ArrayList list) {
        // Open swipe menus are closed before the rows behind them change.
        recyclerView.closeMenu(); // 先把撑开的侧滑界面收起来
        items.clear();
        items.addAll(list);
        if (items.size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        }
        // Cleared, with pageIndex reset, so loadNextPage starts again at index 0.
        itemsShowing.clear();
        pageIndex = 0;
        loadNextPage(); // 再加载第一页
    }
}
