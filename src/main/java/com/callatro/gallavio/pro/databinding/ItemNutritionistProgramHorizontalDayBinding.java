/*
 * Binds the item_nutritionist_program_horizontal_day layout to two fields, the ConstraintLayout
 * consNum and the TextView tvNum, both found under the layout's root. inflate builds the tree and
 * hands it to bind, which looks up cons_num and then tv_num. The binding is built only if both
 * exist; otherwise bind throws a NullPointerException naming the first ID not found.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ItemNutritionistProgramHorizontalDayBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consNum;

  @NonNull
  public final TextView tvNum;

  private ItemNutritionistProgramHorizontalDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.consNum = consNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistProgramHorizontalDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistProgramHorizontalDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent is added to at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_nutritionist_program_horizontal_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistProgramHorizontalDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cons_num is missing, the message names cons_num even when tv_num is also missing, because
    // the first failed lookup breaks out.
    missingId: {
      id = R.id.cons_num;
      ConstraintLayout consNum = ViewBindings.findChildViewById(rootView, id);
      if (consNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemNutritionistProgramHorizontalDayBinding((ConstraintLayout) rootView, consNum,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
