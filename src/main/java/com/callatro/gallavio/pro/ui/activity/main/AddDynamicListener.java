/*
 * Reacts to events from the image grid and the exit dialog of AddDynamicActivity, reading and
 * writing that activity's public fields directly. Deleting an image goes through a confirmation
 * dialog. Tapping an image opens a full-screen viewer, with the list passed as JSON. Cancelling
 * the dialog closes the screen, and saving a draft stores the current form and then closes it. The
 * activity's binding must be set before saveDraft runs, or it throws.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter;
import com.callatro.gallavio.pro.ui.bean.main.DynamicDraftBean;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;

import gallavio.me.callbacks.ConfirmClickListener;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import databinding.AddDynamicBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddDynamicListener implements UploadImgVerticalAdapter.OnSelectListener, DialogUtil.DialogListener {
    public final AddDynamicActivity activity;

    public AddDynamicListener(AddDynamicActivity addDynamicActivity) {
        this.activity = addDynamicActivity;
    }

    @Override
    public void onDeleteImage(int i) {
        int flag = AddDynamicActivity.DEFAULT_FLAG;
        AddDynamicActivity addDynamicActivity = this.activity;
        // The deletion itself is left to ConfirmClickListener, which receives the activity and the
        // tapped index; nothing is removed here.
        CommonDialogs.showSimpleDialog(addDynamicActivity.activityInstance, addDynamicActivity.getResources().getString(R.string.text_tips),
                addDynamicActivity.getResources().getString(R.string.text_confirm_delete_img), new ConfirmClickListener(addDynamicActivity, i, 6));
    }

    @Override
    public void onInteger(int index) {
    }

    @Override
    public void onItemClick(int position, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AddDynamicActivity activity = this.activity;
        ArrayList arrayList = activity.imgList;
        Intrinsics.checkNotNull(arrayList);
        // A position equal to the list size lies past the last image and opens nothing; with 3
        // images, taps at 0 to 2 open the viewer and a tap at 3 returns.
        if (position == arrayList.size()) {
            return;
        }
        Intent intent = new Intent(activity.contextActivity, ImgListActivity.class);
        // ImgListActivity parses this JSON back into a list of strings and opens its pager at pos.
        intent.putExtra("imgList", new Gson().toJson(activity.imgList, new AddDynamicActivity$onCreate$3$onSelect$type$1().getType()));
        intent.putExtra("pos", position);
        activity.startActivity(intent);
        activity.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onFloat(float progress) {
    }

    @Override
    public void onDate(int start, int end, int value) {
    }

    @Override
    public void onString(String text) {
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void saveDraft() {
        List dynamicDraftList = AppUtils.getDynamicDraftList();
        if (dynamicDraftList == null) {
            dynamicDraftList = new ArrayList();
        }
        // Clearing the loaded list keeps at most one draft, so saving replaces whatever draft was
        // stored before.
        dynamicDraftList.clear();
        DynamicDraftBean dynamicDraftBean = new DynamicDraftBean();
        AddDynamicActivity activity = this.activity;
        AddDynamicBinding binding = activity.binding;
        if (binding != null) {
            dynamicDraftBean.setTitle(binding.etTitle.getText().toString());
            dynamicDraftBean.setImgUrlList(activity.imgList);
            dynamicDraftBean.setTopicId(activity.topicId);
            dynamicDraftBean.setSignInType(activity.signInType);
            dynamicDraftBean.setSignInTypeName(activity.signInTypeName);
            dynamicDraftBean.setScope(activity.scope);
            dynamicDraftBean.setCreateTime(System.currentTimeMillis());
            dynamicDraftList.add(dynamicDraftBean);
            AppUtils.saveDynamicDraftList(dynamicDraftList);
            // A BroadcastIntent with an empty list is sent after the draft is stored and before
            // the screen finishes.
            activity.startIntent(new BroadcastIntent(1031, new ArrayList()));
            activity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
