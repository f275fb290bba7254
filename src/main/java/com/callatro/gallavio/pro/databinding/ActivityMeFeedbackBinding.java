/*
 * Gives typed, final references to the twelve views of the activity_me_feedback layout, including
 * the etFeedback text field. Inflation goes through inflate, which passes the root to bind, or
 * callers bind an existing root directly. bind looks up the IDs in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it hands all twelve views plus the
 * root to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

/**
 * Instances come only from bind, so every public field is non-null once one exists.
 */
public final class ActivityMeFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Typed as EditText; a plain TextView under et_feedback would make bind throw
   * ClassCastException, since the generic lookup result is cast at the assignment.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvPlsSelectProblem;

  @NonNull
  public final TextView tvConfirmSubmit;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvPlsSelectProblem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * The argument order must match bind's return statement. With six TextView parameters in a row,
   * a swap would compile and bind, for instance, tv_mail to tvImg.
   */
  private ActivityMeFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText etFeedback, @NonNull ImageView ivBack,
      @NonNull ImageView ivRecord, @NonNull RecyclerView rvImg,
      @NonNull RecyclerView rvPlsSelectProblem, @NonNull TextView tvConfirmSubmit,
      @NonNull TextView tvImg, @NonNull TextView tvMail, @NonNull TextView tvPlsSelectProblem,
      @NonNull TextView tvTitle, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.etFeedback = etFeedback;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.rvImg = rvImg;
    this.rvPlsSelectProblem = rvPlsSelectProblem;
    this.tvConfirmSubmit = tvConfirmSubmit;
    this.tvImg = tvImg;
    this.tvMail = tvMail;
    this.tvPlsSelectProblem = tvPlsSelectProblem;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the top element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeFeedbackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id left on the failing ID. When several views are missing,
    // only the first in this order is reported, for example cons_top before tv_word.
    missingId: {
      id = R.id.cons_top;
      // The search covers rootView's descendants but not rootView itself; a root that is not a
      // ViewGroup fails at cons_top.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_pls_select_problem;
      RecyclerView rvPlsSelectProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvPlsSelectProblem == null) {
        break missingId;
      }

      id = R.id.tv_confirm_submit;
      TextView tvConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_pls_select_problem;
      TextView tvPlsSelectProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvPlsSelectProblem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast needs a ConstraintLayout as the
      // layout's top element.
      return new ActivityMeFeedbackBinding((ConstraintLayout) rootView, consTop, etFeedback, ivBack,
          ivRecord, rvImg, rvPlsSelectProblem, tvConfirmSubmit, tvImg, tvMail, tvPlsSelectProblem,
          tvTitle, tvWord);
    }
    // The name has the "package:type/entry" form, for example com.callatro.gallavio.pro:id/tv_word.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here, so no instance is created with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
