/*
 * Opens ImgListActivity when a case image is tapped, with a fade transition. The captured URL list
 * goes as JSON under "imgList" and the tapped index goes under "pos".
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.main.HotTopicAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CaseImageClickListener implements HotTopicAdapter.OnSelectListener {
    public final StudyNutritionistCaseDetailActivity activity;
    public final ArrayList imageUrls;

    public CaseImageClickListener(StudyNutritionistCaseDetailActivity activity, ArrayList imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public final void onSelect(int position) {
        Intent intent;
        intent = new Intent(activity.contextActivity, ImgListActivity.class);
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, so Gson
        // writes the raw list as an array of strings.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        intent.putExtra("imgList", new Gson().toJson(imageUrls, type));
        intent.putExtra("pos", position);
        activity.startActivity(intent);
        // This is called right after startActivity so that the fade pair replaces the default
        // animation for this launch.
        activity.activityInstance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
