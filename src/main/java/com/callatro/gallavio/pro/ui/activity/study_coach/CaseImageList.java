/*
 * Builds the pager items for a case from its comma-separated image string. Each part becomes a
 * CardImgPagerBean in this list, and the raw string is appended to imageList, so both lists keep
 * the same order.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.ui.bean.main.CardImgPagerBean;

import java.util.ArrayList;

public final class CaseImageList extends ArrayList {
   public final ArrayList imageList;

   public CaseImageList(StudyCoachCaseDetailActivity activity, ArrayList imageList) {
      this.imageList = imageList;
      String[] images = activity.caseDetailBean.getData().getCaseImg().split(",");
      // An empty string still yields one empty entry; only a string made of commas alone gives
      // length 0.
      if (images.length > 0) {
         for(String image : images) {
            this.add(new CardImgPagerBean(image, ""));
            this.imageList.add(image);
         }
      }

   }
}
