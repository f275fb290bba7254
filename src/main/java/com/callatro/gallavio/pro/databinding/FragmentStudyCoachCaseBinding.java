/*
 * Binds fragment_study_coach_case: two ConstraintLayouts, an ImageView, a RecyclerView and a
 * TextView from that layout are resolved by id and kept as final fields. inflate inflates the
 * layout, optionally attaches it, and delegates to bind. bind checks cons_has_data, cons_no_data,
 * iv_no_data, rv_tas_case and tv_no_data in that order. A binding exists only if all five were
 * found; otherwise bind throws a NullPointerException naming the first missing id. The class sets
 * no view state, so visibility and list content are left to its caller.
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

public final class FragmentStudyCoachCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both containers are held at once; nothing here decides which of them is shown.
   */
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

  /**
   * Reached only from bind, so all five views and the root are non-null when stored.
   */
  private FragmentStudyCoachCaseBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStudyCoachCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the layout_* attributes on the XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCoachCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; a true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_study_coach_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCoachCaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // E.g. in a tree lacking rv_tas_case, the first three lookups succeed, id ends as
    // R.id.rv_tas_case, and tv_no_data is never searched.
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

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new FragmentStudyCoachCaseBinding((ConstraintLayout) rootView, consHasData, consNoData,
          ivNoData, rvTasCase, tvNoData);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
