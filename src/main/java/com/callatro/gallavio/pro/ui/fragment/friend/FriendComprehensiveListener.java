/*
 * Handles the two row actions of the friend list. Each action takes an index into the fragment's
 * beans list, and that index must be valid for the current list. previewImages opens a full-screen
 * viewer for the friend's head picture. openDetail opens either that friend's data chart or the
 * friend change screen.
 */
package com.callatro.gallavio.pro.ui.fragment.friend;

import app.ui.adapter2.LoadImageTask;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineOtherActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import freemarker.ext.beans.Repositories;

import java.lang.reflect.Type;
import java.util.List;

public final class FriendComprehensiveListener {

  public final FriendComprehensiveFragment fragment;

  public FriendComprehensiveListener(FriendComprehensiveFragment fragment) {
    this.fragment = fragment;
  }

  public void previewImages(int pos) {
    // Rows with no head picture URL do nothing.
    if (fragment.beans.get(pos).getImg() != null) {
      // The current time is saved, and a LoadImageTask is posted to run one second later on the
      // list's view while the viewer opens.
      AppUtils.saveLastRefreshHeadPic(System.currentTimeMillis());
      fragment.recyclerView.postDelayed(new LoadImageTask(this, pos, 3), 1000L);
      Intent intent = new Intent(fragment.context, ImgListActivity.class);
      Type type = new TypeToken<List<String>>() {
      }.getType();
      Gson gson = new Gson();
      // The viewer takes a JSON array of image URLs; here it is a one-element array holding the
      // head picture URL.
      StudyTypeList imgList = new StudyTypeList();
      imgList.add(fragment.beans.get(pos).getImg());
      String jsonList = gson.toJson(imgList, type);
      intent.putExtra("imgList", jsonList);
      fragment.startActivity(intent);
      fragment.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
  }

  public void openDetail(int pos) {
    // A non-zero eva drawable id, set by loadData only when the friend allows viewing, opens the
    // chart screen. Zero opens FriendChangeActivity with from set to change and with the rival
    // friend id looked up from the friend repository.
    if (fragment.beans.get(pos).getEvaDrawableId() != 0) {
      Intent intent = new Intent(fragment.context, ScaleDataLineOtherActivity.class);
      intent.putExtra("accountId", fragment.beans.get(pos).getId());
      // Concatenating with an empty string passes the account number as a String extra, whatever
      // its stored type.
      intent.putExtra("accountNo", "" + fragment.beans.get(pos).getAccountNo());
      intent.putExtra("nick", fragment.beans.get(pos).getNick());
      intent.putExtra("remark", fragment.beans.get(pos).getRemark());
      intent.putExtra("headPic", fragment.beans.get(pos).getImg());
      intent.putExtra("targetWeight", fragment.beans.get(pos).getTargetWeight());
      intent.putExtra("authStatus", fragment.beans.get(pos).getAuthStatus());
      fragment.startActivity(intent);
    } else {
      Intent intent = new Intent(fragment.context, FriendChangeActivity.class);
      intent.putExtra("from", "change");
      intent.putExtra("accountId", fragment.beans.get(pos).getId());
      intent.putExtra("accountNo", "" + fragment.beans.get(pos).getAccountNo());
      intent.putExtra("nick", fragment.beans.get(pos).getNick());
      intent.putExtra("remark", fragment.beans.get(pos).getRemark());
      intent.putExtra("headPic", fragment.beans.get(pos).getImg());
      intent.putExtra("rivalAccountFriendId",
          Repositories.friendRepository.getRivalAccountFriendId(fragment.beans.get(pos).getId()));
      fragment.startActivity(intent);
    }
  }
}
