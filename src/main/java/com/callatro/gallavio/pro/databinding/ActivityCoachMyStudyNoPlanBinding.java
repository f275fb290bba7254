/*
 * Binds the views of the activity_coach_my_study_no_plan layout to typed fields, covering 19
 * required views that include an AppBarLayout, a HeadPicView, a MyTabLayout and a MyViewPager.
 * Either inflate method builds the tree from that resource and passes its root to bind, which
 * looks up each required ID in a fixed order. When all of them are found they go to the private
 * constructor and become final public fields, with the ConstraintLayout root returned by getRoot.
 * The first missing ID instead ends the method with an exception that names it.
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

/**
 * The class only locates and holds views; it sets no text, listeners or adapters on any of them.
 */
public final class ActivityCoachMyStudyNoPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ConstraintLayout consTop;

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

  @NonNull
  public final View viewBottomPadding;

  /**
   * viewLine1 and viewLine2 map to the IDs view_line_1 and view_line_2, with the digit joined to
   * the field name and its underscore dropped.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private ActivityCoachMyStudyNoPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consInfo,
      @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivGender, @NonNull MyTabLayout tabLayout, @NonNull TextView tvAge,
      @NonNull TextView tvHeight, @NonNull TextView tvInitWeight,
      @NonNull TextView tvNeedLoseWeight, @NonNull TextView tvNick,
      @NonNull TextView tvTargetWeight, @NonNull TextView tvTargetWeightText,
      @NonNull View viewBottomPadding, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewPadding, @NonNull MyViewPager viewPager) {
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

  @NonNull
  public static ActivityCoachMyStudyNoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which makes inflate return the layout's own root view; a
    // given parent still decides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_coach_my_study_no_plan, parent, false);
    // Because attachment is manual, attachToParent true needs a non-null parent; the root is added
    // before bind runs, so it stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path, skipping the
    // constructor, and id keeps the ID that was being looked up.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the view; with tv_nick
      // and view_pager both absent, the message names tv_nick because it is checked first.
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
      // The found view is assigned to the HeadPicView type, so a view with this ID but of another
      // class throws ClassCastException here rather than being reported as a missing ID.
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

      // Reached only after all 19 lookups returned non-null; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityCoachMyStudyNoPlanBinding((ConstraintLayout) rootView, appBarLayout,
          consInfo, consTop, headPic, ivBack, ivGender, tabLayout, tvAge, tvHeight, tvInitWeight,
          tvNeedLoseWeight, tvNick, tvTargetWeight, tvTargetWeightText, viewBottomPadding, viewLine1,
          viewLine2, viewPadding, viewPager);
    }
    // Turns the numeric ID into its package:id/entry resource name, for example one ending in
    // id/view_line_2, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so that is the type a caller must catch
    // when binding a tree that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
