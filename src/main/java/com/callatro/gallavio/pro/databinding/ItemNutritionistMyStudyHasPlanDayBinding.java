/*
 * Binds the item_nutritionist_my_study_has_plan_day layout. Its root itself serves as consContent,
 * and three text views are found by id beneath it. Both inflate overloads build the tree and hand
 * the root to bind, which throws with the first missing id if any text view is absent.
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

public final class ItemNutritionistMyStudyHasPlanDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvProgress;

  private ItemNutritionistMyStudyHasPlanDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nutritionist_my_study_has_plan_day, parent, false);
    // parent must be non-null when attachToParent is true. Inflation above passed false so that
    // only layout params come from parent and root stays the new item view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for consContent: the root is cast and reused, so consContent and
      // getRoot() return the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout consContent = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root field and once as consContent.
      return new ItemNutritionistMyStudyHasPlanDayBinding((ConstraintLayout) rootView, consContent,
          tvDate, tvDay, tvProgress);
    }
    // id still holds the id whose lookup came back null, e.g. R.id.tv_day when tv_date was found
    // but tv_day was not, and tv_progress is then never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
