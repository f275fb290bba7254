/*
 * Holds typed references to the four child views of a small item layout. A binding is built either
 * by inflating that layout through inflate or by wrapping an existing view with bind. bind
 * resolves each child by id, stops at the first missing one and throws with its resource name, so
 * a returned binding always has all four fields set.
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

public final class ItemCoachMyStudyScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after confirming every child was found.
   */
  private ItemCoachMyStudyScaleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEva,
      @NonNull TextView tvNum, @NonNull TextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvEva = tvEva;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachMyStudyScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachMyStudyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not parent, is returned; parent only informs
    // layout parameters and is added to below when requested.
    View root = inflater.inflate(R.layout.item_coach_my_study_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachMyStudyScaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. For example, if tv_eva and tv_num exist but tv_text does
    // not, the break leaves id at R.id.tv_text and the exception names it.
    missingId: {
      id = R.id.tv_eva;
      TextView tvEva = ViewBindings.findChildViewById(rootView, id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCoachMyStudyScaleBinding((ConstraintLayout) rootView, tvEva, tvNum, tvText,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
