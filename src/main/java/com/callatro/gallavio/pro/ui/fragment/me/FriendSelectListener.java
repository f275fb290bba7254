/*
 * Handles taps in the friend message list of MeMsgCenterFriendFragment, indexing into the
 * fragment's full items list. Selecting an unread message marks it read, and deleting sends
 * delStatus 1; both go through DeleteMessageCallback with type 0 or 1. Accepting parses the
 * request from the message's JSON and opens FriendChangeActivity for result 1015. Tapping an
 * avatar opens the image viewer through openImage.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterFriendContentBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterFriendAdapter;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanEmptyList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.AbstractCollection;

public final class FriendSelectListener implements MeMsgCenterFriendAdapter.OnSelectListener {
    public final MeMsgCenterFriendFragment fragment;

    public FriendSelectListener(MeMsgCenterFriendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Records the current time through AppUtils.saveLastRefreshHeadPic. It then opens
     * ImgListActivity with a one-element collection holding picPath, written by Gson as a JSON
     * string array in the imgList extra, using a fade transition.
     */
    public final void openImage(String picPath) {
        AppUtils.saveLastRefreshHeadPic(System.currentTimeMillis());
        Intent intent = new Intent(this.fragment.context, ImgListActivity.class);
        // The token supplies the generic type List<String>, so Gson serializes the collection as a
        // list of strings.
        Type type = (new StringListToken()).getType();
        Gson gson = new Gson();
        AbstractCollection fullUrl = new HasPlanEmptyList();
        fullUrl.add(picPath);
        intent.putExtra("imgList", gson.toJson(fullUrl, type));
        this.fragment.startActivity(intent);
        // Called right after startActivity so the fade animations apply to that transition.
        this.fragment.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private HttpGetMsgCenterBean.DataBean.ListBean message(int position) {
        // The friend adapter was built over items itself, so positions map directly into it.
        return (HttpGetMsgCenterBean.DataBean.ListBean) fragment.items.get(position);
    }

    /**
     * 点击消息：未读的标记为已读
     */
    @Override
    public void onSelect(int position) {
        HttpGetMsgCenterBean.DataBean.ListBean listBean = message(position);
        // Already-read messages send nothing. No dialog is opened on this path, which is why
        // DeleteMessageCallback type 0 never dismisses one.
        if (listBean.getMsgReadNum() == 0) {
            HttpApiRequests.updateMsgReadNum(1, listBean.getId(), new DeleteMessageCallback(this, 0));
        }
    }

    /**
     * 删除消息
     */
    @Override
    public void onDelete(int position) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("id", message(position).getId());
        params.put("delStatus", 1);
        // Closed by DeleteMessageCallback type 1 on either outcome.
        CommonDialogs.showLoadingDialog(fragment.getActivity());
        HttpRequestBase.enqueue(new DeleteMessageCallback(this, 1), HttpBaseBean.class,
                ApiClient.getService().postUpdateMsg(params));
    }

    /**
     * 接受好友申请
     */
    @Override
    public void onAccept(int position) {
        HttpGetMsgCenterBean.DataBean.ListBean listBean = message(position);
        // msgContent holds the friend request as JSON.
        HttpGetMsgCenterFriendContentBean friendContentBean =
                new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterFriendContentBean.class);
        Intent intent = new Intent(fragment.context, FriendChangeActivity.class);
        intent.putExtra("from", "be");
        intent.putExtra("sendType", 1);
        // Concatenating with an empty string stores the account number as a String extra.
        intent.putExtra("accountNo", friendContentBean.getAddedAccountNo() + "");
        intent.putExtra("headPic", friendContentBean.getAddAvatarUrl());
        // Both nick and remark are filled from the same friendAlias value.
        intent.putExtra("nick", friendContentBean.getFriendAlias());
        intent.putExtra("remark", friendContentBean.getFriendAlias());
        // The ids are cast to long so they are stored as long extras.
        intent.putExtra("contentId", (long) friendContentBean.getId());
        intent.putExtra("msgId", listBean.getId());
        intent.putExtra("addedAccountId", (long) friendContentBean.getAddedAccountId());
        intent.putExtra("rivalAccountFriendId", (long) friendContentBean.getRivalAccountFriendId());
        // Request code 1015 is checked in MeMsgCenterFriendFragment.onActivityResult, which
        // refreshes the host when the result code is 1.
        fragment.startActivityForResult(intent, 1015);
    }

    @Override
    public void onSelectHeadPic(int position, String headPic) {
        openImage(headPic);
    }
}
