/*
 * Binds the item_friend_friend_comprehensive_1 layout: the root ConstraintLayout plus sixteen
 * child views, mostly TextViews, found by ID and stored in final fields. The two inflate methods
 * inflate the layout and pass its root to bind, which can also be called directly on an existing
 * view. bind checks each child in a fixed order and either builds a binding in which every field
 * is non-null or throws on the first missing ID. Callers then read or write the views through the
 * public fields; the binding itself keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemFriendFriendComprehensive1Binding implements ViewBinding {
  /**
   * Root of the layout; it is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consPerson;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEvaVal;

  @NonNull
  public final TextView tvFatText;

  @NonNull
  public final TextView tvFatVal;

  @NonNull
  public final TextView tvMuscleText;

  @NonNull
  public final TextView tvMuscleVal;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVal;

  @NonNull
  public final TextView tvWeightText;

  @NonNull
  public final TextView tvWeightVal;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Reached only from bind once all sixteen lookups have returned non-null views; the fields are
   * assigned here and never changed.
   */
  private ItemFriendFriendComprehensive1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPerson, @NonNull HeadPicView headPic,
      @NonNull ImageView ivStatus, @NonNull TextView tvDay, @NonNull TextView tvEvaVal,
      @NonNull TextView tvFatText, @NonNull TextView tvFatVal, @NonNull TextView tvMuscleText,
      @NonNull TextView tvMuscleVal, @NonNull TextView tvNick, @NonNull TextView tvRemark,
      @NonNull TextView tvVal, @NonNull TextView tvWeightText, @NonNull TextView tvWeightVal,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.consPerson = consPerson;
    this.headPic = headPic;
    this.ivStatus = ivStatus;
    this.tvDay = tvDay;
    this.tvEvaVal = tvEvaVal;
    this.tvFatText = tvFatText;
    this.tvFatVal = tvFatVal;
    this.tvMuscleText = tvMuscleText;
    this.tvMuscleVal = tvMuscleVal;
    this.tvNick = tvNick;
    this.tvRemark = tvRemark;
    this.tvVal = tvVal;
    this.tvWeightText = tvWeightText;
    this.tvWeightVal = tvWeightVal;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendFriendComprehensive1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendFriendComprehensive1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_friend_friend_comprehensive_1, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendFriendComprehensive1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID that was not found. The
    // order matters for the report: if tv_fat_val and view_line_2 are both absent, tv_fat_val is
    // named because it is checked first.
    missingId: {
      id = R.id.cons_person;
      // findChildViewById looks among the descendants of rootView only, and returns null when no
      // view has the ID.
      ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
      if (consPerson == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_eva_val;
      TextView tvEvaVal = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaVal == null) {
        break missingId;
      }

      id = R.id.tv_fat_text;
      TextView tvFatText = ViewBindings.findChildViewById(rootView, id);
      if (tvFatText == null) {
        break missingId;
      }

      id = R.id.tv_fat_val;
      TextView tvFatVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFatVal == null) {
        break missingId;
      }

      id = R.id.tv_muscle_text;
      TextView tvMuscleText = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleText == null) {
        break missingId;
      }

      id = R.id.tv_muscle_val;
      TextView tvMuscleVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleVal == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      id = R.id.tv_weight_text;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      id = R.id.tv_weight_val;
      TextView tvWeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightVal == null) {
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

      // Arguments must follow the constructor's parameter order. Most of these are TextViews, so
      // swapping two of them would still compile but would bind the wrong views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemFriendFriendComprehensive1Binding((ConstraintLayout) rootView, consPerson,
          headPic, ivStatus, tvDay, tvEvaVal, tvFatText, tvFatVal, tvMuscleText, tvMuscleVal, tvNick,
          tvRemark, tvVal, tvWeightText, tvWeightVal, viewLine1, viewLine2);
    }
    // Turns the ID into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
