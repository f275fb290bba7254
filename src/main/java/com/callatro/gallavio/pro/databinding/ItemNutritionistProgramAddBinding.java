/*
 * Binds the item_nutritionist_program_add layout, holding its ConstraintLayout root and six child
 * views: one inner ConstraintLayout, two ImageViews, one TextView and two plain Views. inflate
 * delegates to bind, which resolves ids in declaration order. It returns an instance only when all
 * six are found, and otherwise throws, naming the first id that failed.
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

public final class ItemNutritionistProgramAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up consContent among rootView's descendants, not as rootView itself, so the inner
   * ConstraintLayout must be a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivAdd;

  /**
   * ivAdd2 comes from its own id, iv_add_2, and is required just like ivAdd. A tree carrying only
   * iv_add fails bind.
   */
  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemNutritionistProgramAddBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNutritionistProgramAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistProgramAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nutritionist_program_add, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistProgramAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps to the throw below with id still holding the id that failed. The return
    // runs only when all six lookups succeed.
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

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemNutritionistProgramAddBinding((ConstraintLayout) rootView, consContent, ivAdd,
          ivAdd2, tvText, viewLineBottom, viewLineTop);
    }
    // For example, if cons_content and iv_add are found but iv_add_2 is not, id is R.id.iv_add_2.
    // The message names that id, and tv_text and the two line views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
