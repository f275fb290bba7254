/*
 * Binds the thirteen views of the activity_nutritionist_add_program_3 layout, including an
 * EditText and a ProgramPicView, to typed final fields. inflate builds the view tree from that
 * layout and can add it to a parent, then always delegates to bind. bind looks the views up one by
 * one under the root and fails fast on the first id it cannot find. It builds the binding only
 * after all thirteen are present, so a live instance never holds a null view.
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
import com.callatro.gallavio.pro.view.ProgramPicView;

/**
 * Instances exist only through bind; the private constructor keeps every field tied to one checked
 * view tree.
 */
public final class ActivityNutritionistAddProgram3Binding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, cast to ConstraintLayout. getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurPage;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMaxPage;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assignment is plain field copying with no validation. Every guarantee about non-null views
   * comes from the checks in bind.
   */
  private ActivityNutritionistAddProgram3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consImg,
      @NonNull ConstraintLayout consTop, @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull ProgramPicView programImg, @NonNull TextView tvContent, @NonNull TextView tvCurPage,
      @NonNull TextView tvImg, @NonNull TextView tvMaxPage, @NonNull TextView tvNextStep,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consImg = consImg;
    this.consTop = consTop;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.programImg = programImg;
    this.tvContent = tvContent;
    this.tvCurPage = tvCurPage;
    this.tvImg = tvImg;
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
  public static ActivityNutritionistAddProgram3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. Layout params declared on the layout's top
    // element are then not applied, because there is no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistAddProgram3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attaching forced off keeps the return value as the
    // layout's top view. That view is what bind needs as its root.
    View root = inflater.inflate(R.layout.activity_nutritionist_add_program_3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException. With attachToParent false, parent is used only for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistAddProgram3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of id name. If both cons_content and tv_title are
    // missing, the error names cons_content, because the block is left at the first failure.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_img;
      ConstraintLayout consImg = ViewBindings.findChildViewById(rootView, id);
      if (consImg == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.program_img;
      // findChildViewById is generic, so its result is cast to ProgramPicView when assigned here.
      // A view of another class under program_img fails with ClassCastException rather than the
      // missing-view error.
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cur_page;
      TextView tvCurPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPage == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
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

      // Runs only after all thirteen lookups return non-null. The root is cast to ConstraintLayout
      // here, so a different root type fails at this point.
      return new ActivityNutritionistAddProgram3Binding((ConstraintLayout) rootView, consContent,
          consImg, consTop, etContent, ivBack, programImg, tvContent, tvCurPage, tvImg, tvMaxPage,
          tvNextStep, tvSubTitle, tvTitle);
    }
    // id holds the first id that returned null. Its resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
