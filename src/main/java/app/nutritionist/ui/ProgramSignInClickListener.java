/*
 * Turns a click on one row of a program sign-in list into a call on the OnSelectListener kept in
 * the adapter's extraData field. The callback is picked by the type code given at construction, so
 * a single class can serve several buttons of one holder. Every branch first reads the holder's
 * current adapter position and does nothing when the holder is unbound (NO_POSITION) or when no
 * listener is set. Only types 0 and 1 pass the position on; the clear-all branch uses it to choose
 * its argument.
 */
package app.nutritionist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramSignInAdapter;

public final class ProgramSignInClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 item click, 1 delete, 2 add last, 3 previous day, 4 add click, and any
     * other value means clear-all.
     */
    public final int type;
    public final MultiTypeAdapter adapter;
    public final ProgramSignInViewHolder viewHolder;

    public ProgramSignInClickListener(MultiTypeAdapter nutritionistProgramSignInAdapter, ProgramSignInViewHolder nutritionistProgramSignInViewHolder, int i) {
        this.type = i;
        this.adapter = nutritionistProgramSignInAdapter;
        this.viewHolder = nutritionistProgramSignInViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NutritionistProgramSignInAdapter.OnSelectListener nutritionistProgramSignInAdapterListener;
        switch (this.type) {
            case 0:
                int i = viewHolder.getAdapterPosition();
                // extraData is cast before the null test, so it must hold a
                // NutritionistProgramSignInAdapter.OnSelectListener or null, or a
                // ClassCastException is thrown; the assignment runs only after the position check
                // passes.
                if (i != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapterListener = (NutritionistProgramSignInAdapter.OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapterListener.onItemClick(i);
                }
                break;
            case 1:
                int i1 = viewHolder.getAdapterPosition();
                if (i1 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapterListener = (NutritionistProgramSignInAdapter.OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapterListener.onItemDelete(i1);
                }
                break;
            case 2:
                int i2 = viewHolder.getAdapterPosition();
                if (i2 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapterListener = (NutritionistProgramSignInAdapter.OnSelectListener) this.adapter.extraData) != null) {
                    // Here and in the next two branches the position only gates the call and is
                    // not passed on.
                    nutritionistProgramSignInAdapterListener.onAddLast();
                }
                break;
            case 3:
                int i3 = viewHolder.getAdapterPosition();
                if (i3 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapterListener = (NutritionistProgramSignInAdapter.OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapterListener.onPrevDay();
                }
                break;
            case 4:
                int i4 = viewHolder.getAdapterPosition();
                if (i4 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapterListener = (NutritionistProgramSignInAdapter.OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapterListener.onAddClick();
                }
                break;
            default:
                int i5 = viewHolder.getAdapterPosition();
                if (i5 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapterListener = (NutritionistProgramSignInAdapter.OnSelectListener) this.adapter.extraData) != null) {
                    // Example: a click on the row at position 0 calls onClearAll(false), while a
                    // click on the row at position 3 calls onClearAll(true).
                    if (i5 == 0) {
                        nutritionistProgramSignInAdapterListener.onClearAll(false);
                    } else {
                        nutritionistProgramSignInAdapterListener.onClearAll(true);
                    }
                }
                break;
        }
    }
}
