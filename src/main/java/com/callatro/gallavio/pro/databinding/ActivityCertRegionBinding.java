/*
 * Binds the activity_cert_region layout to typed references for its root ConstraintLayout, a
 * FrameLayout and two ImageViews. The inflate overloads inflate the layout and call bind. bind
 * finds the three children by id in order and throws on the first absent one, so an instance
 * exists only when all three are present.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ActivityCertRegionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    private ActivityCertRegionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContent, @NonNull ImageView ivBack, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens on the next line and needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cert_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertRegionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order frame_content, iv_back, iv_close. If iv_back and iv_close are
        // both absent, the message names iv_back.
        missingId: {
            id = R.id.frame_content;
            FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityCertRegionBinding((ConstraintLayout) rootView, frameContent, ivBack,
                    ivClose);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
        // resources, replacing the missing-view message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
