/*
 * Binds fragment_study_coach_help by finding cons_has_data, cons_no_data, iv_no_data,
 * rv_help_study and tv_no_data under the root and storing them as final fields. inflate inflates
 * the layout, attaches it to parent only when asked, and delegates to bind. bind checks the five
 * ids in that order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one. The binding itself
 * changes nothing on the views; visibility and list setup are up to its caller.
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

public final class FragmentStudyCoachHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held alongside each other; which container is visible is decided outside this class.
   */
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

  /**
   * Only bind calls this, after all five lookups succeeded, so every stored view is non-null.
   */
  private FragmentStudyCoachHelpBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStudyCoachHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_* attributes are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCoachHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the root; any attach happens next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_study_coach_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even if the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCoachHelpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // E.g. a tree missing only tv_no_data passes four checks, leaves with id equal to
    // R.id.tv_no_data, and that is the name reported.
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

      // Reached only after all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentStudyCoachHelpBinding((ConstraintLayout) rootView, consHasData, consNoData,
          ivNoData, rvHelpStudy, tvNoData);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
