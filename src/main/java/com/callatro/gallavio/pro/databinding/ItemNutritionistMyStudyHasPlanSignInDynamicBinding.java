/*
 * Wraps an inflated item_nutritionist_my_study_has_plan_sign_in_dynamic layout and holds direct
 * references to its ConstraintLayout root and twelve child views, so callers do not repeat
 * lookups. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * builds an instance only when all twelve are present; otherwise it throws on the first one
 * missing. The private constructor sets the final fields once, so a binding always points at the
 * tree it was bound to.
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

public final class ItemNutritionistMyStudyHasPlanSignInDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemNutritionistMyStudyHasPlanSignInDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivImg, @NonNull ImageView ivNoData, @NonNull ImageView ivSignIn,
      @NonNull RecyclerView rvDynamic, @NonNull TextView tvDynamic, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignInRemark, @NonNull TextView tvTime, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivImg = ivImg;
    this.ivNoData = ivNoData;
    this.ivSignIn = ivSignIn;
    this.rvDynamic = rvDynamic;
    this.tvDynamic = tvDynamic;
    this.tvSignIn = tvSignIn;
    this.tvSignInRemark = tvSignInRemark;
    this.tvTime = tvTime;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout params can be built from it. Attaching
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.item_nutritionist_my_study_has_plan_sign_in_dynamic, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a child is missing the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the id being searched. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cons_has_data;
      // findChildViewById searches rootView's descendants and returns null when the id is absent;
      // each check tests for that null.
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_remark;
      TextView tvSignInRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Only ids and
      // root type are checked, not which layout the tree came from.
      return new ItemNutritionistMyStudyHasPlanSignInDynamicBinding((ConstraintLayout) rootView,
          consHasData, consNoData, ivImg, ivNoData, ivSignIn, rvDynamic, tvDynamic, tvSignIn,
          tvSignInRemark, tvTime, viewLineBottom, viewLineTop);
    }
    // For example, if cons_has_data and cons_no_data are found but iv_img is not, id is
    // R.id.iv_img here. The message then ends in that id's full resource name, in
    // package:id/iv_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
