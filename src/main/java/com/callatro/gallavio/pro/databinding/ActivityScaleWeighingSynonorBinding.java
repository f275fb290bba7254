/*
 * Binds the views of the activity_scale_weighing_synonor layout to typed final fields. inflate
 * creates the tree and passes its root to bind. bind looks up seventeen child views by id in a
 * fixed order and throws at the first one that is absent; otherwise it builds the binding through
 * the private constructor. Callers then read the views through the public fields and the root
 * through getRoot, and nothing is looked up again after bind returns.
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
import com.callatro.gallavio.pro.view.HeadPicView;

/**
 * Same pattern as ActivityScaleWeighingBinding, for activity_scale_weighing_synonor. This layout
 * has the measuring views and lacks the pls_up and weight views, so the two bindings are not
 * interchangeable.
 */
public final class ActivityScaleWeighingSynonorBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout by the cast in bind, which runs only after every child lookup has
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are assigned once in the constructor; the only shared type with the other
     * binding, ViewBinding, exposes just getRoot, so code serving both layouts must handle each
     * binding class on its own.
     */
    @NonNull
    public final ConstraintLayout consHasDevice;

    @NonNull
    public final ConstraintLayout consMeasuring;

    @NonNull
    public final ConstraintLayout consNoDevice;

    @NonNull
    public final ConstraintLayout consScaleIng;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final HeadPicView headPic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMeasuring;

    @NonNull
    public final ImageView ivNoDevice;

    @NonNull
    public final ImageView ivRotateIn;

    @NonNull
    public final ImageView ivRotateOut;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final TextView tvBarefoot;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvNoDevice;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTryAgain;

    /**
     * Stores references without checks; bind has already confirmed that each one is present and of
     * the declared type.
     */
    private ActivityScaleWeighingSynonorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consHasDevice, @NonNull ConstraintLayout consMeasuring,
            @NonNull ConstraintLayout consNoDevice, @NonNull ConstraintLayout consScaleIng,
            @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic,
            @NonNull ImageView ivBack, @NonNull ImageView ivMeasuring, @NonNull ImageView ivNoDevice,
            @NonNull ImageView ivRotateIn, @NonNull ImageView ivRotateOut,
            @NonNull ImageView ivVoice, @NonNull TextView tvBarefoot, @NonNull TextView tvNick,
            @NonNull TextView tvNoDevice, @NonNull TextView tvStatus, @NonNull TextView tvTryAgain) {
        this.rootView = rootView;
        this.consHasDevice = consHasDevice;
        this.consMeasuring = consMeasuring;
        this.consNoDevice = consNoDevice;
        this.consScaleIng = consScaleIng;
        this.consTop = consTop;
        this.headPic = headPic;
        this.ivBack = ivBack;
        this.ivMeasuring = ivMeasuring;
        this.ivNoDevice = ivNoDevice;
        this.ivRotateIn = ivRotateIn;
        this.ivRotateOut = ivRotateOut;
        this.ivVoice = ivVoice;
        this.tvBarefoot = tvBarefoot;
        this.tvNick = tvNick;
        this.tvNoDevice = tvNoDevice;
        this.tvStatus = tvStatus;
        this.tvTryAgain = tvTryAgain;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout and returns the same object that was
     * given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout parameters are not applied by LayoutInflater, and the
     * caller must attach the root itself.
     */
    @NonNull
    public static ActivityScaleWeighingSynonorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScaleWeighingSynonorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent;
        // bind needs that root both to find the children and to cast it.
        View root = inflater.inflate(R.layout.activity_scale_weighing_synonor, parent, false);
        // A true flag with a null parent throws NullPointerException here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches below rootView, not rootView itself; each result is checked for
     * null and then cast implicitly to the local's type, so a view of the wrong class fails with
     * ClassCastException.
     */
    @NonNull
    public static ActivityScaleWeighingSynonorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.cons_has_device;
            ConstraintLayout consHasDevice = ViewBindings.findChildViewById(rootView, id);
            if (consHasDevice == null) {
                break missingId;
            }

            // cons_measuring is checked second, so a layout lacking both it and iv_measuring
            // reports cons_measuring as the missing id.
            id = R.id.cons_measuring;
            ConstraintLayout consMeasuring = ViewBindings.findChildViewById(rootView, id);
            if (consMeasuring == null) {
                break missingId;
            }

            id = R.id.cons_no_device;
            ConstraintLayout consNoDevice = ViewBindings.findChildViewById(rootView, id);
            if (consNoDevice == null) {
                break missingId;
            }

            id = R.id.cons_scale_ing;
            ConstraintLayout consScaleIng = ViewBindings.findChildViewById(rootView, id);
            if (consScaleIng == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.head_pic;
            HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
            if (headPic == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_measuring;
            ImageView ivMeasuring = ViewBindings.findChildViewById(rootView, id);
            if (ivMeasuring == null) {
                break missingId;
            }

            id = R.id.iv_no_device;
            ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDevice == null) {
                break missingId;
            }

            id = R.id.iv_rotate_in;
            ImageView ivRotateIn = ViewBindings.findChildViewById(rootView, id);
            if (ivRotateIn == null) {
                break missingId;
            }

            id = R.id.iv_rotate_out;
            ImageView ivRotateOut = ViewBindings.findChildViewById(rootView, id);
            if (ivRotateOut == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.tv_barefoot;
            TextView tvBarefoot = ViewBindings.findChildViewById(rootView, id);
            if (tvBarefoot == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_no_device;
            TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDevice == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_try_again;
            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeeded; if rootView is not a
            // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
            // error.
            return new ActivityScaleWeighingSynonorBinding((ConstraintLayout) rootView,
                    consHasDevice, consMeasuring, consNoDevice, consScaleIng, consTop, headPic,
                    ivBack, ivMeasuring, ivNoDevice, ivRotateIn, ivRotateOut, ivVoice, tvBarefoot,
                    tvNick, tvNoDevice, tvStatus, tvTryAgain);
        }
        // The numeric id is turned into its resource name through the root's Resources, so the
        // message names the absent entry, for example one ending in id/tv_try_again.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull result of bind, so a partial binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
