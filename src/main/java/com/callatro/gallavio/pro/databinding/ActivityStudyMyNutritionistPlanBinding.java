/*
 * Gives typed access to the views of the activity_study_my_nutritionist_plan layout. inflate
 * builds the view tree and passes its root to bind, which looks up eight descendants by resource
 * ID and keeps them, with the root, in final fields. An instance is built only when every lookup
 * succeeds, so its fields are never null. A layout that lacks any of the IDs makes bind throw
 * instead of returning a partial binding.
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
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

public final class ActivityStudyMyNutritionistPlanBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and returned by getRoot with the ConstraintLayout type that
     * bind casts it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consHasData;

    @NonNull
    public final ConstraintLayout consNoData;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoData;

    /**
     * The view with ID recycler_view must be a DeleteRecyclerView, or the assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final DeleteRecyclerView recyclerView;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private ActivityStudyMyNutritionistPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
            @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
            @NonNull ImageView ivNoData, @NonNull DeleteRecyclerView recyclerView,
            @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.consHasData = consHasData;
        this.consNoData = consNoData;
        this.consTop = consTop;
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudyMyNutritionistPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyMyNutritionistPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent. A non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_study_my_nutritionist_plan, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyMyNutritionistPlanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it holds the ID of the first view not
        // found. For example, if cons_has_data and cons_no_data are found but cons_top is not, id
        // is R.id.cons_top when control leaves the block.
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

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            DeleteRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityStudyMyNutritionistPlanBinding((ConstraintLayout) rootView,
                    consHasData, consNoData, consTop, ivBack, ivNoData, recyclerView, tvNoData,
                    tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
