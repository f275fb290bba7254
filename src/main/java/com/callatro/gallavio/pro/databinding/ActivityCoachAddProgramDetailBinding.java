/*
 * Maps the views of the activity_coach_add_program_detail layout onto typed, non-null fields for
 * the screen that uses it. Inflating goes through one of the two inflate overloads, and both
 * finish in bind; bind can also wrap a root that was inflated separately. bind resolves all
 * thirteen children by id in a fixed order before it creates the instance. A missing view aborts
 * with an exception naming the first id that was not found, so a partly filled binding is never
 * returned.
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

public final class ActivityCoachAddProgramDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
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

  private ActivityCoachAddProgramDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCoachAddProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and stays detached, with no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachAddProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The parent only shapes the layout parameters, and
    // addView below does the attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_coach_add_program_detail, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, or
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachAddProgramDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view leaves this labeled block early. Because id is updated before each search, it
    // names exactly the view that failed.
    missingId: {
      id = R.id.cons_day_select;
      // Only the children of rootView are searched. A rootView that is not a ViewGroup yields
      // null, and the error then names cons_day_select.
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
      // The result is cast to RecyclerView on assignment, so a view with this id but another class
      // throws ClassCastException, not the missing-id error.
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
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
      // Any view class is accepted for this id because the target type is plain View.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this final cast throws ClassCastException after all
      // the child lookups have passed.
      return new ActivityCoachAddProgramDetailBinding((ConstraintLayout) rootView, consDaySelect,
          consTop, ivBack, ivHelp, rvDay, rvSignIn, textScrollViewDay, tvDayCancel, tvDayConfirm,
          tvNextStep, tvSubTitle, tvTitle, viewMask);
    }
    // Example: if tv_day_cancel resolves but tv_day_confirm does not, id is R.id.tv_day_confirm.
    // The message then ends with a resource name of the form package:id/tv_day_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
