/*
 * Binds the item_coach_my_program layout to final fields next to its root: two nested
 * ConstraintLayouts, a delete image, a ProgramPicView and seven text views. Both inflate methods
 * build the tree, attach it to a parent only when asked, and end in bind. bind searches for the
 * eleven children in a fixed order. It returns a holder only if each one is found; otherwise it
 * throws a NullPointerException whose message carries the resource name of the first id that
 * failed.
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
import com.callatro.gallavio.pro.view.ProgramPicView;

public final class ItemCoachMyProgramBinding implements ViewBinding {
    /**
     * rootView is private and reached through getRoot, so callers cannot replace it; all view
     * fields are final and set once in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consContent;

    @NonNull
    public final ConstraintLayout consDelete;

    @NonNull
    public final ImageView ivDelete;

    /**
     * programImg uses the app's ProgramPicView type; if the view under program_img is another
     * class, bind fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ProgramPicView programImg;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEditContent;

    @NonNull
    public final TextView tvEditInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * The constructor receives only views bind has already checked, so each field holds a non-null
     * view from the same inflated tree.
     */
    private ItemCoachMyProgramBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout consContent,
                                      @NonNull ConstraintLayout consDelete, @NonNull ImageView ivDelete,
                                      @NonNull ProgramPicView programImg, @NonNull TextView tvCopy,
                                      @NonNull TextView tvDate, @NonNull TextView tvDay,
                                      @NonNull TextView tvEditContent, @NonNull TextView tvEditInfo,
                                      @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.consContent = consContent;
        this.consDelete = consDelete;
        this.ivDelete = ivDelete;
        this.programImg = programImg;
        this.tvCopy = tvCopy;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvEditContent = tvEditContent;
        this.tvEditInfo = tvEditInfo;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoachMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form suits callers such as adapters or dialogs that decide later where the
        // root goes; its root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoachMyProgramBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so the returned view is the layout root itself.
        // Attaching happens after inflation when attachToParent is true, and in that case a null
        // parent throws.
        View root = inflater.inflate(R.layout.item_coach_my_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoachMyProgramBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is stored before its lookup. A null result breaks out of the block with id
            // still pointing at the view that was not found.
            id = R.id.cons_content;
            ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
            if (consContent == null) {
                break missingId;
            }

            id = R.id.cons_delete;
            ConstraintLayout consDelete = ViewBindings.findChildViewById(rootView, id);
            if (consDelete == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.program_img;
            ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
            if (programImg == null) {
                break missingId;
            }

            // The lookups continue one by one in declaration order. For example, if tv_copy is
            // absent, every later text view is skipped and the message names tv_copy.
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_edit_content;
            TextView tvEditContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEditContent == null) {
                break missingId;
            }

            id = R.id.tv_edit_info;
            TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEditInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Only reached after all eleven lookups succeed. The root is then cast, and a
            // non-ConstraintLayout root throws ClassCastException here.
            return new ItemCoachMyProgramBinding((ConstraintLayout) rootView, consContent, consDelete,
                    ivDelete, programImg, tvCopy, tvDate, tvDay, tvEditContent, tvEditInfo, tvTitle,
                    tvType);
        }
        // getResourceName gives the package:type/entry form of the failed id, so the message
        // identifies the view by name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
