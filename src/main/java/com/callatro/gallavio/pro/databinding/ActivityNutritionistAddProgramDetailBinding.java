/*
 * Binds the thirteen views of the activity_nutritionist_add_program_detail layout, including a
 * RecyclerView and a DeleteRecyclerView, to typed final fields. inflate creates the tree from that
 * layout and may attach it to a parent before passing it to bind. bind searches the root for each
 * required id in a fixed order. It builds the binding only when every search succeeds, and
 * otherwise throws a NullPointerException carrying the resource name of the first id not found.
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
import com.callatro.gallavio.pro.view.DeleteRecyclerView;
import com.callatro.gallavio.pro.view.TextScrollView;

/**
 * The private constructor means every instance passed through bind's checks. After that, no field
 * is reassigned.
 */
public final class ActivityNutritionistAddProgramDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDaySelect;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Declared as RecyclerView while rvSignIn uses DeleteRecyclerView. Each lookup casts to its own
   * declared type, so the class placed under each id in the layout must match.
   */
  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final DeleteRecyclerView rvSignIn;

  @NonNull
  public final TextScrollView textScrollViewDay;

  @NonNull
  public final TextView tvDayCancel;

  @NonNull
  public final TextView tvDayConfirm;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * Plain assignments with no checks. The non-null contract depends on bind having tested each
   * view first.
   */
  private ActivityNutritionistAddProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDaySelect, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull RecyclerView rvDay,
      @NonNull DeleteRecyclerView rvSignIn, @NonNull TextScrollView textScrollViewDay,
      @NonNull TextView tvDayCancel, @NonNull TextView tvDayConfirm, @NonNull TextView tvNextStep,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.consDaySelect = consDaySelect;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.rvDay = rvDay;
    this.rvSignIn = rvSignIn;
    this.textScrollViewDay = textScrollViewDay;
    this.tvDayCancel = tvDayCancel;
    this.tvDayConfirm = tvDayConfirm;
    this.tvNextStep = tvNextStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistAddProgramDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params on the layout's top element are not applied to
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistAddProgramDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately left off in this call and done below. The inflater then returns
    // the layout's top view instead of the parent, and bind needs that view as its root.
    View root = inflater.inflate(R.layout.activity_nutritionist_add_program_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistAddProgramDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block through its label and goes on to the throw. id keeps the
    // value that failed, because each assignment precedes its lookup.
    missingId: {
      id = R.id.cons_day_select;
      ConstraintLayout consDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (consDaySelect == null) {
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

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      // The generic lookup result is cast to DeleteRecyclerView on assignment. If a view of
      // another class sits under rv_sign_in, this fails with ClassCastException instead of the
      // missing-view message.
      DeleteRecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.text_scroll_view_day;
      TextScrollView textScrollViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textScrollViewDay == null) {
        break missingId;
      }

      id = R.id.tv_day_cancel;
      TextView tvDayCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCancel == null) {
        break missingId;
      }

      id = R.id.tv_day_confirm;
      TextView tvDayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDayConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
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

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded. The root cast to ConstraintLayout
      // happens only now, so a wrong root type surfaces after every child was found.
      return new ActivityNutritionistAddProgramDetailBinding((ConstraintLayout) rootView,
          consDaySelect, consTop, ivBack, ivHelp, rvDay, rvSignIn, textScrollViewDay, tvDayCancel,
          tvDayConfirm, tvNextStep, tvSubTitle, tvTitle, viewMask);
    }
    // Only the first missing id is reported. If both iv_help and view_mask are absent, the message
    // names iv_help, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
