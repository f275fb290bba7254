/*
 * Gives typed references to the views of the friend-change screen layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind resolves each required child by id in a fixed order. The first child
 * not found aborts bind with an exception naming that id, so a holder exists only when all
 * seventeen child views are present. The holder keeps each view in a final field and returns the
 * top ConstraintLayout from getRoot.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

@SuppressWarnings("deprecation")
public final class ActivityFriendChangeBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It stays private and is reached through getRoot, while each child
     * view below is a public final field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consAllowView;

    @NonNull
    public final ConstraintLayout consPerson;

    @NonNull
    public final ConstraintLayout consRelationship;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final HeadPicView headPic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRelationshipArrow;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final Switch switchAllowView;

    @NonNull
    public final TextView tvAllowViewText;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvRelationshipText;

    @NonNull
    public final TextView tvRelationshipVal;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvUserId;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * It only stores the references.
     */
    private ActivityFriendChangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consAllowView, @NonNull ConstraintLayout consPerson,
            @NonNull ConstraintLayout consRelationship, @NonNull ConstraintLayout consTop,
            @NonNull EditText etRemark, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
            @NonNull ImageView ivRelationshipArrow, @NonNull ImageView ivSetting,
            @NonNull Switch switchAllowView, @NonNull TextView tvAllowViewText,
            @NonNull TextView tvConfirm, @NonNull TextView tvNick,
            @NonNull TextView tvRelationshipText, @NonNull TextView tvRelationshipVal,
            @NonNull TextView tvRemark, @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.consAllowView = consAllowView;
        this.consPerson = consPerson;
        this.consRelationship = consRelationship;
        this.consTop = consTop;
        this.etRemark = etRemark;
        this.headPic = headPic;
        this.ivBack = ivBack;
        this.ivRelationshipArrow = ivRelationshipArrow;
        this.ivSetting = ivSetting;
        this.switchAllowView = switchAllowView;
        this.tvAllowViewText = tvAllowViewText;
        this.tvConfirm = tvConfirm;
        this.tvNick = tvNick;
        this.tvRelationshipText = tvRelationshipText;
        this.tvRelationshipVal = tvRelationshipVal;
        this.tvRemark = tvRemark;
        this.tvUserId = tvUserId;
    }

    /**
     * Meets the ViewBinding contract by returning the outermost view of the layout, the same
     * object bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attaching. Without a parent, the
     * inflater builds no layout parameters for the root, so its layout_ attributes take effect
     * only once it is added to a container.
     */
    @NonNull
    public static ActivityFriendChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static ActivityFriendChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here stops the inflater from attaching the root itself, so the call
        // returns the layout's own root rather than the parent. parent still supplies the layout
        // parameters the root is built with.
        View root = inflater.inflate(R.layout.activity_friend_change, parent, false);
        // Adding the view by hand after inflation places it the same way the inflater would, while
        // root still refers to the inflated view that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing view tree for this layout. rootView must be a ConstraintLayout, since
     * it is cast to one when the holder is built.
     */
    @NonNull
    public static ActivityFriendChangeBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails and the labeled block is left, id
        // still holds the missing id, so the message below can name it.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null. For example, with both
            // cons_allow_view and tv_user_id absent, only cons_allow_view is reported.
            id = R.id.cons_allow_view;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches. A match must also be of the declared type, or this assignment fails
            // with a ClassCastException.
            ConstraintLayout consAllowView = ViewBindings.findChildViewById(rootView, id);
            if (consAllowView == null) {
                break missingId;
            }
            id = R.id.cons_person;
            ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
            if (consPerson == null) {
                break missingId;
            }
            id = R.id.cons_relationship;
            ConstraintLayout consRelationship = ViewBindings.findChildViewById(rootView, id);
            if (consRelationship == null) {
                break missingId;
            }
            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }
            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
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
            id = R.id.iv_relationship_arrow;
            ImageView ivRelationshipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipArrow == null) {
                break missingId;
            }
            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.switch_allow_view;
            Switch switchAllowView = ViewBindings.findChildViewById(rootView, id);
            if (switchAllowView == null) {
                break missingId;
            }
            id = R.id.tv_allow_view_text;
            TextView tvAllowViewText = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowViewText == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }
            id = R.id.tv_relationship_text;
            TextView tvRelationshipText = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipText == null) {
                break missingId;
            }
            id = R.id.tv_relationship_val;
            TextView tvRelationshipVal = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipVal == null) {
                break missingId;
            }
            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }
            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded, so each argument is non-null, as the
            // constructor's annotations require.
            return new ActivityFriendChangeBinding((ConstraintLayout) rootView, consAllowView,
                    consPerson, consRelationship, consTop, etRemark, headPic, ivBack, ivRelationshipArrow,
                    ivSetting, switchAllowView, tvAllowViewText, tvConfirm, tvNick, tvRelationshipText,
                    tvRelationshipVal, tvRemark, tvUserId);
        }
        // Turns the failing numeric id into its resource name, in the package:type/entry form, so
        // the error names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
