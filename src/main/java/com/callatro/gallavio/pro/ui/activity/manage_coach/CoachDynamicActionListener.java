/*
 * Handles row, image and dialog callbacks for several coach screens, and the kind field decides
 * which screen target is. onDelete shows a confirmation dialog on a CoachStudyDynamicActivity.
 * onSelectImg opens that activity's images in ImgListActivity as a JSON list. onInteger, for kinds
 * 1 and 2, turns a chooser answer into a single-picture pick through pickCover and shows the
 * result on the program or plan screen. For any kind other than 1 or 2, cancel, dismiss and
 * confirm all finish the PlanNameDialogCallback's host activity with result code 1.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.base.BaseActivity;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.me.MeMyDynamicAdapter;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CoachDynamicActionListener implements MeMyDynamicAdapter.OnSelectListener, DialogUtil.DialogListener {
    /**
     * Chooses the screen target belongs to: 1 is CoachAddProgramActivity3, 2 is
     * CoachEditPlanActivity1, and any other kind reaching the cancel, dismiss or confirm callbacks
     * must hold a PlanNameDialogCallback.
     */
    public final int kind;
    /**
     * Each handler casts this without checking its type, so a target that does not match kind
     * throws ClassCastException; onDelete and onSelectImg always cast it to
     * CoachStudyDynamicActivity, whatever kind is.
     */
    public final Object target;

    public CoachDynamicActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private void resetState() {
    }

    private void clearSelection() {
    }

    private void refreshView() {
    }

    private void hideProgress() {
    }

    private void updateTime(int i, int i2, int i3) {
    }

    private void updateDate(int i, int i2, int i3) {
    }

    private void updateRange(int i, int i2, int i3) {
    }

    private void dismissDialog() {
    }

    private void releaseResources() {
    }

    private void applyAlpha(float f) {
    }

    private void applyScale(float f) {
    }

    private void applyRotation(float f) {
    }

    private void selectIndex(int i) {
    }

    private void showMessage(String text) {
    }

    private void showTitle(String text) {
    }

    private void showHint(String hintText) {
    }

    @Override
    public void onDelete(int position) {
        // Nothing is removed here: a simple dialog with two resource strings is shown, and the row
        // position travels with it, together with 10, into a DialogConfirmAction built on this
        // listener.
        CoachStudyDynamicActivity coachStudyDynamicActivity = (CoachStudyDynamicActivity) this.target;
        int i = CoachStudyDynamicActivity.sFlag;
        CommonDialogs.showSimpleDialog(coachStudyDynamicActivity.activity, coachStudyDynamicActivity.getResources().getString(2131756281), coachStudyDynamicActivity.getResources().getString(2131755282), new callbacks.DialogConfirmAction(this, position, 10));
    }

    public void onCancelAction() {
    }

    /**
     * A published post has nothing to open on a row tap (drafts only, as in MeMyDynamicFragment).
     */
    @Override
    public void onSelect(int position) {
    }

    @Override
    public void onDate(int selectedYear, int selectedMonth, int selectedDay) {
        switch (this.kind) {
        }
    }

    @Override
    public void onInteger(int chosen) {
        switch (this.kind) {
            case 1:
                CoachAddProgramActivity3 coachAddProgramActivity3 = (CoachAddProgramActivity3) this.target;
                // The chooser is closed before any picker opens, even when chosen is neither 0 nor
                // 1.
                CommonDialogs.dismissDialog();
                // 0 opens the camera (album false) and 1 the album; any other value returns
                // without picking.
                if (chosen == 0) {
                    int i = CoachAddProgramActivity3.sFlag;
                    pickCover(coachAddProgramActivity3, false, uri -> {
                        // The picked path is stored in the static AppUtils.userAvatarKey rather
                        // than on the activity, so any later reader of that key sees this cover's
                        // path; the view image is then rebuilt from the file on disk.
                        AppUtils.userAvatarKey = AppUtils.getPathFromUri(coachAddProgramActivity3.contextActivity, uri);
                        coachAddProgramActivity3.binding.programImg.setImg(Drawable.createFromPath(AppUtils.userAvatarKey));
                        coachAddProgramActivity3.binding.programImg.invalidate();
                    });
                    return;
                } else if (chosen != 1) {
                    return;
                } else {
                    int i2 = CoachAddProgramActivity3.sFlag;
                    pickCover(coachAddProgramActivity3, true, uri -> {
                        AppUtils.userAvatarKey = AppUtils.getPathFromUri(coachAddProgramActivity3.contextActivity, uri);
                        coachAddProgramActivity3.binding.programImg.setImg(Drawable.createFromPath(AppUtils.userAvatarKey));
                        coachAddProgramActivity3.binding.programImg.invalidate();
                    });
                    return;
                }
            case 2:
                CoachEditPlanActivity1 coachEditPlanActivity1 = (CoachEditPlanActivity1) this.target;
                CommonDialogs.dismissDialog();
                if (chosen == 0) {
                    int i3 = CoachEditPlanActivity1.DEFAULT_DAYS;
                    pickCover(coachEditPlanActivity1, false, uri -> {
                        // For a plan, the path is kept on the activity in planImg, so unlike kind
                        // 1 no static state is touched.
                        coachEditPlanActivity1.planImg = AppUtils.getPathFromUri(coachEditPlanActivity1.contextActivity, uri);
                        coachEditPlanActivity1.picView.setImg(Drawable.createFromPath(coachEditPlanActivity1.planImg));
                        coachEditPlanActivity1.picView.invalidate();
                    });
                    return;
                } else if (chosen != 1) {
                    return;
                } else {
                    int i4 = CoachEditPlanActivity1.DEFAULT_DAYS;
                    pickCover(coachEditPlanActivity1, true, uri -> {
                        coachEditPlanActivity1.planImg = AppUtils.getPathFromUri(coachEditPlanActivity1.contextActivity, uri);
                        coachEditPlanActivity1.picView.setImg(Drawable.createFromPath(coachEditPlanActivity1.planImg));
                        coachEditPlanActivity1.picView.invalidate();
                    });
                    return;
                }
            // Kind 3 and any other kind ignore the integer choice.
            case 3:
            default:
                return;
        }
    }

    @Override
    public void onString(String selectedDay) {
        switch (this.kind) {
        }
    }

    @Override
    public void onFloat(float rating) {
        switch (this.kind) {
        }
    }

    @Override
    public void onCancel() {
        // Kinds 1 and 2 ignore dialog closing; for every other kind, cancel, dismiss and confirm
        // all do the same thing.
        switch (this.kind) {
            case 1:
            case 2:
                return;
            default:
                Activity activity = ((PlanNameDialogCallback) this.target).host.activity;
                int i = CoachMyStudyNoPlanMakePlanNameActivity.sFlag;
                // Result code 1 is the same for cancel, dismiss and confirm, so the caller cannot
                // tell them apart by result alone.
                activity.setResult(1);
                activity.finish();
                return;
        }
    }

    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 1:
            case 2:
                return;
            default:
                Activity activity = ((PlanNameDialogCallback) this.target).host.activity;
                int i = CoachMyStudyNoPlanMakePlanNameActivity.sFlag;
                activity.setResult(1);
                activity.finish();
                return;
        }
    }

    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 1:
            case 2:
                return;
            default:
                Activity activity = ((PlanNameDialogCallback) this.target).host.activity;
                int i = CoachMyStudyNoPlanMakePlanNameActivity.sFlag;
                activity.setResult(1);
                activity.finish();
                return;
        }
    }

    @Override
    public void onSelectImg(int cardIndex, int imageIndex, View view) {
        ArrayList arrayList = new ArrayList();
        // getImgUrls is a comma-separated string, and split keeps its order, so imageIndex still
        // picks the tapped picture; for example "a.jpg,b.jpg" becomes ["a.jpg","b.jpg"]. cardIndex
        // must be a valid index into dynamicList.
        for (String str : ((CoachStudyDynamicActivity) this.target).dynamicList.get(cardIndex).getImgUrls().split(",")) {
            arrayList.add(str);
        }
        // The TypeToken gives Gson the generic list type, so the list is written as a JSON string
        // array for the imgList extra.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        String json = new Gson().toJson(arrayList, type);
        ((CoachStudyDynamicActivity) this.target).startActivity(new Intent(((CoachStudyDynamicActivity) this.target).context, ImgListActivity.class).putExtra("imgList", json).putExtra("pos", imageIndex));
        ((CoachStudyDynamicActivity) this.target).activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Opens the app's picture picker for one cover: the camera (album false) or the album. */
    public static void pickCover(BaseActivity activity, boolean album, PictureSelectUtil.OnCallback callback) {
        PictureSelectUtil.PictureSelectFragment fragment = AppUtils.createPictureSelectFragment(activity);
        // All settings are written before show so the fragment sees them when it opens.
        fragment.fromAlbum = album;
        // Setting both max and min to 1 restricts the pick to exactly one picture.
        fragment.maxCount = 1;
        fragment.minCount = 1;
        fragment.callback = callback;
        fragment.show();
    }
}
