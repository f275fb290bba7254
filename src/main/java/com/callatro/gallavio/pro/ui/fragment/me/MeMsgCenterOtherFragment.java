/*
 * Shows the other-messages list with a MsgCenterAdapter, whose context, message list and fragment
 * fields are assigned directly after construction. updateData refills the shared items list,
 * refreshes the adapter, closes swipe menus and toggles between the empty and content layouts.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.msgcenter.MsgCenterAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

import java.util.ArrayList;

public class MeMsgCenterOtherFragment extends BaseFragment {

    public DeleteRecyclerView recyclerView;
    public ConstraintLayout layoutEmpty, layoutContent;

    public ArrayList items;
    public MsgCenterAdapter adapter;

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
        items = new ArrayList();
        adapter = new MsgCenterAdapter();
        adapter.context = context;
        // The adapter holds this same items object, so updateData refills it in place instead of
        // replacing it.
        adapter.messages = items;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The adapter's fragment field receives a MsgCenterOtherSelectListener wrapping this
        // fragment, not the fragment itself.
        adapter.fragment = new MsgCenterOtherSelectListener(this);
    }

    public final void updateData(ArrayList list) {
        // Returns quietly if initView has not yet created the list.
        if (items == null) {
            return;
        }
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        // Runs after the adapter refresh so no swipe menu stays open on the new rows.
        recyclerView.closeMenu(); // 先把撑开的侧滑界面收起来
        if (items.size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        }

    }
}
