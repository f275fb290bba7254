/*
 * Binds the views of the fragment_study_nutritionist_help layout to typed public fields, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id and passes the results to the
 * private constructor, or it throws naming the first child it could not find.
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

public final class FragmentStudyNutritionistHelpBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout consHasData;

   @NonNull
   public final ConstraintLayout consNoData;

   @NonNull
   public final ImageView ivNoData;

   @NonNull
   public final RecyclerView rvHelpStudy;

   @NonNull
   public final TextView tvNoData;

   private FragmentStudyNutritionistHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvHelpStudy, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivNoData = ivNoData;
    this.rvHelpStudy = rvHelpStudy;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyNutritionistHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to turn them into
    // layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyNutritionistHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attachToRoot false lets the parent build layout parameters
    // for the root; attaching is left to addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_study_nutritionist_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyNutritionistHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup; the
    // checks run in sequence, so only the first missing view is reported.
    missingId: {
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

      id = R.id.rv_help_study;
      RecyclerView rvHelpStudy = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpStudy == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new FragmentStudyNutritionistHelpBinding((ConstraintLayout) rootView, consHasData,
          consNoData, ivNoData, rvHelpStudy, tvNoData);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
