/*
 * Binds the views of the activity_scale_weighing layout to typed fields so code can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds twenty child views by id in a fixed order and passes them, with the root, to
 * the private constructor. Each reference is stored once in a final field and never changes, so a
 * binding stays tied to the one tree it was built from. A layout lacking any of the ids makes bind
 * throw instead of returning a partial binding.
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
 * Instances come only from bind, since the constructor is private; a binding holds a reference to
 * every view it names for as long as it is kept.
 */
public final class ActivityScaleWeighingBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to it, so a layout whose top
     * element is another kind of view cannot produce a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child whose id is the snake_case form of its name, for example
     * consHasDevice from R.id.cons_has_device; all are final and set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout consHasDevice;

    @NonNull
    public final ConstraintLayout consNoDevice;

    @NonNull
    public final ConstraintLayout consPlsUp;

    @NonNull
    public final ConstraintLayout consScaleIng;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final HeadPicView headPic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoDevice;

    @NonNull
    public final ImageView ivPlsUp;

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
    public final TextView tvPlsUp;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTryAgain;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final TextView tvWeightUnit;

    private ActivityScaleWeighingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consHasDevice, @NonNull ConstraintLayout consNoDevice,
            @NonNull ConstraintLayout consPlsUp, @NonNull ConstraintLayout consScaleIng,
            @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic,
            @NonNull ImageView ivBack, @NonNull ImageView ivNoDevice, @NonNull ImageView ivPlsUp,
            @NonNull ImageView ivRotateIn, @NonNull ImageView ivRotateOut,
            @NonNull ImageView ivVoice, @NonNull TextView tvBarefoot, @NonNull TextView tvNick,
            @NonNull TextView tvNoDevice, @NonNull TextView tvPlsUp, @NonNull TextView tvStatus,
            @NonNull TextView tvTryAgain, @NonNull TextView tvWeight,
            @NonNull TextView tvWeightUnit) {
        this.rootView = rootView;
        this.consHasDevice = consHasDevice;
        this.consNoDevice = consNoDevice;
        this.consPlsUp = consPlsUp;
        this.consScaleIng = consScaleIng;
        this.consTop = consTop;
        this.headPic = headPic;
        this.ivBack = ivBack;
        this.ivNoDevice = ivNoDevice;
        this.ivPlsUp = ivPlsUp;
        this.ivRotateIn = ivRotateIn;
        this.ivRotateOut = ivRotateOut;
        this.ivVoice = ivVoice;
        this.tvBarefoot = tvBarefoot;
        this.tvNick = tvNick;
        this.tvNoDevice = tvNoDevice;
        this.tvPlsUp = tvPlsUp;
        this.tvStatus = tvStatus;
        this.tvTryAgain = tvTryAgain;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout and returns the very object
     * that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater does not apply the root's layout parameters from XML, and the
     * result is attached nowhere, so the caller must place the root itself.
     */
    @NonNull
    public static ActivityScaleWeighingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScaleWeighingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // parameters; attaching inside inflate would make it return the parent, and bind needs the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_scale_weighing, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException here before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere if it holds every required id; findChildViewById
     * searches the descendants of rootView, not rootView itself, and each result is cast to the
     * local's declared type, so an id found on a view of another class throws ClassCastException.
     */
    @NonNull
    public static ActivityScaleWeighingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported: if both tv_weight and
            // tv_weight_unit were absent, id would still hold R.id.tv_weight when the block is
            // left, and only that name would appear in the message.
            id = R.id.cons_has_device;
            ConstraintLayout consHasDevice = ViewBindings.findChildViewById(rootView, id);
            if (consHasDevice == null) {
                break missingId;
            }

            id = R.id.cons_no_device;
            ConstraintLayout consNoDevice = ViewBindings.findChildViewById(rootView, id);
            if (consNoDevice == null) {
                break missingId;
            }

            id = R.id.cons_pls_up;
            ConstraintLayout consPlsUp = ViewBindings.findChildViewById(rootView, id);
            if (consPlsUp == null) {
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

            id = R.id.iv_no_device;
            ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDevice == null) {
                break missingId;
            }

            id = R.id.iv_pls_up;
            ImageView ivPlsUp = ViewBindings.findChildViewById(rootView, id);
            if (ivPlsUp == null) {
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

            id = R.id.tv_pls_up;
            TextView tvPlsUp = ViewBindings.findChildViewById(rootView, id);
            if (tvPlsUp == null) {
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

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.tv_weight_unit;
            TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightUnit == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast of rootView comes after
            // them, so a missing child is reported before a wrongly typed root is noticed.
            return new ActivityScaleWeighingBinding((ConstraintLayout) rootView, consHasDevice,
                    consNoDevice, consPlsUp, consScaleIng, consTop, headPic, ivBack, ivNoDevice,
                    ivPlsUp, ivRotateIn, ivRotateOut, ivVoice, tvBarefoot, tvNick, tvNoDevice,
                    tvPlsUp, tvStatus, tvTryAgain, tvWeight, tvWeightUnit);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // for example one ending in id/tv_status, using the Resources of the root's context.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise of bind, so a caller that
        // must survive a mismatched layout has to catch this.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
