/*
 * Binds an item layout made of a container and a text view inside a ConstraintLayout root. inflate
 * builds the tree and delegates to bind, which looks up cons_num and then tv_num. The first one
 * missing stops the process and is reported by name in a NullPointerException, so a returned
 * binding always has both fields set.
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

public final class ItemCoachProgramHorizontalDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consNum;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ItemCoachProgramHorizontalDayBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCoachProgramHorizontalDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachProgramHorizontalDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so this returns the layout root; parent, if
    // any, just supplies layout parameters.
    View root = inflater.inflate(R.layout.item_coach_program_horizontal_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachProgramHorizontalDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if both children are absent the message names cons_num,
    // the first one checked.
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

      return new ItemCoachProgramHorizontalDayBinding((ConstraintLayout) rootView, consNum, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
