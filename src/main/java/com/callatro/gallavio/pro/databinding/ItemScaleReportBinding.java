/*
 * Binds the item_scale_report layout to final fields: evaluation and simple sections, an arrow, an
 * image, a ScaleEvaView indicator and several texts. inflate creates the tree and passes it to
 * bind. bind takes the root itself as the content container and looks up nine descendants in
 * order, throwing on the first one missing. Because consContent and getRoot share one object,
 * changes made through either affect the whole item.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ScaleEvaView;

public final class ItemScaleReportBinding implements ViewBinding {
  
  /**
   * Same object as consContent; bind passes the cast root for both.
   */
  private final ConstraintLayout rootView;

  
  /**
   * Not a separate child view: it refers to the whole item root, so hiding or resizing it acts on
   * the entire row.
   */
  public final ConstraintLayout consContent;

  /**
   * 评价
   */
  
  public final ConstraintLayout consEva;

  
  public final ConstraintLayout consSimple;

  
  public final ImageView ivArrow;

  
  public final ImageView ivImg;

  /**
   * 指标
   */
  
  public final ScaleEvaView scaleEvaView;

  
  public final TextView tvEvaText;

  
  public final TextView tvEvaVal;

  
  public final TextView tvLess;

  
  public final TextView tvType;

  
  public final TextView tvVal;

  /**
   * Takes the root twice, once as rootView and once as consContent; bind supplies the same object
   * for both.
   */
  private ItemScaleReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consEva,
      @NonNull ConstraintLayout consSimple, @NonNull ImageView ivArrow, @NonNull ImageView ivImg,
      @NonNull ScaleEvaView scaleEvaView, @NonNull TextView tvEvaText, @NonNull TextView tvEvaVal,
      @NonNull TextView tvLess, @NonNull TextView tvType, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consEva = consEva;
    this.consSimple = consSimple;
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.scaleEvaView = scaleEvaView;
    this.tvEvaText = tvEvaText;
    this.tvEvaVal = tvEvaVal;
    this.tvLess = tvLess;
    this.tvType = tvType;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams; the
    // caller must provide them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; adding to it is done below, only on request.
    View root = inflater.inflate(R.layout.item_scale_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Nine lookups run inside this block; for example, with cons_eva and cons_simple found and
    // iv_arrow absent, the break leaves id at R.id.iv_arrow.
    missingId: {
      // The root layout itself serves as consContent.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any missing child can be reported.
      id = R.id.cons_eva;
      ConstraintLayout consEva = ViewBindings.findChildViewById(rootView, id);
      if (consEva == null) {
        break missingId;
      }

      id = R.id.cons_simple;
      ConstraintLayout consSimple = ViewBindings.findChildViewById(rootView, id);
      if (consSimple == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.scale_eva_view;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // ScaleEvaView throws ClassCastException rather than taking the missing-id path.
      ScaleEvaView scaleEvaView = ViewBindings.findChildViewById(rootView, id);
      if (scaleEvaView == null) {
        break missingId;
      }

      id = R.id.tv_eva_text;
      TextView tvEvaText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaText == null) {
        break missingId;
      }

      id = R.id.tv_eva_val;
      TextView tvEvaVal = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaVal == null) {
        break missingId;
      }

      id = R.id.tv_less;
      TextView tvLess = ViewBindings.findChildViewById(rootView, id);
      if (tvLess == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // rootView0 is passed twice, filling both the root and consContent.
      return new ItemScaleReportBinding(rootView0, rootView0, consEva, consSimple, ivArrow, ivImg,
          scaleEvaView, tvEvaText, tvEvaVal, tvLess, tvType, tvVal);
    }
    // id still holds the value set before the failed lookup, so the message names the absent view;
    // an id unknown to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
