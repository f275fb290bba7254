/*
 * Gives typed access to the item_coach_manager layout: a HeadPicView, four image views and six
 * text views under a ConstraintLayout root. Callers get an instance from one of the two inflate
 * methods, which both end in bind, or from bind on a tree they inflated themselves. bind checks
 * the eleven children one at a time in a fixed order. It either returns a fully populated holder
 * or throws naming the first id it could not find, so no field of a built holder is null.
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

public final class ItemCoachManagerBinding implements ViewBinding {
    /**
     * rootView is kept private and exposed through getRoot, which narrows the ViewBinding return
     * type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Because bind assigns the lookup result to a HeadPicView variable, a view with this id of
     * another class makes bind throw ClassCastException.
     */
    @NonNull
    public final HeadPicView headPic;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivEarlyWarning;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivRemind;

    @NonNull
    public final TextView tvActiveTime;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvBodyInfo;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvPlanStatus;

    /**
     * The constructor takes the root first, then the children in the same order bind looks them
     * up.
     */
    private ItemCoachManagerBinding(@NonNull ConstraintLayout rootView, @NonNull HeadPicView headPic,
                                    @NonNull ImageView ivArrow, @NonNull ImageView ivEarlyWarning,
                                    @NonNull ImageView ivGender, @NonNull ImageView ivRemind,
                                    @NonNull TextView tvActiveTime, @NonNull TextView tvAddTime,
                                    @NonNull TextView tvAge, @NonNull TextView tvBodyInfo,
                                    @NonNull TextView tvNick, @NonNull TextView tvPlanStatus) {
        this.rootView = rootView;
        this.headPic = headPic;
        this.ivArrow = ivArrow;
        this.ivEarlyWarning = ivEarlyWarning;
        this.ivGender = ivGender;
        this.ivRemind = ivRemind;
        this.tvActiveTime = tvActiveTime;
        this.tvAddTime = tvAddTime;
        this.tvAge = tvAge;
        this.tvBodyInfo = tvBodyInfo;
        this.tvNick = tvNick;
        this.tvPlanStatus = tvPlanStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoachManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand for inflating with no parent and no attachment, for callers that place the
        // root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoachManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout's own root rather than parent.
        // Attaching is done separately below, so bind receives that root in both cases.
        View root = inflater.inflate(R.layout.item_coach_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoachManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The first failed lookup breaks out and skips every later lookup, so only one missing
            // id is reported even when several are absent.
            id = R.id.head_pic;
            HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
            if (headPic == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_early_warning;
            ImageView ivEarlyWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivEarlyWarning == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_remind;
            ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
            if (ivRemind == null) {
                break missingId;
            }

            id = R.id.tv_active_time;
            TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.id.tv_add_time;
            TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_body_info;
            TextView tvBodyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyInfo == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_plan_status;
            TextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanStatus == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a wrong
            // root type would be.
            return new ItemCoachManagerBinding((ConstraintLayout) rootView, headPic, ivArrow,
                    ivEarlyWarning, ivGender, ivRemind, tvActiveTime, tvAddTime, tvAge, tvBodyInfo,
                    tvNick, tvPlanStatus);
        }
        // For example, if every view up to tv_body_info exists but tv_nick does not, id still
        // holds R.id.tv_nick here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
