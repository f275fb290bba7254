/*
 * Serves many click handlers from one class, choosing behavior by the action code. Codes 0 to 4
 * treat target as a MultiTypeAdapter and data as a specific view holder. They read the holder's
 * current position and pass it to the adapter's dateFormat object, cast to the matching listener
 * type. Codes 5 and 6, and every other value, treat target as an EditText and data as a callback
 * that gets its non-empty text before the shared dialog is dismissed. An action code that doesn't
 * match the types passed in fails with ClassCastException at click time.
 */
package ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.load.data.m_2;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachInputListener;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistInputListener;
import com.callatro.gallavio.pro.ui.activity.study_coach.CertImageClickListener;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.CertCardClickListener;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyMyNutritionistActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistInfoActivity;
import com.callatro.gallavio.pro.ui.adapter.study_coach.StudyCoachCaseAdapter;
import com.callatro.gallavio.pro.ui.adapter.study_nutritionist.StudyNutritionistCaseAdapter;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import adapter.MultiTypeAdapter;

import app.adapter.CardViewHolder;
import app.adapter.DetailViewHolder;
import app.adapter.TextImageViewHolder;

public final class SelectClickListener implements View.OnClickListener {
    /**
     * Its meaning depends on the action: the MultiTypeAdapter for codes 0 to 4, the EditText for
     * the rest.
     */
    public final Object target;
    /**
     * The view holder for codes 0 to 4, the input callback for the rest.
     */
    public final Object data;
    public final int action;

    public SelectClickListener(Object target, int action, Object ex) {
        this.action = action;
        this.target = target;
        this.data = ex;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                MultiTypeAdapter adapter0 = (MultiTypeAdapter) this.target;
                // A value of -1 comes back when the holder is no longer bound, and the tap is then
                // dropped.
                int index0 = ((CaseViewHolder)this.data).getBindingAdapterPosition();
                if (index0 != -1) {
                    // A null dateFormat passes the cast, hence the null check; an object of
                    // another type throws.
                    StudyCoachCaseAdapter.OnSelectListener select0 = (StudyCoachCaseAdapter.OnSelectListener) adapter0.dateFormat;
                    if (select0 != null) {
                        select0.onSelect(index0);
                    }
                }
                break;
            case 1:
                MultiTypeAdapter adapter1 = (MultiTypeAdapter) this.target;
                int index1 = ((ListViewHolder)this.data).getBindingAdapterPosition();
                if (index1 != -1) {
                    CertImageClickListener select1 = (CertImageClickListener) adapter1.dateFormat;
                    if (select1 != null) {
                        select1.onImageSelected(index1);
                    }
                }
                break;
            case 2:
                MultiTypeAdapter adapter2 = (MultiTypeAdapter) this.target;
                int index = ((DetailViewHolder)this.data).getBindingAdapterPosition();
                if (index != -1) {
                    // Unlike the other row codes, this one opens StudyNutritionistInfoActivity
                    // itself. It goes through select2.b as a StudyMyNutritionistActivity and
                    // passes from as "my" plus the nutritionist at this position as Gson JSON.
                    m_2 select2 = (m_2) adapter2.dateFormat;
                    if (select2 != null) {
                        int requestCode = StudyMyNutritionistActivity.requestCode;
                        BaseActivity activity = ((StudyMyNutritionistActivity)select2.b).contextActivity;
                        Intent intent = new Intent(activity, StudyNutritionistInfoActivity.class);
                        intent.putExtra("from", "my");
                        // The adapter position indexes nutritionistList directly, so the two must
                        // stay in the same order.
                        intent.putExtra("nutritionist", new Gson().toJson(((StudyMyNutritionistActivity)select2.b).nutritionistList.get(index)));
                        ((StudyMyNutritionistActivity)select2.b).startActivity(intent);

                    }
                }
                break;
            case 3:
                MultiTypeAdapter adapter3 = (MultiTypeAdapter) this.target;
                int index3 = ((CardViewHolder)this.data).getBindingAdapterPosition();
                if (index3 != -1) {
                    StudyNutritionistCaseAdapter.OnSelectListener select3 = (StudyNutritionistCaseAdapter.OnSelectListener) adapter3.dateFormat;
                    if (select3 != null) {
                        select3.onItemSelected(index3);
                    }
                }
                break;
            case 4:
                MultiTypeAdapter adapter4 = (MultiTypeAdapter) this.target;
                int index4 = ((TextImageViewHolder)this.data).getBindingAdapterPosition();
                if (index4 != -1) {
                    CertCardClickListener select4 = (CertCardClickListener) adapter4.dateFormat;
                    if (select4 != null) {
                        select4.onSelect(index4);
                    }
                }
                break;
            case 5:
                EditText e5 = (EditText) this.target;
                CoachInputListener listener = (CoachInputListener) this.data;
                String txt = e5.getText().toString();
                // Empty text is ignored and the dialog stays open. Otherwise the callback runs
                // first and the dialog closes after it, so if the callback throws, the dialog
                // remains.
                if (txt.length() != 0) {
                    listener.onInputConfirm(txt);
                    CommonDialogs.dismissDialog();
                }
                break;
            case 6:
                EditText e6 = (EditText) this.target;
                DialogUtil.DialogListener listener1 = (DialogUtil.DialogListener) this.data;
                String txt1 = e6.getText().toString();
                if (txt1.length() != 0) {
                    listener1.onString(txt1);
                    CommonDialogs.dismissDialog();
                }
                break;
            // Any code other than 0 to 6 lands here, so a new code needs its own case above.
            default:
                EditText e7 = (EditText) this.target;
                NutritionistInputListener listener2 = (NutritionistInputListener) this.data;
                String txt2 = e7.getText().toString();
                if (txt2.length() != 0) {
                    listener2.onInputConfirm(txt2);
                    CommonDialogs.dismissDialog();
                }
                break;
        }
    }
}
