/*
 * Binds the fragment_scale_claim_to_be layout, keeping its cons_bottom ConstraintLayout, its
 * RecyclerView and two TextViews as final fields. inflate inflates the layout without attaching,
 * optionally adds it to parent, then hands it to bind. bind looks up cons_bottom, recycler_view,
 * tv_claim and tv_ignore in that order and builds the binding only when all four exist. The first
 * missing one aborts with a NullPointerException naming it.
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

public final class FragmentScaleClaimToBeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvIgnore;

  /**
   * Private and only called by bind once all four lookups succeeded, so none of the fields can be
   * null.
   */
  private FragmentScaleClaimToBeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClaim, @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.recyclerView = recyclerView;
    this.tvClaim = tvClaim;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScaleClaimToBeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScaleClaimToBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.fragment_scale_claim_to_be, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw after addView has already run, leaving the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScaleClaimToBeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // E.g. with cons_bottom and recycler_view present but tv_claim absent, the third check
      // breaks with id set to R.id.tv_claim, and tv_ignore is never looked up.
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      return new FragmentScaleClaimToBeBinding((ConstraintLayout) rootView, consBottom,
          recyclerView, tvClaim, tvIgnore);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
