/*
 * Binds the item_me_body_status_report_1 layout to its single tv_text view under a
 * ConstraintLayout root. Inflating runs through bind, which throws if the child is missing, so a
 * built binding always holds a non-null view.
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

public final class ItemMeBodyStatusReport1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes.
   */
  @NonNull
  public final TextView tvText;

  private ItemMeBodyStatusReport1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBodyStatusReport1Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBodyStatusReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters. addView runs solely when attachToParent is true,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_body_status_report_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBodyStatusReport1Binding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemMeBodyStatusReport1Binding((ConstraintLayout) rootView, tvText);
    }
    // With one lookup, id can only be tv_text's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
