/*
 * Gives typed access to the views of the activity_study_coach_case_detail layout: the
 * ConstraintLayout root plus twenty-three children, so callers read fields instead of searching
 * the tree themselves. The two inflate overloads inflate that layout and hand the root to bind.
 * bind looks up each child id in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. No state is shared between
 * instances, and a finished binding never changes, because every field is final.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.ViewPagerCasePointView;

/**
 * Only bind calls the private constructor, and bind does so only after every lookup succeeded, so
 * any instance a caller holds has all of its views present.
 */
public final class ActivityStudyCoachCaseDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires; its
   * type is ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null by construction, since bind throws before
   * reaching the constructor if this id is absent.
   */
  @NonNull
  public final ConstraintLayout consCoach;

  @NonNull
  public final ConstraintLayout consLoseFat;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLoseFatCompare;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoseFatCompare;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts a widget of any class carrying this id; the fields map
   * to the ids view_bottom_padding and view_bottom_padding_2.
   */
  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final View viewBottomPadding2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerCasePointView viewPagerCoachCasePointView;

  @NonNull
  public final View viewTopPadding;

  /**
   * Arguments are taken in the same order in which bind passes them. Ten of them are TextViews, so
   * swapping two of those would still compile but attach a field to the wrong view.
   */
  private ActivityStudyCoachCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCoach, @NonNull ConstraintLayout consLoseFat,
      @NonNull HeadPicView headPic, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLike, @NonNull ImageView ivLoseFatCompare,
      @NonNull LinearLayout linearLike, @NonNull TextView tvAddress, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvHelp, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLoseFatCompare, @NonNull TextView tvNick, @NonNull TextView tvScore,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull View viewBottomPadding,
      @NonNull View viewBottomPadding2, @NonNull ViewPager viewPager,
      @NonNull ViewPagerCasePointView viewPagerCoachCasePointView, @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consCoach = consCoach;
    this.consLoseFat = consLoseFat;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.ivLoseFatCompare = ivLoseFatCompare;
    this.linearLike = linearLike;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvHelp = tvHelp;
    this.tvLikeCount = tvLikeCount;
    this.tvLoseFatCompare = tvLoseFatCompare;
    this.tvNick = tvNick;
    this.tvScore = tvScore;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewBottomPadding = viewBottomPadding;
    this.viewBottomPadding2 = viewBottomPadding2;
    this.viewPager = viewPager;
    this.viewPagerCoachCasePointView = viewPagerCoachCasePointView;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that was inflated or passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityStudyCoachCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so LayoutInflater ignores the root's layout_* attributes; the caller
    // must place the returned root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCoachCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false still lets the inflater build layout
    // params for the root from the parent's type, while the explicit addView below does the
    // attaching once.
    View root = inflater.inflate(R.layout.activity_study_coach_case_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Every binding, whether inflated here or built from an existing view, goes through the same
    // checks in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCoachCaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. The
    // only way out of this block without a break is the return at its end, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.cons_coach;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Because its return type is generic, a view that has this id but a different class
      // throws ClassCastException on this assignment.
      ConstraintLayout consCoach = ViewBindings.findChildViewById(rootView, id);
      if (consCoach == null) {
        break missingId;
      }

      id = R.id.cons_lose_fat;
      ConstraintLayout consLoseFat = ViewBindings.findChildViewById(rootView, id);
      if (consLoseFat == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_lose_fat_compare;
      ImageView ivLoseFatCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivLoseFatCompare == null) {
        break missingId;
      }

      id = R.id.linear_like;
      LinearLayout linearLike = ViewBindings.findChildViewById(rootView, id);
      if (linearLike == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_lose_fat_compare;
      TextView tvLoseFatCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseFatCompare == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding;
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding_2;
      View viewBottomPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_coach_case_point_view;
      ViewPagerCasePointView viewPagerCoachCasePointView = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCoachCasePointView == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // twenty-three children were found.
      return new ActivityStudyCoachCaseDetailBinding((ConstraintLayout) rootView, consCoach,
          consLoseFat, headPic, ivBack, ivDelete, ivLike, ivLoseFatCompare, linearLike, tvAddress,
          tvConfirm, tvDate, tvHelp, tvLikeCount, tvLoseFatCompare, tvNick, tvScore, tvText,
          tvTitle, viewBottomPadding, viewBottomPadding2, viewPager, viewPagerCoachCasePointView,
          viewTopPadding);
    }
    // Turns the numeric id into its resource name, e.g. "com.callatro.gallavio.pro:id/cons_coach", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks both iv_like and tv_date, the lookups from cons_coach through
    // iv_delete succeed, the iv_like lookup breaks with id = R.id.iv_like, and tv_date is never
    // searched, so the message names only iv_like.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
