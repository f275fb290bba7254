/*
 * Toggles one ScaleAdapter row between expanded and collapsed, and starts the matching height and
 * arrow animators on its ScaleEvaExpandViewHolder. A key in owner.expandedStates marks the row as
 * expanded; the value 0 stored on expand means no full height has been recorded yet.
 */
package app.scale;

public final class ExpandClickListener implements android.view.View.OnClickListener {

    public final ScaleEvaExpandViewHolder holder;

    public final boolean enabled;

    public final int position;

    @Override
    public final void onClick(android.view.View v) {
    // When enabled is false, the click is ignored.
    boolean canToggle = enabled;
    if (canToggle) {
        ScaleAdapter owner = holder.owner;
        // Uses the position given at construction, not the holder's current adapter position.
        int adapterPosition = position;
        boolean isExpanded = owner.expandedStates.get(adapterPosition) != null;
        if (isExpanded) {
            owner.expandedStates.remove(adapterPosition);
            holder.collapseAnimator.start();
            holder.collapseArrowAnimator.start();
        } else {
            owner.expandedStates.put(adapterPosition, 0);
            holder.expandAnimator.start();
            holder.expandArrowAnimator.start();
        }
    }
    }

    public ExpandClickListener(ScaleEvaExpandViewHolder holder, boolean enabled, int position) {
        this.holder = holder;
        this.enabled = enabled;
        this.position = position;
    }
}
