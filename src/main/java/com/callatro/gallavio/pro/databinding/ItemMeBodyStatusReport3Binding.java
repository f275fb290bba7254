/*
 * Binds the item_me_body_status_report_3 layout to a tv_text and a tv_title text view under a
 * ConstraintLayout root. Its shape matches the report 2 binding but targets a different layout
 * resource. bind does the finding for both inflate overloads and rejects a layout missing either
 * child.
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

public final class ItemMeBodyStatusReport3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on any built instance, because bind throws first.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemMeBodyStatusReport3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBodyStatusReport3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBodyStatusReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters. When attachToParent is true, addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_body_status_report_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBodyStatusReport3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after both lookups pass. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemMeBodyStatusReport3Binding((ConstraintLayout) rootView, tvText, tvTitle);
    }
    // tv_text is checked first, so a layout missing both children reports tv_text, in
    // package:id/tv_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
