/*
 * Holds typed references to the views of the fragment_study_nutritionist_case layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each of the five required child views by id, in order, and either returns a filled binding
 * or throws naming the first view it could not find.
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

/**
 * The only way to obtain an instance is bind, since the constructor is private, and the final
 * fields keep each reference fixed.
 */
public final class FragmentStudyNutritionistCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvTasCase;

  @NonNull
  public final TextView tvNoData;

  private FragmentStudyNutritionistCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvTasCase, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivNoData = ivNoData;
    this.rvTasCase = rvTasCase;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyNutritionistCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyNutritionistCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching, if asked for,
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_study_nutritionist_case, parent, false);
    // A true attachToParent with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the cast when the binding is built. Lookups run
   * top to bottom, so with cons_no_data and tv_no_data both absent the error names cons_no_data.
   */
  @NonNull
  public static FragmentStudyNutritionistCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means a break out of the block leaves the failing id in place for the
      // message.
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

      id = R.id.rv_tas_case;
      RecyclerView rvTasCase = ViewBindings.findChildViewById(rootView, id);
      if (rvTasCase == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new FragmentStudyNutritionistCaseBinding((ConstraintLayout) rootView, consHasData,
          consNoData, ivNoData, rvTasCase, tvNoData);
    }
    // Only reached via a break. The id is turned into its package:id/entry name and thrown inside
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
