/*
 * Opens ImgListActivity on the case images when one is tapped. It passes the whole list as JSON
 * under "imgList" and the tapped index under "pos".
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.main.HotTopicAdapter;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CaseImageClickListener implements HotTopicAdapter.OnSelectListener {
   public final StudyCoachCaseDetailActivity activity;
   /**
    * The list is held by reference and serialized at tap time, so items added after construction
    * are included.
    */
   public final ArrayList imageList;

   public CaseImageClickListener(StudyCoachCaseDetailActivity activity, ArrayList imageList) {
      this.activity = activity;
      this.imageList = imageList;
   }

   @Override
   public final void onImageSelected(int img) {
      int state = StudyCoachCaseDetailActivity.UNSET;
      Intent intent = new Intent(this.activity.contextActivity, ImgListActivity.class);
      Type type = (new StudyCoachCaseDetailActivity$13()).getType();
      // The explicit Type makes Gson write the list with its element type; the receiving screen
      // reads it back from "imgList".
      intent.putExtra("imgList", (new Gson()).toJson(this.imageList, type));
      intent.putExtra("pos", img);
      this.activity.startActivity(intent);
      // This is called right after startActivity so the transition applies to this launch.
      this.activity.activityInstance.overridePendingTransition(17432576, 17432577);
   }
}
