/*
 * Binds the item_scale_share_result layout, with an arrow, a center text, two evaluation texts,
 * two number texts and a divider, to final fields. inflate creates the tree and delegates to bind.
 * bind resolves the seven children in a fixed order, builds the binding through the private
 * constructor, and throws with the first missing id instead of returning a partial binding.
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

public final class ItemScaleShareResultBinding implements ViewBinding {
  
  /**
   * Returned by getRoot; it is the root passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  
  public final ImageView ivArrow;

  
  public final TextView tvCenter;

  
  public final TextView tvEva1;

  
  public final TextView tvEva2;

  
  public final TextView tvNum1;

  
  public final TextView tvNum2;

  
  /**
   * Typed as plain View, so only generic View operations apply without a cast.
   */
  public final View viewLine;

  /**
   * Private; bind is the only caller, once every lookup has succeeded.
   */
  private ItemScaleShareResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvCenter, @NonNull TextView tvEva1,
      @NonNull TextView tvEva2, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCenter = tvCenter;
    this.tvEva1 = tvEva1;
    this.tvEva2 = tvEva2;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.item_scale_share_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleShareResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order; if the first four succeed and tv_num_1 is absent, id is left at
    // R.id.tv_num_1.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_eva_1;
      TextView tvEva1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEva1 == null) {
        break missingId;
      }

      id = R.id.tv_eva_2;
      TextView tvEva2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEva2 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's root element is a ConstraintLayout;
      // otherwise ClassCastException is thrown after all seven lookups passed.
      return new ItemScaleShareResultBinding((ConstraintLayout) rootView, ivArrow, tvCenter, tvEva1,
          tvEva2, tvNum1, tvNum2, viewLine);
    }
    // getResourceName converts the id to its readable name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
