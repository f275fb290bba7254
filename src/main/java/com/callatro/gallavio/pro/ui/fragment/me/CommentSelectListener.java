/*
 * Reacts to taps and deletes in the comment message list of MeMsgCenterCommentFragment. A
 * selection marks an unread message as read and, separately, looks up the dynamic named in the
 * message's JSON content, passing the reply to CommentDynamicJumpCallback. A delete sends an
 * update with delStatus 1 and refreshes the host MeMsgCenterActivity on success. Each network flow
 * that opens a loading dialog also dismisses it in its callbacks.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicListBean;
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterCommentAdapter;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class CommentSelectListener implements MeMsgCenterCommentAdapter.OnSelectListener {
    public final MeMsgCenterCommentFragment fragment;

    public CommentSelectListener(MeMsgCenterCommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter was built over itemsShowing, so adapter positions index that list, not the full
     * items list.
     */
    private HttpGetMsgCenterBean.DataBean.ListBean message(int pos) {
        return (HttpGetMsgCenterBean.DataBean.ListBean) fragment.itemsShowing.get(pos);
    }

    /**
     * 标记已读，并打开相关动态
     */
    @Override
    public void onSelect(int pos) {
        HttpGetMsgCenterBean.DataBean.ListBean listBean = message(pos);
        // Only messages with read count 0 are marked. This request runs alongside the lookup
        // below, and neither waits for the other.
        if (listBean.getMsgReadNum() == 0) {
            HttpApiRequests.updateMsgReadNum(1, listBean.getId(), new TaggedResponseListener(25) {
                @Override
                public void onSuccess(Object bean) {
                    ((MeMsgCenterActivity) fragment.getActivity()).refreshMessages();
                }
            });
        }
        // msgContent is a JSON string. Its myLogId names the dynamic to open.
        HttpSendCommunityBean communityBean = new Gson().fromJson(listBean.getMsgContent(), HttpSendCommunityBean.class);
        Map<String, Object> params = new HashMap<>();
        // start 1 with pageSize 1 requests a single dynamic with that id.
        params.put("start", 1);
        params.put("pageSize", 1);
        params.put("id", communityBean.getMyLogId());
        // Dismissed by CommentDynamicJumpCallback in both of its callbacks.
        CommonDialogs.showLoadingDialog(fragment.getActivity());
        HttpRequestBase.enqueue(new CommentDynamicJumpCallback(this), HttpCommunityGetDynamicListBean.class,
                ApiClient.getService().postGetPersonDynamicList(params));
    }

    /**
     * 删除消息
     */
    @Override
    public void onDelete(int pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", message(pos).getId());
        params.put("delStatus", 1);
        CommonDialogs.showLoadingDialog(fragment.getActivity());
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                ((MeMsgCenterActivity) fragment.getActivity()).refreshMessages();
            }

            // Runs the base implementation, then closes the loading dialog so it does not stay on
            // screen.
            @Override
            public void a(Object bean) {
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        }, HttpBaseBean.class, ApiClient.getService().postUpdateMsg(params));
    }
}
