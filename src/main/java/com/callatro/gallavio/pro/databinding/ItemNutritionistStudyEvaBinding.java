/*
 * Binds the item_nutritionist_study_eva layout to seven child-view fields: a HeadPicView, a
 * LinearLayout and five TextViews. inflate turns the layout resource into a view tree, optionally
 * adds it to parent, and calls bind, which looks up each child by ID in turn. The binding is
 * constructed only after all seven lookups return non-null. Otherwise the first ID not found is
 * reported in a NullPointerException.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemNutritionistStudyEvaBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; the child fields below are each set once by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final LinearLayout linearStar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvScore;

  private ItemNutritionistStudyEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadPicView headPic, @NonNull LinearLayout linearStar, @NonNull TextView tvAge,
      @NonNull TextView tvDate, @NonNull TextView tvEva, @NonNull TextView tvNick,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.linearStar = linearStar;
    this.tvAge = tvAge;
    this.tvDate = tvDate;
    this.tvEva = tvEva;
    this.tvNick = tvNick;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistStudyEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistStudyEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView does it instead, and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_nutritionist_study_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistStudyEvaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.head_pic;
      // The generic lookup result is checked as HeadPicView on assignment, so a view with this ID
      // but another class fails here with ClassCastException.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.linear_star;
      LinearLayout linearStar = ViewBindings.findChildViewById(rootView, id);
      if (linearStar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = ViewBindings.findChildViewById(rootView, id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNutritionistStudyEvaBinding((ConstraintLayout) rootView, headPic, linearStar,
          tvAge, tvDate, tvEva, tvNick, tvScore);
    }
    // id holds the ID of the failed lookup. For example, it is R.id.tv_date if head_pic,
    // linear_star and tv_age were found but tv_date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
