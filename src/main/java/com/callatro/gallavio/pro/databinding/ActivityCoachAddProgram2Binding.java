/*
 * Binds the views of the activity_coach_add_program_2 layout to typed fields, so screen code can
 * reach each view without searching for it by id again. Both inflate overloads end in bind, and
 * bind can also be called on a root that was inflated elsewhere. bind finds every required child
 * before the private constructor runs, so an instance never holds a null view. If the layout lacks
 * one of the views, bind fails with an exception that names the missing id.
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

public final class ActivityCoachAddProgram2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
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

  private ActivityCoachAddProgram2Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCoachAddProgram2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachAddProgram2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here the parent
    // only supplies layout parameters, and the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_coach_add_program_2, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachAddProgram2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it just
    // tried, so the code after the block reports that id. When every lookup succeeds, the method
    // returns from inside the block.
    missingId: {
      id = R.id.cons_top;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup, so a root that is not a group fails at this first id.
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

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ActivityCoachAddProgram2Binding((ConstraintLayout) rootView, consTop, ivBack,
          textScrollView, tvCurPage, tvMaxPage, tvNextStep, tvSubTitle, tvTitle);
    }
    // Example: if cons_top and iv_back are found but text_scroll_view is not, id still holds
    // R.id.text_scroll_view. The message then ends with that id's full resource name, of the form
    // package:id/text_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
