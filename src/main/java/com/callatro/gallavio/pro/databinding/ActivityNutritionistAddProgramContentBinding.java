/*
 * Binds the eighteen views of the activity_nutritionist_add_program_content layout, among them
 * three TextScrollViews, an EditText and a plain View, to typed final fields. inflate builds the
 * tree from that layout and optionally attaches it, then hands it to bind. bind resolves the
 * children one at a time and builds the binding only when all are found. Unlike the other lookups,
 * consRoot is not searched for: it is the root view itself, so the binding holds that object under
 * two fields. A missing child stops bind at once with a NullPointerException naming the first
 * absent id.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.TextScrollView;

/**
 * All eighteen view fields are final and non-null once built. Construction is possible only
 * through bind.
 */
public final class ActivityNutritionistAddProgramContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consContentSelect;

  /**
   * Refers to the same object as rootView and getRoot, not a separate child. Changes made through
   * either name affect one view.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final ConstraintLayout consTimeSelect;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrowDownContent;

  @NonNull
  public final ImageView ivArrowDownTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextScrollView textScrollViewContent;

  @NonNull
  public final TextScrollView textScrollViewHour;

  @NonNull
  public final TextScrollView textScrollViewMinute;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class placed under view_mask satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * Copies the arguments into fields without checking them. bind has already rejected nulls, and
   * it passes the root twice, once as rootView and once as consRoot.
   */
  private ActivityNutritionistAddProgramContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consContentSelect,
      @NonNull ConstraintLayout consRoot, @NonNull ConstraintLayout consTime,
      @NonNull ConstraintLayout consTimeSelect, @NonNull ConstraintLayout consTop,
      @NonNull EditText etRemark, @NonNull ImageView ivArrowDownContent,
      @NonNull ImageView ivArrowDownTime, @NonNull ImageView ivBack, @NonNull ImageView ivSave,
      @NonNull TextScrollView textScrollViewContent, @NonNull TextScrollView textScrollViewHour,
      @NonNull TextScrollView textScrollViewMinute, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consContentSelect = consContentSelect;
    this.consRoot = consRoot;
    this.consTime = consTime;
    this.consTimeSelect = consTimeSelect;
    this.consTop = consTop;
    this.etRemark = etRemark;
    this.ivArrowDownContent = ivArrowDownContent;
    this.ivArrowDownTime = ivArrowDownTime;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.textScrollViewContent = textScrollViewContent;
    this.textScrollViewHour = textScrollViewHour;
    this.textScrollViewMinute = textScrollViewMinute;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistAddProgramContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The returned root then carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistAddProgramContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call so that the inflater returns the layout's top view.
    // Attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_nutritionist_add_program_content, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistAddProgramContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block jumps straight to building the error message. The
    // success path leaves by the return inside it instead.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_content_select;
      ConstraintLayout consContentSelect = ViewBindings.findChildViewById(rootView, id);
      if (consContentSelect == null) {
        break missingId;
      }

      // The root is cast here, after only two lookups, instead of being looked up by id. A root
      // that is not a ConstraintLayout therefore throws ClassCastException at this point, before
      // the remaining checks run. id is not updated, because this step cannot produce a missing
      // view.
      ConstraintLayout consRoot = (ConstraintLayout) rootView;

      id = R.id.cons_time;
      ConstraintLayout consTime = ViewBindings.findChildViewById(rootView, id);
      if (consTime == null) {
        break missingId;
      }

      id = R.id.cons_time_select;
      ConstraintLayout consTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (consTimeSelect == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_content;
      ImageView ivArrowDownContent = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_time;
      ImageView ivArrowDownTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.text_scroll_view_content;
      TextScrollView textScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textScrollViewContent == null) {
        break missingId;
      }

      id = R.id.text_scroll_view_hour;
      TextScrollView textScrollViewHour = ViewBindings.findChildViewById(rootView, id);
      if (textScrollViewHour == null) {
        break missingId;
      }

      id = R.id.text_scroll_view_minute;
      TextScrollView textScrollViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (textScrollViewMinute == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // Any view type under view_mask is accepted, since the declared type is View. Only absence
      // causes a failure here.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups succeed. The root is cast again here and
      // passed as both rootView and consRoot.
      return new ActivityNutritionistAddProgramContentBinding((ConstraintLayout) rootView,
          consContent, consContentSelect, consRoot, consTime, consTimeSelect, consTop, etRemark,
          ivArrowDownContent, ivArrowDownTime, ivBack, ivSave, textScrollViewContent,
          textScrollViewHour, textScrollViewMinute, tvContent, tvTime, tvTitle, viewMask);
    }
    // id is the last value assigned before the break, which is the one that failed. For example, a
    // layout without et_remark reports its id/et_remark name, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
