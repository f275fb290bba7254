/*
 * Gives typed, final references to the nine views of the activity_me_circum layout. An inflate
 * overload inflates the layout and passes its root to bind, or callers call bind on a root they
 * already hold. bind looks up each ID in a fixed order, and either builds the binding through the
 * private constructor or throws for the first ID not found.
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

/**
 * No public field of a built instance is null, since only bind calls the constructor, and only
 * after every lookup succeeds.
 */
public final class ActivityMeCircumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvCircum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must keep the order of bind's return statement. consHasData and consNoData share a
   * type, so swapping them would compile and quietly bind each to the other's view.
   */
  private ActivityMeCircumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvCircum, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consTop = consTop;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rvCircum = rvCircum;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCircumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCircumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater only uses parent for LayoutParams; a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_me_circum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCircumBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was absent. For
    // example, a layout lacking rv_circum fails there, after the six earlier checks have passed.
    missingId: {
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

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_circum;
      RecyclerView rvCircum = ViewBindings.findChildViewById(rootView, id);
      if (rvCircum == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or bind ends with
      // ClassCastException.
      return new ActivityMeCircumBinding((ConstraintLayout) rootView, consHasData, consNoData,
          consTop, ivAdd, ivBack, ivNoData, rvCircum, tvNoData, tvTitle);
    }
    // The name comes out like com.callatro.gallavio.pro:id/cons_has_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always names exactly one ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
