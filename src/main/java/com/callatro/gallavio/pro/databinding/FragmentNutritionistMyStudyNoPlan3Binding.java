/*
 * Wraps the view tree inflated from fragment_nutritionist_my_study_no_plan_3 and keeps eighteen of
 * its children as final fields: two ConstraintLayouts, one ImageView, four RecyclerViews and
 * eleven TextViews. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves every child by id in a fixed order and builds the object only when all of them are
 * present. A missing child stops the lookups at once and raises a NullPointerException naming that
 * id's resource. The binding holds no state besides these references, and getRoot returns the root
 * it was bound to.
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

public final class FragmentNutritionistMyStudyNoPlan3Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is set once by the constructor and is non-null, since bind calls
   * the constructor only after all eighteen lookups returned a view.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivNoData;

  /**
   * This class attaches no adapter or layout manager to any of the four RecyclerViews; that setup
   * is left to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rvBodySituation;

  @NonNull
  public final RecyclerView rvFatReason;

  @NonNull
  public final RecyclerView rvHealthSituation;

  @NonNull
  public final RecyclerView rvSportSituation;

  @NonNull
  public final TextView tvBodySituation;

  @NonNull
  public final TextView tvContinueSet;

  @NonNull
  public final TextView tvFatReason;

  @NonNull
  public final TextView tvHealthSituation;

  @NonNull
  public final TextView tvHopeSlimWay;

  @NonNull
  public final TextView tvHopeSlimWayText;

  @NonNull
  public final TextView tvMakeLater;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRemindTest;

  @NonNull
  public final TextView tvSportSituation;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate; the
   * parameter order matches both the field order and the lookup order in bind.
   */
  private FragmentNutritionistMyStudyNoPlan3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvBodySituation,
      @NonNull RecyclerView rvFatReason, @NonNull RecyclerView rvHealthSituation,
      @NonNull RecyclerView rvSportSituation, @NonNull TextView tvBodySituation,
      @NonNull TextView tvContinueSet, @NonNull TextView tvFatReason,
      @NonNull TextView tvHealthSituation, @NonNull TextView tvHopeSlimWay,
      @NonNull TextView tvHopeSlimWayText, @NonNull TextView tvMakeLater,
      @NonNull TextView tvMakePlan, @NonNull TextView tvNoData, @NonNull TextView tvRemindTest,
      @NonNull TextView tvSportSituation) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivNoData = ivNoData;
    this.rvBodySituation = rvBodySituation;
    this.rvFatReason = rvFatReason;
    this.rvHealthSituation = rvHealthSituation;
    this.rvSportSituation = rvSportSituation;
    this.tvBodySituation = tvBodySituation;
    this.tvContinueSet = tvContinueSet;
    this.tvFatReason = tvFatReason;
    this.tvHealthSituation = tvHealthSituation;
    this.tvHopeSlimWay = tvHopeSlimWay;
    this.tvHopeSlimWayText = tvHopeSlimWayText;
    this.tvMakeLater = tvMakeLater;
    this.tvMakePlan = tvMakePlan;
    this.tvNoData = tvNoData;
    this.tvRemindTest = tvRemindTest;
    this.tvSportSituation = tvSportSituation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as ConstraintLayout so callers
    // need no cast.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_*
   * attributes on the XML root are ignored and the view comes back unattached.
   */
  @NonNull
  public static FragmentNutritionistMyStudyNoPlan3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionistMyStudyNoPlan3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_nutritionist_my_study_no_plan_3, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here even though the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree of this layout, including one inflated elsewhere, as long as all
   * eighteen ids are present under rootView.
   */
  @NonNull
  public static FragmentNutritionistMyStudyNoPlan3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path, with id
    // still holding the id that was just looked up.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one id is reported even if
      // later ones are also missing; e.g. if cons_has_data and cons_no_data are found but
      // iv_no_data is not, id is R.id.iv_no_data when the block is left.
      id = R.id.cons_has_data;
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_body_situation;
      RecyclerView rvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (rvBodySituation == null) {
        break missingId;
      }

      id = R.id.rv_fat_reason;
      RecyclerView rvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (rvFatReason == null) {
        break missingId;
      }

      id = R.id.rv_health_situation;
      RecyclerView rvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthSituation == null) {
        break missingId;
      }

      id = R.id.rv_sport_situation;
      RecyclerView rvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvSportSituation == null) {
        break missingId;
      }

      id = R.id.tv_body_situation;
      TextView tvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySituation == null) {
        break missingId;
      }

      id = R.id.tv_continue_set;
      TextView tvContinueSet = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSet == null) {
        break missingId;
      }

      id = R.id.tv_fat_reason;
      TextView tvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFatReason == null) {
        break missingId;
      }

      id = R.id.tv_health_situation;
      TextView tvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSituation == null) {
        break missingId;
      }

      id = R.id.tv_hope_slim_way;
      TextView tvHopeSlimWay = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeSlimWay == null) {
        break missingId;
      }

      id = R.id.tv_hope_slim_way_text;
      TextView tvHopeSlimWayText = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeSlimWayText == null) {
        break missingId;
      }

      id = R.id.tv_make_later;
      TextView tvMakeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeLater == null) {
        break missingId;
      }

      id = R.id.tv_make_plan;
      TextView tvMakePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePlan == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_remind_test;
      TextView tvRemindTest = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTest == null) {
        break missingId;
      }

      id = R.id.tv_sport_situation;
      TextView tvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSituation == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentNutritionistMyStudyNoPlan3Binding((ConstraintLayout) rootView,
          consHasData, consNoData, ivNoData, rvBodySituation, rvFatReason, rvHealthSituation,
          rvSportSituation, tvBodySituation, tvContinueSet, tvFatReason, tvHealthSituation,
          tvHopeSlimWay, tvHopeSlimWayText, tvMakeLater, tvMakePlan, tvNoData, tvRemindTest,
          tvSportSituation);
    }
    // Turns the numeric id into its resource name in package:type/entry form, such as one ending
    // in id/tv_remind_test, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
