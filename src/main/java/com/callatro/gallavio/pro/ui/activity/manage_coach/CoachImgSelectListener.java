/*
 * Handles taps and delete requests on one of CoachAddCaseActivity's two image grids, chosen by
 * index: 0 works on firstImgList and any other value on secondImgList. A delete opens a
 * confirmation dialog and passes the position on to a ConfirmClickListener. A tap opens
 * ImgListActivity with the whole list as JSON plus the tapped position, unless the tap falls on
 * the slot just past the last image.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import gallavio.me.callbacks.ConfirmClickListener;

public final class CoachImgSelectListener implements UploadImgVerticalAdapter.OnSelectListener {

    /**
     * 0 selects the first image list, and every other value selects the second.
     */
    public final int index;
    public final CoachAddCaseActivity activity;

    public CoachImgSelectListener(CoachAddCaseActivity coachAddCaseActivity, int i) {
        this.index = i;
        this.activity = coachAddCaseActivity;
    }

    @Override
    public final void onDelete(int i) {
        switch (this.index) {
            case 0:
                CoachAddCaseActivity coachAddCaseActivity
                        = this.activity;
                int i2 = CoachAddCaseActivity.REQUEST_CODE;
                // The delete is not done here. The confirm listener gets this listener and the
                // position, and the two branches differ only in the tag passed to it: 7 for the
                // first grid, 8 for the second.
                CommonDialogs.showSimpleDialog(coachAddCaseActivity.activityInstance,
                        coachAddCaseActivity.getResources().getString(R.string.title_confirm),
                        coachAddCaseActivity.getResources().getString(R.string.message_confirm_delete),
                        new ConfirmClickListener(this, i, 7));
                return;
            default:
                CoachAddCaseActivity coachAddCaseActivity2
                        = this.activity;
                int i3 = CoachAddCaseActivity.REQUEST_CODE;
                // Mirrors the first branch for the second grid, with tag 8.
                CommonDialogs.showSimpleDialog(coachAddCaseActivity2.activityInstance,
                        coachAddCaseActivity2.getResources().getString(R.string.title_confirm),
                        coachAddCaseActivity2.getResources().getString(R.string.message_confirm_delete),
                        new ConfirmClickListener(this, i, 8));
        }
    }

    @Override
    public final void onSelect(View view, int i) {
        switch (this.index) {
            case 0:
                CoachAddCaseActivity coachAddCaseActivity
                        = this.activity;
                // A position equal to the list size is the slot after the last image, so nothing
                // opens there. For example, with 3 images, taps at 0 to 2 open the viewer and a
                // tap at 3 returns.
                if (i != coachAddCaseActivity.firstImgList.size()) {
                    Intent intent = new Intent(coachAddCaseActivity.contextActivity, ImgListActivity.class);
                    // The type token keeps the list's element type for Gson. The viewer receives
                    // the list as the "imgList" string extra and the starting index as "pos".
                    Type type = new CoachAddCaseActivity$1$1().getType();
                    Gson gson = new Gson();
                    intent.putExtra("imgList", gson.toJson(coachAddCaseActivity.firstImgList, type));
                    intent.putExtra("pos", i);
                    coachAddCaseActivity.startActivity(intent);
                    // The fade animations are set right after startActivity so that they apply to
                    // this transition.
                    coachAddCaseActivity.activityInstance.overridePendingTransition(
                            android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }
                return;
            default:
                CoachAddCaseActivity coachAddCaseActivity2
                        = this.activity;
                // Same size check and launch as the first branch, but for secondImgList with its
                // own type token.
                if (i != coachAddCaseActivity2.secondImgList.size()) {
                    Intent intent2 = new Intent(coachAddCaseActivity2.contextActivity, ImgListActivity.class);
                    Type type2 = new CoachAddCaseActivity$2$1().getType();
                    Gson gson2 = new Gson();
                    intent2.putExtra("imgList", gson2.toJson(coachAddCaseActivity2.secondImgList, type2));
                    intent2.putExtra("pos", i);
                    coachAddCaseActivity2.startActivity(intent2);
                    coachAddCaseActivity2.activityInstance.overridePendingTransition(
                            android.R.anim.fade_in, android.R.anim.fade_out);
                }
        }
    }
}
