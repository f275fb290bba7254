/*
 * Binds the item_scale_claim_to_be layout, which holds a choose-state icon and date and title
 * texts, to final fields. Both inflate methods create the tree and pass it to bind. bind finds the
 * three children in order and throws on the first one that is missing, so a returned binding never
 * holds null views.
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

/**
 * 未认领
 */
public final class ItemScaleClaimToBeBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;

  /**
   * 选择状态
   */
  
  public final ImageView ivChoose;

  
  public final TextView tvDate;

  
  public final TextView tvTitle;

  /**
   * Reached only through bind, after every argument has passed its null check.
   */
  private ItemScaleClaimToBeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoose, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleClaimToBeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleClaimToBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the view is added below, only on request.
    View root = inflater.inflate(R.layout.item_scale_claim_to_be, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleClaimToBeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With iv_choose present but tv_date absent, the break leaves id at R.id.tv_date, and that
    // name goes into the exception.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout; any other
      // type throws ClassCastException.
      return new ItemScaleClaimToBeBinding((ConstraintLayout) rootView, ivChoose, tvDate, tvTitle);
    }
    // getResourceName turns the id into its readable resource name so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
