/*
 * Connects the activity_coach_study_eva layout to typed fields for its nine child views, among
 * them one RecyclerView, rvStudyEva. A caller gets an instance from either inflate overload, which
 * inflates the layout and delegates to bind, or by calling bind on a view tree it already has.
 * bind checks each id in turn and refuses to build a binding if any view is missing. The finished
 * object is immutable, and getRoot returns the root it was built from.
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
 * Has a private constructor, so only bind produces instances and each one carries all nine views.
 */
public final class ActivityCoachStudyEvaBinding implements ViewBinding {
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
   * rvStudyEva is handed over with no adapter; supplying one is up to the holder of the binding.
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
   * Copies the nine verified views into final fields; the null checks happen in bind before this
   * runs.
   */
  private ActivityCoachStudyEvaBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * The returned root is the very view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no layout params taken from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityCoachStudyEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout root even when a parent is
   * given; the root is added afterwards only if attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityCoachStudyEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coach_study_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root that contains all nine ids listed below.
   */
  @NonNull
  public static ActivityCoachStudyEvaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break here skips the return and leaves id at the value of the lookup that failed, which
    // the throw then reports; if tv_study_eva alone is missing, every earlier lookup passes and
    // the message names tv_study_eva.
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

      // rootView is cast only after the ninth lookup succeeds, so the wrong root type shows up
      // here as a ClassCastException.
      return new ActivityCoachStudyEvaBinding((ConstraintLayout) rootView, consHasData, consNoData,
          consTop, ivBack, ivNoData, rvStudyEva, tvEva, tvNoData, tvStudyEva);
    }
    // Resolves the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
