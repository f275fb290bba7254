/*
 * Routes a click on one part of a program row to the matching OnSelectListener callback, chosen by
 * the type fixed at construction. Every branch reads the holder's adapter position at click time
 * and drops the click when it is -1. It also does nothing when the adapter's selectListener is
 * null, so a callback always receives a position that was valid when the click happened.
 */
package app.nutritionist.ui;

import android.view.View;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistMyProgramAdapter;

public final class ProgramClickListener implements View.OnClickListener {
    /**
     * 0 is the card, 1 the info area, 2 status, 3 tag and 4 type. 5, used by the selected layout,
     * and any other value fall to the default case.
     */
    public final int type;
    public final ProgramAdapter adapter;
    public final ProgramViewHolder holder;

    public ProgramClickListener(ProgramAdapter adapter, ProgramViewHolder holder, int i) {
        this.type = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ProgramAdapter adapter = this.adapter;
        switch (this.type) {
            case 0:
                adapter.getClass();
                // -1 is RecyclerView.NO_POSITION: the holder has been removed or a layout pass is
                // pending, so there is no row to report.
                int b = this.holder.getAdapterPosition();
                if (b != -1) {
                    // Read from the adapter on each click, so a listener set after the rows were
                    // created is still used.
                    NutritionistMyProgramAdapter.OnSelectListener nutritionistMyProgramAdapterListener = adapter.selectListener;
                    if (nutritionistMyProgramAdapterListener != null) {
                        nutritionistMyProgramAdapterListener.onItemClick(b);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int b2 = this.holder.getAdapterPosition();
                if (b2 != -1) {
                    NutritionistMyProgramAdapter.OnSelectListener nutritionistMyProgramAdapterListener2 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapterListener2 != null) {
                        // The info, status, tag and type callbacks receive only the position, not
                        // the item, so the receiver must look the item up in the same list the
                        // adapter shows.
                        nutritionistMyProgramAdapterListener2.onInfoClick(b2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int b3 = this.holder.getAdapterPosition();
                if (b3 != -1) {
                    NutritionistMyProgramAdapter.OnSelectListener nutritionistMyProgramAdapterListener3 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapterListener3 != null) {
                        nutritionistMyProgramAdapterListener3.onStatusClick(b3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i = this.holder.getAdapterPosition();
                if (i != -1) {
                    NutritionistMyProgramAdapter.OnSelectListener nutritionistMyProgramAdapterListener4 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapterListener4 != null) {
                        nutritionistMyProgramAdapterListener4.onTagClick(i);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int b4 = this.holder.getAdapterPosition();
                if (b4 != -1) {
                    NutritionistMyProgramAdapter.OnSelectListener nutritionistMyProgramAdapterListener5 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapterListener5 != null) {
                        nutritionistMyProgramAdapterListener5.onTypeClick(b4);
                        return;
                    }
                    return;
                }
                return;
            // Behaves like case 0: onItemClick with the current position.
            default:
                adapter.getClass();
                int b5 = this.holder.getAdapterPosition();
                if (b5 != -1) {
                    NutritionistMyProgramAdapter.OnSelectListener nutritionistMyProgramAdapterListener6 = adapter.selectListener;
                    if (nutritionistMyProgramAdapterListener6 != null) {
                        nutritionistMyProgramAdapterListener6.onItemClick(b5);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
