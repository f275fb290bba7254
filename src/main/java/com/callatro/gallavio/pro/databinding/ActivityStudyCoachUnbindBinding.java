/*
 * Wraps the activity_study_coach_unbind layout in an object holding typed references to its root
 * ConstraintLayout and seven child views, among them an EditText, a RecyclerView and three
 * TextViews. inflate builds the tree from the layout and passes it to bind, and bind can also be
 * called on a tree built elsewhere. bind looks up each child id in a fixed order. It either
 * constructs the object or throws, naming the first id it could not find.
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

public final class ActivityStudyCoachUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has been null-checked.
   */
  private ActivityStudyCoachUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText etSuggest, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvReason, @NonNull TextView tvReason, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.etSuggest = etSuggest;
    this.ivBack = ivBack;
    this.rvReason = rvReason;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so nothing is attached and the root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityStudyCoachUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCoachUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_study_coach_unbind, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException even
   * after every lookup succeeds.
   */
  @NonNull
  public static ActivityStudyCoachUnbindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A view under rv_reason that is not a RecyclerView fails the implicit cast on assignment
      // with ClassCastException rather than being reported as missing.
      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityStudyCoachUnbindBinding((ConstraintLayout) rootView, consTop, etSuggest,
          ivBack, rvReason, tvReason, tvSubmit, tvTitle);
    }
    // Resolves to a name such as "com.callatro.gallavio.pro:id/tv_title" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
