/*
 * Loads a coach's certificates into the cert card screen. It parses the JSON authenticationContent
 * into HttpCoachCertBean items, replaces the activity's certList, and rebuilds photoList from each
 * item's photo. Only then is the adapter refreshed.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachCertBean;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertInfoBean;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CertInfoCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
   public final StudyCoachCertCardActivity activity;

   public CertInfoCallback(StudyCoachCertCardActivity activity) {
      super(25);
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object httpRequestBaseBean) {
      HttpCoachGetCertInfoBean bean = (HttpCoachGetCertInfoBean)httpRequestBaseBean;
      String authenticationContent = bean.getData().getAuthenticationContent();
      Type type = (new StudyCoachCertCardActivity$2$1()).getType();
      List certList = (List)(new Gson()).fromJson(authenticationContent, type);
      // Gson returns null for a null or empty string, so an empty list stands in and both activity
      // lists end up cleared.
      if (certList == null) {
         certList = new ArrayList();
      }
      // The contents are replaced in place, so the same list objects stay referenced by the
      // activity.
      this.activity.certList.clear();
      this.activity.certList.addAll(certList);
      this.activity.photoList.clear();
      Iterator iterator = certList.iterator();

      while(iterator.hasNext()) {
         HttpCoachCertBean certBean = (HttpCoachCertBean)iterator.next();
         // One photo per certificate, in certList order, so index i means the same item in both
         // lists.
         this.activity.photoList.add(certBean.getPhoto());
      }

      // The adapter is notified only after both lists are complete.
      this.activity.certAdapter.notifyDataSetChanged();
   }
}
