/*
 * Holds typed references to the thirty-one child views of the activity_scale_compare_share_result
 * layout, plus its ConstraintLayout root. The two inflate methods produce the root from a
 * LayoutInflater and pass it to bind, which is the only path that constructs an instance. bind
 * checks each id in turn and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id. Fields, constructor parameters, lookups and
 * the constructor call all follow one sequence, so a new view must be added in each of these
 * places in the same position.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyScrollView;

/**
 * Implements ViewBinding so that code written against that interface can obtain the root view
 * through getRoot.
 */
public final class ActivityScaleCompareShareResultBinding implements ViewBinding {
  /**
   * The outermost view, reachable only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so any other root class fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consAbout through consWeight are eight ConstraintLayout containers. Like every public field,
   * each is assigned once by the private constructor and is never null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout consAbout;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consCompare;

  @NonNull
  public final ConstraintLayout consData;

  @NonNull
  public final ConstraintLayout consDay;

  @NonNull
  public final ConstraintLayout consFat;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consWeight;

  /**
   * HeadPicView, the plain RecyclerView and MyScrollView fields are declared with exact classes,
   * so the views under head_pic, recycler_view and scroll_compare must be of those classes or
   * their subclasses for bind to succeed.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatFriend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyScrollView scrollCompare;

  /**
   * The tvDay, tvFat and tvWeight prefixes each come as Num, Text and Unit triples. Each member is
   * its own field with its own lookup; nothing here ties a triple together or sets its text.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvFatNum;

  @NonNull
  public final TextView tvFatText;

  @NonNull
  public final TextView tvFatUnit;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeightNum;

  @NonNull
  public final TextView tvWeightText;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so any view class under view_line_1 and
   * view_line_2 satisfies bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is its only caller. The thirty-two arguments, the root first, arrive in field
   * order and are stored as given without checks.
   */
  private ActivityScaleCompareShareResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAbout, @NonNull ConstraintLayout consBottom,
      @NonNull ConstraintLayout consCompare, @NonNull ConstraintLayout consData,
      @NonNull ConstraintLayout consDay, @NonNull ConstraintLayout consFat,
      @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consWeight,
      @NonNull HeadPicView headPic, @NonNull ImageView ivBack, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivDownload, @NonNull ImageView ivQrcode, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatFriend, @NonNull RecyclerView recyclerView,
      @NonNull MyScrollView scrollCompare, @NonNull TextView tvDate, @NonNull TextView tvDayNum,
      @NonNull TextView tvDayText, @NonNull TextView tvDayUnit, @NonNull TextView tvFatNum,
      @NonNull TextView tvFatText, @NonNull TextView tvFatUnit, @NonNull TextView tvNick,
      @NonNull TextView tvTitle, @NonNull TextView tvWeightNum, @NonNull TextView tvWeightText,
      @NonNull TextView tvWeightUnit, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.consAbout = consAbout;
    this.consBottom = consBottom;
    this.consCompare = consCompare;
    this.consData = consData;
    this.consDay = consDay;
    this.consFat = consFat;
    this.consTop = consTop;
    this.consWeight = consWeight;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivCommunity = ivCommunity;
    this.ivDownload = ivDownload;
    this.ivQrcode = ivQrcode;
    this.ivWechat = ivWechat;
    this.ivWechatFriend = ivWechatFriend;
    this.recyclerView = recyclerView;
    this.scrollCompare = scrollCompare;
    this.tvDate = tvDate;
    this.tvDayNum = tvDayNum;
    this.tvDayText = tvDayText;
    this.tvDayUnit = tvDayUnit;
    this.tvFatNum = tvFatNum;
    this.tvFatText = tvFatText;
    this.tvFatUnit = tvFatUnit;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.tvWeightNum = tvWeightNum;
    this.tvWeightText = tvWeightText;
    this.tvWeightUnit = tvWeightUnit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind was given, so changes made through it and through the fields
    // act on one view tree.
    return rootView;
  }

  @NonNull
  public static ActivityScaleCompareShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-derived layout params and the
    // caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleCompareShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent still supplies layout params for the root, and
    // the call returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_scale_compare_share_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleCompareShareResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it names the view that failed. If
      // both tv_nick and view_line_2 were absent, the message would name tv_nick, because its
      // lookup comes first.
      id = R.id.cons_about;
      ConstraintLayout consAbout = ViewBindings.findChildViewById(rootView, id);
      if (consAbout == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_compare;
      ConstraintLayout consCompare = ViewBindings.findChildViewById(rootView, id);
      if (consCompare == null) {
        break missingId;
      }

      id = R.id.cons_data;
      ConstraintLayout consData = ViewBindings.findChildViewById(rootView, id);
      if (consData == null) {
        break missingId;
      }

      id = R.id.cons_day;
      ConstraintLayout consDay = ViewBindings.findChildViewById(rootView, id);
      if (consDay == null) {
        break missingId;
      }

      id = R.id.cons_fat;
      ConstraintLayout consFat = ViewBindings.findChildViewById(rootView, id);
      if (consFat == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.cons_weight;
      ConstraintLayout consWeight = ViewBindings.findChildViewById(rootView, id);
      if (consWeight == null) {
        break missingId;
      }

      id = R.id.head_pic;
      // The variable's declared type fixes what findChildViewById returns. A view under head_pic
      // that is not a HeadPicView throws a ClassCastException here instead of taking the
      // missing-id path.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_friend;
      ImageView ivWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatFriend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the view itself is looked up here; bind attaches no adapter or layout manager, so
      // that is left to the code using the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_compare;
      MyScrollView scrollCompare = ViewBindings.findChildViewById(rootView, id);
      if (scrollCompare == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_day_text;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_fat_num;
      TextView tvFatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFatNum == null) {
        break missingId;
      }

      id = R.id.tv_fat_text;
      TextView tvFatText = ViewBindings.findChildViewById(rootView, id);
      if (tvFatText == null) {
        break missingId;
      }

      id = R.id.tv_fat_unit;
      TextView tvFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFatUnit == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_num;
      TextView tvWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNum == null) {
        break missingId;
      }

      id = R.id.tv_weight_text;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned a view. The ConstraintLayout cast of
      // rootView throws a ClassCastException if the root is of any other class.
      return new ActivityScaleCompareShareResultBinding((ConstraintLayout) rootView, consAbout,
          consBottom, consCompare, consData, consDay, consFat, consTop, consWeight, headPic,
          ivBack, ivCommunity, ivDownload, ivQrcode, ivWechat, ivWechatFriend, recyclerView,
          scrollCompare, tvDate, tvDayNum, tvDayText, tvDayUnit, tvFatNum, tvFatText, tvFatUnit,
          tvNick, tvTitle, tvWeightNum, tvWeightText, tvWeightUnit, viewLine1, viewLine2);
    }
    // The lookups search only within rootView, so reaching here means the id was absent from the
    // tree bind was given. A root from an unrelated layout, for example, would fail at cons_about,
    // the first id checked, and the message would carry that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
