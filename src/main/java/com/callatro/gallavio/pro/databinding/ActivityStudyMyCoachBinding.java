/*
 * Wraps the activity_study_my_coach layout in an object holding typed references to its root
 * ConstraintLayout and seven child views: two ConstraintLayouts, two ImageViews, a RecyclerView
 * and two TextViews. inflate builds the tree from the layout and passes it to bind, and bind can
 * also be used on an existing tree. bind resolves each id in a fixed order and either constructs
 * the object or throws, naming the first id it could not find.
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

public final class ActivityStudyMyCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound alongside rvCoach in the same object; nothing here sets which of the two is visible.
   */
  @NonNull
  public final ConstraintLayout consNoCoach;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoCoach;

  @NonNull
  public final RecyclerView rvCoach;

  @NonNull
  public final TextView tvNoCoach;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has been null-checked.
   */
  private ActivityStudyMyCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consNoCoach, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoCoach, @NonNull RecyclerView rvCoach,
      @NonNull TextView tvNoCoach, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consNoCoach = consNoCoach;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivNoCoach = ivNoCoach;
    this.rvCoach = rvCoach;
    this.tvNoCoach = tvNoCoach;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent, so it is not
   * attached and gets no container LayoutParams.
   */
  @NonNull
  public static ActivityStudyMyCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMyCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_study_my_coach, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  public static ActivityStudyMyCoachBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cons_no_coach is checked first, so if it and rv_coach were both absent the message would
      // name only cons_no_coach.
      id = R.id.cons_no_coach;
      ConstraintLayout consNoCoach = ViewBindings.findChildViewById(rootView, id);
      if (consNoCoach == null) {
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

      id = R.id.iv_no_coach;
      ImageView ivNoCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCoach == null) {
        break missingId;
      }

      id = R.id.rv_coach;
      RecyclerView rvCoach = ViewBindings.findChildViewById(rootView, id);
      if (rvCoach == null) {
        break missingId;
      }

      id = R.id.tv_no_coach;
      TextView tvNoCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoach == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view of the declared type.
      return new ActivityStudyMyCoachBinding((ConstraintLayout) rootView, consNoCoach, consTop,
          ivBack, ivNoCoach, rvCoach, tvNoCoach, tvTitle);
    }
    // Resolves to a name such as "com.callatro.gallavio.pro:id/rv_coach" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
