/*
 * Binds the activity_add_dynamic layout to sixteen typed child fields plus its root
 * ConstraintLayout. The inflate overloads create the tree, and bind looks up each required child
 * in a fixed order, throwing on the first one missing. Only after every lookup succeeds does the
 * private constructor store all references together. A caller therefore never gets a partly filled
 * binding. getRoot hands back the root, typically for setContentView or for adding to a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.TextScrollView;

public final class ActivityAddDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContentSelect;

  @NonNull
  public final ConstraintLayout consScope;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consTopic;

  @NonNull
  public final ConstraintLayout consType;

  @NonNull
  public final EditText etDynamic;

  @NonNull
  public final ImageView ivArrowDownContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * The field type is the app's own TextScrollView, so the matching view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final TextScrollView textScrollViewContent;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewRelease;

  /**
   * Argument order matches the field order and the lookup order in bind. Adding a view means
   * changing all three in step.
   */
  private ActivityAddDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContentSelect, @NonNull ConstraintLayout consScope,
      @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consTopic,
      @NonNull ConstraintLayout consType, @NonNull EditText etDynamic,
      @NonNull ImageView ivArrowDownContent, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvImg, @NonNull TextScrollView textScrollViewContent,
      @NonNull TextView tvDynamic, @NonNull TextView tvRelease, @NonNull TextView tvScope,
      @NonNull TextView tvTopic, @NonNull TextView tvType, @NonNull View viewRelease) {
    this.rootView = rootView;
    this.consContentSelect = consContentSelect;
    this.consScope = consScope;
    this.consTop = consTop;
    this.consTopic = consTopic;
    this.consType = consType;
    this.etDynamic = etDynamic;
    this.ivArrowDownContent = ivArrowDownContent;
    this.ivBack = ivBack;
    this.rvImg = rvImg;
    this.textScrollViewContent = textScrollViewContent;
    this.tvDynamic = tvDynamic;
    this.tvRelease = tvRelease;
    this.tvScope = tvScope;
    this.tvTopic = tvTopic;
    this.tvType = tvType;
    this.viewRelease = viewRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, and attaches by hand below. Resolving
    // layout params against parent and adding to it are two separate steps here.
    View root = inflater.inflate(R.layout.activity_add_dynamic, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All sixteen lookups share one failure exit. On a break, id keeps the value of the lookup
    // that failed, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.cons_content_select;
      // findChildViewById is generic, so the type comes from this assignment. A view of an
      // incompatible class under this id fails with ClassCastException rather than a missing-view
      // error.
      ConstraintLayout consContentSelect = ViewBindings.findChildViewById(rootView, id);
      if (consContentSelect == null) {
        break missingId;
      }

      id = R.id.cons_scope;
      ConstraintLayout consScope = ViewBindings.findChildViewById(rootView, id);
      if (consScope == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.cons_topic;
      ConstraintLayout consTopic = ViewBindings.findChildViewById(rootView, id);
      if (consTopic == null) {
        break missingId;
      }

      id = R.id.cons_type;
      ConstraintLayout consType = ViewBindings.findChildViewById(rootView, id);
      if (consType == null) {
        break missingId;
      }

      id = R.id.et_dynamic;
      EditText etDynamic = ViewBindings.findChildViewById(rootView, id);
      if (etDynamic == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_content;
      ImageView ivArrowDownContent = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      // The lookup checks only that a view with this id exists under rootView. Its class must
      // still fit TextScrollView when the value is assigned.
      id = R.id.text_scroll_view_content;
      TextScrollView textScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textScrollViewContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_release;
      View viewRelease = ViewBindings.findChildViewById(rootView, id);
      if (viewRelease == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The rootView cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAddDynamicBinding((ConstraintLayout) rootView, consContentSelect,
          consScope, consTop, consTopic, consType, etDynamic, ivArrowDownContent, ivBack, rvImg,
          textScrollViewContent, tvDynamic, tvRelease, tvScope, tvTopic, tvType, viewRelease);
    }
    // Reports the resource name, such as "com.callatro.gallavio.pro:id/view_release", instead of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named; any others that are also missing are not checked once
    // the block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
