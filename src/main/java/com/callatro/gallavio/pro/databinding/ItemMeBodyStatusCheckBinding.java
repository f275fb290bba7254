/*
 * Binds the item_me_body_status_check layout: it finds a nested cons_content ConstraintLayout, the
 * et_other edit field, the iv_check image and the tv_text text view under a ConstraintLayout root.
 * bind finds all four in field order, and each inflate overload delegates to it. Instances exist
 * only once every child was found, so all fields are non-null.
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

public final class ItemMeBodyStatusCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consContent;

  /**
   * An editable field, unlike the read-only text views in this binding.
   */
  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvText;

  private ItemMeBodyStatusCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull EditText etOther, @NonNull ImageView ivCheck,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.etOther = etOther;
    this.ivCheck = ivCheck;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBodyStatusCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBodyStatusCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout parameters here. Attaching, when requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_body_status_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBodyStatusCheckBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Built only when all four lookups succeed. Only the outer root is cast, so it must be a
      // ConstraintLayout.
      return new ItemMeBodyStatusCheckBinding((ConstraintLayout) rootView, consContent, etOther,
          ivCheck, tvText);
    }
    // Lookups run in field order. For example, if cons_content and et_other are found but iv_check
    // is not, id is iv_check's ID, and tv_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
