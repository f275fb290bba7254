/*
 * Binds the views of the fragment_coach_my_study_has_plan_2 layout to typed fields, including two
 * custom view classes. inflate creates the layout and passes the root to bind. bind looks up
 * eleven required children by ID and throws a NullPointerException naming the first one missing;
 * if none is missing, it builds the instance through the private constructor. Because the fields
 * are final, each instance keeps the views it was bound to, and getRoot returns the bound root.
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
import com.callatro.gallavio.pro.view.ScaleDataLineView;
import com.callatro.gallavio.pro.view.SignInView;

public final class FragmentCoachMyStudyHasPlan2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null, because bind returns an instance only after all lookups
   * succeed.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consSignIn;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ScaleDataLineView scaleDataLineView;

  @NonNull
  public final SignInView signInView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvSignInTotal;

  /**
   * Private, so bind is the only way to create an instance; the parameter order matches the lookup
   * order in bind.
   */
  private FragmentCoachMyStudyHasPlan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consHasData,
      @NonNull ConstraintLayout consNoData, @NonNull ConstraintLayout consSignIn,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvType,
      @NonNull ScaleDataLineView scaleDataLineView, @NonNull SignInView signInView,
      @NonNull TextView tvNoData, @NonNull TextView tvSignInTitle, @NonNull TextView tvSignInTotal) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consSignIn = consSignIn;
    this.ivNoData = ivNoData;
    this.rvType = rvType;
    this.scaleDataLineView = scaleDataLineView;
    this.signInView = signInView;
    this.tvNoData = tvNoData;
    this.tvSignInTitle = tvSignInTitle;
    this.tvSignInTotal = tvSignInTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a container's layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentCoachMyStudyHasPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, and attaching happens in the addView
    // below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_my_study_has_plan_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan2Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits this block with id holding the ID that failed. For example, if sign_in_view
    // is missing, the seven lookups before it succeed, id becomes R.id.sign_in_view, and the code
    // jumps to the error path.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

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

      id = R.id.cons_sign_in;
      ConstraintLayout consSignIn = ViewBindings.findChildViewById(rootView, id);
      if (consSignIn == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scale_data_line_view;
      // findChildViewById is generic, so the result is cast to ScaleDataLineView on assignment. A
      // view of a different class under this ID throws ClassCastException here instead of breaking
      // out.
      ScaleDataLineView scaleDataLineView = ViewBindings.findChildViewById(rootView, id);
      if (scaleDataLineView == null) {
        break missingId;
      }

      id = R.id.sign_in_view;
      SignInView signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_total;
      TextView tvSignInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTotal == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCoachMyStudyHasPlan2Binding((ConstraintLayout) rootView, consContent,
          consHasData, consNoData, consSignIn, ivNoData, rvType, scaleDataLineView, signInView,
          tvNoData, tvSignInTitle, tvSignInTotal);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in, for example, id/sign_in_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
