/*
 * Reacts to taps and delete requests on the two image grids of NutritionistAddCaseActivity. Mode 0
 * serves firstImgList and any other mode serves secondImgList. A tap on an image turns that list
 * into JSON and opens ImgListActivity at the tapped position with a fade transition. A delete
 * request shows a confirmation dialog and passes this listener, the position and a per-grid tag to
 * its ConfirmClickListener.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.main.UploadImgVerticalAdapter;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import gallavio.me.callbacks.ConfirmClickListener;

public final class NutritionistCaseImageListener implements UploadImgVerticalAdapter.OnSelectListener {

    public final int mode;
    public final NutritionistAddCaseActivity activity;

    public NutritionistCaseImageListener(NutritionistAddCaseActivity nutritionistAddCaseActivity, int i) {
        this.mode = i;
        this.activity = nutritionistAddCaseActivity;
    }

    @Override
    public void onSelect(View img, int position) {
        switch (mode) {
            case 0: {
                // A position equal to the list size, one past the last image, opens nothing. With
                // three images, only positions 0 to 2 open the viewer.
                if (position != activity.firstImgList.size()) {
                    Intent intent = new Intent(activity.contextActivity, ImgListActivity.class);
                    // The TypeToken fixes the element type as List<String>, so Gson writes a plain
                    // JSON array of the URL strings. That array travels under imgList, with pos as
                    // the starting index.
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String templist = gson.toJson(activity.firstImgList, type);
                    intent.putExtra("imgList", templist);
                    intent.putExtra("pos", position);
                    activity.startActivity(intent);
                    activity.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            }
            default: {
                if (position != activity.secondImgList.size()) {
                    Intent intent = new Intent(activity.contextActivity, ImgListActivity.class);
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String templist = gson.toJson(activity.secondImgList, type);
                    intent.putExtra("imgList", templist);
                    intent.putExtra("pos", position);
                    activity.startActivity(intent);
                    activity.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            }
        }
    }

    @Override
    public void onDelete(int position) {
        switch (mode) {
            case 0:
                // Mode 0 passes tag 11 and the other branch passes tag 12. Both use the same title
                // and message strings.
                CommonDialogs.showSimpleDialog(activity.activityInstance, activity.getResources().getString(2131756281), activity.getResources().getString(2131755290), new ConfirmClickListener(this, position, 11));
                break;
            default:
                CommonDialogs.showSimpleDialog(activity.activityInstance, activity.getResources().getString(2131756281), activity.getResources().getString(2131755290), new ConfirmClickListener(this, position, 12));
                break;
        }
    }

}
