/*
 * Binds the activity_cert_person layout to typed references, so callers reach its child views
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up 28 child views by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. When all are found, bind passes them to the private
 * constructor, so an instance only exists with every field non-null. The root must be a
 * ConstraintLayout, because bind casts it before storing it.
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
 * Holds the root ConstraintLayout and the 28 views found under it. Every field is final and set
 * once in the constructor, so the references stay tied to the view tree they were bound from.
 */
public final class ActivityCertPersonBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is non-null whenever an instance exists, since bind aborts before
     * construction if any lookup fails.
     */
    @NonNull
    public final ConstraintLayout consCert;

    @NonNull
    public final ConstraintLayout consCertType;

    @NonNull
    public final ConstraintLayout consCertTypeIn;

    @NonNull
    public final ConstraintLayout consCity;

    @NonNull
    public final ConstraintLayout consHasData;

    @NonNull
    public final ConstraintLayout consNoData;

    @NonNull
    public final ConstraintLayout consPersonImg;

    @NonNull
    public final ConstraintLayout consPersonImg2;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final EditText etPerson;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivPersonImg;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvCertType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCoach;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvNutritionist;

    @NonNull
    public final TextView tvPersonImg;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToCert;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvWeAgree;

    @NonNull
    public final View viewTopPadding;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * order in which bind passes its locals.
     */
    private ActivityCertPersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consCert, @NonNull ConstraintLayout consCertType,
            @NonNull ConstraintLayout consCertTypeIn, @NonNull ConstraintLayout consCity,
            @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
            @NonNull ConstraintLayout consPersonImg, @NonNull ConstraintLayout consPersonImg2,
            @NonNull ConstraintLayout consTop, @NonNull EditText etPerson,
            @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull ImageView ivNoData,
            @NonNull ImageView ivPersonImg, @NonNull RecyclerView rvImg,
            @NonNull TextView tvCertType, @NonNull TextView tvCity, @NonNull TextView tvCoach,
            @NonNull TextView tvNoData, @NonNull TextView tvNutritionist,
            @NonNull TextView tvPersonImg, @NonNull TextView tvStatus, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle, @NonNull TextView tvToCert, @NonNull TextView tvUpdate,
            @NonNull TextView tvWeAgree, @NonNull View viewTopPadding) {
        this.rootView = rootView;
        this.consCert = consCert;
        this.consCertType = consCertType;
        this.consCertTypeIn = consCertTypeIn;
        this.consCity = consCity;
        this.consHasData = consHasData;
        this.consNoData = consNoData;
        this.consPersonImg = consPersonImg;
        this.consPersonImg2 = consPersonImg2;
        this.consTop = consTop;
        this.etPerson = etPerson;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivNoData = ivNoData;
        this.ivPersonImg = ivPersonImg;
        this.rvImg = rvImg;
        this.tvCertType = tvCertType;
        this.tvCity = tvCity;
        this.tvCoach = tvCoach;
        this.tvNoData = tvNoData;
        this.tvNutritionist = tvNutritionist;
        this.tvPersonImg = tvPersonImg;
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvToCert = tvToCert;
        this.tvUpdate = tvUpdate;
        this.tvWeAgree = tvWeAgree;
        this.viewTopPadding = viewTopPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
     * attributes on the layout's root element are not applied to the returned root.
     */
    @NonNull
    public static ActivityCertPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create LayoutParams of the matching type
        // from the root's layout_ attributes. Attaching is false here and done by hand below, so
        // the return value is the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_cert_person, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it directly
        // and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so when a view is missing the parent already holds the
        // root as the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds the expected ids, including one inflated elsewhere.
     * Only views below rootView are searched, not rootView itself.
     */
    @NonNull
    public static ActivityCertPersonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before its check, so a break leaves id holding the resource that was
        // just missed. The block ends in a return, so the code after it runs only on failure.
        missingId: {
            id = R.id.cons_cert;
            // findChildViewById returns null when rootView is not a ViewGroup or no view below it
            // has this id. A view of another class at that id surfaces instead as a
            // ClassCastException at this assignment.
            ConstraintLayout consCert = ViewBindings.findChildViewById(rootView, id);
            if (consCert == null) {
                break missingId;
            }

            id = R.id.cons_cert_type;
            ConstraintLayout consCertType = ViewBindings.findChildViewById(rootView, id);
            if (consCertType == null) {
                break missingId;
            }

            id = R.id.cons_cert_type_in;
            ConstraintLayout consCertTypeIn = ViewBindings.findChildViewById(rootView, id);
            if (consCertTypeIn == null) {
                break missingId;
            }

            id = R.id.cons_city;
            ConstraintLayout consCity = ViewBindings.findChildViewById(rootView, id);
            if (consCity == null) {
                break missingId;
            }

            id = R.id.cons_has_data;
            ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
            if (consHasData == null) {
                break missingId;
            }

            // The order of these lookups decides which id is reported. If both cons_no_data and
            // tv_title are absent, the exception names cons_no_data, because its check runs first.
            id = R.id.cons_no_data;
            ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
            if (consNoData == null) {
                break missingId;
            }

            id = R.id.cons_person_img;
            ConstraintLayout consPersonImg = ViewBindings.findChildViewById(rootView, id);
            if (consPersonImg == null) {
                break missingId;
            }

            id = R.id.cons_person_img2;
            ConstraintLayout consPersonImg2 = ViewBindings.findChildViewById(rootView, id);
            if (consPersonImg2 == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.et_person;
            EditText etPerson = ViewBindings.findChildViewById(rootView, id);
            if (etPerson == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.iv_person_img;
            ImageView ivPersonImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonImg == null) {
                break missingId;
            }

            // Only looked up here. This class sets no adapter or layout manager on it; that is
            // left to whoever uses the binding.
            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.tv_cert_type;
            TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
            if (tvCertType == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_coach;
            TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvCoach == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_nutritionist;
            TextView tvNutritionist = ViewBindings.findChildViewById(rootView, id);
            if (tvNutritionist == null) {
                break missingId;
            }

            id = R.id.tv_person_img;
            TextView tvPersonImg = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonImg == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_cert;
            TextView tvToCert = ViewBindings.findChildViewById(rootView, id);
            if (tvToCert == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tv_we_agree;
            TextView tvWeAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvWeAgree == null) {
                break missingId;
            }

            id = R.id.view_top_padding;
            View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewTopPadding == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. A root of another type
            // throws ClassCastException here, after all 28 lookups have passed.
            return new ActivityCertPersonBinding((ConstraintLayout) rootView, consCert, consCertType,
                    consCertTypeIn, consCity, consHasData, consNoData, consPersonImg,
                    consPersonImg2, consTop, etPerson, ivBack, ivHelp, ivNoData, ivPersonImg, rvImg,
                    tvCertType, tvCity, tvCoach, tvNoData, tvNutritionist, tvPersonImg, tvStatus,
                    tvSubmit, tvTitle, tvToCert, tvUpdate, tvWeAgree, viewTopPadding);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_submit is reported
        // with an id/tv_submit suffix. If the id is unknown to these resources, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so bind never yields a partly filled binding. The
        // message is the fixed prefix joined to the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
