/*
 * Binds the item_scale_data_line layout, with an image, a small arrow icon and one text, to final
 * fields. The inflate overloads create the tree and delegate to bind, which can also be used on an
 * existing root. bind checks the three children in order and throws on the first absent one, so
 * all fields are non-null in any instance.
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

public final class ItemScaleDataLineBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;

  
  public final ImageView ivImg;

  /**
   * 小箭头
   */
  
  public final ImageView ivTriangle;

  
  /**
   * Like every field, it is assigned once in the constructor and is non-null after bind succeeds.
   */
  public final TextView tvText;

  /**
   * Private; bind is the only caller, and only after all three lookups succeed.
   */
  private ItemScaleDataLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivTriangle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivTriangle = ivTriangle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleDataLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until the caller
    // attaches it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleDataLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here yields correct LayoutParams without attaching; attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_scale_data_line, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleDataLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If iv_img is found and iv_triangle is not, the break leaves id at R.id.iv_triangle for the
    // exception text.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemScaleDataLineBinding((ConstraintLayout) rootView, ivImg, ivTriangle, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
