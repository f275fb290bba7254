/*
 * Binds the item_me_body_status_radio layout to five children under a ConstraintLayout root: a
 * nested cons_content ConstraintLayout, the et_other edit field, the iv_radio image, and the
 * tv_text and tv_title text views. bind finds them in that order, and both inflate overloads pass
 * through it. No instance exists with a missing child, so every field is non-null for the life of
 * the binding.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ItemMeBodyStatusRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested below the root; getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final EditText etOther;

  /**
   * Holds the iv_radio image; its counterpart in the check item binding is iv_check.
   */
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemMeBodyStatusRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull EditText etOther,
      @NonNull ImageView ivRadio, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.etOther = etOther;
    this.ivRadio = ivRadio;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBodyStatusRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBodyStatusRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The explicit addView attaches only when
    // attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_me_body_status_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBodyStatusRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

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

      // Reached after all five lookups succeed. The outer root must be a ConstraintLayout for the
      // cast.
      return new ItemMeBodyStatusRadioBinding((ConstraintLayout) rootView, consContent, etOther,
          ivRadio, tvText, tvTitle);
    }
    // With five checks in order, the first gap stops the search. If only tv_title is absent, the
    // four earlier lookups pass and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
