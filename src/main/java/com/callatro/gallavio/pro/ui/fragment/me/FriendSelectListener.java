package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterFriendAdapter$OnSelectListener;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanEmptyList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.AbstractCollection;

public final class FriendSelectListener implements MeMsgCenterFriendAdapter$OnSelectListener{
    public final MeMsgCenterFriendFragment fragment;

    public FriendSelectListener(MeMsgCenterFriendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens one image in ImgListActivity, passed as a one-element JSON string array under
     * "imgList".
     */
    public final void openImage(String picPath) {
        AppUtils.saveLastRefreshHeadPic(System.currentTimeMillis());
        Intent intent = new Intent(this.fragment.context, ImgListActivity.class);
        Type type = (new StringListToken()).getType();
        Gson gson = new Gson();
        AbstractCollection fullUrl = new HasPlanEmptyList();
        fullUrl.add(picPath);
        intent.putExtra("imgList", gson.toJson(fullUrl, type));
        this.fragment.startActivity(intent);
        // This must directly follow startActivity for the fade transition to apply.
        this.fragment.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
