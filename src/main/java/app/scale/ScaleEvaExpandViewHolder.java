/*
 * Holds one expandable evaluation row of ScaleAdapter and sets its panel height while it expands
 * and collapses. ExpandClickListener starts the animators kept here, and a HeightAnimatorUpdater
 * passes each animated fraction to setExpandedHeight. The row's entry in owner.expandedStates both
 * marks the row as expanded and caches its full height.
 */
package app.scale;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.view.ScaleEvaView;

import java.util.HashMap;

public final class ScaleEvaExpandViewHolder extends RecyclerView.ViewHolder {

    /**
     * This and the other three animators must be assigned before an enabled ExpandClickListener
     * fires, because it calls start on them without a null check.
     */
    public ValueAnimator expandArrowAnimator;

    public ObjectAnimator expandAnimator;

    public ValueAnimator collapseArrowAnimator;

    public ObjectAnimator collapseAnimator;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout panelLayout;

    public final TextView valueText;

    public final ImageView arrowIcon;

    public final ScaleEvaView evaView;

    public final TextView summaryText;

    public final ImageView iconView;

    public final ScaleAdapter owner;

    public ScaleEvaExpandViewHolder(ScaleAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.iconView = (ImageView) itemView.findViewById(2131231217);
        this.titleText = (TextView) itemView.findViewById(2131231984);
        this.subtitleText = (TextView) itemView.findViewById(2131231992);
        this.valueText = (TextView) itemView.findViewById(2131231731);
        this.arrowIcon = (ImageView) itemView.findViewById(2131231144);
        this.evaView = (ScaleEvaView) itemView.findViewById(2131231453);
        this.summaryText = (TextView) itemView.findViewById(2131231730);
        this.headerLayout = (ConstraintLayout) itemView.findViewById(2131230990);
        this.bodyLayout = (ConstraintLayout) itemView.findViewById(2131230901);
        this.panelLayout = (ConstraintLayout) itemView.findViewById(2131230885);
        TextView textView = (TextView) itemView.findViewById(2131231780);
    }

    /**
     * The height is the header height plus the given fraction of the body height; for example, a
     * header of 120, a body of 300 and a fraction of 0.5 give 270.
     */
    public final void setExpandedHeight(float fraction, int position) {
    HashMap expandedStates = owner.expandedStates;
    ConstraintLayout header = headerLayout;
    int headerHeight = header.getMeasuredHeight();
    ConstraintLayout content = bodyLayout;
    int contentHeight = content.getMeasuredHeight();
    int expandedHeight = headerHeight + (int) ((float) contentHeight * fraction);
    // Only an exact 1.0 counts as fully expanded, so the animation has to end on exactly 1.0 for
    // the height to be cached.
    boolean isFullyExpanded = fraction == 1.0f;
    // When fully expanded, remember the height once and reuse it afterwards
    if (isFullyExpanded && expandedStates != null && expandedStates.get(position) != null) {
        int storedHeight = ((Integer) expandedStates.get(position)).intValue();
        // An entry of 0, put there by ExpandClickListener on expand, is replaced by the computed
        // full height. For example, 120 plus 300 stores 420, and later full expansions reuse 420
        // even if the body has since been measured differently.
        if (storedHeight == 0) {
            expandedStates.put(position, expandedHeight);
        } else {
            expandedHeight = ((Integer) expandedStates.get(position)).intValue();
        }
    } else {
        boolean isFullyExpanded2 = fraction == 1.0f;
        if (isFullyExpanded2 && expandedStates != null && expandedStates.get(position) != null) {
            expandedHeight = ((Integer) expandedStates.get(position)).intValue();
        }
    }
    // A result of 0 or less, such as before the header and body are measured, leaves the panel's
    // layout params unchanged.
    if (expandedHeight > 0) {
        ViewGroup.LayoutParams layoutParams = this.panelLayout.getLayoutParams();
        layoutParams.height = expandedHeight;
        this.panelLayout.setLayoutParams(layoutParams);
    }
    }
}
