/*
 * Gives typed, direct references to the views of the activity_nutritionist_my_study_no_plan
 * layout, so callers don't repeat id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds nineteen child views by id and passes them, with the root, to
 * the private constructor. bind can also be called on a tree built elsewhere. Every reference is
 * final and set once, so an instance keeps pointing at the same views, and a tree that lacks any
 * listed id produces no instance.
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
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNutritionistMyStudyNoPlanBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot(). bind casts it to
   * ConstraintLayout, so a tree whose root is another class fails with ClassCastException, but
   * only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public child fields like this one are filled only by bind, which builds no object if any of
   * them is missing, so the NonNull mark holds for every instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Typed as the app's own view class: the generic result of findChildViewById is cast on
   * assignment, so a view under this id of another class fails with ClassCastException.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvInitWeight;

  @NonNull
  public final TextView tvNeedLoseWeight;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightText;

  /**
   * Plain View fields accept any view class under their ids, so these lookups can fail only by
   * absence, never by type.
   */
  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance; parameters follow the field order.
   */
  private ActivityNutritionistMyStudyNoPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consInfo,
      @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivGender, @NonNull MyTabLayout tabLayout, @NonNull TextView tvAge,
      @NonNull TextView tvHeight, @NonNull TextView tvInitWeight,
      @NonNull TextView tvNeedLoseWeight, @NonNull TextView tvNick, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTargetWeightText, @NonNull View viewBottomPadding,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewPadding,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.consInfo = consInfo;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivGender = ivGender;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvInitWeight = tvInitWeight;
    this.tvNeedLoseWeight = tvNeedLoseWeight;
    this.tvNick = tvNick;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightText = tvTargetWeightText;
    this.viewBottomPadding = viewBottomPadding;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPadding = viewPadding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root get no parent to resolve
   * against until the root is placed somewhere.
   */
  @NonNull
  public static ActivityNutritionistMyStudyNoPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams; attaching is done separately
    // because inflating with true would return the parent, not the layout root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_nutritionist_my_study_no_plan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws while the view is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name, so when several ids are missing the error
      // names the first in that order; for example, with tv_nick and view_pager both absent, the
      // message names tv_nick.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cons_info;
      ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
      if (consInfo == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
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

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_init_weight;
      TextView tvInitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWeight == null) {
        break missingId;
      }

      id = R.id.tv_need_lose_weight;
      TextView tvNeedLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLoseWeight == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_text;
      TextView tvTargetWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightText == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding;
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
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

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the only exit from the block that doesn't throw. The argument order must match the
      // constructor, because runs of same-typed parameters, such as the seven TextViews, would
      // still compile if swapped.
      return new ActivityNutritionistMyStudyNoPlanBinding((ConstraintLayout) rootView, appBarLayout,
          consInfo, consTop, headPic, ivBack, ivGender, tabLayout, tvAge, tvHeight, tvInitWeight,
          tvNeedLoseWeight, tvNick, tvTargetWeight, tvTargetWeightText, viewBottomPadding,
          viewLine1, viewLine2, viewPadding, viewPager);
    }
    // id still holds the id whose lookup returned null; getResourceName renders it in
    // package:type/entry form, ending for example in id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
