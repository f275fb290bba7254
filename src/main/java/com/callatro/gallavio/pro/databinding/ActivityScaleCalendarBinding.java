/*
 * Wraps the inflated activity_scale_calendar layout in an object whose public final fields hold
 * each of its views by id, so callers reach views without repeated lookups. Either inflate method
 * inflates the layout and hands the root to bind. bind looks up all nineteen child views in a
 * fixed order and calls the private constructor only once every lookup has succeeded. If any view
 * is absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled binding. Instances hold nothing but these view references, fixed at construction.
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
import com.callatro.gallavio.pro.view.CalendarView;
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

/**
 * Implements ViewBinding so that code written against that interface can reach the layout root
 * through getRoot.
 */
public final class ActivityScaleCalendarBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. bind casts the
   * view it is given to ConstraintLayout, so a root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor. Only bind calls the constructor, and
   * only after every lookup returned a view, so no field holds null.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout consCompare;

  @NonNull
  public final ConstraintLayout consDate;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consWeek;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final DeleteRecyclerView rvWeight;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDate;

  /**
   * tvWeek1 to tvWeek7 are seven separate fields, each found by its own id rather than held in an
   * array, so code that loops over them must gather them itself.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final View viewPadding;

  /**
   * Private, so bind is the only way to build an instance. The arguments arrive in field order and
   * are stored as given, with no further checks.
   */
  private ActivityScaleCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout consCompare,
      @NonNull ConstraintLayout consDate, @NonNull ConstraintLayout consTop,
      @NonNull ConstraintLayout consWeek, @NonNull ImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull DeleteRecyclerView rvWeight,
      @NonNull TextView tvCompare, @NonNull TextView tvDate, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWeek6, @NonNull TextView tvWeek7,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.consCompare = consCompare;
    this.consDate = consDate;
    this.consTop = consTop;
    this.consWeek = consWeek;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvWeight = rvWeight;
    this.tvCompare = tvCompare;
    this.tvDate = tvDate;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received; attaching or detaching it affects the
    // binding's views as well.
    return rootView;
  }

  @NonNull
  public static ActivityScaleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params derived from a parent and
    // is left unattached; the caller must attach it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, while attaching by hand keeps the returned view the layout root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_scale_calendar, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. Lookups run in field order, so if both iv_left and tv_date were absent, iv_left
      // would be the one reported.
      id = R.id.calendar_view;
      // The variable's declared type fixes the type findChildViewById returns. A view found under
      // this id but of another class throws a ClassCastException here rather than taking the
      // missing-id path.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cons_compare;
      ConstraintLayout consCompare = ViewBindings.findChildViewById(rootView, id);
      if (consCompare == null) {
        break missingId;
      }

      id = R.id.cons_date;
      ConstraintLayout consDate = ViewBindings.findChildViewById(rootView, id);
      if (consDate == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.cons_week;
      ConstraintLayout consWeek = ViewBindings.findChildViewById(rootView, id);
      if (consWeek == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv_weight;
      DeleteRecyclerView rvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvWeight == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws if rootView is not a
      // ConstraintLayout.
      return new ActivityScaleCalendarBinding((ConstraintLayout) rootView, calendarView,
          consCompare, consDate, consTop, consWeek, ivBack, ivLeft, ivRight, rvWeight, tvCompare,
          tvDate, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, viewPadding);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry name, so
    // the message points to the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
