/*
 * Binds the 15 child views of the activity_coach_edit_plan_2 layout to public final fields. Among
 * them are a RecyclerView, a DeleteRecyclerView and a TextScrollView. An inflate overload creates
 * the tree and passes its root to bind. bind looks up each id in order and constructs the binding
 * only when every view is found, otherwise it throws a NullPointerException naming the first
 * missing resource.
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
 * Each field points into the single tree returned by getRoot and is fixed for the binding's
 * lifetime.
 */
public final class ActivityCoachEditPlan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDaySelect;

  @NonNull
  public final ConstraintLayout consEditCircle;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditCircle;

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
  public final TextView tvEditCircle;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this, after confirming all 15 views exist, so no field can be null.
   */
  private ActivityCoachEditPlan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDaySelect, @NonNull ConstraintLayout consEditCircle,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditCircle, @NonNull RecyclerView rvDay,
      @NonNull DeleteRecyclerView rvSignIn, @NonNull TextScrollView textScrollViewDay,
      @NonNull TextView tvDayCancel, @NonNull TextView tvDayConfirm,
      @NonNull TextView tvEditCircle, @NonNull TextView tvNextStep, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.consDaySelect = consDaySelect;
    this.consEditCircle = consEditCircle;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivEditCircle = ivEditCircle;
    this.rvDay = rvDay;
    this.rvSignIn = rvSignIn;
    this.textScrollViewDay = textScrollViewDay;
    this.tvDayCancel = tvDayCancel;
    this.tvDayConfirm = tvDayConfirm;
    this.tvEditCircle = tvEditCircle;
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
  public static ActivityCoachEditPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachEditPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent;
    // attaching, if requested, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_coach_edit_plan_2, parent, false);
    // This branch dereferences parent, so a true flag with a null parent throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout root that contains all 15 ids, whichever way it was inflated.
   */
  @NonNull
  public static ActivityCoachEditPlan2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // break leaves this block only on a failed lookup; the normal path ends in the return inside
    // it.
    missingId: {
      // Setting id before each search keeps the reported id in step with the failing lookup. For
      // example, if rv_day is absent, the five earlier lookups succeed and the break leaves id
      // equal to R.id.rv_day.
      id = R.id.cons_day_select;
      ConstraintLayout consDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (consDaySelect == null) {
        break missingId;
      }

      id = R.id.cons_edit_circle;
      ConstraintLayout consEditCircle = ViewBindings.findChildViewById(rootView, id);
      if (consEditCircle == null) {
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

      id = R.id.iv_edit_circle;
      ImageView ivEditCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCircle == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      // The declared type is the project's DeleteRecyclerView, so the view with this id is
      // returned as that class rather than as a plain RecyclerView.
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

      id = R.id.tv_edit_circle;
      TextView tvEditCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCircle == null) {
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

      // view_mask is looked up as a plain View, so any view class with that id satisfies the
      // lookup.
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast of rootView runs only here, after all children are found, so a
      // non-ConstraintLayout root fails with a ClassCastException.
      return new ActivityCoachEditPlan2Binding((ConstraintLayout) rootView, consDaySelect,
          consEditCircle, consTop, ivBack, ivEditCircle, rvDay, rvSignIn, textScrollViewDay,
          tvDayCancel, tvDayConfirm, tvEditCircle, tvNextStep, tvSubTitle, tvTitle, viewMask);
    }
    // The full resource name, in package:type/entry form, identifies which of the 15 ids was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
