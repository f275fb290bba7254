/*
 * Binds the item_nutritionist_my_study_has_plan_sign_in_circum layout, giving typed access to its
 * 28 required descendants: eight ConstraintLayout groups, three ImageViews, fifteen TextViews and
 * two plain Views. The views come in sets that share a suffix, such as consDtw with tvDtwText and
 * tvDtwVal, and both consHasData and consNoData are looked up, so the layout must contain both.
 * inflate builds the tree and calls bind, which checks the ids one by one and throws on the first
 * that is absent. On success the root is cast to ConstraintLayout and every reference is stored
 * once.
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

public final class ItemNutritionistMyStudyHasPlanSignInCircumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consDtw is one of six groups, with Dtw, Sbw, Tw, Xtw, Xw and Yw as suffixes, each named
   * alongside a Text and a Val TextView of the same suffix. This class stores all of them
   * separately and keeps no link between a group and its texts.
   */
  @NonNull
  public final ConstraintLayout consDtw;

  /**
   * consHasData and consNoData are both required by bind, so neither may be dropped from the
   * layout even if a screen uses only one of them.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consSbw;

  @NonNull
  public final ConstraintLayout consTw;

  @NonNull
  public final ConstraintLayout consXtw;

  @NonNull
  public final ConstraintLayout consXw;

  @NonNull
  public final ConstraintLayout consYw;

  /**
   * ivNoData and ivSignIn share suffixes with consNoData and tvSignIn, but this class ties none of
   * these views together.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * Six Text/Val pairs begin here. Each TextView is looked up on its own, and a missing Val aborts
   * bind just as a missing Text does.
   */
  @NonNull
  public final TextView tvDtwText;

  @NonNull
  public final TextView tvDtwVal;

  @NonNull
  public final TextView tvSbwText;

  @NonNull
  public final TextView tvSbwVal;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwText;

  @NonNull
  public final TextView tvTwVal;

  @NonNull
  public final TextView tvXtwText;

  @NonNull
  public final TextView tvXtwVal;

  @NonNull
  public final TextView tvXwText;

  @NonNull
  public final TextView tvXwVal;

  @NonNull
  public final TextView tvYwText;

  @NonNull
  public final TextView tvYwVal;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; the same holds for
   * viewLineTop.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Takes the root and then the 28 views in the same order bind looks them up.
   */
  private ItemNutritionistMyStudyHasPlanSignInCircumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDtw, @NonNull ConstraintLayout consHasData,
      @NonNull ConstraintLayout consNoData, @NonNull ConstraintLayout consSbw,
      @NonNull ConstraintLayout consTw, @NonNull ConstraintLayout consXtw,
      @NonNull ConstraintLayout consXw, @NonNull ConstraintLayout consYw, @NonNull ImageView ivImg,
      @NonNull ImageView ivNoData, @NonNull ImageView ivSignIn, @NonNull TextView tvDtwText,
      @NonNull TextView tvDtwVal, @NonNull TextView tvSbwText, @NonNull TextView tvSbwVal,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignInRemark, @NonNull TextView tvTime,
      @NonNull TextView tvTwText, @NonNull TextView tvTwVal, @NonNull TextView tvXtwText,
      @NonNull TextView tvXtwVal, @NonNull TextView tvXwText, @NonNull TextView tvXwVal,
      @NonNull TextView tvYwText, @NonNull TextView tvYwVal, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.consDtw = consDtw;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consSbw = consSbw;
    this.consTw = consTw;
    this.consXtw = consXtw;
    this.consXw = consXw;
    this.consYw = consYw;
    this.ivImg = ivImg;
    this.ivNoData = ivNoData;
    this.ivSignIn = ivSignIn;
    this.tvDtwText = tvDtwText;
    this.tvDtwVal = tvDtwVal;
    this.tvSbwText = tvSbwText;
    this.tvSbwVal = tvSbwVal;
    this.tvSignIn = tvSignIn;
    this.tvSignInRemark = tvSignInRemark;
    this.tvTime = tvTime;
    this.tvTwText = tvTwText;
    this.tvTwVal = tvTwVal;
    this.tvXtwText = tvXtwText;
    this.tvXtwVal = tvXtwVal;
    this.tvXwText = tvXwText;
    this.tvXwVal = tvXwVal;
    this.tvYwText = tvYwText;
    this.tvYwVal = tvYwVal;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInCircumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInCircumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because with true it would return the parent rather
    // than the new root. The explicit addView below does the attach, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_nutritionist_my_study_has_plan_sign_in_circum,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all 28 ids. The ids are resolved in alphabetical
   * order of resource name, so the reported id is the alphabetically first absent one. Example: if
   * only tv_time and view_line_top are missing, tv_time is checked first, the message names it,
   * and view_line_top is never tried.
   */
  @NonNull
  public static ItemNutritionistMyStudyHasPlanSignInCircumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cons_dtw;
      ConstraintLayout consDtw = ViewBindings.findChildViewById(rootView, id);
      if (consDtw == null) {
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

      id = R.id.cons_sbw;
      ConstraintLayout consSbw = ViewBindings.findChildViewById(rootView, id);
      if (consSbw == null) {
        break missingId;
      }

      id = R.id.cons_tw;
      ConstraintLayout consTw = ViewBindings.findChildViewById(rootView, id);
      if (consTw == null) {
        break missingId;
      }

      id = R.id.cons_xtw;
      ConstraintLayout consXtw = ViewBindings.findChildViewById(rootView, id);
      if (consXtw == null) {
        break missingId;
      }

      id = R.id.cons_xw;
      ConstraintLayout consXw = ViewBindings.findChildViewById(rootView, id);
      if (consXw == null) {
        break missingId;
      }

      id = R.id.cons_yw;
      ConstraintLayout consYw = ViewBindings.findChildViewById(rootView, id);
      if (consYw == null) {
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

      id = R.id.tv_dtw_text;
      TextView tvDtwText = ViewBindings.findChildViewById(rootView, id);
      if (tvDtwText == null) {
        break missingId;
      }

      id = R.id.tv_dtw_val;
      TextView tvDtwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDtwVal == null) {
        break missingId;
      }

      id = R.id.tv_sbw_text;
      TextView tvSbwText = ViewBindings.findChildViewById(rootView, id);
      if (tvSbwText == null) {
        break missingId;
      }

      id = R.id.tv_sbw_val;
      TextView tvSbwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSbwVal == null) {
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

      id = R.id.tv_tw_text;
      TextView tvTwText = ViewBindings.findChildViewById(rootView, id);
      if (tvTwText == null) {
        break missingId;
      }

      id = R.id.tv_tw_val;
      TextView tvTwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTwVal == null) {
        break missingId;
      }

      id = R.id.tv_xtw_text;
      TextView tvXtwText = ViewBindings.findChildViewById(rootView, id);
      if (tvXtwText == null) {
        break missingId;
      }

      id = R.id.tv_xtw_val;
      TextView tvXtwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvXtwVal == null) {
        break missingId;
      }

      id = R.id.tv_xw_text;
      TextView tvXwText = ViewBindings.findChildViewById(rootView, id);
      if (tvXwText == null) {
        break missingId;
      }

      id = R.id.tv_xw_val;
      TextView tvXwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvXwVal == null) {
        break missingId;
      }

      id = R.id.tv_yw_text;
      TextView tvYwText = ViewBindings.findChildViewById(rootView, id);
      if (tvYwText == null) {
        break missingId;
      }

      id = R.id.tv_yw_val;
      TextView tvYwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvYwVal == null) {
        break missingId;
      }

      // Any view type with this id passes this check. The typed lookups above instead throw
      // ClassCastException on assignment if the view found is not of the declared class.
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

      // Reached only after all 28 checks pass. The root is cast only here, so a root that is not a
      // ConstraintLayout is reported after every id has been found.
      return new ItemNutritionistMyStudyHasPlanSignInCircumBinding((ConstraintLayout) rootView,
          consDtw, consHasData, consNoData, consSbw, consTw, consXtw, consXw, consYw, ivImg,
          ivNoData, ivSignIn, tvDtwText, tvDtwVal, tvSbwText, tvSbwVal, tvSignIn, tvSignInRemark,
          tvTime, tvTwText, tvTwVal, tvXtwText, tvXtwVal, tvXwText, tvXwVal, tvYwText, tvYwVal,
          viewLineBottom, viewLineTop);
    }
    // id holds the id of the failed lookup, and getResourceName gives it in package:type/entry
    // form for the message. Throwing NullPointerException instead of returning null means callers
    // never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
