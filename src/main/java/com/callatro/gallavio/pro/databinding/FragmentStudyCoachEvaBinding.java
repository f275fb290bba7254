/*
 * Binds fragment_study_coach_eva, resolving cons_has_data, cons_no_data, iv_no_data, rv_study_eva
 * and tv_no_data and keeping them as final fields next to the root. Both inflate overloads inflate
 * the layout and feed the root to bind. bind performs the lookups in that fixed order and only
 * builds the binding when every one returned a view. On the first null it throws a
 * NullPointerException naming that id. No adapter, text or visibility is set here; all of that
 * belongs to the code holding the binding.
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

public final class FragmentStudyCoachEvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both containers are kept together; this class does not toggle between them.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvStudyEva;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private so construction goes through bind, which passes only non-null views.
   */
  private FragmentStudyCoachEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvStudyEva, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivNoData = ivNoData;
    this.rvStudyEva = rvStudyEva;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCoachEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root, so its XML layout_* attributes are dropped
    // and it comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCoachEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for the root but still returns
    // the root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_study_coach_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCoachEvaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // E.g. if cons_no_data is absent, the second check breaks with id set to R.id.cons_no_data and
    // the remaining three ids are never looked up.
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

      id = R.id.rv_study_eva;
      RecyclerView rvStudyEva = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyEva == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentStudyCoachEvaBinding((ConstraintLayout) rootView, consHasData, consNoData,
          ivNoData, rvStudyEva, tvNoData);
    }
    // The failing id becomes its package:type/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
