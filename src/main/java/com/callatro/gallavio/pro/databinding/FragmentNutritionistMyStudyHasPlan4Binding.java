/*
 * Binds the seventeen child views of the fragment_nutritionist_my_study_has_plan_4 layout, four
 * RecyclerViews among them, to typed public fields. The inflate overloads build the view tree and
 * pass its root to bind, which looks up each id in alphabetical order. The first lookup that
 * returns null ends the search with a NullPointerException naming that id, so a binding exists
 * only when all seventeen views were found. Once built, the fields are final, and each refers to
 * the same view for as long as the binding lives.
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

public final class FragmentNutritionistMyStudyHasPlan4Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as plain View, so any class of view with this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only way to get an instance is through bind, which passes a value for every
   * parameter only after all lookups have succeeded.
   */
  private FragmentNutritionistMyStudyHasPlan4Binding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so the inflater uses parent only to build
    // layout params and returns the layout root, which bind needs; attaching here would return
    // parent.
    View root = inflater.inflate(R.layout.fragment_nutritionist_my_study_has_plan_4, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionistMyStudyHasPlan4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // With seventeen lookups in alphabetical order of id, the earliest missing one wins: if
      // rv_fat_reason and view_line_2 are both absent, the message names rv_fat_reason and
      // view_line_2 is never searched.
      id = R.id.cons_has_data;
      // The search covers only views under rootView, so ids shared with other layouts, such as
      // tv_no_data, cannot resolve to views outside this tree.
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
      // The RecyclerView type on the local forces a cast, so a view of another class carrying this
      // id throws ClassCastException rather than the missing-view error.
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

      // Comes after tv_hope_slim_way because that shorter id sorts first; the two are separate ids
      // and are looked up separately.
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

      // The root must itself be a ConstraintLayout; a layout with another root class fails here
      // with ClassCastException after every child was found.
      return new FragmentNutritionistMyStudyHasPlan4Binding((ConstraintLayout) rootView,
          consHasData, consNoData, ivNoData, rvBodySituation, rvFatReason, rvHealthSituation,
          rvSportSituation, tvBodySituation, tvFatReason, tvHealthSituation, tvHopeSlimWay,
          tvHopeSlimWayText, tvNoData, tvSportSituation, tvSuggestComment, viewLine1, viewLine2);
    }
    // id was assigned just before the failed lookup, so it names the view that is absent;
    // getResourceName returns the full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
