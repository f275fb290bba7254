/*
 * Holds typed references to the views of the fragment_study_my_nutritionist_plan_2 layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind checks five required child ids in a fixed order and throws with the first missing
 * one's name if any lookup fails.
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

public final class FragmentStudyMyNutritionistPlan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRestDay;

  @NonNull
  public final ImageView ivRest;

  /**
   * Both RecyclerView fields are only located here; adapters and layout managers have to be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvSignInContent;

  @NonNull
  public final RecyclerView rvSignInDay;

  @NonNull
  public final TextView tvRest;

  private FragmentStudyMyNutritionistPlan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRestDay, @NonNull ImageView ivRest,
      @NonNull RecyclerView rvSignInContent, @NonNull RecyclerView rvSignInDay,
      @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.consRestDay = consRestDay;
    this.ivRest = ivRest;
    this.rvSignInContent = rvSignInContent;
    this.rvSignInDay = rvSignInDay;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMyNutritionistPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMyNutritionistPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the layout root and not the parent.
    // Any attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_study_my_nutritionist_plan_2, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout when the binding is built, so a root of another class
   * throws ClassCastException. If, say, rv_sign_in_day and tv_rest are both missing, the earlier
   * one, rv_sign_in_day, is the id reported.
   */
  @NonNull
  public static FragmentStudyMyNutritionistPlan2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so the value left after a break names the failing view.
      id = R.id.cons_rest_day;
      ConstraintLayout consRestDay = ViewBindings.findChildViewById(rootView, id);
      if (consRestDay == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_content;
      RecyclerView rvSignInContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInContent == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_day;
      RecyclerView rvSignInDay = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInDay == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // Reached only if all five lookups returned non-null views.
      return new FragmentStudyMyNutritionistPlan2Binding((ConstraintLayout) rootView, consRestDay,
          ivRest, rvSignInContent, rvSignInDay, tvRest);
    }
    // Only a break reaches here. getResourceName gives the id's package:id/entry form, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
