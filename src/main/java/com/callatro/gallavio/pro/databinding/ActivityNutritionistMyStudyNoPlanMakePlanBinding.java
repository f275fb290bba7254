/*
 * Binds the nine child views of the activity_nutritionist_my_study_no_plan_make_plan layout to
 * typed final fields. inflate builds the tree and passes its root to bind; bind looks up each id
 * under that root and calls the private constructor only when all of them are found.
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

public final class ActivityNutritionistMyStudyNoPlanMakePlanBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); bind casts the view it receives to
   * ConstraintLayout, so any other root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSelectAlready;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the list views are held here; adapters and layout managers are not set by this class.
   */
  @NonNull
  public final RecyclerView rvAlreadyProgram;

  @NonNull
  public final RecyclerView rvNewProgram;

  @NonNull
  public final TextView tvSelectAlready;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopPadding;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ActivityNutritionistMyStudyNoPlanMakePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSelectAlready, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvAlreadyProgram,
      @NonNull RecyclerView rvNewProgram, @NonNull TextView tvSelectAlready,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consSelectAlready = consSelectAlready;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.rvAlreadyProgram = rvAlreadyProgram;
    this.rvNewProgram = rvNewProgram;
    this.tvSelectAlready = tvSelectAlready;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanMakePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes stay unresolved until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanMakePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which bind needs; the parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_nutritionist_my_study_no_plan_make_plan, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanMakePlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are tried alphabetically, so when several are missing, the one reported is the
      // earliest name, such as cons_select_already before tv_title.
      id = R.id.cons_select_already;
      ConstraintLayout consSelectAlready = ViewBindings.findChildViewById(rootView, id);
      if (consSelectAlready == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_already_program;
      RecyclerView rvAlreadyProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvAlreadyProgram == null) {
        break missingId;
      }

      id = R.id.rv_new_program;
      RecyclerView rvNewProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvNewProgram == null) {
        break missingId;
      }

      id = R.id.tv_select_already;
      TextView tvSelectAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlready == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The RecyclerView and TextView arguments sit in same-typed pairs and runs, so their order
      // must match the constructor's exactly.
      return new ActivityNutritionistMyStudyNoPlanMakePlanBinding((ConstraintLayout) rootView,
          consSelectAlready, consTop, ivBack, rvAlreadyProgram, rvNewProgram, tvSelectAlready,
          tvSubTitle, tvTitle, viewTopPadding);
    }
    // id is the id whose lookup failed; its resource name, such as one ending in id/tv_sub_title,
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
