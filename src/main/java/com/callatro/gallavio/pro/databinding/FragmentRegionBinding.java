/*
 * Binds the fragment_region layout. inflate inflates it and passes the root to bind, which looks
 * up cons_location, recycler_view and tv_location in that order. The three views are kept as final
 * fields of one immutable object. If any of them is absent, no binding is built and a
 * NullPointerException names the first missing id.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class FragmentRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocation;

  /**
   * Only reachable from bind, after all three views were found, so every field is non-null.
   */
  private FragmentRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLocation, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.consLocation = consLocation;
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot false keeps the return
    // value the inflated view; the optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds these three ids; the root itself must be a ConstraintLayout
   * because of the cast before construction.
   */
  @NonNull
  public static FragmentRegionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // E.g. if only recycler_view is absent, cons_location passes, id becomes R.id.recycler_view,
      // and that name is the one reported.
      id = R.id.cons_location;
      ConstraintLayout consLocation = ViewBindings.findChildViewById(rootView, id);
      if (consLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentRegionBinding((ConstraintLayout) rootView, consLocation, recyclerView,
          tvLocation);
    }
    // The resource name replaces the bare integer so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
