/*
 * Binds the activity_coach_add_case layout to typed references under a ConstraintLayout root: two
 * EditTexts, two RecyclerViews, four TextViews, an ImageView, a ConstraintLayout and a plain View.
 * Callers use inflate, which inflates the layout and passes the root to bind, or call bind
 * directly on a root they already have. bind resolves the eleven children in a fixed order. It
 * throws with the name of the first missing id, and otherwise builds the instance through the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

/**
 * Fields are final and assigned once, so a binding always refers to the views of the tree it was
 * bound from. Binding a new tree needs a new instance.
 */
public final class ActivityCoachAddCaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final EditText etCase;

    @NonNull
    public final EditText etExp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvCase;

    @NonNull
    public final RecyclerView rvOther;

    @NonNull
    public final TextView tvContentSupplement;

    @NonNull
    public final TextView tvCover;

    @NonNull
    public final TextView tvMyCase;

    @NonNull
    public final TextView tvRelease;

    /**
     * Declared as View, so the lookup accepts whatever view class the layout uses for
     * view_padding.
     */
    @NonNull
    public final View viewPadding;

    /**
     * Private. Only bind calls it, once all eleven lookups have returned non-null.
     */
    private ActivityCoachAddCaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consTop, @NonNull EditText etCase, @NonNull EditText etExp,
            @NonNull ImageView ivBack, @NonNull RecyclerView rvCase, @NonNull RecyclerView rvOther,
            @NonNull TextView tvContentSupplement, @NonNull TextView tvCover,
            @NonNull TextView tvMyCase, @NonNull TextView tvRelease, @NonNull View viewPadding) {
        this.rootView = rootView;
        this.consTop = consTop;
        this.etCase = etCase;
        this.etExp = etExp;
        this.ivBack = ivBack;
        this.rvCase = rvCase;
        this.rvOther = rvOther;
        this.tvContentSupplement = tvContentSupplement;
        this.tvCover = tvCover;
        this.tvMyCase = tvMyCase;
        this.tvRelease = tvRelease;
        this.viewPadding = viewPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoachAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoachAddCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs; with true it would return the parent instead.
        View root = inflater.inflate(R.layout.activity_coach_add_case, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoachAddCaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves id at the value set just before the failed check. Because the block ends
        // in a return, the lines after it only run when a view was missing.
        missingId: {
            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.et_case;
            EditText etCase = ViewBindings.findChildViewById(rootView, id);
            if (etCase == null) {
                break missingId;
            }

            id = R.id.et_exp;
            EditText etExp = ViewBindings.findChildViewById(rootView, id);
            if (etExp == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_case;
            RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
            if (rvCase == null) {
                break missingId;
            }

            id = R.id.rv_other;
            RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
            if (rvOther == null) {
                break missingId;
            }

            id = R.id.tv_content_supplement;
            TextView tvContentSupplement = ViewBindings.findChildViewById(rootView, id);
            if (tvContentSupplement == null) {
                break missingId;
            }

            id = R.id.tv_cover;
            TextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }

            id = R.id.tv_my_case;
            TextView tvMyCase = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCase == null) {
                break missingId;
            }

            id = R.id.tv_release;
            TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvRelease == null) {
                break missingId;
            }

            id = R.id.view_padding;
            View viewPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewPadding == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter list. Neighbours here share types
            // (two EditTexts, two RecyclerViews, four TextViews), so swapping etCase and etExp or
            // rvCase and rvOther would still compile and silently wire each field to the other
            // view.
            return new ActivityCoachAddCaseBinding((ConstraintLayout) rootView, consTop, etCase,
                    etExp, ivBack, rvCase, rvOther, tvContentSupplement, tvCover, tvMyCase,
                    tvRelease, viewPadding);
        }
        // A missing et_exp is reported as a name ending in id/et_exp. getResourceName throws
        // Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
