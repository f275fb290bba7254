/*
 * Handles the reply to a nutritionist list request for NutritionistManagerActivity. When the list
 * has entries, the first entry's rating, help summary and region are written into the activity's
 * text views. When the list is empty, the activity is closed; a result that arrives through a()
 * also closes it. Numbers are rounded with AppUtils.round and placed into resource format strings.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetListBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class NutritionistListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
   public final NutritionistManagerActivity activity;

   public NutritionistListCallback(NutritionistManagerActivity activity) {
      super(25);
      this.activity = activity;
   }

   @Override
   public final void a(Object result) {
      // The parent handles the result first, and then the screen is finished, so every outcome
      // that comes through here leaves the activity.
      super.a(result);
      this.activity.finish();
   }

   @Override
   public final void onSuccess(Object result) {
      HttpNutritionistGetListBean bean = (HttpNutritionistGetListBean)result;
      int size = bean.getData().getList().size();
      NutritionistManagerActivity activity = this.activity;
      if (size > 0) {
         HttpNutritionistGetListBean.DataBean.ListBean item = bean.getData().getList().get(0);
         int scoreTotal = item.getScoreTotal();
         int scoreUserNum = item.getSocreUserNum();
         // With no raters the average would divide by zero, so a fixed text is shown instead.
         if (scoreUserNum == 0) {
            activity.scoreText.setText(activity.getResources().getString(2131755694));
         } else {
            // The average is total score over rater count; for example, a total of 47 from 10
            // users gives 4.7 as the value passed to AppUtils.round.
            float score = AppUtils.round(1, scoreTotal * 1.0F / scoreUserNum, 0);
            activity.scoreText.setText(String.format(activity.getResources().getString(2131755419), Float.valueOf(score)));
         }

         int helpUserNum = item.getHelpUserNum();
         // The stored weight is divided by 1000, so 2500 becomes 2.5. The sign picks between the
         // two sentence formats below, and only the absolute value is displayed.
         float fatLoss = AppUtils.round(1, item.getFatLossWeight() / 1000.0F, 0);
         int defaultIndex = NutritionistManagerActivity.DEFAULT_INDEX;
         // If either the user count or the weight is zero, the fallback text is shown instead of a
         // sentence about zero users or zero weight.
         if (helpUserNum != 0 && fatLoss != 0.0F) {
            int color = ContextCompat.getColor(activity.contextActivity, 2131034162);
            String weightText = AppUtils.formatWeightWithUnit(Math.abs(fatLoss), 2);
            String text;
            if (fatLoss > 0.0F) {
               text = String.format(activity.contextActivity.getResources().getString(2131755468), Integer.valueOf(helpUserNum), weightText);
            } else {
               text = String.format(activity.contextActivity.getResources().getString(2131755469), Integer.valueOf(helpUserNum), weightText);
            }

            // highlight the user count and the weight inside the sentence
            int userStart = text.indexOf("" + helpUserNum);
            int userEnd = text.indexOf(" ");
            int weightStart = text.indexOf("" + weightText);
            int length = text.length();
            SpannableString spannable = new SpannableString(text);
            // The user count is coloured from its first occurrence up to the first space. The
            // weight is coloured from its first occurrence to the end of the text. Flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            spannable.setSpan(new ForegroundColorSpan(color), userStart, userEnd, 18);
            NumberFormatter.setColorSpan(color, spannable, weightStart, length, 18);
            activity.helpText.setText(spannable);
         } else {
            activity.helpText.setText(activity.getResources().getString(2131755682));
         }

         // The region starts from a fixed prefix. Province, city and county are each appended only
         // when non-null, so missing levels are skipped and never printed as null.
         String region = "中国";
         if (item.getProvinceName() != null) {
            region = "中国" + item.getProvinceName();
         }

         if (item.getCityName() != null) {
            region = NumberFormatter.builderOf(region).append(item.getCityName()).toString();
         }

         String fullRegion = item.getCountyName() != null ? NumberFormatter.builderOf(region).append(item.getCountyName()).toString() : region;
         activity.regionText.setText(fullRegion);
         return;
      }

      // An empty list closes the screen.
      activity.finish();
   }
}
