/*
 * Shows friend messages as one unpaged list. updateData replaces the contents of items, which the
 * adapter and FriendSelectListener share, then refreshes the adapter and switches between the
 * empty and content layouts. When FriendChangeActivity returns for request 1015 with result code
 * 1, the host MeMsgCenterActivity is told to refresh.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterFriendAdapter;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

import java.util.ArrayList;

public class MeMsgCenterFriendFragment extends BaseFragment {

    public DeleteRecyclerView recyclerView;
    public ConstraintLayout layoutEmpty, layoutContent;

    /**
     * Created in initView and afterwards only cleared and refilled, so the adapter and listener
     * keep seeing the same list.
     */
    public ArrayList items;
    public MeMsgCenterFriendAdapter adapter;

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
        items = new ArrayList<>();
        adapter = new MeMsgCenterFriendAdapter(context, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(new FriendSelectListener(this));
    }

    public final void updateData(ArrayList list) {
        // items is null until initView runs, so data arriving earlier is ignored.
        if (items == null) {
            return;
        }
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        // Closes any open swipe menu once the rows have changed.
        recyclerView.closeMenu(); // 先把撑开的侧滑界面收起来
        if (items.size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        }

    }

    /**
     * 接受好友申请页面返回的结果
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1015 is the request code used by FriendSelectListener.onAccept. Other results reach only
        // the base implementation.
        if (requestCode == 1015 && resultCode == 1) {
            AppUtils.logInfo("接受添加为好友成功");
            // 通知Activity刷新
            MeMsgCenterActivity activity = (MeMsgCenterActivity) getActivity();
            activity.refreshMessages();
        }
    }
}
