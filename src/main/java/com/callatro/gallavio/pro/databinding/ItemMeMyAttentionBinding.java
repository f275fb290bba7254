/*
 * Holds typed references to three views inside a layout whose root is a ConstraintLayout: a
 * HeadPicView and two TextViews. The inflate overloads build the tree and pass it to bind, which
 * confirms all three ids before the private constructor runs, so a returned instance always has
 * every field set.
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
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemMeMyAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNick;

  private ItemMeMyAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadPicView headPic, @NonNull TextView tvAttention, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.tvAttention = tvAttention;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the parent only lends layout params.
    View root = inflater.inflate(R.layout.item_me_my_attention, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMyAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.head_pic;
      // A view of a class other than HeadPicView at head_pic makes this assignment throw
      // ClassCastException.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all three children were
      // found.
      return new ItemMeMyAttentionBinding((ConstraintLayout) rootView, headPic, tvAttention,
          tvNick);
    }
    // id is the id whose lookup failed; with only tv_nick absent the message ends in id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
