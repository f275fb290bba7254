package app.nutritionist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ProgramSignInAdapter;

import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramSignInAdapter$OnSelectListener;

/**
 * Routes a click on a program sign-in row to the select listener in the adapter's extraData. type
 * picks the callback: 0 to a(pos), 1 to b(pos), 2 to e(), 3 to d(), 4 to c(), anything else to
 * f(boolean).
 */
public final class ProgramSignInClickListener implements View.OnClickListener {
    public final int type;
    public final ProgramSignInAdapter adapter;
    public final ProgramSignInViewHolder viewHolder;

    public ProgramSignInClickListener(ProgramSignInAdapter nutritionistProgramSignInAdapter, ProgramSignInViewHolder nutritionistProgramSignInViewHolder, int i) {
        this.type = i;
        this.adapter = nutritionistProgramSignInAdapter;
        this.viewHolder = nutritionistProgramSignInViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NutritionistProgramSignInAdapter$OnSelectListener nutritionistProgramSignInAdapter$OnSelectListener;
        switch (this.type) {
            case 0:
                int i = viewHolder.b();
                // No callback runs when b() returns NO_POSITION or extraData is null. A non-null
                // extraData of another type throws ClassCastException.
                if (i != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapter$OnSelectListener = (NutritionistProgramSignInAdapter$OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapter$OnSelectListener.a(i);
                }
                break;
            case 1:
                int i1 = viewHolder.b();
                if (i1 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapter$OnSelectListener = (NutritionistProgramSignInAdapter$OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapter$OnSelectListener.b(i1);
                }
                break;
            case 2:
                int i2 = viewHolder.b();
                if (i2 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapter$OnSelectListener = (NutritionistProgramSignInAdapter$OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapter$OnSelectListener.e();
                }
                break;
            case 3:
                int i3 = viewHolder.b();
                if (i3 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapter$OnSelectListener = (NutritionistProgramSignInAdapter$OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapter$OnSelectListener.d();
                }
                break;
            case 4:
                int i4 = viewHolder.b();
                if (i4 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapter$OnSelectListener = (NutritionistProgramSignInAdapter$OnSelectListener) this.adapter.extraData) != null) {
                    nutritionistProgramSignInAdapter$OnSelectListener.c();
                }
                break;
            default:
                int i5 = viewHolder.b();
                if (i5 != RecyclerView.NO_POSITION && (nutritionistProgramSignInAdapter$OnSelectListener = (NutritionistProgramSignInAdapter$OnSelectListener) this.adapter.extraData) != null) {
                    // Position 0 passes false; every other position passes true.
                    if (i5 == 0) {
                        nutritionistProgramSignInAdapter$OnSelectListener.f(false);
                    } else {
                        nutritionistProgramSignInAdapter$OnSelectListener.f(true);
                    }
                }
                break;
        }
    }
}
