/*
 * Shows one sign-in record in a StudyPlanAdapter list. The constructor looks up the record part of
 * the row and a larger scale-data section with a nested item list, all at once. bind(i) then reads
 * the NutritionistMyStudyHasPlanSignInBean at position i in adapter.items and sets the status
 * icon, selection icon, timeline lines, time, type and optional remark. Because holders are
 * recycled, bind sets every one of these views in every branch, so no state from an earlier row
 * remains.
 */
package app.nutritionist.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.MultiTypeAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.adapter.StudyPlanAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanSignInBean;

import java.util.ArrayList;

public final class SignInViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_TYPE;

    /**
     * Not final and not assigned in this class, so this field and childItems stay null until code
     * outside the class sets them.
     */
    public MultiTypeAdapter childAdapter;
    public ArrayList childItems;

    public final ImageView statusIcon;
    public final View topLine;
    public final View bottomLine;
    public final TextView timeView;
    public final TextView typeView;
    public final TextView remarkView;
    public final ImageView selectedIcon;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final TextView weightView;
    public final TextView heightView;
    public final TextView bmiView;
    public final TextView fatView;
    public final TextView muscleView;
    public final TextView waterView;
    public final TextView bmrView;
    public final TextView proteinView;
    public final TextView carbView;
    public final TextView fatRateView;
    public final TextView calorieView;
    public final TextView sodiumView;
    public final TextView fiberView;
    public final TextView vitaminView;
    public final TextView ironView;
    public final TextView ironRateView;
    public final TextView noteView;
    public final TextView goalView;
    public final TextView targetView;
    public final RecyclerView itemList;

    public final StudyPlanAdapter adapter;

    static {
        DEFAULT_TYPE = 0;
    }

    public SignInViewHolder(StudyPlanAdapter studyPlanAdapter, View view) {
        super(view);

        this.adapter = studyPlanAdapter;
        this.statusIcon = view.findViewById(R.id.day_status);
        this.topLine = view.findViewById(R.id.top_line);
        this.bottomLine = view.findViewById(R.id.bottom_line);
        this.timeView = view.findViewById(R.id.sign_in_time);
        this.typeView = view.findViewById(R.id.sign_in_type);
        this.remarkView = view.findViewById(R.id.sign_in_remark);
        this.selectedIcon = view.findViewById(R.id.select_icon);
        this.container = view.findViewById(R.id.scale_data_layout);
        this.contentLayout = view.findViewById(R.id.scale_content);
        this.weightView = view.findViewById(R.id.scale_weight);
        this.heightView = view.findViewById(R.id.scale_height);
        this.bmiView = view.findViewById(R.id.scale_bmi);
        this.fatView = view.findViewById(R.id.scale_fat);
        this.muscleView = view.findViewById(R.id.scale_muscle);
        this.waterView = view.findViewById(R.id.scale_water);
        this.bmrView = view.findViewById(R.id.scale_bmr);
        this.proteinView = view.findViewById(R.id.scale_protein);
        this.carbView = view.findViewById(R.id.scale_carbohydrates);
        this.fatRateView = view.findViewById(R.id.scale_fat_rate);
        this.calorieView = view.findViewById(R.id.scale_calorie);
        this.sodiumView = view.findViewById(R.id.scale_sodium);
        this.fiberView = view.findViewById(R.id.scale_fiber);
        this.vitaminView = view.findViewById(R.id.scale_vitamin);
        this.ironView = view.findViewById(R.id.scale_minerals);
        this.ironRateView = view.findViewById(R.id.scale_minerals_rate);
        this.noteView = view.findViewById(R.id.scale_note);
        this.goalView = view.findViewById(R.id.scale_goal);
        this.targetView = view.findViewById(R.id.scale_target);
        this.itemList = view.findViewById(R.id.item_list);
    }

    /**
     * i must be a valid index into adapter.items, and that list must hold
     * NutritionistMyStudyHasPlanSignInBean objects, or the get or the cast throws.
     */
    public final void bind(int i) {
        Context context = this.adapter.context;
        boolean isCheck = ((NutritionistMyStudyHasPlanSignInBean) this.adapter.items.get(i)).isCheck();
        ImageView imageView = this.statusIcon;
        ImageView imageView2 = this.selectedIcon;
        // A checked record gets the studying icon with no selection icon. An unchecked one gets
        // the finished icon, and its selection icon shows only when the adapter is readOnly.
        if (isCheck) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_studying));
            imageView2.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_finished));
            if (this.adapter.readOnly) {
                imageView2.setVisibility(View.VISIBLE);
            } else {
                imageView2.setVisibility(View.GONE);
            }
        }
        // Both lines are reset to VISIBLE first, because a recycled holder last bound at an end of
        // the list would otherwise keep a hidden line. INVISIBLE still keeps their space, so rows
        // stay aligned.
        this.topLine.setVisibility(View.VISIBLE);
        this.bottomLine.setVisibility(View.VISIBLE);
        if (i == 0) {
            this.topLine.setVisibility(View.INVISIBLE);
        }
        // Example: with 3 items, position 0 hides its top line, position 2 hides its bottom line
        // and position 1 shows both; a single item hides both.
        if (i == this.adapter.items.size() - 1) {
            this.bottomLine.setVisibility(View.INVISIBLE);
        }

        String signInTime = ((NutritionistMyStudyHasPlanSignInBean) this.adapter.items.get(i)).getSignInTime();
        this.timeView.setText(signInTime);
        String typeName = ((NutritionistMyStudyHasPlanSignInBean) this.adapter.items.get(i)).getTypeName();
        // An empty or null remark hides the remark view. Otherwise the remark fills the
        // nutritionist_sign_in_remark template and is shown, and the type text is set the same way
        // in both cases.
        if (TextUtils.isEmpty(((NutritionistMyStudyHasPlanSignInBean) this.adapter.items.get(i)).getRemark())) {
            this.typeView.setText(typeName);
            this.remarkView.setVisibility(View.GONE);
        } else {
            this.typeView.setText(typeName);
            this.remarkView.setText(String.format(context.getResources().getString(R.string.nutritionist_sign_in_remark), ((NutritionistMyStudyHasPlanSignInBean) this.adapter.items.get(i)).getRemark()));
            this.remarkView.setVisibility(View.VISIBLE);
        }
    }
}
