/*
 * Edits the user's profile. Nickname, birth date, sex, height, target type and target weight are
 * kept in fields, shown as rows of a MultiTypeAdapter list, and changed through dialogs opened
 * from onTabClick. loadUserInfo copies the latest user detail record into the fields, and
 * refreshItems writes them back into the row beans, so rows change only when refreshItems runs.
 * Tapping the avatar layout opens a bottom action dialog, and uploadAvatar sends the file at
 * avatarPath while a progress dialog shows. Returning from request code 5 reloads the profile.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import androidx.core.content.ContextCompat;
import app.auth.NumberFormatter;
import app.auth.PairList;

import app.callback.DeviceSelectClickListener;
import app.callback.HeadPicLoadTarget;

import gallavio.me.callbacks.PersonInfoPickerCallback;
import gallavio.me.callbacks.PersonInfoSelectCallback;

import adapter.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import freemarker.ext.beans.Repositories;

import java.io.File;
import java.util.List;

import imaging.CircleTransformation;

public class MePersonInformationActivity extends BaseActivity implements View.OnClickListener, TabViewAdapter.OnTabClick {
   public static final int DEFAULT_INDEX = 0;
   public String avatarPath;
   public HeadPicView avatar;
   public ImageView backButton;
   public int birthDay;
   public int birthMonth;
   public int birthYear;
   public ConstraintLayout avatarLayout;
   public MultiTypeAdapter adapter;
   public RecyclerView recyclerView;
   public PairList itemList;
   public float targetWeight;
   public float height;
   public String nickname;
   public int sex;
   public int targetType;
   public boolean headPicLoaded = false;

   /**
    * These defaults apply until a record loads: birth date 2000-01-01 and an empty nickname.
    * Height and target weight start at -1, the unset marker that onTabClick tests before choosing
    * a dialog's starting value.
    */
   public MePersonInformationActivity() {
      this.nickname = "";
      this.birthYear = 2000;
      this.birthMonth = 1;
      this.birthDay = 1;
      this.sex = 0;
      this.targetType = 0;
      this.height = -1.0F;
      this.targetWeight = -1.0F;
   }

   public static void uploadAvatar(MePersonInformationActivity activity) {
      // When avatarPath is empty, a default name under the external cache directory is used.
      if (TextUtils.isEmpty(activity.avatarPath)) {
         activity.avatarPath = activity.getExternalCacheDir().getAbsolutePath() + "avatar.jpg";
      }

      File file = new File(activity.avatarPath);
      // The upload only starts if the file exists; otherwise the call does nothing.
      if (file.exists()) {
         CommonDialogs.showProgressDialog(activity.activityInstance);
         // The account id, the latest nickname and the file path are sent, and the reply comes
         // back through a DeviceSelectClickListener bound to this activity.
         AppUtils.uploadUserAvatar(NumberFormatter.getAccountId(Repositories.userRepository), Repositories.userDetailRepository.findLatest().getNick(), file.getPath(), new DeviceSelectClickListener(8, activity));
      }
   }

   public final void loadUserInfo() {
      UserDetailBean bean = Repositories.userDetailRepository.findLatest();
      // With no stored record, the fields keep their values and the list is not refreshed.
      if (bean != null) {
         String headPicUrl = bean.getHeadPicUrl();
         // A null URL skips loading, so refreshItems leaves its placeholder on the avatar.
         if (headPicUrl != null) {
            this.loadHeadPic(headPicUrl);
         }

         this.nickname = bean.getNick();
         String birthday = bean.getBirthday();
         // An 8-digit value is reformatted first. The result must split on "-" into three numeric
         // parts, or the current birth date is kept.
         if (birthday != null && birthday.length() == 8 && AppUtils.isDigits(birthday)) {
            birthday = AppUtils.formatDate(birthday);
         }

         // For example, "1995-07-23" splits into 1995, 7 and 23. A null birthday gives no parts,
         // so the current date is kept.
         String[] parts = birthday == null ? new String[0] : birthday.split("-");
         if (parts.length >= 3) {
            try {
               int year = Integer.parseInt(parts[0]);
               int month = Integer.parseInt(parts[1]);
               int day = Integer.parseInt(parts[2]);
               this.birthYear = year;
               this.birthMonth = month;
               this.birthDay = day;
            } catch (NumberFormatException e) {
               // keep the current birth date
            }
         }
         this.sex = bean.getSex();
         this.height = bean.getHeight();
         // Target weight is divided by 1000 before rounding, so a stored 65000 becomes 65.
         this.targetWeight = AppUtils.round(1, bean.getTargetWeight() / 1000.0F, 0);
         // A stored target type of 0 is replaced by 2.
         if (bean.getTargetType() != 0) {
            this.targetType = bean.getTargetType();
         } else {
            this.targetType = 2;
         }

         this.refreshItems();
      }
   }

   /**
    * Row beans are addressed by position, which must match the add order in onCreate. Index 4 gets
    * the text for targetType and index 5 gets the target weight.
    */
   public final void refreshItems() {
      ((TabViewBean)this.itemList.get(0)).setText(AppUtils.decodeUnicodeString(this.nickname));
      // Until headPicLoaded is set, a placeholder drawable is drawn on the avatar and the view is
      // redrawn.
      if (!this.headPicLoaded) {
         this.avatar.setHeadPic(ContextCompat.getDrawable(this.contextActivity, 2131165568));
         this.avatar.invalidate();
      }

      // month and day are zero-padded to two digits
      String year = "" + this.birthYear;
      // For example, year 2000, birthMonth 3 and birthDay 9 give "2000-03-09".
      String month = (this.birthMonth < 10 ? new StringBuilder("0") : new StringBuilder("")).append(this.birthMonth).toString();
      String day = this.birthDay < 10 ? "0" + this.birthDay : "" + this.birthDay;
      ((TabViewBean)this.itemList.get(1)).setText(year + "-" + month + "-" + day);
      ((TabViewBean)this.itemList.get(2)).setText(AppUtils.getGenderText(this.sex));
      ((TabViewBean)this.itemList.get(3)).setText(Math.round(this.height) + AppUtils.getAppTitle());
      ((TabViewBean)this.itemList.get(5)).setText(AppUtils.formatWeightWithUnit(this.targetWeight, 1));
      ((TabViewBean)this.itemList.get(4)).setText(AppUtils.getMeasureUnit(this.targetType));
      // One full notify redraws all six rows after their beans change.
      this.adapter.notifyDataSetChanged();
   }

   /**
    * Glide loads the URL, crops it through CircleTransformation, and hands the result to a
    * HeadPicLoadTarget bound to this activity.
    */
   public final void loadHeadPic(String url) {
      (Glide.with(this.contextActivity).load(url).transform(new CircleTransformation(AppUtils.getHeadPicKey()))).into(new HeadPicLoadTarget(3, this));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 5 is handled: the profile is reloaded, and any result code other than 1
      // clears AppUtils.bodyStatus.
      if (requestCode == 5) {
         this.loadUserInfo();
         if (resultCode != 1) {
            AppUtils.bodyStatus = null;
         }

      }
   }

   @Override
   public final void onBroadcastReceived(Intent intent, int type) {
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      // The avatar layout id opens the action dialog, the back id finishes the screen, and any
      // other id is ignored.
      if (id != 2131230910) {
         if (id != 2131231148) {
            return;
         }

         this.finish();
      } else {
         CommonDialogs.showBottomActionDialog(this, new PersonInfoPickerCallback(this, 4));
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131427434);
      this.backButton = (ImageView)this.findViewById(2131231148);
      this.avatarLayout = (ConstraintLayout)this.findViewById(2131230910);
      this.avatar = (HeadPicView)this.findViewById(2131231112);
      this.recyclerView = (RecyclerView)this.findViewById(2131231389);
      this.avatarLayout.setOnClickListener(this);
      this.backButton.setOnClickListener(this);
      PairList items = new PairList(15);
      String notSet = this.contextActivity.getResources().getString(2131755772);
      String hint = this.contextActivity.getResources().getString(2131755802);
      String targetHint = this.contextActivity.getResources().getString(2131755812);
      // The order of these six adds fixes the positions that refreshItems writes to.
      items.add(new TabViewBean(0, null, this.contextActivity.getResources().getString(2131755644), notSet, true));
      items.add(new TabViewBean(1, null, this.contextActivity.getResources().getString(2131755101), hint, true));
      items.add(new TabViewBean(2, null, this.contextActivity.getResources().getString(2131755458), hint, true));
      items.add(new TabViewBean(3, null, this.contextActivity.getResources().getString(2131755107), hint, true));
      items.add(new TabViewBean(7, null, this.contextActivity.getResources().getString(2131756177), targetHint, true, true, true));
      items.add(new TabViewBean(4, null, this.contextActivity.getResources().getString(2131756180), targetHint, true, true, true));
      this.itemList = items;
      this.adapter = new MultiTypeAdapter((Context)this.contextActivity, (List)items, 9);
      NumberFormatter.setLinearLayoutManager(this.recyclerView, 1);
      this.recyclerView.setAdapter(this.adapter);
      this.adapter.tabClickListener = this;
      // Loading runs last because refreshItems needs itemList, adapter and avatar to be set.
      this.loadUserInfo();
   }

   @Override
   public final void onTabClick(int position) {
      switch(position) {
      case 0:
         String title = this.contextActivity.getResources().getString(2131755181);
         // A null nickname becomes empty so isEmpty below cannot throw. The edit dialog then shows
         // the not-set text.
         if (this.nickname == null) {
            this.nickname = "";
         }

         String text;
         if (this.nickname.isEmpty()) {
            text = this.contextActivity.getResources().getString(2131755772);
         } else {
            text = AppUtils.decodeUnicodeString(this.nickname);
         }

         CommonDialogs.showEditTextDialog(this, title, text, text, new PersonInfoPickerCallback(this, 1));
         break;
      case 1:
         CommonDialogs.showDatePickerDialog(this, this.birthYear, this.birthMonth, this.birthDay, new PersonInfoSelectCallback(this, 1));
         break;
      case 2:
         CommonDialogs.showGenderPickerDialog(this, this.sex, new PersonInfoPickerCallback(this, 2));
         break;
      case 3:
         float height = this.height;
         // A height of -1 or below opens the picker at 170; otherwise it opens at the current
         // height.
         CommonDialogs.showWeightPickerDialog(this, !(height > -1.0F) ? 170.0F : height, new PersonInfoPickerCallback(this, 3));
         break;
      case 4:
         float targetWeight = this.targetWeight;
         // While target weight is unset (-1 or 0), the dialog starts at 50.
         float initialWeight = !(targetWeight > 0.0F) ? 50.0F : targetWeight;
         CommonDialogs.showDualSliderDialog(this, this.contextActivity.getResources().getString(2131756114), initialWeight, true, new PersonInfoSelectCallback(this, 3));
         break;
      case 7:
         // The option picker starts at the current targetType.
         CommonDialogs.showOptionPickerDialog(this, this.targetType, new PersonInfoSelectCallback(this, 2));
      }

   }
}
