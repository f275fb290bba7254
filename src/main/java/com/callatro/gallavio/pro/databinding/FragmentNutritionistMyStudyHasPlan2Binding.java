/*
 * Binds the views of the fragment_nutritionist_my_study_has_plan_2 layout to typed public fields,
 * so callers need no repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind, or a caller can run bind on a tree it already holds. bind resolves eleven child
 * views by id in a fixed order and throws on the first one it cannot find, so every instance it
 * returns has all fields non-null.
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

public final class FragmentNutritionistMyStudyHasPlan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so that instances come only from bind, which calls this only after every lookup has
   * succeeded.
   */
  private FragmentNutritionistMyStudyHasPlan2Binding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no layout params from a
    // container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so that the root's layout params are generated from parent
    // while the returned view is still the layout root; attaching inside inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_nutritionist_my_study_has_plan_2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are absent the first in
      // that order is reported; with cons_sign_in and tv_no_data both missing, the message names
      // cons_sign_in.
      id = R.id.cons_content;
      // The search is scoped to rootView, so ids such as cons_no_data that recur in other layouts
      // resolve only within this tree.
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
      // The typed local makes the found view be cast to this app view class, so an id held by a
      // view of another class throws ClassCastException instead of being reported as missing.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentNutritionistMyStudyHasPlan2Binding((ConstraintLayout) rootView,
          consContent, consHasData, consNoData, consSignIn, ivNoData, rvType, scaleDataLineView,
          signInView, tvNoData, tvSignInTitle, tvSignInTotal);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
