/*
 * Handles taps on StudyPlanAdapter card rows, with the work chosen by the action code given at
 * construction. Each case reads the holder's current binding position and skips the tap when it is
 * -1, meaning the holder is unbound. Otherwise it edits adapter.items and calls
 * notifyDataSetChanged, or passes the position to the listener kept in adapter.tag.
 */
package app.ui.adapter3;

import android.view.View;

import app.coach.adapter.StudyPlanAdapter;
import com.callatro.gallavio.pro.ui.bean.me.MeCardBean;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    /** Kept in StudyPlanAdapter.tag: a tap on a card of an editable plan. */
    public interface OnSelectListener {
        void onCardClick(int position);
    }

    public final StudyPlanAdapter adapter;
    public final MeCardViewHolder holder;
    /**
     * 0 appends after the last row, 1 removes a row, and any other value forwards the tap to the
     * tag listener.
     */
    public final int action;

    public ActionClickListener(StudyPlanAdapter adapter, MeCardViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Appends an empty card when the last row is clicked
                List items = adapter.items;
                int position = holder.getBindingAdapterPosition();
                // With 3 items only a tap on position 2 adds a card, so each new card becomes the
                // new last row.
                if (position != -1 && position == items.size() - 1) {
                    items.add(new MeCardBean(null, null, null));
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                // Removes the row; the first row is never removed
                int pos = holder.getBindingAdapterPosition();
                if (pos != -1 && pos != 0) {
                    adapter.items.remove(pos);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                int pos1 = holder.getBindingAdapterPosition();
                if (pos1 != -1) {
                    // The tag must hold an OnSelectListener or null; any other type throws
                    // ClassCastException.
                    OnSelectListener listener = (OnSelectListener) adapter.tag;
                    if (listener != null) {
                        StudyPlanAdapter parent = adapter;
                        if (!parent.readOnly) {
                            listener.onCardClick(pos1);
                        }
                    }
                }
                break;
        }
    }
}
