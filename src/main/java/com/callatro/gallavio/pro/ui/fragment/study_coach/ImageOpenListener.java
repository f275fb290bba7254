/*
 * Opens a tapped reviewer's head picture in ImgListActivity. The type picks the owning fragment: 0
 * reads StudyCoachEvaFragment's evaList, and any other value reads StudyCoachHelpFragment's
 * helpList. The fragment passed in must therefore be of the matching class, or the cast throws.
 * Both branches wrap the single picture in a collection, serialize it as a JSON string array under
 * the "imgList" extra, start the activity and switch screens with a fade.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.study_coach.StudyCoachHelpStudyAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachHelpStudyBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachStudyEvaBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanEmptyList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ImageOpenListener implements StudyCoachHelpStudyAdapter.OnSelectListener {

    /**
     * Must agree with the runtime class of fragment, because onItemSelected casts on it.
     */
    public final int type;
    public final BaseLazyFragment fragment;

    public ImageOpenListener(BaseLazyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(int index) {
        switch (type) {
            case 0: {
                StudyCoachEvaFragment evaFragment = (StudyCoachEvaFragment) fragment;
                // An entry with no head picture is ignored and no activity opens.
                if (evaFragment.evaList.get(index).getHeadPic() != null) {
                    Intent intent = new Intent(evaFragment.context, ImgListActivity.class);

                    // The TypeToken makes Gson write the collection as a JSON array of strings, so
                    // a single picture URL becomes a one-element array.
                    Type keyType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    AbstractCollection<String> imgList = new HasPlanEmptyList();
                    imgList.add(evaFragment.evaList.get(index).getHeadPic());
                    String imgListJson = gson.toJson(imgList, keyType);
                    intent.putExtra("imgList", imgListJson);
                    evaFragment.startActivity(intent);
                    // Overriding the transition right after startActivity replaces the default
                    // animation with a fade in and fade out.
                    evaFragment.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            }
            default: {
                StudyCoachHelpFragment helpFragment = (StudyCoachHelpFragment) fragment;
                if (helpFragment.helpList.get(index).getHeadPic() != null) {
                    Intent intent = new Intent(helpFragment.context, ImgListActivity.class);

                    Type keyType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    AbstractCollection<String> imgList = new HasPlanEmptyList();
                    imgList.add(helpFragment.helpList.get(index).getHeadPic());
                    String imgListJson = gson.toJson(imgList, keyType);
                    intent.putExtra("imgList", imgListJson);
                    helpFragment.startActivity(intent);
                    helpFragment.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            }
        }
    }

}
