/*
 * Holds typed references to the views of the fragment_study_my_coach_plan_1 layout, whose root is
 * a ConstraintLayout. inflate creates the tree and passes its root to bind. bind resolves nine
 * required children by id in a fixed order and stops at the first missing one with an exception
 * naming its resource. The private constructor just stores the results, so every field is final
 * and non-null once construction succeeds.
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
import com.callatro.gallavio.pro.view.ProgramPicView;

// A binding class that keeps references to the views in the fragment_study_my_coach_plan_1 layout.
public final class FragmentStudyMyCoachPlan1Binding implements ViewBinding {
    /**
     * The layout root; bind obtains it by casting the view it was given, not by an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout consBottom;
    @NonNull
    public final ConstraintLayout consTop;
    /**
     * Typed as ProgramPicView, so the view with id program_img must be that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ProgramPicView programImg;
    @NonNull
    public final TextView tvPlanCircle;
    @NonNull
    public final TextView tvPlanIntroduction;
    @NonNull
    public final TextView tvPlanName;
    @NonNull
    public final TextView tvPlanOverview;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final View viewLine;

    private FragmentStudyMyCoachPlan1Binding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consTop,
        @NonNull ProgramPicView programImg, @NonNull TextView tvPlanCircle,
        @NonNull TextView tvPlanIntroduction, @NonNull TextView tvPlanName,
        @NonNull TextView tvPlanOverview, @NonNull TextView tvWeight, @NonNull View viewLine) {
        this.rootView = rootView;
        this.consBottom = consBottom;
        this.consTop = consTop;
        this.programImg = programImg;
        this.tvPlanCircle = tvPlanCircle;
        this.tvPlanIntroduction = tvPlanIntroduction;
        this.tvPlanName = tvPlanName;
        this.tvPlanOverview = tvPlanOverview;
        this.tvWeight = tvWeight;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root is neither attached nor given container layout params.
     */
    @NonNull
    public static FragmentStudyMyCoachPlan1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyMyCoachPlan1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs;
        // attaching happens in the next step if requested, and parent must be non-null then.
        View root = inflater.inflate(R.layout.fragment_study_my_coach_plan_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, because it is cast to ConstraintLayout and only
     * its descendants are searched.
     */
    @NonNull
    public static FragmentStudyMyCoachPlan1Binding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here with id still set to the failing view, so construction
        // is skipped.
        missingId: {
            id = R.id.cons_bottom;
            ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
            if (consBottom == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.program_img;
            ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
            if (programImg == null) {
                break missingId;
            }

            id = R.id.tv_plan_circle;
            TextView tvPlanCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCircle == null) {
                break missingId;
            }

            id = R.id.tv_plan_introduction;
            TextView tvPlanIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_plan_name;
            TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanName == null) {
                break missingId;
            }

            id = R.id.tv_plan_overview;
            TextView tvPlanOverview = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanOverview == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Checked last, so it is reported missing only if every earlier view was found.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new FragmentStudyMyCoachPlan1Binding((ConstraintLayout) rootView, consBottom,
                consTop, programImg, tvPlanCircle, tvPlanIntroduction, tvPlanName, tvPlanOverview,
                tvWeight, viewLine);
        }
        // Resolves the failing id to its resource name, for example one ending in id/view_line, so
        // the exception text names the view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
