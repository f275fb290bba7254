/*
 * Binds the seventeen required children of the fragment_coach_my_study_has_plan_4 layout to final
 * typed fields: lists, labels and two plain divider-type views. The inflate overloads create the
 * layout and hand the root to bind. bind checks each ID in a fixed order and throws a
 * NullPointerException naming the first one absent; otherwise it passes the root and all children
 * to the private constructor. Once built, an instance never re-runs a lookup, and getRoot returns
 * the bound root.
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

public final class FragmentCoachMyStudyHasPlan4Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null, since bind builds nothing until every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvBodySituation;

  @NonNull
  public final RecyclerView rvFatReason;

  @NonNull
  public final RecyclerView rvHealthSituation;

  @NonNull
  public final RecyclerView rvSportSituation;

  @NonNull
  public final TextView tvBodySituation;

  @NonNull
  public final TextView tvFatReason;

  @NonNull
  public final TextView tvHealthSituation;

  @NonNull
  public final TextView tvHopeSlimWay;

  @NonNull
  public final TextView tvHopeSlimWayText;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSportSituation;

  @NonNull
  public final TextView tvSuggestComment;

  /**
   * Held as a plain View, so any view class with this ID satisfies the binding; only its absence
   * can fail.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only creator; the seventeen arguments follow the order of the lookups
   * in bind.
   */
  private FragmentCoachMyStudyHasPlan4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvBodySituation,
      @NonNull RecyclerView rvFatReason, @NonNull RecyclerView rvHealthSituation,
      @NonNull RecyclerView rvSportSituation, @NonNull TextView tvBodySituation,
      @NonNull TextView tvFatReason, @NonNull TextView tvHealthSituation,
      @NonNull TextView tvHopeSlimWay, @NonNull TextView tvHopeSlimWayText,
      @NonNull TextView tvNoData, @NonNull TextView tvSportSituation,
      @NonNull TextView tvSuggestComment, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivNoData = ivNoData;
    this.rvBodySituation = rvBodySituation;
    this.rvFatReason = rvFatReason;
    this.rvHealthSituation = rvHealthSituation;
    this.rvSportSituation = rvSportSituation;
    this.tvBodySituation = tvBodySituation;
    this.tvFatReason = tvFatReason;
    this.tvHealthSituation = tvHealthSituation;
    this.tvHopeSlimWay = tvHopeSlimWay;
    this.tvHopeSlimWayText = tvHopeSlimWayText;
    this.tvNoData = tvNoData;
    this.tvSportSituation = tvSportSituation;
    this.tvSuggestComment = tvSuggestComment;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same root instance on every call; no view is looked up again after bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentCoachMyStudyHasPlan4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens in the addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_my_study_has_plan_4, parent, false);
    // addView with a single argument appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan4Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Only the first failure is reported. For example, if both tv_fat_reason and view_line_2 are
    // absent, the search stops at tv_fat_reason, id then holds R.id.tv_fat_reason, and view_line_2
    // is never checked.
    missingId: {
      id = R.id.cons_has_data;
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_body_situation;
      // The target type sets the cast applied to the found view, so a non-RecyclerView under this
      // ID throws ClassCastException here instead of breaking out.
      RecyclerView rvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (rvBodySituation == null) {
        break missingId;
      }

      id = R.id.rv_fat_reason;
      RecyclerView rvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (rvFatReason == null) {
        break missingId;
      }

      id = R.id.rv_health_situation;
      RecyclerView rvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthSituation == null) {
        break missingId;
      }

      id = R.id.rv_sport_situation;
      RecyclerView rvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvSportSituation == null) {
        break missingId;
      }

      id = R.id.tv_body_situation;
      TextView tvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySituation == null) {
        break missingId;
      }

      id = R.id.tv_fat_reason;
      TextView tvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFatReason == null) {
        break missingId;
      }

      id = R.id.tv_health_situation;
      TextView tvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSituation == null) {
        break missingId;
      }

      id = R.id.tv_hope_slim_way;
      TextView tvHopeSlimWay = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeSlimWay == null) {
        break missingId;
      }

      id = R.id.tv_hope_slim_way_text;
      TextView tvHopeSlimWayText = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeSlimWayText == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sport_situation;
      TextView tvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSituation == null) {
        break missingId;
      }

      id = R.id.tv_suggest_comment;
      TextView tvSuggestComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestComment == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCoachMyStudyHasPlan4Binding((ConstraintLayout) rootView, consHasData,
          consNoData, ivNoData, rvBodySituation, rvFatReason, rvHealthSituation, rvSportSituation,
          tvBodySituation, tvFatReason, tvHealthSituation, tvHopeSlimWay, tvHopeSlimWayText,
          tvNoData, tvSportSituation, tvSuggestComment, viewLine1, viewLine2);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message ends in, for
    // example, id/tv_fat_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
