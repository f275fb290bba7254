/*
 * Binds the case-detail screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_study_nutritionist_case_detail and hands it to bind. bind looks up 23 required
 * descendants by id and stores them in final fields, together with the ConstraintLayout root.
 * Callers either inflate a fresh tree or call bind on one they already hold, and both paths end in
 * bind, so the same lookup and failure rules apply. Beyond these view references the object holds
 * no state, and the constructor sets each field exactly once. A missing child stops construction
 * with a NullPointerException that names the missing id.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.ViewPagerCasePointView;

public final class ActivityStudyNutritionistCaseDetailBinding implements ViewBinding {
  /**
   * The root passed to bind. It is private and reachable only through getRoot, and every public
   * field refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLoseFat;

  @NonNull
  public final ConstraintLayout consNutritionist;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLoseFatCompare;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoseFatCompare;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final View viewBottomPadding2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerCasePointView viewPagerNutritionistCasePointView;

  @NonNull
  public final View viewTopPadding;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   * Many parameters share a type, so the argument order in bind's final call must mirror this list
   * exactly; a swap still compiles but binds the wrong view to a field.
   */
  private ActivityStudyNutritionistCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLoseFat, @NonNull ConstraintLayout consNutritionist,
      @NonNull HeadPicView headPic, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLike, @NonNull ImageView ivLoseFatCompare,
      @NonNull LinearLayout linearLike, @NonNull TextView tvAddress, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvHelp, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLoseFatCompare, @NonNull TextView tvNick, @NonNull TextView tvScore,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull View viewBottomPadding,
      @NonNull View viewBottomPadding2, @NonNull ViewPager viewPager,
      @NonNull ViewPagerCasePointView viewPagerNutritionistCasePointView,
      @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consLoseFat = consLoseFat;
    this.consNutritionist = consNutritionist;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.ivLoseFatCompare = ivLoseFatCompare;
    this.linearLike = linearLike;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvHelp = tvHelp;
    this.tvLikeCount = tvLikeCount;
    this.tvLoseFatCompare = tvLoseFatCompare;
    this.tvNick = tvNick;
    this.tvScore = tvScore;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewBottomPadding = viewBottomPadding;
    this.viewBottomPadding2 = viewBottomPadding2;
    this.viewPager = viewPager;
    this.viewPagerNutritionistCasePointView = viewPagerNutritionistCasePointView;
    this.viewTopPadding = viewTopPadding;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, a covariant override that ViewBinding allows.
   * This is the view the caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyNutritionistCaseDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, layout parameters declared on the root in XML are not
    // resolved against any container. Use this form when the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyNutritionistCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. That way the returned View is the
    // layout root itself; with true, LayoutInflater would return the parent instead. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_study_nutritionist_case_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated and externally supplied trees go through the same lookup, so both share one
    // failure rule.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Children are searched beneath it,
   * and the final cast throws ClassCastException if the root is another type.
   */
  @NonNull
  public static ActivityStudyNutritionistCaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in the order written here, so when several views are absent only the first
      // is reported. For example, if both tv_date and view_pager are missing, the exception names
      // tv_date.
      id = R.id.cons_lose_fat;
      ConstraintLayout consLoseFat = ViewBindings.findChildViewById(rootView, id);
      if (consLoseFat == null) {
        break missingId;
      }

      id = R.id.cons_nutritionist;
      ConstraintLayout consNutritionist = ViewBindings.findChildViewById(rootView, id);
      if (consNutritionist == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_lose_fat_compare;
      ImageView ivLoseFatCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivLoseFatCompare == null) {
        break missingId;
      }

      id = R.id.linear_like;
      LinearLayout linearLike = ViewBindings.findChildViewById(rootView, id);
      if (linearLike == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_lose_fat_compare;
      TextView tvLoseFatCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseFatCompare == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding;
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding_2;
      View viewBottomPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_nutritionist_case_point_view;
      ViewPagerCasePointView viewPagerNutritionistCasePointView =
          ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNutritionistCasePointView == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed, so no null reaches the constructor.
      return new ActivityStudyNutritionistCaseDetailBinding((ConstraintLayout) rootView,
          consLoseFat, consNutritionist, headPic, ivBack, ivDelete, ivLike, ivLoseFatCompare,
          linearLike, tvAddress, tvConfirm, tvDate, tvHelp, tvLikeCount, tvLoseFatCompare, tvNick,
          tvScore, tvText, tvTitle, viewBottomPadding, viewBottomPadding2, viewPager,
          viewPagerNutritionistCasePointView, viewTopPadding);
    }
    // Turns the integer left in id into its full resource name, of the form package:id/entry. The
    // message then points at the layout element rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a partial binding, so callers never see a half-filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
