/*
 * Turns the activity_me_person_information layout into typed references to its views. inflate
 * builds the view tree from that layout and hands the root to bind, which looks up nine required
 * children by id and passes them, with the root, to the private constructor. A missing child stops
 * binding with a NullPointerException that names the first absent id, so every public field of a
 * returned instance is non-null. The layout's root must be a ConstraintLayout, because bind casts
 * it before constructing.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

/**
 * Holds the root and one final reference per required child; instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityMePersonInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHeadPic;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeadPicTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityMePersonInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHeadPic, @NonNull ConstraintLayout consTop,
      @NonNull HeadPicView headPic, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeadPicTitle,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.consHeadPic = consHeadPic;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHeadPicTitle = tvHeadPicTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePersonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add or set getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while attach
    // is forced to false and done by addView below instead; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_me_person_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePersonInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cons_head_pic;
      ConstraintLayout consHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (consHeadPic == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.head_pic;
      // The lookup returns a generic View subtype, so the cast to HeadPicView happens at this
      // assignment; a view of another class under head_pic throws ClassCastException rather than
      // the missing-view error.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_head_pic_title;
      TextView tvHeadPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all nine children were found.
      return new ActivityMePersonInformationBinding((ConstraintLayout) rootView, consHeadPic,
          consTop, headPic, ivArrow, ivBack, recyclerView, tvHeadPicTitle, tvTitle, viewLine);
    }
    // Reached only through a break, with id still holding the id that failed: if both cons_top and
    // tv_title are absent, only cons_top is reported, because later ids are never checked. The
    // string reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
