/*
 * Serves several hosts from one class, chosen by mode and the untyped owner. For
 * NutritionistStudyDynamicActivity it opens a post's images and asks for confirmation before a
 * delete. For the programme and plan screens it turns the photo-source choice into a cover picker
 * that stores and previews the picked file. In every other mode, closing the dialog finishes a
 * PlanNameCallback host. Each cast assumes owner fits the method and mode, or a ClassCastException
 * follows.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachDynamicActionListener;
import com.callatro.gallavio.pro.ui.adapter.me.MeMyDynamicAdapter;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.view.ProgramPicView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import gallavio.me.callbacks.ConfirmClickListener;

public final class NutritionistDialogListener implements MeMyDynamicAdapter.OnSelectListener, DialogUtil.DialogListener {

    public final int mode;
    /**
     * Held as Object because the hosts have no shared type here, and each method casts it to the
     * class it expects.
     */
    public final Object owner;

    public NutritionistDialogListener(int i, Object o) {
        this.mode = i;
        this.owner = o;
    }

    /**
     * Taps on a post itself do nothing; only image taps and deletes are handled.
     */
    @Override
    public void onSelect(int position) {
    }

    @Override
    public void onSelectImg(int position, int clickedIndex, View view) {
        // The cast is made whatever the mode, so owner must be a NutritionistStudyDynamicActivity
        // whenever this listener serves that screen's adapter.
        final NutritionistStudyDynamicActivity activity = (NutritionistStudyDynamicActivity) owner;

        ArrayList<String> imgList = new ArrayList<>();
        // imgUrls holds comma-separated URLs, so "a.jpg,b.jpg" becomes two entries. String.split
        // drops trailing empty pieces.
        String[] imgArray = activity.dynamicList.get(position).getImgUrls().split(",");
        for (String tempUrl : imgArray) {
            imgList.add(tempUrl);
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        String templist = gson.toJson(imgList, type);
        Intent intent = new Intent(activity.contextActivity, ImgListActivity.class);
        intent.putExtra("imgList", templist);
        // position chooses the post and clickedIndex chooses the image within it, so the viewer
        // opens on the tapped picture.
        intent.putExtra("pos", clickedIndex);
        activity.startActivity(intent);
        activity.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onDelete(int position) {
        // Only shows the prompt, with tag 14 and the post's position handed to
        // ConfirmClickListener. Nothing is removed in this method.
        CommonDialogs.showSimpleDialog(((NutritionistStudyDynamicActivity) owner).activityInstance,
                ((NutritionistStudyDynamicActivity) owner).getResources().getString(2131756281),
                ((NutritionistStudyDynamicActivity) owner).getResources().getString(2131755282),
                new ConfirmClickListener(this, position, 14));
    }

    /**
     * Modes 1 to 3 dismiss the shared dialog, then choice 0 (camera) or 1 (album) picks a cover: modes 1
     * (NutritionistAddProgramInfoActivity) and 3 (NutritionistAddProgramActivity3) the programme's, sent as
     * AppUtils.deviceSessionMac and shown in programPic; mode 2 (NutritionistEditPlanActivity1) the plan's imageUrl,
     * shown in picView. Other modes ignore the choice.
     */
    @Override
    public void onInteger(int i) {
        switch (mode) {
            case 1:
            case 3: {
                CommonDialogs.dismissDialog();
                BaseActivity host = (BaseActivity) owner;
                // The preview view is chosen here, before the picker opens. The callback captures
                // it because it later runs with only the URI.
                ProgramPicView pic = mode == 1 ? ((NutritionistAddProgramInfoActivity) owner).programPic : ((NutritionistAddProgramActivity3) owner).programPic;
                pickCover(host, i, uri -> {
                    // The content URI is first resolved to a file path, because
                    // Drawable.createFromPath reads from a path and not from a URI.
                    AppUtils.deviceSessionMac = AppUtils.getPathFromUri(host, uri);
                    pic.setImg(Drawable.createFromPath(AppUtils.deviceSessionMac));
                    pic.invalidate();
                });
                break;
            }
            case 2: {
                CommonDialogs.dismissDialog();
                NutritionistEditPlanActivity1 edit = (NutritionistEditPlanActivity1) owner;
                pickCover(edit, i, uri -> {
                    // Here the path goes to the plan activity's own field instead of a static one,
                    // so it lasts only as long as that screen.
                    edit.imageUrl = AppUtils.getPathFromUri(edit, uri);
                    edit.picView.setImg(Drawable.createFromPath(edit.imageUrl));
                    edit.picView.invalidate();
                });
                break;
            }
        }
    }

    /** Opens the coach's cover picker: choice 0 the camera, 1 the album; other choices open nothing. */
    private static void pickCover(BaseActivity activity, int choice, PictureSelectUtil.OnCallback callback) {
        if (choice == 0 || choice == 1) {
            CoachDynamicActionListener.pickCover(activity, choice == 1, callback);
        }
    }

    /**
     * The dialog's date, text and number results are ignored in every mode.
     */
    @Override
    public void onDate(int i, int i1, int i2) {
    }

    @Override
    public void onString(String s) {
    }

    @Override
    public void onFloat(float v) {
    }

    public void onNoAction() {
    }

    /**
     * For any mode other than 1, 2 or 3, owner must be a PlanNameCallback. Cancelling sets result 1
     * on its host activity and finishes it.
     */
    @Override
    public void onCancel() {
        switch (mode) {
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Follows owner.host.activity, so both links must be non-null when the dialog
                // closes.
                Activity activity = ((PlanNameCallback) owner).host.activity;
                activity.setResult(1);
                activity.finish();
            }
        }
    }

    /**
     * Same rule as onCancel for the dialog's OK (the "saved" note of PlanNameCallback).
     */
    @Override
    public void onConfirm() {
        onCancel();
    }

    /**
     * Same rule as onCancel: outside modes 1 to 3 the host activity finishes with result 1.
     */
    @Override
    public void onDismiss() {
        switch (mode) {
            case 1:
            case 2:
            case 3:
                break;
            default: {
                Activity activity = ((PlanNameCallback) owner).host.activity;
                activity.setResult(1);
                activity.finish();
            }
        }
    }

    /**
     * Ends the same way as onCancel and onDismiss.
     */
    public void onDialogClosed() {
        switch (mode) {
            case 1:
            case 2:
            case 3:
                break;
            default: {
                Activity activity = ((PlanNameCallback) owner).host.activity;
                activity.setResult(1);
                activity.finish();
            }
        }
    }

}
