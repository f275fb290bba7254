/*
 * Handles taps on the feedback screen's image grid. Delete asks for confirmation first. The slot
 * one past the last image opens a picker, after a permission request when needed, and any other
 * slot opens an image viewer. The single activity field holds the MeFeedbackActivity for grid and
 * picker callbacks, but for permission callbacks it holds another listener that wraps the
 * activity, so each callback casts it according to how that instance was built. A picked image is
 * resolved to a path, appended to the activity's imgList and counted in the heading.
 */
package com.callatro.gallavio.pro.ui.activity.me.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import gallavio.me.callbacks.ConfirmClickListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import permission.PermissionChecker;

import java.lang.reflect.Type;
import java.util.List;

public final class FeedbackImageListener implements
        UploadImgVerticalAdapter.OnSelectListener,
        PictureSelectUtil.OnCallback,
        OnPermissionListener {

    // Either the MeFeedbackActivity or, for permission callbacks, another FeedbackImageListener
    public final Object activity;

    public FeedbackImageListener(Object obj) {
        this.activity = obj;
    }

    @Override
    public void onDeleteImage(int position) {
        MeFeedbackActivity act = (MeFeedbackActivity) activity;

        // Nothing is removed here; the dialog's confirm listener receives this listener and the
        // tapped position.
        CommonDialogs.showSimpleDialog(
                act.activityInstance,
                act.getResources().getString(R.string.text_20),
                act.getResources().getString(R.string.text_15),
                new ConfirmClickListener(this, position, 15)
        );
    }

    @Override
    public void onImageClick(int position, View view) {
        final MeFeedbackActivity act = (MeFeedbackActivity) activity;

        // A position equal to imgList.size() is the slot after the last image. For example, with 2
        // images position 2 opens the picker, while positions 0 and 1 open the viewer.
        if (position == act.imgList.size()) {
            if (PermissionChecker.hasPermission(act)) {

                PictureSelectUtil.PictureSelectFragment fragment =
                        AppUtils.createPictureSelectFragment(act);
                // The picker gets a fresh listener holding the activity, so onCallback can cast
                // activity straight to MeFeedbackActivity.
                fragment.callback = new FeedbackImageListener(act);
                fragment.openPicker();

            } else {
                // Wraps this listener, not the activity, so onPermissionGranted has to unwrap two
                // levels to reach the screen.
                new PermissionChecker(act).requestPermission(new FeedbackImageListener(this));
            }

        } else {
            Intent browseImageIntent = new Intent(act.contextActivity, ImgListActivity.class);

            // The TypeToken keeps the List<String> type for Gson; ImgListActivity receives the
            // whole list as JSON plus the tapped index.
            Type type = new TypeToken<List<String>>() {
            }.getType();

            browseImageIntent.putExtra("imgList", new Gson().toJson(act.imgList, type));
            browseImageIntent.putExtra("pos", position);
            act.startActivity(browseImageIntent);
            act.activityInstance.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            );
        }
    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onPermissionGranted(String[] strings) {
        // Here activity is the listener created in onImageClick, and its own activity field holds
        // the feedback screen.
        FeedbackImageListener fl = (FeedbackImageListener) activity;
        MeFeedbackActivity act = (MeFeedbackActivity) fl.activity;

        PictureSelectUtil.PictureSelectFragment fragment =
                AppUtils.createPictureSelectFragment(act);
        fragment.callback = new FeedbackImageListener(act);
        fragment.openPicker();
    }

    @Override
    public void onCallback(Uri imgRealPathUri) {
        MeFeedbackActivity act = (MeFeedbackActivity) activity;

        String path = AppUtils.getPathFromUri(act.contextActivity, imgRealPathUri);
        act.imgList.add(path);
        act.imgAdapter.notifyDataSetChanged();
        // The counter shows the list size over 4; the third picked image gives "（3/4）".
        act.imgCountText.setText(act.getResources().getString(R.string.text_26) +
                "（" + act.imgList.size() + "/4）");
    }
}
