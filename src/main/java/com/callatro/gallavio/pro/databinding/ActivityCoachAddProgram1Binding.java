/*
 * Binds the activity_coach_add_program_1 layout to typed references under a ConstraintLayout root:
 * a ConstraintLayout, an EditText, an ImageView and five TextViews. inflate inflates the layout
 * without attaching it, optionally adds it to a parent, then passes it to bind. bind looks up the
 * eight children in a fixed order and either builds the binding or throws with the name of the
 * first missing id.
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
 * Instances only come from bind, so every public field is non-null and fixed for the life of the
 * object.
 */
public final class ActivityCoachAddProgram1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCurPage;

    @NonNull
    public final TextView tvMaxPage;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private ActivityCoachAddProgram1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consTop, @NonNull EditText etName, @NonNull ImageView ivBack,
            @NonNull TextView tvCurPage, @NonNull TextView tvMaxPage, @NonNull TextView tvNextStep,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.consTop = consTop;
        this.etName = etName;
        this.ivBack = ivBack;
        this.tvCurPage = tvCurPage;
        this.tvMaxPage = tvMaxPage;
        this.tvNextStep = tvNextStep;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoachAddProgram1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied and nothing is attached, so layout_ attributes on the root element
        // are dropped and the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoachAddProgram1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the layout root, which bind
        // needs; with true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.activity_coach_add_program_1, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoachAddProgram1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run cons_top, et_name, iv_back, then the five TextViews in order. With
        // tv_cur_page and tv_title both absent, the message names tv_cur_page.
        missingId: {
            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_cur_page;
            TextView tvCurPage = ViewBindings.findChildViewById(rootView, id);
            if (tvCurPage == null) {
                break missingId;
            }

            id = R.id.tv_max_page;
            TextView tvMaxPage = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxPage == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Five TextView arguments sit side by side, so their order must match the constructor
            // exactly; the compiler cannot catch a swap between them.
            return new ActivityCoachAddProgram1Binding((ConstraintLayout) rootView, consTop, etName,
                    ivBack, tvCurPage, tvMaxPage, tvNextStep, tvSubTitle, tvTitle);
        }
        // getResourceName yields the package:type/entry form for the id. It throws
        // Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
