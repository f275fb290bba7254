/*
 * Forwards taps on a programme row to the adapter's CoachMyProgramAdapter.OnSelectListener,
 * choosing the method by the kind fixed when the listener was built. Kind 0 and any value without
 * its own case, such as the 5 used for compact rows, go to onSelect; 1 goes to onExtraClick; 2, 3
 * and 4 go to the first, second and third button methods. Each branch reads the holder's current
 * adapter position at click time and does nothing when it is -1 or when no callback is set.
 */
package app.coach.adapter;

import android.view.View;

import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachMyProgramAdapter;

public final class ProgramClickListener implements View.OnClickListener {
    /**
     * Set by ProgramAdapter.onCreateViewHolder for each view; it decides which callback method a
     * tap reaches.
     */
    public final int kind;
    public final ProgramAdapter adapter;
    public final ProgramViewHolder holder;

    public ProgramClickListener(ProgramAdapter programAdapter, ProgramViewHolder programViewHolder, int i) {
        this.kind = i;
        this.adapter = programAdapter;
        this.holder = programViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition;
        CoachMyProgramAdapter.OnSelectListener coachMyProgramAdapterListener;
        switch (this.kind) {
            case 0:
                // Reading the position now, not at construction, keeps it correct after rows are
                // inserted or removed or the holder is recycled; -1 is RecyclerView.NO_POSITION.
                adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    // The callback is read from the adapter on each tap, so setting or clearing it
                    // later takes effect without rebuilding holders.
                    coachMyProgramAdapterListener = this.adapter.callback;
                    if (coachMyProgramAdapterListener != null) {
                        coachMyProgramAdapterListener.onSelect(adapterPosition);
                    }
                }
                return;
            case 1:
                adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    coachMyProgramAdapterListener = this.adapter.callback;
                    if (coachMyProgramAdapterListener != null) {
                        coachMyProgramAdapterListener.onExtraClick(adapterPosition);
                    }
                }
                return;
            case 2:
                adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    coachMyProgramAdapterListener = this.adapter.callback;
                    if (coachMyProgramAdapterListener != null) {
                        coachMyProgramAdapterListener.onFirstButtonClick(adapterPosition);
                    }
                }
                return;
            case 3:
                adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    coachMyProgramAdapterListener = this.adapter.callback;
                    if (coachMyProgramAdapterListener != null) {
                        coachMyProgramAdapterListener.onSecondButtonClick(adapterPosition);
                    }
                }
                return;
            case 4:
                adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    coachMyProgramAdapterListener = this.adapter.callback;
                    if (coachMyProgramAdapterListener != null) {
                        coachMyProgramAdapterListener.onThirdButtonClick(adapterPosition);
                    }
                }
                return;
            default:
                adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    coachMyProgramAdapterListener = this.adapter.callback;
                    if (coachMyProgramAdapterListener != null) {
                        coachMyProgramAdapterListener.onSelect(adapterPosition);
                    }
                }
                return;
        }
    }
}
