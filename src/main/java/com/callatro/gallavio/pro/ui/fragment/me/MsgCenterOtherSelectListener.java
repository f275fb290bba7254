package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterOtherAdapter;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanEmptyList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.List;

public final class MsgCenterOtherSelectListener implements MeMsgCenterOtherAdapter.OnSelectListener {
    public final MeMsgCenterOtherFragment fragment;
    public MsgCenterOtherSelectListener(final MeMsgCenterOtherFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Opens the image viewer for a single URL, passed as a one-element JSON string list.
     */
    public final void onSuccess(final String url) {
        final Intent intent = new Intent(fragment.context, ImgListActivity.class);
        final Type listType = new TypeToken<List<String>>() {
        }.getType();
        final Gson gson = new Gson();
        final AbstractCollection imgList = new HasPlanEmptyList();
        imgList.add(url);
        intent.putExtra("imgList", gson.toJson(imgList, listType));
        fragment.startActivity(intent);
        // overridePendingTransition must follow startActivity to apply the fade to this launch.
        fragment.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
}
