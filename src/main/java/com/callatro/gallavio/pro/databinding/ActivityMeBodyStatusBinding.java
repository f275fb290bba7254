/*
 * Gives typed access to the views of the layout activity_me_body_status. inflate builds the view
 * tree, and bind searches it for nine child views by id, halting at the first id with no match.
 * When all nine are present, the private constructor stores them in final fields. The returned
 * object then serves as the single place callers fetch these views from, with getRoot giving back
 * the top view.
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

public final class ActivityMeBodyStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurPage;

  @NonNull
  public final TextView tvMaxPage;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, so each stored view has already passed a null check.
   */
  private ActivityMeBodyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCurPage, @NonNull TextView tvMaxPage,
      @NonNull TextView tvNextStep, @NonNull TextView tvSkip, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvCurPage = tvCurPage;
    this.tvMaxPage = tvMaxPage;
    this.tvNextStep = tvNextStep;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBodyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBodyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false and parent supplied, the inflater can size the root for parent's
    // layout type and still return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_me_body_status, parent, false);
    // Requesting attachment with a null parent reaches addView on null, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBodyStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id holding the id of the first view that was not found,
    // and no later lookups run.
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cur_page;
      TextView tvCurPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPage == null) {
        break missingId;
      }

      id = R.id.tv_max_page;
      TextView tvMaxPage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPage == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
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

      // The top element must be a ConstraintLayout; another type throws ClassCastException at this
      // cast.
      return new ActivityMeBodyStatusBinding((ConstraintLayout) rootView, consTop, ivBack,
          recyclerView, tvCurPage, tvMaxPage, tvNextStep, tvSkip, tvSubTitle, tvTitle);
    }
    // Only reached through a break; getResourceName turns id into a readable resource name so the
    // exception names the absent view, for example recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
