/*
 * Handles taps and deletes on the system message list of MeMsgCenterSystemFragment, where each
 * position indexes fragment.items. A tap marks an unread message read and opens the certification
 * detail screen for titles about identity or coach. A delete is sent as an update with delStatus
 * 1, and MsgCenterSystemCallback refreshes the host afterwards.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.activity.me.msg_center.MeMsgCenterCertActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class MsgCenterSystemSelectListener {
    public final MeMsgCenterSystemFragment fragment;
    public MsgCenterSystemSelectListener(final MeMsgCenterSystemFragment fragment) {
        this.fragment = fragment;
    }

    private HttpGetMsgCenterBean.DataBean.ListBean message(int position) {
        return (HttpGetMsgCenterBean.DataBean.ListBean) fragment.items.get(position);
    }

    /**
     * 标记已读；认证结果消息打开详情
     */
    public final void onSelect(int position) {
        HttpGetMsgCenterBean.DataBean.ListBean listBean = message(position);
        // The read update runs whatever the title is, and a message with any other title is only
        // marked read.
        if (listBean.getMsgReadNum() == 0) {
            HttpApiRequests.updateMsgReadNum(1, listBean.getId(), new MsgCenterSystemCallback(this, 0));
        }
        String title = listBean.getMsgTitle();
        // This is a substring match, so any title containing either word opens the detail, and a
        // null title is skipped instead of throwing.
        if (title != null && (title.contains("身份") || title.contains("教练"))) {
            Intent intent = new Intent(fragment.context, MeMsgCenterCertActivity.class);
            intent.putExtra("bean", new Gson().toJson(listBean));
            fragment.startActivity(intent);
        }
    }

    /**
     * 删除消息
     */
    public final void onDelete(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", message(position).getId());
        params.put("delStatus", 1);
        CommonDialogs.showLoadingDialog(fragment.getActivity());
        HttpRequestBase.enqueue(new MsgCenterSystemCallback(this, 1), HttpBaseBean.class,
                ApiClient.getService().postUpdateMsg(params));
    }
}
