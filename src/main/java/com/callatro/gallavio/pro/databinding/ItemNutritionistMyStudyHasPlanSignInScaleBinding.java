/*
 * Binds the item_nutritionist_my_study_has_plan_sign_in_scale layout, holding its ConstraintLayout
 * root and twenty-one child views. Both inflate overloads funnel into bind, which resolves every
 * id in a fixed order. It either returns a complete instance or throws, naming the first missing
 * id. Because the constructor is private and the fields are final, every reference is set exactly
 * once and is non-null on any instance bind returns.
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

public final class ItemNutritionistMyStudyHasPlanSignInScaleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consHasData and consNoData are both required, so bind fails on any tree that lacks either one,
   * whichever is shown at runtime.
   */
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

  /**
   * The nine tvCurData fields form a three-by-three set: Bfr, Bmi and Weight, each with Eva, Text
   * and Val. bind requires all nine.
   */
  @NonNull
  public final TextView tvCurDataBfrEva;

  @NonNull
  public final TextView tvCurDataBfrText;

  @NonNull
  public final TextView tvCurDataBfrVal;

  @NonNull
  public final TextView tvCurDataBmiEva;

  @NonNull
  public final TextView tvCurDataBmiText;

  @NonNull
  public final TextView tvCurDataBmiVal;

  @NonNull
  public final TextView tvCurDataWeightEva;

  @NonNull
  public final TextView tvCurDataWeightText;

  @NonNull
  public final TextView tvCurDataWeightVal;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewCurDataLine1;

  @NonNull
  public final View viewCurDataLine2;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Parameters arrive in the same order as bind's lookups. Most are TextView, so swapping two of
   * them in the call would still compile but wire the wrong views.
   */
  private ItemNutritionistMyStudyHasPlanSignInScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivImg, @NonNull ImageView ivNoData, @NonNull ImageView ivSignIn,
      @NonNull TextView tvCurDataBfrEva, @NonNull TextView tvCurDataBfrText,
      @NonNull TextView tvCurDataBfrVal, @NonNull TextView tvCurDataBmiEva,
      @NonNull TextView tvCurDataBmiText, @NonNull TextView tvCurDataBmiVal,
      @NonNull TextView tvCurDataWeightEva, @NonNull TextView tvCurDataWeightText,
      @NonNull TextView tvCurDataWeightVal, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignInRemark, @NonNull TextView tvTime, @NonNull View viewCurDataLine1,
      @NonNull View viewCurDataLine2, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivImg = ivImg;
    this.ivNoData = ivNoData;
    this.ivSignIn = ivSignIn;
    this.tvCurDataBfrEva = tvCurDataBfrEva;
    this.tvCurDataBfrText = tvCurDataBfrText;
    this.tvCurDataBfrVal = tvCurDataBfrVal;
    this.tvCurDataBmiEva = tvCurDataBmiEva;
    this.tvCurDataBmiText = tvCurDataBmiText;
    this.tvCurDataBmiVal = tvCurDataBmiVal;
    this.tvCurDataWeightEva = tvCurDataWeightEva;
    this.tvCurDataWeightText = tvCurDataWeightText;
    this.tvCurDataWeightVal = tvCurDataWeightVal;
    this.tvSignIn = tvSignIn;
    this.tvSignInRemark = tvSignInRemark;
    this.tvTime = tvTime;
    this.viewCurDataLine1 = viewCurDataLine1;
    this.viewCurDataLine2 = viewCurDataLine2;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInScaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInScaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is done below, after
    // inflation.
    View root = inflater.inflate(R.layout.item_nutritionist_my_study_has_plan_sign_in_scale, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps to the throw below with id still holding the id that failed. The return is
    // reached only after all twenty-one lookups succeed.
    missingId: {
      id = R.id.cons_has_data;
      // The result is cast to the variable's type, so a view with this id but a different class
      // throws ClassCastException instead of yielding null.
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

      // Lookups stop at the first miss. For example, if tv_cur_data_bmi_eva is absent, it is the
      // ninth lookup, and the remaining twelve ids are never checked.
      id = R.id.tv_cur_data_bfr_eva;
      TextView tvCurDataBfrEva = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBfrEva == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bfr_text;
      TextView tvCurDataBfrText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBfrText == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bfr_val;
      TextView tvCurDataBfrVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBfrVal == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bmi_eva;
      TextView tvCurDataBmiEva = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBmiEva == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bmi_text;
      TextView tvCurDataBmiText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBmiText == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bmi_val;
      TextView tvCurDataBmiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBmiVal == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_weight_eva;
      TextView tvCurDataWeightEva = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataWeightEva == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_weight_text;
      TextView tvCurDataWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataWeightText == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_weight_val;
      TextView tvCurDataWeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataWeightVal == null) {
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

      id = R.id.view_cur_data_line_1;
      View viewCurDataLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCurDataLine1 == null) {
        break missingId;
      }

      id = R.id.view_cur_data_line_2;
      View viewCurDataLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCurDataLine2 == null) {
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

      // The cast requires a ConstraintLayout root, and the arguments must follow the constructor's
      // parameter order.
      return new ItemNutritionistMyStudyHasPlanSignInScaleBinding((ConstraintLayout) rootView,
          consHasData, consNoData, ivImg, ivNoData, ivSignIn, tvCurDataBfrEva, tvCurDataBfrText,
          tvCurDataBfrVal, tvCurDataBmiEva, tvCurDataBmiText, tvCurDataBmiVal, tvCurDataWeightEva,
          tvCurDataWeightText, tvCurDataWeightVal, tvSignIn, tvSignInRemark, tvTime,
          viewCurDataLine1, viewCurDataLine2, viewLineBottom, viewLineTop);
    }
    // For example, if view_cur_data_line_2 is the first id not found, id holds
    // R.id.view_cur_data_line_2 and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
