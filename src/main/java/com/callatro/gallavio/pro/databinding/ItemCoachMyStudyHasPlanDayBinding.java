/*
 * Binds the item_coach_my_study_has_plan_day layout, whose ConstraintLayout root doubles as the
 * consContent field, together with three text views. inflate builds the tree, optionally attaches
 * it, and calls bind. bind takes the root as consContent without a lookup, then searches for the
 * three text views. It returns a holder or throws, naming the first one missing.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ItemCoachMyStudyHasPlanDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * consContent is not looked up: bind assigns it the root itself, so consContent and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout consContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvProgress;

    private ItemCoachMyStudyHasPlanDayBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout consContent, @NonNull TextView tvDate,
                                              @NonNull TextView tvDay, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.consContent = consContent;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoachMyStudyHasPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoachMyStudyHasPlanDayBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root instead of parent, so the root can be
        // handed to bind whether or not it is attached.
        View root = inflater.inflate(R.layout.item_coach_my_study_has_plan_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoachMyStudyHasPlanDayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root cast happens first, before any lookup. A root that is not a
            // ConstraintLayout throws ClassCastException even when every text view exists.
            ConstraintLayout consContent = (ConstraintLayout) rootView;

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

            // This is the last required lookup; a missing tv_progress still leaves id set to its
            // own id for the message.
            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The same object is passed twice, as rootView and as consContent.
            return new ItemCoachMyStudyHasPlanDayBinding((ConstraintLayout) rootView, consContent,
                    tvDate, tvDay, tvProgress);
        }
        // This point is reached only through a break, with id holding the text view id that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
