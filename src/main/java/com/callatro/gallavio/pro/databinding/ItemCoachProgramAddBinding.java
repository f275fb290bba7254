/*
 * Binds an item layout holding a content container, two image views, a text view and two line
 * views, giving callers direct typed access to each. inflate creates the tree and forwards it to
 * bind, and bind can also be used on a view inflated elsewhere. All six children must be present
 * under a ConstraintLayout root, or bind throws before any instance exists.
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

public final class ItemCoachProgramAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private so only bind can create an instance, which guarantees every field refers to a view
   * that was found.
   */
  private ItemCoachProgramAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ImageView ivAdd, @NonNull ImageView ivAdd2,
      @NonNull TextView tvText, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivAdd = ivAdd;
    this.ivAdd2 = ivAdd2;
    this.tvText = tvText;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachProgramAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must supply a non-null parent, because this method itself
   * calls addView on it after inflation.
   */
  @NonNull
  public static ItemCoachProgramAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root view and can be handed
    // straight to bind.
    View root = inflater.inflate(R.layout.item_coach_program_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachProgramAddBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all six lookups. A null result breaks out with id set to the
    // failing resource, for example R.id.iv_add_2 when only cons_content and iv_add were found.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemCoachProgramAddBinding((ConstraintLayout) rootView, consContent, ivAdd, ivAdd2,
          tvText, viewLineBottom, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
