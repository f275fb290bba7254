/*
 * Binds the item_coach_my_program_2 layout to final fields next to its root: a nested
 * ConstraintLayout, an arrow image, a ProgramPicView and three text views. inflate builds the tree
 * and hands its root to bind. bind resolves the six children by id and either returns the holder
 * or throws, naming the first missing one.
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

public final class ItemCoachMyProgram2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * consContent is found by searching below the root, so it is a separate view from the one
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout consContent;

    @NonNull
    public final ImageView ivArrow;

    /**
     * programImg is declared with the app's ProgramPicView type, so a view under program_img of
     * another class makes bind throw ClassCastException.
     */
    @NonNull
    public final ProgramPicView programImg;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvTitle;

    private ItemCoachMyProgram2Binding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout consContent, @NonNull ImageView ivArrow,
                                       @NonNull ProgramPicView programImg, @NonNull TextView tvDate,
                                       @NonNull TextView tvDay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.consContent = consContent;
        this.ivArrow = ivArrow;
        this.programImg = programImg;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoachMyProgram2Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so attachToParent is false and the null parent is never
        // dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoachMyProgram2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root rather than parent. That root is
        // what gets attached below and what bind receives.
        View root = inflater.inflate(R.layout.item_coach_my_program_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoachMyProgram2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookups follow field order. id always holds the id currently being searched, and
            // the code after the block relies on that to name a failure.
            id = R.id.cons_content;
            ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
            if (consContent == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.program_img;
            ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
            if (programImg == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This point is reached only when all six children were found; the root cast is the
            // last check.
            return new ItemCoachMyProgram2Binding((ConstraintLayout) rootView, consContent, ivArrow,
                    programImg, tvDate, tvDay, tvTitle);
        }
        // id here is the one whose lookup returned null, resolved to its full resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
