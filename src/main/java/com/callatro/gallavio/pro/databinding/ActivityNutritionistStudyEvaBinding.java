/*
 * Wraps the activity_nutritionist_study_eva layout in an object whose final fields point at its
 * nine child views, such as rv_study_eva and the cons_has_data and cons_no_data containers.
 * inflate builds the view tree and passes its root to bind. bind resolves each id in a fixed
 * sequence and throws a NullPointerException with the first unresolved name if any view is absent.
 * A binding therefore never exists with a partial set of views.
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

public final class ActivityNutritionistStudyEvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Held as a RecyclerView; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvStudyEva;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStudyEva;

  /**
   * Reached only from bind once every lookup has succeeded.
   */
  private ActivityNutritionistStudyEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvStudyEva, @NonNull TextView tvEva, @NonNull TextView tvNoData,
      @NonNull TextView tvStudyEva) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rvStudyEva = rvStudyEva;
    this.tvEva = tvEva;
    this.tvNoData = tvNoData;
    this.tvStudyEva = tvStudyEva;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistStudyEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistStudyEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout's own root for bind; the
    // parent, if non-null, only decides the layout params.
    View root = inflater.inflate(R.layout.activity_nutritionist_study_eva, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistStudyEvaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still naming that view, skipping the return.
    // For example, if rv_study_eva and tv_eva are both missing, the check stops at rv_study_eva
    // and that is the name reported.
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

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_study_eva;
      RecyclerView rvStudyEva = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyEva == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = ViewBindings.findChildViewById(rootView, id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_study_eva;
      TextView tvStudyEva = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyEva == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's top view is any
      // other class.
      return new ActivityNutritionistStudyEvaBinding((ConstraintLayout) rootView, consHasData,
          consNoData, consTop, ivBack, ivNoData, rvStudyEva, tvEva, tvNoData, tvStudyEva);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
