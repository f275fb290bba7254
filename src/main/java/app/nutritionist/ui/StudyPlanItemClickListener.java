/*
 * Handles clicks on rows of finished plans. Type 0 opens NutritionistMyStudyHasPlanDoneActivity
 * with the study and the matching plan as JSON, and any other type opens
 * NutritionistMyStudyHasPlanEvaActivity with the plan only, for rows that have an evaluation. Both
 * branches need a bound position and a non-null holder.dateFormat, cast to
 * HasPlanDoneSelectListener, whose fragment supplies the lists used. The row's id comes from
 * fragment.doneBeans and is looked up in fragment.planList, so doneBeans must follow the adapter's
 * row order.
 */
package app.nutritionist.ui;

import android.content.Intent;
import android.view.View;

import adapter.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyHasPlanDoneActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyHasPlanEvaActivity;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanDoneBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.HasPlanDoneSelectListener;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment5;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public final class StudyPlanItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The adapter whose dateFormat field carries the select listener and whose data field holds
     * the row beans.
     */
    public final MultiTypeAdapter holder;
    public final StudyPlanViewHolder viewHolder;

    public StudyPlanItemClickListener(MultiTypeAdapter eVar, StudyPlanViewHolder cVar, int i) {
        this.type = i;
        this.holder = eVar;
        this.viewHolder = cVar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = viewHolder.getAdapterPosition();
                // dateFormat must be a HasPlanDoneSelectListener or null, or the cast below
                // throws.
                if (i != RecyclerView.NO_POSITION && holder.dateFormat != null) {
                    NutritionistMyStudyHasPlanFragment5 nutritionistMyStudyHasPlanFragment5 = ((HasPlanDoneSelectListener) holder.dateFormat).fragment;
                    Intent intent = new Intent(nutritionistMyStudyHasPlanFragment5.context, NutritionistMyStudyHasPlanDoneActivity.class);
                    // The fragment's managerBean goes to the next screen as JSON under "study".
                    // The plan found below goes under "plan".
                    intent.putExtra("study", new Gson().toJson(nutritionistMyStudyHasPlanFragment5.managerBean, NutritionistManagerBean.class));
                    // The id is read from doneBeans at the adapter position, not from the
                    // adapter's own data.
                    long id = nutritionistMyStudyHasPlanFragment5.doneBeans.get(i).getId();
                    HttpNutritionistGetStudyPlanListBean.DataBean.ListBean bean = null;
                    Iterator<HttpNutritionistGetStudyPlanListBean.DataBean.ListBean> it = nutritionistMyStudyHasPlanFragment5.planList.iterator();
                    // first plan with the selected item's id, or null
                    while (it.hasNext()) {
                        HttpNutritionistGetStudyPlanListBean.DataBean.ListBean next = it.next();
                        if (next.getId() == id) {
                            bean = next;
                            break;
                        }
                    }
                    // If no plan has the id, bean stays null and Gson writes the text "null" as
                    // the extra.
                    intent.putExtra("plan", new Gson().toJson(bean, HttpNutritionistGetStudyPlanListBean.DataBean.ListBean.class));
                    nutritionistMyStudyHasPlanFragment5.startActivity(intent);
                }
                break;
            default:
                int i1 = viewHolder.getAdapterPosition();
                // The condition short-circuits, so holder.data is cast and indexed only after the
                // position and listener checks pass; rows whose bean reports no evaluation ignore
                // the click.
                if (i1 != RecyclerView.NO_POSITION && holder.dateFormat != null && ((NutritionistMyStudyHasPlanDoneBean) ((ArrayList) holder.data).get(i1)).isHasEva()) {
                    NutritionistMyStudyHasPlanFragment5 nutritionistMyStudyHasPlanFragment51 = ((HasPlanDoneSelectListener) holder.dateFormat).fragment;
                    Intent intent1 = new Intent(nutritionistMyStudyHasPlanFragment51.context, NutritionistMyStudyHasPlanEvaActivity.class);
                    // This branch finds the plan the same way as type 0, but sends no "study"
                    // extra.
                    long id1 = nutritionistMyStudyHasPlanFragment51.doneBeans.get(i1).getId();
                    HttpNutritionistGetStudyPlanListBean.DataBean.ListBean bean2 = null;
                    Iterator<HttpNutritionistGetStudyPlanListBean.DataBean.ListBean> it2 = nutritionistMyStudyHasPlanFragment51.planList.iterator();
                    while (it2.hasNext()) {
                        HttpNutritionistGetStudyPlanListBean.DataBean.ListBean next2 = it2.next();
                        if (next2.getId() == id1) {
                            bean2 = next2;
                            break;
                        }
                    }
                    intent1.putExtra("plan", new Gson().toJson(bean2, HttpNutritionistGetStudyPlanListBean.DataBean.ListBean.class));
                    nutritionistMyStudyHasPlanFragment51.startActivity(intent1);
                }
                break;
        }
    }
}
