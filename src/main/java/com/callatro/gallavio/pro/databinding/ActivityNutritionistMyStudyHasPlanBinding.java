/*
 * Wraps one inflated screen layout and exposes thirty-five named child views as public final
 * fields, plus the root ConstraintLayout through getRoot. Callers either pass a LayoutInflater to
 * one of the two inflate methods, which inflate the layout resource and hand the result to bind,
 * or they pass an already inflated view straight to bind. bind looks up every child by resource id
 * in a fixed order and builds the object only once all of them are found. The first missing id
 * ends the lookup with a NullPointerException that names that id. The references never change
 * after construction, so one instance stays tied to one view tree.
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
 * Implementing ViewBinding lets code that accepts any binding reach the root view through getRoot
 * without knowing this concrete type.
 */
public final class ActivityNutritionistMyStudyHasPlanBinding implements ViewBinding {
  /**
   * Holds the view bind received, and getRoot returns it. bind casts this view to ConstraintLayout
   * only after all child lookups succeed, so a layout whose top element is another type passes
   * every lookup and then fails at the cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching id. The NonNull
   * annotation holds because bind constructs the object only after every lookup has returned a
   * non-null view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ConstraintLayout consPlanBfr;

  @NonNull
  public final ConstraintLayout consPlanInfo;

  @NonNull
  public final ConstraintLayout consPlanProgress;

  @NonNull
  public final ConstraintLayout consPlanRom;

  @NonNull
  public final ConstraintLayout consPlanWeight;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Each lookup result is assigned to a typed local, so the layout element behind head_pic must be
   * a HeadPicView. An element of another type fails with a ClassCastException in bind, not with
   * the missing-view error.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEarlyWarning;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  /**
   * tabLayout and viewPager are stored as independent fields and nothing here links them, so any
   * pairing of tabs with pages must be set up by the caller.
   */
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
  public final TextView tvPlanBfr;

  @NonNull
  public final TextView tvPlanBfrText;

  @NonNull
  public final TextView tvPlanProgress;

  @NonNull
  public final TextView tvPlanProgressText;

  @NonNull
  public final TextView tvPlanRom;

  @NonNull
  public final TextView tvPlanRomText;

  @NonNull
  public final TextView tvPlanWeight;

  @NonNull
  public final TextView tvPlanWeightText;

  @NonNull
  public final TextView tvTargetType;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightText;

  /**
   * These four are typed only as View, so callers can change their visibility or layout parameters
   * but need a cast for anything more specific.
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
   * The constructor is private, so instances come only from bind, which supplies every argument
   * non-null. The parameter order must match the argument list at the end of bind exactly, because
   * many parameters share a type and a swap would compile but wire the wrong view to a field.
   */
  private ActivityNutritionistMyStudyHasPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consInfo,
      @NonNull ConstraintLayout consPlanBfr, @NonNull ConstraintLayout consPlanInfo,
      @NonNull ConstraintLayout consPlanProgress, @NonNull ConstraintLayout consPlanRom,
      @NonNull ConstraintLayout consPlanWeight, @NonNull ConstraintLayout consTop,
      @NonNull HeadPicView headPic, @NonNull ImageView ivBack, @NonNull ImageView ivEarlyWarning,
      @NonNull ImageView ivEdit, @NonNull ImageView ivGender, @NonNull MyTabLayout tabLayout,
      @NonNull TextView tvAge, @NonNull TextView tvHeight, @NonNull TextView tvInitWeight,
      @NonNull TextView tvNeedLoseWeight, @NonNull TextView tvNick, @NonNull TextView tvPlanBfr,
      @NonNull TextView tvPlanBfrText, @NonNull TextView tvPlanProgress,
      @NonNull TextView tvPlanProgressText, @NonNull TextView tvPlanRom,
      @NonNull TextView tvPlanRomText, @NonNull TextView tvPlanWeight,
      @NonNull TextView tvPlanWeightText, @NonNull TextView tvTargetType,
      @NonNull TextView tvTargetWeight, @NonNull TextView tvTargetWeightText,
      @NonNull View viewBottomPadding, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewPadding, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.consInfo = consInfo;
    this.consPlanBfr = consPlanBfr;
    this.consPlanInfo = consPlanInfo;
    this.consPlanProgress = consPlanProgress;
    this.consPlanRom = consPlanRom;
    this.consPlanWeight = consPlanWeight;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivEarlyWarning = ivEarlyWarning;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvInitWeight = tvInitWeight;
    this.tvNeedLoseWeight = tvNeedLoseWeight;
    this.tvNick = tvNick;
    this.tvPlanBfr = tvPlanBfr;
    this.tvPlanBfrText = tvPlanBfrText;
    this.tvPlanProgress = tvPlanProgress;
    this.tvPlanProgressText = tvPlanProgressText;
    this.tvPlanRom = tvPlanRom;
    this.tvPlanRomText = tvPlanRomText;
    this.tvPlanWeight = tvPlanWeight;
    this.tvPlanWeightText = tvPlanWeightText;
    this.tvTargetType = tvTargetType;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightText = tvTargetWeightText;
    this.viewBottomPadding = viewBottomPadding;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPadding = viewPadding;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root on every call. It is the single view a caller installs as the screen
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root is inflated unattached, so its XML layout attributes are not
   * turned into layout parameters for any container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNutritionistMyStudyHasPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityNutritionistMyStudyHasPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, because LayoutInflater.inflate with
    // true returns the parent rather than the layout's own root, and bind needs that root. Passing
    // parent still lets the root receive layout parameters built for that container type.
    View root = inflater.inflate(R.layout.activity_nutritionist_my_study_has_plan, parent, false);
    // addView then performs the attachment the caller asked for, after inflation has produced the
    // correct root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing. It works on any view that already holds this layout, however that view
   * was created, and needs each required id somewhere below it.
   */
  @NonNull
  public static ActivityNutritionistMyStudyHasPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps out of the labeled block with id already set, so a single throw at
    // the end serves all thirty-five lookups. Only the fully successful path reaches the return
    // inside the block.
    missingId: {
      // id is set before each lookup so the error message stays accurate. If the app bar lookup
      // returns null, id still holds R.id.app_bar_layout when control reaches the throw.
      id = R.id.app_bar_layout;
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in the sequence is reported. For example, if both tv_age and view_pager are absent, the
      // message names tv_age.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cons_info;
      ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
      if (consInfo == null) {
        break missingId;
      }

      id = R.id.cons_plan_bfr;
      ConstraintLayout consPlanBfr = ViewBindings.findChildViewById(rootView, id);
      if (consPlanBfr == null) {
        break missingId;
      }

      id = R.id.cons_plan_info;
      ConstraintLayout consPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (consPlanInfo == null) {
        break missingId;
      }

      id = R.id.cons_plan_progress;
      ConstraintLayout consPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (consPlanProgress == null) {
        break missingId;
      }

      id = R.id.cons_plan_rom;
      ConstraintLayout consPlanRom = ViewBindings.findChildViewById(rootView, id);
      if (consPlanRom == null) {
        break missingId;
      }

      id = R.id.cons_plan_weight;
      ConstraintLayout consPlanWeight = ViewBindings.findChildViewById(rootView, id);
      if (consPlanWeight == null) {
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

      id = R.id.iv_early_warning;
      ImageView ivEarlyWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyWarning == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      // A failure from here onward means the header and plan containers above were all found,
      // which narrows down where the layout and this class disagree.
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

      id = R.id.tv_plan_bfr;
      TextView tvPlanBfr = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBfr == null) {
        break missingId;
      }

      id = R.id.tv_plan_bfr_text;
      TextView tvPlanBfrText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBfrText == null) {
        break missingId;
      }

      id = R.id.tv_plan_progress;
      TextView tvPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProgress == null) {
        break missingId;
      }

      id = R.id.tv_plan_progress_text;
      TextView tvPlanProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProgressText == null) {
        break missingId;
      }

      id = R.id.tv_plan_rom;
      TextView tvPlanRom = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRom == null) {
        break missingId;
      }

      id = R.id.tv_plan_rom_text;
      TextView tvPlanRomText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRomText == null) {
        break missingId;
      }

      id = R.id.tv_plan_weight;
      TextView tvPlanWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWeight == null) {
        break missingId;
      }

      id = R.id.tv_plan_weight_text;
      TextView tvPlanWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWeightText == null) {
        break missingId;
      }

      id = R.id.tv_target_type;
      TextView tvTargetType = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetType == null) {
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

      // This is the last lookup, and the object is built only after it succeeds. A layout that
      // defines every id except view_pager still ends in the exception.
      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here rather than at the start, so a root of the wrong type is detected
      // only after all child lookups have passed.
      return new ActivityNutritionistMyStudyHasPlanBinding((ConstraintLayout) rootView, appBarLayout,
          consInfo, consPlanBfr, consPlanInfo, consPlanProgress, consPlanRom, consPlanWeight,
          consTop, headPic, ivBack, ivEarlyWarning, ivEdit, ivGender, tabLayout, tvAge, tvHeight,
          tvInitWeight, tvNeedLoseWeight, tvNick, tvPlanBfr, tvPlanBfrText, tvPlanProgress,
          tvPlanProgressText, tvPlanRom, tvPlanRomText, tvPlanWeight, tvPlanWeightText, tvTargetType,
          tvTargetWeight, tvTargetWeightText, viewBottomPadding, viewLine1, viewLine2, viewPadding,
          viewPager);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view by the name used in the layout rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch fail at bind time instead of leaving a null field to
    // fail later. With iv_back missing, the message ends with the resource name of iv_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
