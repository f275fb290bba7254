/*
 * Wraps the fragment_null layout, whose root is a LinearLayout, and holds no child references.
 * inflate creates the tree, and bind only checks and casts the root.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callatro.gallavio.pro.R;

import java.util.Objects;

public final class FragmentNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root view itself is returned. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNullBinding bind(@NonNull View rootView) {
    // There are no IDs to look up, so the only check is that rootView is non-null, with "rootView"
    // as the message.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentNullBinding((LinearLayout) rootView);
  }
}
