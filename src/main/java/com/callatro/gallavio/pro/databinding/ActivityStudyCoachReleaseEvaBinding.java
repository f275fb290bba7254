/*
 * Wraps the activity_study_coach_release_eva layout in an object that holds typed references to
 * its root ConstraintLayout and twenty-two child views, so callers reach them through fields
 * instead of repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout and hands it to bind, or calls bind directly on a tree that already exists. bind
 * resolves every child by id in a fixed order. It then either passes them all to the private
 * constructor or throws, naming the first id it could not find. Once built, the object does not
 * change: every reference is final and getRoot returns the same root each time.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;

public final class ActivityStudyCoachReleaseEvaBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCoach;

  @NonNull
  public final ConstraintLayout consEva;

  @NonNull
  public final ConstraintLayout consPlan;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * The only EditText in this layout, found under R.id.et_eva; its text is not read or set here.
   */
  @NonNull
  public final EditText etEva;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoachImg;

  @NonNull
  public final LinearLayout linearStar;

  /**
   * Declared as the app's own ProgramPicView, so bind throws ClassCastException if the view under
   * R.id.program_img is of another class.
   */
  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvCoachAddress;

  @NonNull
  public final TextView tvCoachHelp;

  @NonNull
  public final TextView tvCoachNick1;

  @NonNull
  public final TextView tvCoachNick2;

  @NonNull
  public final TextView tvCoachScore;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanText;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudyEva;

  @NonNull
  public final TextView tvWord;

  /**
   * Declared as plain View, so a view of any class under R.id.view_coach_line satisfies bind.
   */
  @NonNull
  public final View viewCoachLine;

  private ActivityStudyCoachReleaseEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCoach, @NonNull ConstraintLayout consEva,
      @NonNull ConstraintLayout consPlan, @NonNull ConstraintLayout consTop,
      @NonNull EditText etEva, @NonNull ImageView ivBack, @NonNull ImageView ivCoachImg,
      @NonNull LinearLayout linearStar, @NonNull ProgramPicView programImg,
      @NonNull TextView tvCoachAddress, @NonNull TextView tvCoachHelp, @NonNull TextView tvCoachNick1,
      @NonNull TextView tvCoachNick2, @NonNull TextView tvCoachScore, @NonNull TextView tvPlanDate,
      @NonNull TextView tvPlanText, @NonNull TextView tvPlanTitle, @NonNull TextView tvRelease,
      @NonNull TextView tvScore, @NonNull TextView tvStudyEva, @NonNull TextView tvWord,
      @NonNull View viewCoachLine) {
    this.rootView = rootView;
    this.consCoach = consCoach;
    this.consEva = consEva;
    this.consPlan = consPlan;
    this.consTop = consTop;
    this.etEva = etEva;
    this.ivBack = ivBack;
    this.ivCoachImg = ivCoachImg;
    this.linearStar = linearStar;
    this.programImg = programImg;
    this.tvCoachAddress = tvCoachAddress;
    this.tvCoachHelp = tvCoachHelp;
    this.tvCoachNick1 = tvCoachNick1;
    this.tvCoachNick2 = tvCoachNick2;
    this.tvCoachScore = tvCoachScore;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanText = tvPlanText;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRelease = tvRelease;
    this.tvScore = tvScore;
    this.tvStudyEva = tvStudyEva;
    this.tvWord = tvWord;
    this.viewCoachLine = viewCoachLine;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; the public fields all point at views
   * inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout_ attributes have no
   * container to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityStudyCoachReleaseEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCoachReleaseEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root itself, while a non-null parent
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_study_coach_release_eva, parent, false);
    // Attachment is done by hand here; with attachToParent true, parent must not be null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return throws ClassCastException
   * after all lookups pass. The checks stop at the first miss, so the exception reports exactly
   * one id, the earliest in the order below.
   */
  @NonNull
  public static ActivityStudyCoachReleaseEvaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in constructor-parameter order; if both cons_coach and tv_word were
      // absent, only cons_coach would be reported because it comes first.
      id = R.id.cons_coach;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but the wrong class throws ClassCastException instead of being
      // reported as missing.
      ConstraintLayout consCoach = ViewBindings.findChildViewById(rootView, id);
      if (consCoach == null) {
        break missingId;
      }

      id = R.id.cons_eva;
      ConstraintLayout consEva = ViewBindings.findChildViewById(rootView, id);
      if (consEva == null) {
        break missingId;
      }

      id = R.id.cons_plan;
      ConstraintLayout consPlan = ViewBindings.findChildViewById(rootView, id);
      if (consPlan == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_eva;
      EditText etEva = ViewBindings.findChildViewById(rootView, id);
      if (etEva == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coach_img;
      ImageView ivCoachImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoachImg == null) {
        break missingId;
      }

      id = R.id.linear_star;
      LinearLayout linearStar = ViewBindings.findChildViewById(rootView, id);
      if (linearStar == null) {
        break missingId;
      }

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_coach_address;
      TextView tvCoachAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachAddress == null) {
        break missingId;
      }

      id = R.id.tv_coach_help;
      TextView tvCoachHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachHelp == null) {
        break missingId;
      }

      id = R.id.tv_coach_nick_1;
      TextView tvCoachNick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachNick1 == null) {
        break missingId;
      }

      id = R.id.tv_coach_nick_2;
      TextView tvCoachNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachNick2 == null) {
        break missingId;
      }

      id = R.id.tv_coach_score;
      TextView tvCoachScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachScore == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_text;
      TextView tvPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanText == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_study_eva;
      TextView tvStudyEva = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyEva == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view_coach_line;
      View viewCoachLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCoachLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new ActivityStudyCoachReleaseEvaBinding((ConstraintLayout) rootView, consCoach, consEva,
          consPlan, consTop, etEva, ivBack, ivCoachImg, linearStar, programImg, tvCoachAddress,
          tvCoachHelp, tvCoachNick1, tvCoachNick2, tvCoachScore, tvPlanDate, tvPlanText,
          tvPlanTitle, tvRelease, tvScore, tvStudyEva, tvWord, viewCoachLine);
    }
    // Yields the full resource name, e.g. "com.callatro.gallavio.pro:id/tv_word", giving "Missing
    // required view with ID: com.callatro.gallavio.pro:id/tv_word".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing null was dereferenced; its message carries
    // the resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
