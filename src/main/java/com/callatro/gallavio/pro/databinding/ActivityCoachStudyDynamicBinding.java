/*
 * Ties the activity_coach_study_dynamic layout to nine typed fields: three ConstraintLayout
 * sections, two images, a RecyclerView and three text views. Both inflate overloads build the tree
 * from that layout and end in bind. bind looks up each id in a fixed order and builds the binding
 * only when all nine are present. After that, the fields and root are final and can be read
 * directly for as long as the binding lives.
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
 * Created only through bind, since the constructor is private, so every instance refers to a
 * complete set of views.
 */
public final class ActivityCoachStudyDynamicBinding implements ViewBinding {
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
   * No adapter is set on this list here; the code holding the binding must attach one for rows to
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views bind has already checked, without checking them again.
   */
  private ActivityCoachStudyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  /**
   * Hands back the root given to bind, not a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false leaves the new root detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityCoachStudyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root; attaching is done
   * separately with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCoachStudyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coach_study_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all nine ids.
   */
  @NonNull
  public static ActivityCoachStudyDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out to the throw below while id still names that view; when none
    // fail, the return inside the block runs and the throw is never reached.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a wrong root type surfaces as a ClassCastException
      // only once all nine children have been found.
      return new ActivityCoachStudyDynamicBinding((ConstraintLayout) rootView, consHasData,
          consNoData, consTop, ivBack, ivNoData, recyclerView, tvDate, tvNoData, tvTitle);
    }
    // getResourceName gives the id's name for the message instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
