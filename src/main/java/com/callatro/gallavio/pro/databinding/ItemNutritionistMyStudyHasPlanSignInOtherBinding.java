/*
 * Holds the root and seven child views of item_nutritionist_my_study_has_plan_sign_in_other.
 * inflate delegates to bind, which looks up ivImg through viewLineTop in declaration order. It
 * either returns a fully populated instance or throws, naming the first id it could not find. All
 * seven ids are also required by the dynamic and scale bindings, so any root either of those
 * accepts passes this bind too.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ItemNutritionistMyStudyHasPlanSignInOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSignIn;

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

  private ItemNutritionistMyStudyHasPlanSignInOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivSignIn, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignInRemark, @NonNull TextView tvTime, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSignIn = ivSignIn;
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
  public static ItemNutritionistMyStudyHasPlanSignInOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nutritionist_my_study_has_plan_sign_in_other, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so when several views are absent only the earliest one in
    // this order is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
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

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemNutritionistMyStudyHasPlanSignInOtherBinding((ConstraintLayout) rootView,
          ivImg, ivSignIn, tvSignIn, tvSignInRemark, tvTime, viewLineBottom, viewLineTop);
    }
    // For example, if only tv_time is absent, the first four lookups pass, id is R.id.tv_time, and
    // the message names it. view_line_bottom and view_line_top are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
