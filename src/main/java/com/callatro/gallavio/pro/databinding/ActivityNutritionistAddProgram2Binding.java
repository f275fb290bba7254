/*
 * Binds the views of the activity_nutritionist_add_program_2 layout to typed final fields, so
 * callers reach each view without repeated lookups. Callers either use inflate, which inflates the
 * layout, optionally adds it to a parent and passes the result to bind, or they call bind directly
 * on an already inflated tree. bind resolves each required child id in turn and builds the object
 * only when every one is found. The first id that resolves to nothing is turned into its resource
 * name and thrown as a NullPointerException.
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
import com.callatro.gallavio.pro.view.TextScrollView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set once, so a built object never changes which views it holds.
 */
public final class ActivityNutritionistAddProgram2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextScrollView textScrollView;

  @NonNull
  public final TextView tvCurPage;

  @NonNull
  public final TextView tvMaxPage;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as bind found them and checks nothing itself. The non-null
   * annotations hold only because bind rejects every null before it gets here.
   */
  private ActivityNutritionistAddProgram2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
      @NonNull TextScrollView textScrollView, @NonNull TextView tvCurPage,
      @NonNull TextView tvMaxPage, @NonNull TextView tvNextStep, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.textScrollView = textScrollView;
    this.tvCurPage = tvCurPage;
    this.tvMaxPage = tvMaxPage;
    this.tvNextStep = tvNextStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistAddProgram2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent. The root therefore gets no layout params
    // from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistAddProgram2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. Attaching is forced off
    // here and done below instead, so LayoutInflater returns the layout's own top view rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_nutritionist_add_program_2, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true; a null parent
      // makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistAddProgram2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw. At that point id still holds the lookup that failed.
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

      id = R.id.text_scroll_view;
      TextScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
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

      // Reached only when all eight lookups succeeded. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException, and it does so only after every lookup has passed.
      return new ActivityNutritionistAddProgram2Binding((ConstraintLayout) rootView, consTop,
          ivBack, textScrollView, tvCurPage, tvMaxPage, tvNextStep, tvSubTitle, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a failure at tv_title reports a
    // name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
