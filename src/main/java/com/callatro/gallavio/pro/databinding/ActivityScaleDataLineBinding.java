/*
 * Binds the activity_scale_data_line layout to typed fields, including a ScaleDataLineTrendView, a
 * ScaleDataLineView and the rvType RecyclerView. Control runs from inflate, which builds the tree,
 * into bind, which finds all seventeen children and calls the private constructor. A binding holds
 * references, not state of its own. Every field is final and set once, so one instance stays tied
 * to one view tree for its whole life. A fresh inflate is needed for a new tree.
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
import com.callatro.gallavio.pro.view.ScaleDataLineTrendView;
import com.callatro.gallavio.pro.view.ScaleDataLineView;

public final class ActivityScaleDataLineBinding implements ViewBinding {
  /**
   * The same object bind was given, returned as-is by getRoot; it is not itself one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consStage;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ScaleDataLineTrendView scaleDataLineTrendView;

  @NonNull
  public final ScaleDataLineView scaleDataLineView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoreData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStageText;

  @NonNull
  public final TextView tvStageTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several neighbours share a type (four ImageViews, six
   * TextViews), so two of them swapped in the call from bind would still compile but would wire
   * the wrong views to the fields.
   */
  private ActivityScaleDataLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consStage, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalender, @NonNull ImageView ivNoData,
      @NonNull ImageView ivVs, @NonNull RecyclerView rvType,
      @NonNull ScaleDataLineTrendView scaleDataLineTrendView,
      @NonNull ScaleDataLineView scaleDataLineView, @NonNull TextView tvDate,
      @NonNull TextView tvMoreData, @NonNull TextView tvNoData, @NonNull TextView tvStageText,
      @NonNull TextView tvStageTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consStage = consStage;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.ivNoData = ivNoData;
    this.ivVs = ivVs;
    this.rvType = rvType;
    this.scaleDataLineTrendView = scaleDataLineTrendView;
    this.scaleDataLineView = scaleDataLineView;
    this.tvDate = tvDate;
    this.tvMoreData = tvMoreData;
    this.tvNoData = tvNoData;
    this.tvStageText = tvStageText;
    this.tvStageTitle = tvStageTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleDataLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root comes back unattached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleDataLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is added to it below and only
    // when attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scale_data_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleDataLineBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labelled block. Control then skips the
    // return and lands on the throw, so there is no path that builds a binding with a missing
    // view.
    missingId: {
      // Lookups run in the same order as the fields. Only the first absent ID is reported, even if
      // later ones are absent too.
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

      id = R.id.cons_stage;
      ConstraintLayout consStage = ViewBindings.findChildViewById(rootView, id);
      if (consStage == null) {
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

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scale_data_line_trend_view;
      // The generic lookup's result type is taken from this declaration. If a view of another
      // class sits under this ID, the assignment throws ClassCastException instead of reaching the
      // null check.
      ScaleDataLineTrendView scaleDataLineTrendView = ViewBindings.findChildViewById(rootView, id);
      if (scaleDataLineTrendView == null) {
        break missingId;
      }

      id = R.id.scale_data_line_view;
      ScaleDataLineView scaleDataLineView = ViewBindings.findChildViewById(rootView, id);
      if (scaleDataLineView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more_data;
      TextView tvMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_stage_text;
      TextView tvStageText = ViewBindings.findChildViewById(rootView, id);
      if (tvStageText == null) {
        break missingId;
      }

      id = R.id.tv_stage_title;
      TextView tvStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seventeen children were found by now. The root cast still needs the inflated layout's
      // top element to be a ConstraintLayout.
      return new ActivityScaleDataLineBinding((ConstraintLayout) rootView, consHasData,
          consNoData, consStage, consTop, ivBack, ivCalender, ivNoData, ivVs, rvType,
          scaleDataLineTrendView, scaleDataLineView, tvDate, tvMoreData, tvNoData, tvStageText,
          tvStageTitle, tvTitle);
    }
    // id still holds the failing lookup's ID here. For example, a break at tv_stage_text reports
    // that resource name, not tv_title, because id was not advanced past the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
