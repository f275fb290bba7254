package app.nutritionist.ui;

import android.view.View;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistMyProgramAdapter$OnSelectListener;

/**
 * Routes each clickable part of a program row to the matching OnSelectListener callback by type.
 * Type 0 and any unlisted type call onItemClick, 1 calls onInfoClick, 2 onStatusClick, 3
 * onTagClick and 4 onTypeClick.
 */
public final class ProgramClickListener implements View.OnClickListener {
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
                int b = this.holder.b();
                if (b != -1) {
                    NutritionistMyProgramAdapter$OnSelectListener nutritionistMyProgramAdapter$OnSelectListener = adapter.selectListener;
                    if (nutritionistMyProgramAdapter$OnSelectListener != null) {
                        nutritionistMyProgramAdapter$OnSelectListener.onItemClick(b);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int b2 = this.holder.b();
                if (b2 != -1) {
                    NutritionistMyProgramAdapter$OnSelectListener nutritionistMyProgramAdapter$OnSelectListener2 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapter$OnSelectListener2 != null) {
                        nutritionistMyProgramAdapter$OnSelectListener2.onInfoClick(b2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int b3 = this.holder.b();
                if (b3 != -1) {
                    NutritionistMyProgramAdapter$OnSelectListener nutritionistMyProgramAdapter$OnSelectListener3 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapter$OnSelectListener3 != null) {
                        nutritionistMyProgramAdapter$OnSelectListener3.onStatusClick(b3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i = this.holder.b();
                if (i != -1) {
                    NutritionistMyProgramAdapter$OnSelectListener nutritionistMyProgramAdapter$OnSelectListener4 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapter$OnSelectListener4 != null) {
                        nutritionistMyProgramAdapter$OnSelectListener4.onTagClick(i);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int b4 = this.holder.b();
                if (b4 != -1) {
                    NutritionistMyProgramAdapter$OnSelectListener nutritionistMyProgramAdapter$OnSelectListener5 = this.adapter.selectListener;
                    if (nutritionistMyProgramAdapter$OnSelectListener5 != null) {
                        nutritionistMyProgramAdapter$OnSelectListener5.onTypeClick(b4);
                        return;
                    }
                    return;
                }
                return;
            // Type 5 is used by the selected layout's card, so a click there behaves like a plain
            // item click.
            default:
                adapter.getClass();
                int b5 = this.holder.b();
                if (b5 != -1) {
                    NutritionistMyProgramAdapter$OnSelectListener nutritionistMyProgramAdapter$OnSelectListener6 = adapter.selectListener;
                    if (nutritionistMyProgramAdapter$OnSelectListener6 != null) {
                        nutritionistMyProgramAdapter$OnSelectListener6.onItemClick(b5);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
