/*
 * Holds typed references to the views of the fragment_auth_login layout, so callers need no
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind, or a
 * caller passes an already inflated root straight to bind. bind finds each required child by ID
 * and stops at the first one that is absent; only when all are found does it call the private
 * constructor. Every field is therefore final and non-null. getRoot returns the same
 * ConstraintLayout that bind received.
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
 * Implementing ViewBinding lets generic code reach the inflated root through getRoot without
 * knowing this concrete type.
 */
public final class FragmentAuthLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the constructor. bind never creates an instance
     * while any of them is null, so callers can use them without null checks.
     */
    @NonNull
    public final ConstraintLayout consPhone;

    @NonNull
    public final ConstraintLayout consThreePartyLogin;

    @NonNull
    public final ConstraintLayout consVerify;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerify;

    @NonNull
    public final ImageView ivAgree;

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
    public final TextView tvChange;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvSend;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentAuthLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consPhone, @NonNull ConstraintLayout consThreePartyLogin,
            @NonNull ConstraintLayout consVerify, @NonNull EditText etPhone,
            @NonNull EditText etVerify, @NonNull ImageView ivAgree, @NonNull ImageView ivOneKeyLogin,
            @NonNull ImageView ivPhone, @NonNull ImageView ivPhoneEnd, @NonNull ImageView ivVerify,
            @NonNull ImageView ivVerifyEnd, @NonNull ImageView ivWave,
            @NonNull ImageView ivWechatLogin, @NonNull TextView tvAgree, @NonNull TextView tvAppIcp,
            @NonNull TextView tvChange, @NonNull TextView tvConfirm, @NonNull TextView tvForgetPwd,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.consPhone = consPhone;
        this.consThreePartyLogin = consThreePartyLogin;
        this.consVerify = consVerify;
        this.etPhone = etPhone;
        this.etVerify = etVerify;
        this.ivAgree = ivAgree;
        this.ivOneKeyLogin = ivOneKeyLogin;
        this.ivPhone = ivPhone;
        this.ivPhoneEnd = ivPhoneEnd;
        this.ivVerify = ivVerify;
        this.ivVerifyEnd = ivVerifyEnd;
        this.ivWave = ivWave;
        this.ivWechatLogin = ivWechatLogin;
        this.tvAgree = tvAgree;
        this.tvAppIcp = tvAppIcp;
        this.tvChange = tvChange;
        this.tvConfirm = tvConfirm;
        this.tvForgetPwd = tvForgetPwd;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called
     * directly and a null parent throws NullPointerException there.
     */
    @NonNull
    public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while still returning the inflated root, not parent.
        View root = inflater.inflate(R.layout.fragment_auth_login, parent, false);
        // Attaching by hand after inflating keeps root as the view handed to bind. Inflating with
        // attachToRoot true would have returned parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so after a break leaves this labelled block it still
        // holds the ID of the first missing view in the order below. For example, with et_phone
        // and tv_send both absent, the error names et_phone.
        missingId: {
            id = R.id.cons_phone;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when nothing carries the ID.
            ConstraintLayout consPhone = ViewBindings.findChildViewById(rootView, id);
            if (consPhone == null) {
                break missingId;
            }

            id = R.id.cons_three_party_login;
            ConstraintLayout consThreePartyLogin = ViewBindings.findChildViewById(rootView, id);
            if (consThreePartyLogin == null) {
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

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails
            // here with ClassCastException, and only after every lookup has succeeded.
            return new FragmentAuthLoginBinding((ConstraintLayout) rootView, consPhone,
                    consThreePartyLogin, consVerify, etPhone, etVerify, ivAgree, ivOneKeyLogin,
                    ivPhone, ivPhoneEnd, ivVerify, ivVerifyEnd, ivWave, ivWechatLogin, tvAgree,
                    tvAppIcp, tvChange, tvConfirm, tvForgetPwd, tvSend);
        }
        // Reached only through a break above. getResourceName turns the numeric id into its full
        // resource name, so the message tells which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partly filled binding keeps every field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
