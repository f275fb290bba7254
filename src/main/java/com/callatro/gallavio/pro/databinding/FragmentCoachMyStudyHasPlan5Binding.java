/*
 * Binds the five required children of the fragment_coach_my_study_has_plan_5 layout to final
 * fields. inflate creates the layout and passes the root to bind. bind either returns a complete
 * instance or throws a NullPointerException naming the first child it cannot find.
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

public final class FragmentCoachMyStudyHasPlan5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvDonePlan;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only way to create an instance; the arguments follow bind's lookup
   * order.
   */
  private FragmentCoachMyStudyHasPlan5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvDonePlan, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivNoData = ivNoData;
    this.rvDonePlan = rvDonePlan;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; the addView below attaches it, so
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentCoachMyStudyHasPlan5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coach_my_study_has_plan_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan5Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id still set to the failed ID. For example, if rv_done_plan is absent,
    // the three lookups before it succeed and the message names rv_done_plan.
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

      id = R.id.rv_done_plan;
      RecyclerView rvDonePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvDonePlan == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCoachMyStudyHasPlan5Binding((ConstraintLayout) rootView, consHasData,
          consNoData, ivNoData, rvDonePlan, tvNoData);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
