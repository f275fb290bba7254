/*
 * Holds typed references to the thirteen child views of the activity_coach_add_program_3 layout
 * and to its ConstraintLayout root. Either inflate overload inflates the layout and passes the
 * root to bind; bind can also be used on its own with a root that is already inflated. bind checks
 * each required id in a fixed order and builds the instance only after all of them are found. As a
 * result, the public final fields are never null and never change after construction. The first id
 * that is not found stops the process with an exception naming it.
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

public final class ActivityCoachAddProgram3Binding implements ViewBinding {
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

  private ActivityCoachAddProgram3Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCoachAddProgram3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent and leaves it unattached, so it gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachAddProgram3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. Letting the inflater attach would make it return
    // the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_coach_add_program_3, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent when attachToParent is true; with a null parent it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachAddProgram3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any lookup jump straight past the constructor call to the error code below.
    // id always holds the id of the lookup that failed.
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
      // Assigning to EditText casts the found view. If a view has this id but is some other class,
      // the result is a ClassCastException, not the missing-id error.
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

      // The cast to ConstraintLayout throws ClassCastException if the given root has a different
      // class.
      return new ActivityCoachAddProgram3Binding((ConstraintLayout) rootView, consContent, consImg,
          consTop, etContent, ivBack, programImg, tvContent, tvCurPage, tvImg, tvMaxPage,
          tvNextStep, tvSubTitle, tvTitle);
    }
    // Example: if cons_content, cons_img and cons_top are found but et_content is not, the jump
    // happens with id equal to R.id.et_content. The exception text then ends with its resource
    // name, of the form package:id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
