/*
 * Turns the activity_nutritionist_add_program_1 layout into typed references to its views. inflate
 * builds the view tree and passes the root to bind. bind requires eight children (a top container,
 * a name EditText, a back image and five TextViews) and hands them with the root to the private
 * constructor. A missing child aborts binding with a NullPointerException naming the first absent
 * id, and the root must be a ConstraintLayout.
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

/**
 * Only references views in the inflated tree; text such as tvCurPage and tvMaxPage is neither read
 * nor written here.
 */
public final class ActivityNutritionistAddProgram1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  /**
   * tvCurPage and tvMaxPage are ordinary TextViews; nothing in the binding links their contents.
   */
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

  private ActivityNutritionistAddProgram1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull TextView tvCurPage, @NonNull TextView tvMaxPage, @NonNull TextView tvNextStep,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.etName = etName;
    this.ivBack = ivBack;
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
  public static ActivityNutritionistAddProgram1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, leaving the root without container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistAddProgram1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by addView
    // below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_nutritionist_add_program_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistAddProgram1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The cast to EditText happens at this assignment, so a view of another class under et_name
      // throws ClassCastException rather than reaching the missing-view error.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Five TextViews are passed by position in id order, so swapping any two compiles but binds
      // the wrong views; the root cast throws ClassCastException for a non-ConstraintLayout root.
      return new ActivityNutritionistAddProgram1Binding((ConstraintLayout) rootView, consTop, etName,
          ivBack, tvCurPage, tvMaxPage, tvNextStep, tvSubTitle, tvTitle);
    }
    // Reached only through a break; id holds the failed lookup, so, for example, a missing
    // tv_next_step is reported and tv_sub_title and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
