/*
 * Binds the item_circum_help layout to final fields of one holder: one image view and four text
 * views under a ConstraintLayout root. inflate creates the view tree, optionally attaches it to a
 * parent, and passes the root to bind. bind finds each child by id in a fixed order. It returns a
 * holder only if all five exist; otherwise it throws with the name of the first absent id.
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

public final class ItemCircumHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvReadyWork;

    @NonNull
    public final TextView tvReadyWorkText;

    @NonNull
    public final TextView tvTestWay;

    @NonNull
    public final TextView tvTestWayText;

    /**
     * The constructor is private: only bind calls it, with views it has already checked for null.
     */
    private ItemCircumHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
                                  @NonNull TextView tvReadyWork, @NonNull TextView tvReadyWorkText,
                                  @NonNull TextView tvTestWay, @NonNull TextView tvTestWayText) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvReadyWork = tvReadyWork;
        this.tvReadyWorkText = tvReadyWorkText;
        this.tvTestWay = tvTestWay;
        this.tvTestWayText = tvTestWayText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCircumHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters are generated for the root from its
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircumHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_circum_help, parent, false);
        // If attachToParent is true and parent is null, this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircumHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches below the root and returns null rather than
            // throwing when an id is absent. The null check after each lookup turns that into a
            // break.
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_ready_work;
            TextView tvReadyWork = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyWork == null) {
                break missingId;
            }

            id = R.id.tv_ready_work_text;
            TextView tvReadyWorkText = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyWorkText == null) {
                break missingId;
            }

            id = R.id.tv_test_way;
            TextView tvTestWay = ViewBindings.findChildViewById(rootView, id);
            if (tvTestWay == null) {
                break missingId;
            }

            id = R.id.tv_test_way_text;
            TextView tvTestWayText = ViewBindings.findChildViewById(rootView, id);
            if (tvTestWayText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, but only after all five lookups have passed.
            return new ItemCircumHelpBinding((ConstraintLayout) rootView, ivImg, tvReadyWork,
                    tvReadyWorkText, tvTestWay, tvTestWayText);
        }
        // This point is reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
