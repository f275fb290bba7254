/*
 * Handles taps on student images by opening ImgListActivity with the images as a JSON string list
 * and a fade transition. The stored fragment is cast differently in each callback:
 * onImageListSelect expects a CoachMyStudyHasPlanFragment1 and onHeadPicClick expects a
 * CoachManagerFragment. An instance must therefore only receive the callback that matches its
 * fragment, or the cast throws ClassCastException.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachManagerAdapter;
import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachMyStudyHasPlanSignInAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class CoachStudyMediaListener implements CoachManagerAdapter.OnSelectListener, CoachMyStudyHasPlanSignInAdapter.OnSelectListener {
    public final BaseLazyFragment fragment;

    public CoachStudyMediaListener(BaseLazyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onImageListSelect(int position, ArrayList mediaList) {
        Type type = new TypeToken<List<String>>() {}.getType();

        String gsonString = new Gson().toJson(mediaList, type);
        CoachMyStudyHasPlanFragment1 activity = (CoachMyStudyHasPlanFragment1) fragment;
        Intent intent = new Intent(activity.context, ImgListActivity.class);
        intent.putExtra("imgList", gsonString);
        // The tapped position is sent along with the list here, while the head-picture path below
        // sends no position.
        intent.putExtra("pos", position);
        activity.startActivity(intent);
        activity.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onHeadPicClick(int position) {
        CoachManagerFragment activity = (CoachManagerFragment) fragment;

        String headUrl = activity.beanList.get(position).getHeadPicUrl();
        // A null head picture URL opens nothing. Otherwise the single URL is wrapped in a
        // one-element collection, so it is sent in the same JSON list form as the other callback.
        if (headUrl != null) {

            Intent intent = new Intent(activity.context, ImgListActivity.class);
            Type type = new TypeToken<List<String>>() {}.getType();

            Gson gson = new Gson();
            AbstractCollection stringList = new StudyTypeList();
            stringList.add(activity.beanList.get(position).getHeadPicUrl());

            intent.putExtra("imgList", gson.toJson(stringList, type));
            activity.startActivity(intent);
            activity.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
