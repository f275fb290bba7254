/*
 * Listener shared by the friend screens, with two jobs. As a head-picture select listener it opens
 * ImgListActivity showing the current friend's head picture. As a permission listener it opens a
 * picture-select fragment on FriendScanActivity. The mode field picks which activity type the
 * stored BaseActivity is cast to, so callers must pass a matching activity and mode.
 */
package com.callatro.gallavio.pro.ui.activity.friend;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.auth.GeneralParamMap;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.List;

public final class FriendAvatarPickListener implements HeadPicView.OnSelectListener, OnPermissionListener {
    /**
     * 0 means the activity is a FriendAddActivity; any other value means FriendChangeActivity.
     */
    public final int mode;
    public final BaseActivity activity;

    public FriendAvatarPickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSelected() {
        switch (mode) {
            case 0: {
                FriendAddActivity act = (FriendAddActivity) activity;

                // With no head picture URL the tap does nothing.
                if (act.headPicUrl != null) {
                    // The current time is saved before ImgListActivity starts.
                    AppUtils.saveLastRefreshHeadPic(System.currentTimeMillis());
                    Intent intent = new Intent(act.contextActivity, ImgListActivity.class);
                    // The TypeToken gives Gson the List<String> type, so the "imgList" extra is a
                    // JSON array string holding headPicUrl.
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    AbstractCollection imgList = new PairFilterList(3);
                    imgList.add(act.headPicUrl);
                    Gson gson = new Gson();
                    String data = gson.toJson(imgList, type);
                    intent.putExtra("imgList", data);
                    act.startActivity(intent);
                    // overridePendingTransition has to follow startActivity directly to replace
                    // the default animation with a fade for this transition.
                    act.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
            break;

            // Same steps as mode 0, for the change screen; only the cast and the PairFilterList
            // argument differ.
            default: {
                FriendChangeActivity act = (FriendChangeActivity) activity;

                if (act.headPicUrl != null) {
                    AppUtils.saveLastRefreshHeadPic(System.currentTimeMillis());
                    Intent intent = new Intent(act.contextActivity, ImgListActivity.class);
                    Type type1 = new TypeToken<List<String>>() {
                    }.getType();
                    AbstractCollection imgList1 = new PairFilterList(4);
                    imgList1.add(act.headPicUrl);
                    Gson gson1 = new Gson();
                    String data1 = gson1.toJson(imgList1, type1);
                    intent.putExtra("imgList", data1);
                    act.startActivity(intent);
                    act.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
            break;
        }
    }

    @Override
    public void onPermissionGranted(String[] listData) {
        // The cast ignores mode, so this callback works only when the listener was built with a
        // FriendScanActivity.
        FriendScanActivity act = (FriendScanActivity) activity;

        PictureSelectUtil.PictureSelectFragment aFragment = AppUtils.createPictureSelectFragment(act);
        // The fragment reports its result to a GeneralParamMap bound to the scan activity.
        aFragment.onResultListener = new GeneralParamMap(29, act);
        aFragment.show();
    }

    /**
     * A denied permission leaves the screen unchanged.
     */
    @Override
    public void onPermissionDenied() {}
}
