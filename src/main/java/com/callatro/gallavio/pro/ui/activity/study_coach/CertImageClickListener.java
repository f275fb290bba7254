/*
 * Opens ImgListActivity on the coach's certificate photos when one is tapped. It passes the photo
 * list as JSON under "imgList" and the tapped index under "pos".
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.adapter.study_coach.StudyCoachCertCardAdapter;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class CertImageClickListener implements StudyCoachCertCardAdapter.OnSelectListener {
   public final StudyCoachCertCardActivity activity;

   public CertImageClickListener(StudyCoachCertCardActivity activity) {
      this.activity = activity;
   }

   public final void onImageSelected(int img) {
      int state = StudyCoachCertCardActivity.UNSET;
      Intent intent = new Intent(this.activity.contextActivity, ImgListActivity.class);
      Type type = (new StudyCoachCertCardActivity$1()).getType();
      // photoList is read at tap time. CertInfoCallback rebuilds it in the same order as certList,
      // so the tapped adapter index points at the matching photo.
      intent.putExtra("imgList", (new Gson()).toJson(this.activity.photoList, type));
      intent.putExtra("pos", img);
      this.activity.startActivity(intent);
      // This is called right after startActivity so the transition applies to this launch.
      this.activity.activityInstance.overridePendingTransition(17432576, 17432577);
   }
}
