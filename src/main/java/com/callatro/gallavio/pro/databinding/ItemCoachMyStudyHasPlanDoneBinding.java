/*
 * Binds the item_coach_my_study_has_plan_done layout to final fields beside its root: a nested
 * ConstraintLayout, a ProgramPicView and seven text views. inflate creates the view tree with the
 * parent only as a source of layout parameters. It adds the root when attachToParent is true, then
 * calls bind. bind finds the nine children in a fixed order and either returns a complete holder
 * or throws naming the first id it could not find; the root must also be a ConstraintLayout.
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
import com.callatro.gallavio.pro.view.ProgramPicView;

public final class ItemCoachMyStudyHasPlanDoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the root-as-content binding, consContent here comes from a search below the root, so
     * it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout consContent;

    /**
     * This field is typed ProgramPicView, so bind throws ClassCastException if the view with
     * program_img is of another class.
     */
    @NonNull
    public final ProgramPicView programImg;

    @NonNull
    public final TextView tvCircle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvSeeEva;

    @NonNull
    public final TextView tvSeePlan;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private and called only from bind, which has null-checked every argument
     * except the root, and casts that root from a non-null parameter.
     */
    private ItemCoachMyStudyHasPlanDoneBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout consContent,
                                               @NonNull ProgramPicView programImg, @NonNull TextView tvCircle,
                                               @NonNull TextView tvDate, @NonNull TextView tvPercent,
                                               @NonNull TextView tvSeeEva, @NonNull TextView tvSeePlan,
                                               @NonNull TextView tvText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.consContent = consContent;
        this.programImg = programImg;
        this.tvCircle = tvCircle;
        this.tvDate = tvDate;
        this.tvPercent = tvPercent;
        this.tvSeeEva = tvSeeEva;
        this.tvSeePlan = tvSeePlan;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoachMyStudyHasPlanDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so no layout parameters come from a parent
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoachMyStudyHasPlanDoneBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflate call because passing true would make it return
        // parent instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_coach_my_study_has_plan_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoachMyStudyHasPlanDoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step assigns id and then searches. The first null breaks out with id unchanged,
            // so the exception names exactly that view.
            id = R.id.cons_content;
            ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
            if (consContent == null) {
                break missingId;
            }

            id = R.id.program_img;
            ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
            if (programImg == null) {
                break missingId;
            }

            id = R.id.tv_circle;
            TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvCircle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // For example, if cons_content, program_img, tv_circle and tv_date are found but
            // tv_percent is not, the remaining four lookups are skipped and the message names
            // tv_percent.
            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_see_eva;
            TextView tvSeeEva = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeEva == null) {
                break missingId;
            }

            id = R.id.tv_see_plan;
            TextView tvSeePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvSeePlan == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all nine lookups succeed. The cast of the root then throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemCoachMyStudyHasPlanDoneBinding((ConstraintLayout) rootView, consContent,
                    programImg, tvCircle, tvDate, tvPercent, tvSeeEva, tvSeePlan, tvText, tvTitle);
        }
        // getResourceName converts the failed int id into its package:type/entry name, which
        // becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
