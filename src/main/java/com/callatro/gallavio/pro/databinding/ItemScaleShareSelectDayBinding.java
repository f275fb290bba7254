/*
 * Binds the item_scale_share_select_day layout, with a choose-state icon, a date and a weight
 * text, to final fields. Both inflate methods create the tree and pass it to bind, which can also
 * wrap an existing root. bind finds the three children in order and throws on the first missing
 * one, so each field is non-null in any binding.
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

public final class ItemScaleShareSelectDayBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;

  /**
   * 选择状态
   */
  
  public final ImageView ivChoose;

  
  public final TextView tvDate;

  
  /**
   * Assigned once in the constructor; bind guarantees it is non-null before any caller can reach
   * it.
   */
  public final TextView tvWeight;

  /**
   * Reached only through bind, after all three children have been found.
   */
  private ItemScaleShareSelectDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoose, @NonNull TextView tvDate, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvDate = tvDate;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleShareSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until the view is
    // attached with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleShareSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable LayoutParams while leaving attachment to the
    // explicit step below.
    View root = inflater.inflate(R.layout.item_scale_share_select_day, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleShareSelectDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With iv_choose and tv_date found but tv_weight absent, the break leaves id at R.id.tv_weight
    // for the message.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemScaleShareSelectDayBinding((ConstraintLayout) rootView, ivChoose, tvDate,
          tvWeight);
    }
    // id still identifies the failed lookup, so the readable name reports the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
