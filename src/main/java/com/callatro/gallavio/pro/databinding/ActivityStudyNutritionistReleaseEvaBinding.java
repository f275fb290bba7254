/*
 * Binds the views of the activity_study_nutritionist_release_eva layout to typed final fields.
 * Callers get an instance from inflate, which inflates the layout and hands the new root to bind,
 * or from bind directly on a tree that is already inflated. bind looks up twenty-two child ids in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor. The root itself must be a
 * ConstraintLayout, since bind casts it and getRoot returns it.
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

/**
 * Holds only view references, all final and set once at construction; there are no setters.
 */
public final class ActivityStudyNutritionistReleaseEvaBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one child that bind found under its own id; none can be null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout consEva;

  @NonNull
  public final ConstraintLayout consNutritionist;

  @NonNull
  public final ConstraintLayout consPlan;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etEva;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNutritionistImg;

  @NonNull
  public final LinearLayout linearStar;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvNutritionistAddress;

  @NonNull
  public final TextView tvNutritionistHelp;

  @NonNull
  public final TextView tvNutritionistNick1;

  @NonNull
  public final TextView tvNutritionistNick2;

  @NonNull
  public final TextView tvNutritionistScore;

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

  @NonNull
  public final View viewNutritionistLine;

  /**
   * Private, so bind is the only caller, and bind has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityStudyNutritionistReleaseEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consEva, @NonNull ConstraintLayout consNutritionist,
      @NonNull ConstraintLayout consPlan, @NonNull ConstraintLayout consTop,
      @NonNull EditText etEva, @NonNull ImageView ivBack, @NonNull ImageView ivNutritionistImg,
      @NonNull LinearLayout linearStar, @NonNull ProgramPicView programImg,
      @NonNull TextView tvNutritionistAddress, @NonNull TextView tvNutritionistHelp,
      @NonNull TextView tvNutritionistNick1, @NonNull TextView tvNutritionistNick2,
      @NonNull TextView tvNutritionistScore, @NonNull TextView tvPlanDate,
      @NonNull TextView tvPlanText, @NonNull TextView tvPlanTitle, @NonNull TextView tvRelease,
      @NonNull TextView tvScore, @NonNull TextView tvStudyEva, @NonNull TextView tvWord,
      @NonNull View viewNutritionistLine) {
    this.rootView = rootView;
    this.consEva = consEva;
    this.consNutritionist = consNutritionist;
    this.consPlan = consPlan;
    this.consTop = consTop;
    this.etEva = etEva;
    this.ivBack = ivBack;
    this.ivNutritionistImg = ivNutritionistImg;
    this.linearStar = linearStar;
    this.programImg = programImg;
    this.tvNutritionistAddress = tvNutritionistAddress;
    this.tvNutritionistHelp = tvNutritionistHelp;
    this.tvNutritionistNick1 = tvNutritionistNick1;
    this.tvNutritionistNick2 = tvNutritionistNick2;
    this.tvNutritionistScore = tvNutritionistScore;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanText = tvPlanText;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRelease = tvRelease;
    this.tvScore = tvScore;
    this.tvStudyEva = tvStudyEva;
    this.tvWord = tvWord;
    this.viewNutritionistLine = viewNutritionistLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference bind received and cast, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityStudyNutritionistReleaseEvaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no parent-specific layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyNutritionistReleaseEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes become layout params suited to it, but
    // attach is always false here, so the returned view is the layout's own top view rather than
    // parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_study_nutritionist_release_eva, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all these ids; a root of another
   * type passes every lookup and then fails the cast at the constructor call with
   * ClassCastException.
   */
  @NonNull
  public static ActivityStudyNutritionistReleaseEvaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A labeled block: falling out of it is the only way to reach the throw, and the return inside
    // it is the only success path.
    missingId: {
      // id is reassigned before each lookup, so if both cons_eva and tv_word were absent the
      // message would name cons_eva, the first one checked.
      id = R.id.cons_eva;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // each null check depends on.
      ConstraintLayout consEva = ViewBindings.findChildViewById(rootView, id);
      if (consEva == null) {
        break missingId;
      }

      id = R.id.cons_nutritionist;
      ConstraintLayout consNutritionist = ViewBindings.findChildViewById(rootView, id);
      if (consNutritionist == null) {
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

      id = R.id.iv_nutritionist_img;
      ImageView ivNutritionistImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionistImg == null) {
        break missingId;
      }

      id = R.id.linear_star;
      LinearLayout linearStar = ViewBindings.findChildViewById(rootView, id);
      if (linearStar == null) {
        break missingId;
      }

      // A view of some other type under program_img fails here with ClassCastException, not with
      // the missing-id error.
      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_nutritionist_address;
      TextView tvNutritionistAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionistAddress == null) {
        break missingId;
      }

      id = R.id.tv_nutritionist_help;
      TextView tvNutritionistHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionistHelp == null) {
        break missingId;
      }

      id = R.id.tv_nutritionist_nick_1;
      TextView tvNutritionistNick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionistNick1 == null) {
        break missingId;
      }

      id = R.id.tv_nutritionist_nick_2;
      TextView tvNutritionistNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionistNick2 == null) {
        break missingId;
      }

      id = R.id.tv_nutritionist_score;
      TextView tvNutritionistScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionistScore == null) {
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

      id = R.id.view_nutritionist_line;
      View viewNutritionistLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNutritionistLine == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position; with fifteen TextView parameters
      // side by side, swapping two would compile and silently bind the wrong views.
      return new ActivityStudyNutritionistReleaseEvaBinding((ConstraintLayout) rootView, consEva,
          consNutritionist, consPlan, consTop, etEva, ivBack, ivNutritionistImg, linearStar,
          programImg, tvNutritionistAddress, tvNutritionistHelp, tvNutritionistNick1,
          tvNutritionistNick2, tvNutritionistScore, tvPlanDate, tvPlanText, tvPlanTitle, tvRelease,
          tvScore, tvStudyEva, tvWord, viewNutritionistLine);
    }
    // getResourceName gives the package-qualified name, so a missing tv_word yields a name ending
    // in :id/tv_word.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException from bind or inflate instead of as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
