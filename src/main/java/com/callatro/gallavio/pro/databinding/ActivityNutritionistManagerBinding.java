/*
 * Holds typed references to the views of the activity_nutritionist_manager layout, so callers can
 * reach them without their own findViewById calls. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind directly on a
 * root it already has. bind looks up every child by id and runs the private constructor only when
 * all of them are found, so every public field of a returned instance is non-null. An instance
 * keeps no other state and changes nothing after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyTabLayout;

/**
 * Final, and built only through bind because the constructor is private.
 */
public final class ActivityNutritionistManagerBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor to the view bind found for the
   * matching id, for example consInfo for R.id.cons_info. The fields need no null checks of their
   * own because bind never constructs an instance with a view missing.
   */
  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ConstraintLayout consMyCase;

  @NonNull
  public final ConstraintLayout consMyProgram;

  @NonNull
  public final ConstraintLayout consNewStudy;

  @NonNull
  public final ConstraintLayout consOption;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ConstraintLayout consStudyEva;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etSearch;

  /**
   * The assignment in bind casts to the declared type, so the view under head_pic must be a
   * HeadPicView. The same holds for tab_layout and MyTabLayout. A view of another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEarlyWarningSetting;

  @NonNull
  public final ImageView ivMyCase;

  @NonNull
  public final ImageView ivMyProgram;

  @NonNull
  public final ImageView ivNewStudy;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStudyEva;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNutritionist;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every argument has been checked. Arguments come in field order and
   * are stored as given, with no further validation.
   */
  private ActivityNutritionistManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consInfo, @NonNull ConstraintLayout consMyCase,
      @NonNull ConstraintLayout consMyProgram, @NonNull ConstraintLayout consNewStudy,
      @NonNull ConstraintLayout consOption, @NonNull ConstraintLayout consSearch,
      @NonNull ConstraintLayout consStudyEva, @NonNull ConstraintLayout consTop,
      @NonNull EditText etSearch, @NonNull HeadPicView headPic, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull ImageView ivEarlyWarningSetting, @NonNull ImageView ivMyCase,
      @NonNull ImageView ivMyProgram, @NonNull ImageView ivNewStudy, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShare, @NonNull ImageView ivStudyEva, @NonNull MyTabLayout tabLayout,
      @NonNull TextView tvCoach, @NonNull TextView tvHelp, @NonNull TextView tvLocation,
      @NonNull TextView tvNick, @NonNull TextView tvNutritionist, @NonNull TextView tvScore,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.consInfo = consInfo;
    this.consMyCase = consMyCase;
    this.consMyProgram = consMyProgram;
    this.consNewStudy = consNewStudy;
    this.consOption = consOption;
    this.consSearch = consSearch;
    this.consStudyEva = consStudyEva;
    this.consTop = consTop;
    this.etSearch = etSearch;
    this.headPic = headPic;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivEarlyWarningSetting = ivEarlyWarningSetting;
    this.ivMyCase = ivMyCase;
    this.ivMyProgram = ivMyProgram;
    this.ivNewStudy = ivNewStudy;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivStudyEva = ivStudyEva;
    this.tabLayout = tabLayout;
    this.tvCoach = tvCoach;
    this.tvHelp = tvHelp;
    this.tvLocation = tvLocation;
    this.tvNick = tvNick;
    this.tvNutritionist = tvNutritionist;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root passed to bind. On the inflate paths this is the freshly inflated root, which
   * is the same view added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is neither given a parent nor attached, so
   * the caller must place it somewhere.
   */
  @NonNull
  public static ActivityNutritionistManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false and then adds the root by hand. A non-null parent
   * therefore still supplies layout params, while attaching depends only on attachToParent.
   * attachToParent true needs a non-null parent, because addView is called on parent directly.
   */
  @NonNull
  public static ActivityNutritionistManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nutritionist_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so a layout that lacks any
    // required id fails here with bind's exception.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported below.
    int id;
    // The labeled block is a single exit. Each lookup stores its id before searching, so after a
    // break, id still holds the id of the first view not found, and later ids are never checked.
    // Example: if cons_info is found but cons_my_case is not, id is R.id.cons_my_case and nothing
    // from cons_my_program on is looked up.
    missingId: {
      id = R.id.cons_info;
      // Returns null when no view with this id is found under rootView, which is what the break
      // tests for.
      ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
      if (consInfo == null) {
        break missingId;
      }

      id = R.id.cons_my_case;
      ConstraintLayout consMyCase = ViewBindings.findChildViewById(rootView, id);
      if (consMyCase == null) {
        break missingId;
      }

      id = R.id.cons_my_program;
      ConstraintLayout consMyProgram = ViewBindings.findChildViewById(rootView, id);
      if (consMyProgram == null) {
        break missingId;
      }

      id = R.id.cons_new_study;
      ConstraintLayout consNewStudy = ViewBindings.findChildViewById(rootView, id);
      if (consNewStudy == null) {
        break missingId;
      }

      id = R.id.cons_option;
      ConstraintLayout consOption = ViewBindings.findChildViewById(rootView, id);
      if (consOption == null) {
        break missingId;
      }

      id = R.id.cons_search;
      ConstraintLayout consSearch = ViewBindings.findChildViewById(rootView, id);
      if (consSearch == null) {
        break missingId;
      }

      id = R.id.cons_study_eva;
      ConstraintLayout consStudyEva = ViewBindings.findChildViewById(rootView, id);
      if (consStudyEva == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head_pic;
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

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_early_warning_setting;
      ImageView ivEarlyWarningSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyWarningSetting == null) {
        break missingId;
      }

      id = R.id.iv_my_case;
      ImageView ivMyCase = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCase == null) {
        break missingId;
      }

      id = R.id.iv_my_program;
      ImageView ivMyProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivMyProgram == null) {
        break missingId;
      }

      id = R.id.iv_new_study;
      ImageView ivNewStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivNewStudy == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_study_eva;
      ImageView ivStudyEva = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyEva == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nutritionist;
      TextView tvNutritionist = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionist == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last lookup. Only when this also succeeds does control fall through to the return
      // below.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires rootView itself to be a
      // ConstraintLayout, so any other root type throws ClassCastException here even when every
      // child was found.
      return new ActivityNutritionistManagerBinding((ConstraintLayout) rootView, consInfo,
          consMyCase, consMyProgram, consNewStudy, consOption, consSearch, consStudyEva, consTop,
          etSearch, headPic, ivArrow, ivBack, ivChange, ivEarlyWarningSetting, ivMyCase, ivMyProgram,
          ivNewStudy, ivSearch, ivShare, ivStudyEva, tabLayout, tvCoach, tvHelp, tvLocation, tvNick,
          tvNutritionist, tvScore, viewPager);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate get no compile-time prompt
    // to handle it. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
