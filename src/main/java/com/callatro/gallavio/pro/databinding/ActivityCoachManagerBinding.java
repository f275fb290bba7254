/*
 * Holds typed references to the views of the activity_coach_manager layout so callers can reach
 * each one without their own id lookups. An inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds twenty-eight named views beneath that root and
 * passes them, with the root, to the private constructor. bind either returns a fully populated
 * instance or throws, so every public field of a returned object is set, and getRoot returns that
 * same root.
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
 * Implements ViewBinding, whose contract is getRoot; instances come only from the static inflate
 * and bind factories because the constructor is private.
 */
public final class ActivityCoachManagerBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind does not search for it but casts it, so the layout root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup that bind
   * has already checked for null, which is what backs the NonNull annotations.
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
   * The declared field types decide the casts: bind assigns each lookup to a local of the same
   * type, so a view of another class under that id fails with ClassCastException during binding.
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
   * Stores the views exactly as bind passes them, in the same parameter order; the single call in
   * bind must be kept in step if a field is added or removed.
   */
  private ActivityCoachManagerBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root that bind received, which is the object inflate created when binding came
   * through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes get no
   * container to produce layout parameters.
   */
  @NonNull
  public static ActivityCoachManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent and binds it; attaching requires a parent
   * that can take the view.
   */
  @NonNull
  public static ActivityCoachManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // and its ConstraintLayout cast need; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_coach_manager, parent, false);
    // Attaching by hand afterwards keeps the binding pointed at the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view under rootView in a fixed order and builds the binding; works on any
   * tree already inflated from this layout.
   */
  @NonNull
  public static ActivityCoachManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and reaches the exception code, with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups stop at the first null, so only the first missing view is reported: if cons_info
      // is found but cons_my_case is not, id ends as R.id.cons_my_case.
      id = R.id.cons_info;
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
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCoachManagerBinding((ConstraintLayout) rootView, consInfo, consMyCase,
          consMyProgram, consNewStudy, consOption, consSearch, consStudyEva, consTop, etSearch,
          headPic, ivArrow, ivBack, ivChange, ivEarlyWarningSetting, ivMyCase, ivMyProgram,
          ivNewStudy, ivSearch, ivShare, ivStudyEva, tabLayout, tvCoach, tvHelp, tvLocation, tvNick,
          tvNutritionist, tvScore, viewPager);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in, for example, id/cons_my_case; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
