/*
 * Finishes deleting a coaching case once the request succeeds. It dismisses the dialog and closes
 * the case detail screen. It then sends event 1017 with an empty list through startIntent and
 * passes each remote case image to AppUtils.deleteOssObject. The a override calls super.a and
 * dismisses the dialog.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import java.util.ArrayList;

public final class CaseDeleteCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
   public final StudyCoachCaseDetailActivity activity;

   public CaseDeleteCallback(StudyCoachCaseDetailActivity activity) {
      super(25);
      this.activity = activity;
   }

   @Override
   public final void a(Object httpRequestBaseBean) {
      super.a(httpRequestBaseBean);
      CommonDialogs.dismissDialog();
   }

   @Override
   public final void onSuccess(Object httpRequestBaseBean) {
      CommonDialogs.dismissDialog();
      this.activity.finish();
      BroadcastIntent appEvent = new BroadcastIntent(1017, new ArrayList<>());
      int state = StudyCoachCaseDetailActivity.UNSET;
      this.activity.startIntent(appEvent);
      // finish() only schedules the close, so the activity's loaded case data can still be read
      // after it.
      String caseImg = this.activity.caseDetailBean.getData().getCaseImg();
      if (caseImg != null) {
         // The images are stored comma-separated. Entries not starting with "http", such as local
         // paths or the empty pieces from doubled commas, are skipped.
         for(String image : caseImg.split(",")) {
            if (image != null && image.startsWith("http")) {
               AppUtils.deleteOssObject(image);
            }
         }
      }

   }
}
