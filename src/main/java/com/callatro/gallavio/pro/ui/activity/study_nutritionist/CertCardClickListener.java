/*
 * Opens the image viewer for a tapped certificate card, with a fade transition. The activity's
 * photoList goes as JSON under "imgList" and the position goes under "pos". CertCardLoadCallback
 * fills photoList in the same order as certList, so the card position matches the photo index.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.study_nutritionist.StudyNutritionistCertCardAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CertCardClickListener implements StudyNutritionistCertCardAdapter.OnSelectListener {
    public final StudyNutritionistCertCardActivity activity;

    public CertCardClickListener(StudyNutritionistCertCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(int position) {
        Intent intent;
        intent = new Intent(activity.contextActivity, ImgListActivity.class);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        intent.putExtra("imgList", new Gson().toJson(activity.photoList, type));
        intent.putExtra("pos", position);
        activity.startActivity(intent);
        // This is called right after startActivity so that the fade pair replaces the default
        // transition.
        activity.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
