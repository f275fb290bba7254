/*
 * Gives typed access to every view of the activity_coach_add_program_content layout, including the
 * root, which is exposed twice: once through getRoot and once as consRoot. The inflate overloads
 * inflate the layout and then pass its root to bind. bind finds each required child by id and
 * cancels the whole binding if one is missing, throwing an exception that names that id. Because
 * all the lookups happen before the private constructor, callers can use any field without
 * checking for null. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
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

public final class ActivityCoachAddProgramContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consContentSelect;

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

  @NonNull
  public final View viewMask;

  private ActivityCoachAddProgramContentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCoachAddProgramContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachAddProgramContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, when given, only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_coach_add_program_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachAddProgramContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. A null result breaks out of this block with id naming
    // the view that was not found, and the code after the block turns it into the exception.
    missingId: {
      id = R.id.cons_content;
      // The search covers only the children of rootView, and it returns null if rootView is not a
      // ViewGroup, so such a root fails on this first id.
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_content_select;
      ConstraintLayout consContentSelect = ViewBindings.findChildViewById(rootView, id);
      if (consContentSelect == null) {
        break missingId;
      }

      // The root view is taken as-is, with no lookup, because findChildViewById never matches
      // rootView itself and would return null for the root's own id. This cast runs in the middle
      // of the lookups, so a root that is not a ConstraintLayout throws ClassCastException before
      // the remaining ids are checked.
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
      // The typed assignment casts the result. A view with this id but a class other than EditText
      // throws ClassCastException rather than taking the missing-id path.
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
      // Typed as plain View, so any class of view with this id is accepted; only a missing view
      // fails.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // rootView fills two parameters, the private root and consRoot, so getRoot() and consRoot
      // return the same view.
      return new ActivityCoachAddProgramContentBinding((ConstraintLayout) rootView, consContent,
          consContentSelect, consRoot, consTime, consTimeSelect, consTop, etRemark,
          ivArrowDownContent, ivArrowDownTime, ivBack, ivSave, textScrollViewContent,
          textScrollViewHour, textScrollViewMinute, tvContent, tvTime, tvTitle, viewMask);
    }
    // Example: if every id up to iv_back resolves but iv_save does not, id equals R.id.iv_save.
    // The thrown message then ends with that id's resource name, of the form package:id/iv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
