/*
 * Turns the activity_nutritionist_add_case layout into typed references to its views. inflate
 * builds the view tree and passes the root to bind, which looks up eleven required children in a
 * fixed order: two EditTexts, two RecyclerViews, four TextViews and some container and spacer
 * views. bind hands them with the root to the private constructor. The first missing child stops
 * binding with a NullPointerException naming its id, so a returned instance has every field set.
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
 * The fields only point at views in the inflated tree; reading input from etCase or etExp, or
 * filling rvCase and rvOther, is left to the holder.
 */
public final class ActivityNutritionistAddCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Typed as EditText, so bind accepts only an EditText or a subclass under et_case and likewise
   * under et_exp.
   */
  @NonNull
  public final EditText etCase;

  @NonNull
  public final EditText etExp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvContentSupplement;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvMyCase;

  @NonNull
  public final TextView tvRelease;

  /**
   * Plain View type, so any class under view_padding passes and only its absence fails binding.
   */
  @NonNull
  public final View viewPadding;

  private ActivityNutritionistAddCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText etCase, @NonNull EditText etExp,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCase, @NonNull RecyclerView rvOther,
      @NonNull TextView tvContentSupplement, @NonNull TextView tvCover, @NonNull TextView tvMyCase,
      @NonNull TextView tvRelease, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.etCase = etCase;
    this.etExp = etExp;
    this.ivBack = ivBack;
    this.rvCase = rvCase;
    this.rvOther = rvOther;
    this.tvContentSupplement = tvContentSupplement;
    this.tvCover = tvCover;
    this.tvMyCase = tvMyCase;
    this.tvRelease = tvRelease;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout params and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView below,
    // which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nutritionist_add_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistAddCaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_case;
      // The generic lookup is cast to EditText at this assignment, so a different view class here
      // throws ClassCastException instead of reaching the missing-view error.
      EditText etCase = ViewBindings.findChildViewById(rootView, id);
      if (etCase == null) {
        break missingId;
      }

      id = R.id.et_exp;
      EditText etExp = ViewBindings.findChildViewById(rootView, id);
      if (etExp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.tv_content_supplement;
      TextView tvContentSupplement = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSupplement == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_my_case;
      TextView tvMyCase = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCase == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Arguments are positional, and the pairs etCase and etExp and rvCase and rvOther, plus the
      // four TextViews, share types, so reordering them compiles yet binds the wrong views. The
      // root cast requires a ConstraintLayout.
      return new ActivityNutritionistAddCaseBinding((ConstraintLayout) rootView, consTop, etCase,
          etExp, ivBack, rvCase, rvOther, tvContentSupplement, tvCover, tvMyCase, tvRelease,
          viewPadding);
    }
    // Only reached through a break, with id naming the first failed lookup; if both et_exp and
    // tv_release are absent, et_exp is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
