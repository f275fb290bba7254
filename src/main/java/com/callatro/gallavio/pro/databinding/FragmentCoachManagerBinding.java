/*
 * Binds the fragment_coach_manager layout: a has-data container, a no-data container with its
 * image and text, and a RecyclerView. bind resolves the five children by ID in order and throws
 * naming the first one missing. On success, it wraps them with the root in an instance whose
 * public fields are final and non-null.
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

/**
 * Built only through inflate or bind, because the constructor is private.
 */
public final class FragmentCoachManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * consHasData and consNoData are both required lookups, so the layout must contain both for
     * bind to succeed.
     */
    @NonNull
    public final ConstraintLayout consHasData;

    @NonNull
    public final ConstraintLayout consNoData;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoData;

    private FragmentCoachManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
            @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.consHasData = consHasData;
        this.consNoData = consNoData;
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoachManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentCoachManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.fragment_coach_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoachManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so on a break it names the first view not found, e.g.
        // recycler_view when only that one is absent.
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and otherwise throws
            // ClassCastException.
            return new FragmentCoachManagerBinding((ConstraintLayout) rootView, consHasData,
                    consNoData, ivNoData, recyclerView, tvNoData);
        }
        // Only a break reaches here. The resource name makes the NullPointerException message
        // identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
