/*
 * Binds the fragment_nutritionist_my_study_has_plan_1 layout to typed references. inflate builds
 * the tree, and bind looks up ten required children and passes them, with the root, to the private
 * constructor. The layout holds three ConstraintLayout containers (consHasData, consNoData and
 * consRestDay), two RecyclerViews (rvDay and rvSignIn), and images and text views, among them
 * tvMakePlan. This class only keeps references and sets no visibility or content. An instance
 * exists only when all ten IDs were found.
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

public final class FragmentNutritionistMyStudyHasPlan1Binding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consRestDay;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRest;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private FragmentNutritionistMyStudyHasPlan1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consRestDay, @NonNull ImageView ivNoData,
      @NonNull ImageView ivRest, @NonNull RecyclerView rvDay, @NonNull RecyclerView rvSignIn,
      @NonNull TextView tvMakePlan, @NonNull TextView tvNoData, @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consRestDay = consRestDay;
    this.ivNoData = ivNoData;
    this.ivRest = ivRest;
    this.rvDay = rvDay;
    this.rvSignIn = rvSignIn;
    this.tvMakePlan = tvMakePlan;
    this.tvNoData = tvNoData;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentNutritionistMyStudyHasPlan1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent; parent is
    // still used to build layout params. The view is added afterwards, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_nutritionist_my_study_has_plan_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is assigned before each search, so a break leaves the failing ID in it. Example: if
    // cons_has_data and cons_no_data are found but cons_rest_day is missing, the third check
    // breaks with id equal to R.id.cons_rest_day, and the exception names it.
    missingId: {
      id = R.id.cons_has_data;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID.
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.cons_rest_day;
      ConstraintLayout consRestDay = ViewBindings.findChildViewById(rootView, id);
      if (consRestDay == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.rv_day;
      // A view with this ID that is not a RecyclerView throws ClassCastException at this
      // assignment rather than giving null.
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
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

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentNutritionistMyStudyHasPlan1Binding((ConstraintLayout) rootView, consHasData,
          consNoData, consRestDay, ivNoData, ivRest, rvDay, rvSignIn, tvMakePlan, tvNoData,
          tvRest);
    }
    // getResourceName gives a name of the form package:id/entry, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
