/*
 * Binds the views of the fragment_main_home layout to typed fields so that callers can use them
 * without calling findViewById. A caller starts from one of the two inflate methods or from bind
 * on a view that is already inflated. Both inflate paths end in bind, which looks up every
 * required id in a fixed order. If all lookups succeed, bind passes the views to the private
 * constructor, which stores them in final fields. If any lookup fails, bind throws before an
 * instance exists, so every instance holds a full set of views.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.RegularTextView;
import com.callatro.gallavio.pro.view.SignInView;

/**
 * Holds one immutable snapshot of the inflated home layout; since nothing in the class reassigns a
 * field, a layout inflated again needs a new binding from bind or inflate.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot; bind casts it to
   * ConstraintLayout, so it is only of that type if the layout's root really is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout consCircum;

  @NonNull
  public final ConstraintLayout consCurData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consScroll;

  @NonNull
  public final ConstraintLayout consSignIn;

  @NonNull
  public final ConstraintLayout consTips;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ConstraintLayout consTw;

  @NonNull
  public final ConstraintLayout consXw;

  @NonNull
  public final ConstraintLayout consYw;

  /**
   * Declared as a custom view class rather than a platform widget, so the lookup in bind also
   * checks that the view with this id is a HeadPicView at run time.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTipsArrow;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final SignInView signInView;

  @NonNull
  public final TextView tvCircumMore;

  @NonNull
  public final TextView tvCircumTitle;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvContinuousSignIn;

  @NonNull
  public final TextView tvCurDataBfrEva;

  @NonNull
  public final TextView tvCurDataBfrText;

  /**
   * The three value views and tvCurWeight use RegularTextView while their neighbouring label and
   * evaluation views use plain TextView; bind's assignment fails with ClassCastException if the
   * layout ever declares one of them as a different view class.
   */
  @NonNull
  public final RegularTextView tvCurDataBfrVal;

  @NonNull
  public final TextView tvCurDataBmiEva;

  @NonNull
  public final TextView tvCurDataBmiText;

  @NonNull
  public final RegularTextView tvCurDataBmiVal;

  @NonNull
  public final TextView tvCurDataRomEva;

  @NonNull
  public final TextView tvCurDataRomText;

  @NonNull
  public final RegularTextView tvCurDataRomVal;

  @NonNull
  public final RegularTextView tvCurWeight;

  @NonNull
  public final TextView tvCurWeightEva;

  @NonNull
  public final TextView tvCurWeightUnit;

  @NonNull
  public final TextView tvDeviceOfflineData;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSignInNoData;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToRecord;

  @NonNull
  public final TextView tvToScale;

  @NonNull
  public final TextView tvToTarget;

  @NonNull
  public final TextView tvTwText;

  @NonNull
  public final TextView tvTwVal;

  @NonNull
  public final TextView tvWeightDate;

  @NonNull
  public final TextView tvXwText;

  @NonNull
  public final TextView tvXwVal;

  @NonNull
  public final TextView tvYwText;

  @NonNull
  public final TextView tvYwVal;

  /**
   * Typed as plain View, so bind accepts any widget here; only its presence is checked, not its
   * class.
   */
  @NonNull
  public final View viewCurDataLine1;

  @NonNull
  public final View viewCurDataLine2;

  /**
   * Private, so bind is the only way to build an instance; arguments are matched by position, and
   * because most are TextView or ConstraintLayout, passing two of the same type in swapped order
   * still compiles but binds the wrong views.
   */
  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTop,
      @NonNull ConstraintLayout consCircum, @NonNull ConstraintLayout consCurData,
      @NonNull ConstraintLayout consNoData, @NonNull ConstraintLayout consScroll,
      @NonNull ConstraintLayout consSignIn, @NonNull ConstraintLayout consTips,
      @NonNull ConstraintLayout consTitle, @NonNull ConstraintLayout consTw,
      @NonNull ConstraintLayout consXw, @NonNull ConstraintLayout consYw,
      @NonNull HeadPicView headPic, @NonNull ImageView ivMenu, @NonNull ImageView ivScale,
      @NonNull ImageView ivTips, @NonNull ImageView ivTipsArrow,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView rvHotTopic,
      @NonNull SignInView signInView, @NonNull TextView tvCircumMore,
      @NonNull TextView tvCircumTitle, @NonNull TextView tvClaim,
      @NonNull TextView tvContinuousSignIn, @NonNull TextView tvCurDataBfrEva,
      @NonNull TextView tvCurDataBfrText, @NonNull RegularTextView tvCurDataBfrVal,
      @NonNull TextView tvCurDataBmiEva, @NonNull TextView tvCurDataBmiText,
      @NonNull RegularTextView tvCurDataBmiVal, @NonNull TextView tvCurDataRomEva,
      @NonNull TextView tvCurDataRomText, @NonNull RegularTextView tvCurDataRomVal,
      @NonNull RegularTextView tvCurWeight, @NonNull TextView tvCurWeightEva,
      @NonNull TextView tvCurWeightUnit, @NonNull TextView tvDeviceOfflineData,
      @NonNull TextView tvHotTopic, @NonNull TextView tvNick, @NonNull TextView tvSignInNoData,
      @NonNull TextView tvSignInTitle, @NonNull TextView tvTargetWeight, @NonNull TextView tvTips,
      @NonNull TextView tvToRecord, @NonNull TextView tvToScale, @NonNull TextView tvToTarget,
      @NonNull TextView tvTwText, @NonNull TextView tvTwVal, @NonNull TextView tvWeightDate,
      @NonNull TextView tvXwText, @NonNull TextView tvXwVal, @NonNull TextView tvYwText,
      @NonNull TextView tvYwVal, @NonNull View viewCurDataLine1, @NonNull View viewCurDataLine2) {
    // Plain field stores in parameter order with no checks of their own; the non-null rule was
    // already enforced in bind before this call.
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.consCircum = consCircum;
    this.consCurData = consCurData;
    this.consNoData = consNoData;
    this.consScroll = consScroll;
    this.consSignIn = consSignIn;
    this.consTips = consTips;
    this.consTitle = consTitle;
    this.consTw = consTw;
    this.consXw = consXw;
    this.consYw = consYw;
    this.headPic = headPic;
    this.ivMenu = ivMenu;
    this.ivScale = ivScale;
    this.ivTips = ivTips;
    this.ivTipsArrow = ivTipsArrow;
    this.nestScrollView = nestScrollView;
    this.rvHotTopic = rvHotTopic;
    this.signInView = signInView;
    this.tvCircumMore = tvCircumMore;
    this.tvCircumTitle = tvCircumTitle;
    this.tvClaim = tvClaim;
    this.tvContinuousSignIn = tvContinuousSignIn;
    this.tvCurDataBfrEva = tvCurDataBfrEva;
    this.tvCurDataBfrText = tvCurDataBfrText;
    this.tvCurDataBfrVal = tvCurDataBfrVal;
    this.tvCurDataBmiEva = tvCurDataBmiEva;
    this.tvCurDataBmiText = tvCurDataBmiText;
    this.tvCurDataBmiVal = tvCurDataBmiVal;
    this.tvCurDataRomEva = tvCurDataRomEva;
    this.tvCurDataRomText = tvCurDataRomText;
    this.tvCurDataRomVal = tvCurDataRomVal;
    this.tvCurWeight = tvCurWeight;
    this.tvCurWeightEva = tvCurWeightEva;
    this.tvCurWeightUnit = tvCurWeightUnit;
    this.tvDeviceOfflineData = tvDeviceOfflineData;
    this.tvHotTopic = tvHotTopic;
    this.tvNick = tvNick;
    this.tvSignInNoData = tvSignInNoData;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTips = tvTips;
    this.tvToRecord = tvToRecord;
    this.tvToScale = tvToScale;
    this.tvToTarget = tvToTarget;
    this.tvTwText = tvTwText;
    this.tvTwVal = tvTwVal;
    this.tvWeightDate = tvWeightDate;
    this.tvXwText = tvXwText;
    this.tvXwVal = tvXwVal;
    this.tvYwText = tvYwText;
    this.tvYwVal = tvYwVal;
    this.viewCurDataLine1 = viewCurDataLine1;
    this.viewCurDataLine2 = viewCurDataLine2;
  }

  /**
   * Returns the stored root view, which callers normally return from a fragment's onCreateView or
   * add to a parent themselves when inflate was told not to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: with null and false, the new root view gets no layout
   * params from a container and is left detached.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, attaches it to parent; when attachToParent is true, parent
   * must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a non-null parent is still
    // used to build the root's layout params, and the inflater returns the inflated root, not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // Attaches after inflation but before binding, so a missing-view exception from bind can still
    // leave the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups to bind, so inflate and bind share one checking path.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id, in the same order as the constructor
   * parameters, and stops at the first one that is absent; rootView must be the root of this
   * layout, since it is later cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error message after the block needs.
    int id;
    // Each failed lookup breaks out of this block instead of returning, which skips the
    // constructor call and lands on the throw after the block.
    missingId: {
      // Each step first stores the id in id and only then searches, so the error path always
      // reports the exact id that was being looked for.
      id = R.id.card_top;
      // findChildViewById returns null when no view with this id is found below rootView; the
      // generic result is cast to the declared local type at this assignment.
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      // The container lookups follow the same pattern; their order only decides which id is
      // reported when more than one view is missing.
      id = R.id.cons_circum;
      ConstraintLayout consCircum = ViewBindings.findChildViewById(rootView, id);
      if (consCircum == null) {
        break missingId;
      }

      id = R.id.cons_cur_data;
      ConstraintLayout consCurData = ViewBindings.findChildViewById(rootView, id);
      if (consCurData == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.cons_scroll;
      ConstraintLayout consScroll = ViewBindings.findChildViewById(rootView, id);
      if (consScroll == null) {
        break missingId;
      }

      id = R.id.cons_sign_in;
      ConstraintLayout consSignIn = ViewBindings.findChildViewById(rootView, id);
      if (consSignIn == null) {
        break missingId;
      }

      id = R.id.cons_tips;
      ConstraintLayout consTips = ViewBindings.findChildViewById(rootView, id);
      if (consTips == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.cons_tw;
      ConstraintLayout consTw = ViewBindings.findChildViewById(rootView, id);
      if (consTw == null) {
        break missingId;
      }

      id = R.id.cons_xw;
      ConstraintLayout consXw = ViewBindings.findChildViewById(rootView, id);
      if (consXw == null) {
        break missingId;
      }

      id = R.id.cons_yw;
      ConstraintLayout consYw = ViewBindings.findChildViewById(rootView, id);
      if (consYw == null) {
        break missingId;
      }

      // Custom view lookups work the same way, but the assignment also fails with
      // ClassCastException if the view with this id is of a different class.
      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_tips_arrow;
      ImageView ivTipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsArrow == null) {
        break missingId;
      }

      // The scroll container and the list are required like any other view here; nothing in this
      // class attaches an adapter or layout manager to rvHotTopic.
      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.sign_in_view;
      SignInView signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      id = R.id.tv_circum_more;
      TextView tvCircumMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCircumMore == null) {
        break missingId;
      }

      id = R.id.tv_circum_title;
      TextView tvCircumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircumTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_continuous_sign_in;
      TextView tvContinuousSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousSignIn == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bfr_eva;
      TextView tvCurDataBfrEva = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBfrEva == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bfr_text;
      TextView tvCurDataBfrText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBfrText == null) {
        break missingId;
      }

      // Lookups for RegularTextView fields need that exact class or a subclass of it; a plain
      // TextView at this id would pass the null check but fail the cast.
      id = R.id.tv_cur_data_bfr_val;
      RegularTextView tvCurDataBfrVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBfrVal == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bmi_eva;
      TextView tvCurDataBmiEva = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBmiEva == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bmi_text;
      TextView tvCurDataBmiText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBmiText == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_bmi_val;
      RegularTextView tvCurDataBmiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataBmiVal == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_rom_eva;
      TextView tvCurDataRomEva = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataRomEva == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_rom_text;
      TextView tvCurDataRomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataRomText == null) {
        break missingId;
      }

      id = R.id.tv_cur_data_rom_val;
      RegularTextView tvCurDataRomVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDataRomVal == null) {
        break missingId;
      }

      // The current-weight value is looked up next, again as a RegularTextView, and follows the
      // same null check and break as the other value views.
      id = R.id.tv_cur_weight;
      RegularTextView tvCurWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWeight == null) {
        break missingId;
      }

      id = R.id.tv_cur_weight_eva;
      TextView tvCurWeightEva = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWeightEva == null) {
        break missingId;
      }

      id = R.id.tv_cur_weight_unit;
      TextView tvCurWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_device_offline_data;
      TextView tvDeviceOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOfflineData == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic;
      TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_no_data;
      TextView tvSignInNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInNoData == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_to_record;
      TextView tvToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecord == null) {
        break missingId;
      }

      id = R.id.tv_to_scale;
      TextView tvToScale = ViewBindings.findChildViewById(rootView, id);
      if (tvToScale == null) {
        break missingId;
      }

      id = R.id.tv_to_target;
      TextView tvToTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvToTarget == null) {
        break missingId;
      }

      id = R.id.tv_tw_text;
      TextView tvTwText = ViewBindings.findChildViewById(rootView, id);
      if (tvTwText == null) {
        break missingId;
      }

      id = R.id.tv_tw_val;
      TextView tvTwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTwVal == null) {
        break missingId;
      }

      // Text lookups from here to the end of the block keep the alphabetical order of the fields,
      // so a reader can match each one to its constructor argument.
      id = R.id.tv_weight_date;
      TextView tvWeightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDate == null) {
        break missingId;
      }

      id = R.id.tv_xw_text;
      TextView tvXwText = ViewBindings.findChildViewById(rootView, id);
      if (tvXwText == null) {
        break missingId;
      }

      id = R.id.tv_xw_val;
      TextView tvXwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvXwVal == null) {
        break missingId;
      }

      id = R.id.tv_yw_text;
      TextView tvYwText = ViewBindings.findChildViewById(rootView, id);
      if (tvYwText == null) {
        break missingId;
      }

      id = R.id.tv_yw_val;
      TextView tvYwVal = ViewBindings.findChildViewById(rootView, id);
      if (tvYwVal == null) {
        break missingId;
      }

      // The two divider lookups accept any View subclass, so only a missing id, never a wrong
      // type, can stop bind at these steps.
      id = R.id.view_cur_data_line_1;
      View viewCurDataLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCurDataLine1 == null) {
        break missingId;
      }

      id = R.id.view_cur_data_line_2;
      View viewCurDataLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCurDataLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, cardTop, consCircum,
          consCurData, consNoData, consScroll, consSignIn, consTips, consTitle, consTw, consXw,
          consYw, headPic, ivMenu, ivScale, ivTips, ivTipsArrow, nestScrollView, rvHotTopic,
          signInView, tvCircumMore, tvCircumTitle, tvClaim, tvContinuousSignIn, tvCurDataBfrEva,
          tvCurDataBfrText, tvCurDataBfrVal, tvCurDataBmiEva, tvCurDataBmiText, tvCurDataBmiVal,
          tvCurDataRomEva, tvCurDataRomText, tvCurDataRomVal, tvCurWeight, tvCurWeightEva,
          tvCurWeightUnit, tvDeviceOfflineData, tvHotTopic, tvNick, tvSignInNoData, tvSignInTitle,
          tvTargetWeight, tvTips, tvToRecord, tvToScale, tvToTarget, tvTwText, tvTwVal,
          tvWeightDate, tvXwText, tvXwVal, tvYwText, tvYwVal, viewCurDataLine1, viewCurDataLine2);
    }
    // Reached only through a break, so id is the first missing id in lookup order; getResourceName
    // turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example the name of view_cur_data_line_2 if
    // that were the only absent view; callers get an unchecked exception rather than a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
