/*
 * Holds typed references to the views of the fragment_study_my_coach_plan_2 layout: a
 * ConstraintLayout, an ImageView, a TextView and two RecyclerViews under a ConstraintLayout root.
 * The inflate overloads build the tree and defer to bind. bind resolves the five children by id in
 * a fixed order and throws as soon as one is missing. Otherwise the private constructor stores
 * them as final, non-null fields.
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

// A binding class that keeps references to the views in the fragment_study_my_coach_plan_2 layout.
public final class FragmentStudyMyCoachPlan2Binding implements ViewBinding {
    /**
     * Root view, obtained in bind by casting the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout consRestDay;
    @NonNull
    public final ImageView ivRest;
    /**
     * Only the RecyclerView instances are bound; this class sets no adapter or layout manager on
     * either list.
     */
    @NonNull
    public final RecyclerView rvSignInContent;
    @NonNull
    public final RecyclerView rvSignInDay;
    @NonNull
    public final TextView tvRest;

    private FragmentStudyMyCoachPlan2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout consRestDay, @NonNull ImageView ivRest,
        @NonNull RecyclerView rvSignInContent, @NonNull RecyclerView rvSignInDay,
        @NonNull TextView tvRest) {
        this.rootView = rootView;
        this.consRestDay = consRestDay;
        this.ivRest = ivRest;
        this.rvSignInContent = rvSignInContent;
        this.rvSignInDay = rvSignInDay;
        this.tvRest = tvRest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyMyCoachPlan2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyMyCoachPlan2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached; if attachToParent is true, addView on parent attaches
        // it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_study_my_coach_plan_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyMyCoachPlan2Binding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id first, so a break leaves id naming the absent view.
        missingId: {
            id = R.id.cons_rest_day;
            ConstraintLayout consRestDay = ViewBindings.findChildViewById(rootView, id);
            if (consRestDay == null) {
                break missingId;
            }

            id = R.id.iv_rest;
            ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
            if (ivRest == null) {
                break missingId;
            }

            id = R.id.rv_sign_in_content;
            RecyclerView rvSignInContent = ViewBindings.findChildViewById(rootView, id);
            if (rvSignInContent == null) {
                break missingId;
            }

            id = R.id.rv_sign_in_day;
            RecyclerView rvSignInDay = ViewBindings.findChildViewById(rootView, id);
            if (rvSignInDay == null) {
                break missingId;
            }

            id = R.id.tv_rest;
            TextView tvRest = ViewBindings.findChildViewById(rootView, id);
            if (tvRest == null) {
                break missingId;
            }

            return new FragmentStudyMyCoachPlan2Binding((ConstraintLayout) rootView, consRestDay,
                ivRest, rvSignInContent, rvSignInDay, tvRest);
        }
        // A missing view, for example rv_sign_in_day, is reported by its resource name rather than
        // its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
