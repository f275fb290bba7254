/*
 * Gives typed access to the views of the fragment_auth_register layout, using the same scheme as
 * the login binding. inflate creates the layout and delegates to bind. bind looks up sixteen child
 * views by ID in a fixed order and throws on the first one that is missing. Only a fully resolved
 * set reaches the private constructor, so each public field is final and non-null for the life of
 * the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

/**
 * Callers receive instances only from inflate or bind, because the constructor is private.
 */
public final class FragmentAuthRegisterBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are set exactly once. None can be null, since bind throws before
     * construction if any lookup fails.
     */
    @NonNull
    public final ConstraintLayout consPhone;

    @NonNull
    public final ConstraintLayout consVerify;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerify;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivOneKeyLogin;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivPhoneEnd;

    @NonNull
    public final ImageView ivVerify;

    @NonNull
    public final ImageView ivVerifyEnd;

    @NonNull
    public final ImageView ivWave;

    @NonNull
    public final ImageView ivWechatLogin;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAppIcp;

    @NonNull
    public final TextView tvSend;

    /**
     * Takes arguments in the order bind passes them. Two parameters of the same type swapped here
     * would compile yet bind the wrong views.
     */
    private FragmentAuthRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consPhone, @NonNull ConstraintLayout consVerify,
            @NonNull EditText etPhone, @NonNull EditText etVerify, @NonNull ImageView ivAgree,
            @NonNull ImageView ivConfirm, @NonNull ImageView ivOneKeyLogin,
            @NonNull ImageView ivPhone, @NonNull ImageView ivPhoneEnd, @NonNull ImageView ivVerify,
            @NonNull ImageView ivVerifyEnd, @NonNull ImageView ivWave,
            @NonNull ImageView ivWechatLogin, @NonNull TextView tvAgree, @NonNull TextView tvAppIcp,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.consPhone = consPhone;
        this.consVerify = consVerify;
        this.etPhone = etPhone;
        this.etVerify = etVerify;
        this.ivAgree = ivAgree;
        this.ivConfirm = ivConfirm;
        this.ivOneKeyLogin = ivOneKeyLogin;
        this.ivPhone = ivPhone;
        this.ivPhoneEnd = ivPhoneEnd;
        this.ivVerify = ivVerify;
        this.ivVerifyEnd = ivVerifyEnd;
        this.ivWave = ivWave;
        this.ivWechatLogin = ivWechatLogin;
        this.tvAgree = tvAgree;
        this.tvAppIcp = tvAppIcp;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller is responsible for placing
     * getRoot into a view hierarchy.
     */
    @NonNull
    public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. With true, the addView call below
     * dereferences it.
     */
    @NonNull
    public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than parent. parent
        // still supplies layout params when it is non-null.
        View root = inflater.inflate(R.layout.fragment_auth_register, parent, false);
        // Attaching manually afterwards gives the same end result as attachToRoot true, but keeps
        // the reference to the inflated root for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup records its ID in id first, so a break leaves id naming the first missing
        // view. For example, if iv_confirm is absent, the lookups after it never run and the
        // message names iv_confirm.
        missingId: {
            id = R.id.cons_phone;
            // findChildViewById looks only below rootView, and a null result means no child
            // carries that ID.
            ConstraintLayout consPhone = ViewBindings.findChildViewById(rootView, id);
            if (consPhone == null) {
                break missingId;
            }

            id = R.id.cons_verify;
            ConstraintLayout consVerify = ViewBindings.findChildViewById(rootView, id);
            if (consVerify == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_verify;
            EditText etVerify = ViewBindings.findChildViewById(rootView, id);
            if (etVerify == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.iv_one_key_login;
            ImageView ivOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivOneKeyLogin == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_phone_end;
            ImageView ivPhoneEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneEnd == null) {
                break missingId;
            }

            id = R.id.iv_verify;
            ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
            if (ivVerify == null) {
                break missingId;
            }

            id = R.id.iv_verify_end;
            ImageView ivVerifyEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifyEnd == null) {
                break missingId;
            }

            id = R.id.iv_wave;
            ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
            if (ivWave == null) {
                break missingId;
            }

            id = R.id.iv_wechat_login;
            ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatLogin == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_app_icp;
            TextView tvAppIcp = ViewBindings.findChildViewById(rootView, id);
            if (tvAppIcp == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a ConstraintLayout. A different root
            // type throws ClassCastException here.
            return new FragmentAuthRegisterBinding((ConstraintLayout) rootView, consPhone,
                    consVerify, etPhone, etVerify, ivAgree, ivConfirm, ivOneKeyLogin, ivPhone,
                    ivPhoneEnd, ivVerify, ivVerifyEnd, ivWave, ivWechatLogin, tvAgree, tvAppIcp,
                    tvSend);
        }
        // Converts the saved numeric id to its resource name for the error message. This line is
        // reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is treated as fatal, so no binding with null fields is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
