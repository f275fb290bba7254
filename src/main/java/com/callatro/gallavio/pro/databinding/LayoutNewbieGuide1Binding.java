/*
 * Binds the layout_newbie_guide_1 layout, whose ConstraintLayout root holds two ImageViews that
 * callers reach through ivGuideArrow and ivGuideText. The one-argument and three-argument inflate
 * overloads both end in bind, so the same checks apply however the view was created.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class LayoutNewbieGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final ImageView ivGuideText;

  private LayoutNewbieGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideArrow, @NonNull ImageView ivGuideText) {
    this.rootView = rootView;
    this.ivGuideArrow = ivGuideArrow;
    this.ivGuideText = ivGuideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewbieGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewbieGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflation rather than by the
    // inflater. The method therefore returns a binding on the layout's own root either way.
    View root = inflater.inflate(R.layout.layout_newbie_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewbieGuide1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_guide_arrow is missing, the block is left before iv_guide_text is searched, so the
    // thrown message only ever names one ID.
    missingId: {
      id = R.id.iv_guide_arrow;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.iv_guide_text;
      ImageView ivGuideText = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new LayoutNewbieGuide1Binding((ConstraintLayout) rootView, ivGuideArrow, ivGuideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
