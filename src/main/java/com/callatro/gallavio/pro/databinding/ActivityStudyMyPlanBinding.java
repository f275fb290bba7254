/*
 * Gives typed access to the views of the activity_study_my_plan layout. inflate produces the view
 * tree and hands it to bind, which finds eight descendants by resource ID in a fixed order and
 * stores them in final fields together with the root. A binding exists only when all eight were
 * found, so its fields are never null. If any ID is absent, bind throws a NullPointerException
 * naming the first one missing.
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

public final class ActivityStudyMyPlanBinding implements ViewBinding {
    /**
     * The inflated root, private and returned as a ConstraintLayout by getRoot.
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
     * bind's typed assignment casts the view found for recycler_view, so that view must be a
     * DeleteRecyclerView or a ClassCastException follows.
     */
    @NonNull
    public final DeleteRecyclerView recyclerView;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with views it has already verified.
     */
    private ActivityStudyMyPlanBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityStudyMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyMyPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the layout root itself, which bind
        // expects. A non-null parent is used only to build that root's layout params.
        View root = inflater.inflate(R.layout.activity_study_my_plan, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyMyPlanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its ID in id before searching, so a break leaves id naming the failed
        // lookup. With iv_back found but iv_no_data missing, for instance, id is R.id.iv_no_data.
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

            // The root element of the layout must be a ConstraintLayout for this cast to succeed.
            return new ActivityStudyMyPlanBinding((ConstraintLayout) rootView, consHasData,
                    consNoData, consTop, ivBack, ivNoData, recyclerView, tvNoData, tvTitle);
        }
        // Runs only after a break; the numeric id is converted to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
