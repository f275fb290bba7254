/*
 * Binds the activity_coach_my_program layout. inflate creates the tree, bind finds eight required
 * views under the root in a fixed order, and the private constructor stores them. The list view is
 * typed as DeleteRecyclerView, so binding succeeds only if the layout puts that class at
 * recycler_view.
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
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

/**
 * getRoot returns the ConstraintLayout root; all public fields are final and non-null once bind
 * returns.
 */
public final class ActivityCoachMyProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The local in bind carries this same DeleteRecyclerView type, so a different view class under
   * this id fails at binding time with ClassCastException.
   */
  @NonNull
  public final DeleteRecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order of the single call in bind.
   */
  private ActivityCoachMyProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consNoData, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull DeleteRecyclerView recyclerView, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consNoData = consNoData;
    this.consTop = consTop;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent only
    // contributes layout parameters until it is added below.
    View root = inflater.inflate(R.layout.activity_coach_my_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMyProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block means one lookup returned null; id then holds that lookup's value.
    missingId: {
      // Eight lookups, each checked before the next; the first absent one decides the reported id,
      // such as tv_title when the seven before it succeed.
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

      id = R.id.recycler_view;
      DeleteRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // rootView is cast, not looked up, so it must itself be a ConstraintLayout.
      return new ActivityCoachMyProgramBinding((ConstraintLayout) rootView, consNoData, consTop,
          ivAdd, ivBack, ivNoData, recyclerView, tvNoData, tvTitle);
    }
    // The thrown message appends the resource name, such as one ending in id/tv_title, to a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
