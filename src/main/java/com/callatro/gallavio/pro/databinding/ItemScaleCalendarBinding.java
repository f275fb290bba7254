/*
 * Holds typed references to the views of the item_scale_calendar layout, so code filling a record
 * row can set the weight, BMI, BFR and time texts and the choose and delete controls without
 * repeated lookups. The layout is inflated by one of the two inflate methods, which both end in
 * bind; bind can also be called directly on an already inflated root. bind resolves every required
 * child once, then builds the binding through the private constructor. If any child is absent it
 * throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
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

/**
 * 秤数据记录
 */
public final class ItemScaleCalendarBinding implements ViewBinding {
  
  /**
   * Root of the inflated layout, exposed only through getRoot as the ViewBinding contract
   * requires.
   */
  private final ConstraintLayout rootView;

  /**
   * 内容
   */
  
  public final ConstraintLayout consContent;

  /**
   * 删除
   */
  
  public final ConstraintLayout consDelete;

  /**
   * 选择状态
   */
  
  public final ImageView ivChoose;

  /**
   * 删除
   */
  
  public final ImageView ivDelete;

  
  public final ImageView ivImg;

  /**
   * BFR
   */
  
  public final TextView tvBfrText;

  /**
   * BFR
   */
  
  public final TextView tvBfrVal;

  /**
   * BMI
   */
  
  public final TextView tvBmiText;

  /**
   * BMI
   */
  
  public final TextView tvBmiVal;

  
  /**
   * Set once in the constructor and never reassigned; bind has already checked it for null, so
   * callers can write to it directly.
   */
  public final TextView tvTime;

  /**
   * Weight
   */
  
  public final TextView tvWeightText;

  /**
   * Weight
   */
  
  public final TextView tvWeightVal;

  
  /**
   * Divider views are typed as plain View, so only generic View operations such as visibility
   * changes are available without a cast.
   */
  public final View viewLine1;

  
  public final View viewLine2;

  /**
   * Private so instances come only from bind, after each argument has passed its null check.
   */
  private ItemScaleCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull ImageView ivChoose, @NonNull ImageView ivDelete, @NonNull ImageView ivImg,
      @NonNull TextView tvBfrText, @NonNull TextView tvBfrVal, @NonNull TextView tvBmiText,
      @NonNull TextView tvBmiVal, @NonNull TextView tvTime, @NonNull TextView tvWeightText,
      @NonNull TextView tvWeightVal, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.ivChoose = ivChoose;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.tvBfrText = tvBfrText;
    this.tvBfrVal = tvBfrVal;
    this.tvBmiText = tvBmiText;
    this.tvBmiVal = tvBmiVal;
    this.tvTime = tvTime;
    this.tvWeightText = tvWeightText;
    this.tvWeightVal = tvWeightVal;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same object bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes cannot become LayoutParams; the
   * caller must supply them when it attaches the view.
   */
  @NonNull
  public static ItemScaleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching LayoutParams from
    // it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_scale_calendar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labelled block early means a lookup failed, and id then names the view that was
    // not found. For example, if the first eight lookups succeed and tv_bmi_val is absent, id is
    // R.id.tv_bmi_val when control reaches the message below.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_delete;
      ConstraintLayout consDelete = ViewBindings.findChildViewById(rootView, id);
      if (consDelete == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_bfr_text;
      TextView tvBfrText = ViewBindings.findChildViewById(rootView, id);
      if (tvBfrText == null) {
        break missingId;
      }

      id = R.id.tv_bfr_val;
      TextView tvBfrVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBfrVal == null) {
        break missingId;
      }

      id = R.id.tv_bmi_text;
      TextView tvBmiText = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiText == null) {
        break missingId;
      }

      id = R.id.tv_bmi_val;
      TextView tvBmiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiVal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_text;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      id = R.id.tv_weight_val;
      TextView tvWeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightVal == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root element is not a ConstraintLayout
      // throws ClassCastException here, after all fourteen children were found.
      return new ItemScaleCalendarBinding((ConstraintLayout) rootView, consContent, consDelete,
          ivChoose, ivDelete, ivImg, tvBfrText, tvBfrVal, tvBmiText, tvBmiVal, tvTime, tvWeightText,
          tvWeightVal, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout and binding mismatch at bind time rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
