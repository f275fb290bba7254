/*
 * Opens a detail screen when a plan row is tapped, with the branch fixed by the type given at
 * construction. Type 0 starts CoachMyStudyHasPlanDoneActivity with the student and the matching
 * plan as JSON extras. Any other type starts CoachMyStudyHasPlanEvaActivity with the plan only,
 * and only when the row's CoachMyStudyHasPlanDoneBean reports an evaluation. Both branches take
 * the holder's current adapter position and reach CoachMyStudyHasPlanFragment5 through the
 * HasPlanDoneSelectListener kept in the adapter's dateFormat field. They then read the plan id
 * from the fragment's infoBeans at that position and search the fragment's planList for it. A tap
 * does nothing when the position is -1 or no listener is stored.
 */
package app.coach.adapter;

import android.content.Intent;
import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyHasPlanDoneActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyHasPlanEvaActivity;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanDoneBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment5;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanDoneSelectListener;
import adapter.MultiTypeAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlanItemClickListener implements View.OnClickListener {

    public final MultiTypeAdapter adapter;
    public final PlanItemViewHolder holder;
    /**
     * Chooses the branch in onClick: 0 opens the done screen, and every other value opens the
     * evaluation screen.
     */
    public final int type;

    public PlanItemClickListener(MultiTypeAdapter adapter, PlanItemViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MultiTypeAdapter adapter = this.adapter;
                // getAdapterPosition returns -1 while the holder has no bound position, so the tap
                // is dropped instead of indexing a list with -1.
                int idx = holder.getAdapterPosition();
                if (idx != -1) {
                    // The listener is kept in the adapter's field named dateFormat and cast back
                    // here; null there means no listener is registered and the tap is ignored.
                    HasPlanDoneSelectListener listener = (HasPlanDoneSelectListener) adapter.dateFormat;
                    if (listener != null) {
                        HasPlanDoneSelectListener l = listener;
                        CoachMyStudyHasPlanFragment5 fragment = l.fragment;
                        Intent intent = new Intent(fragment.context, CoachMyStudyHasPlanDoneActivity.class);
                        // The student bean goes in as the "study" extra; passing
                        // CoachManagerBean.class makes Gson serialize it by that declared type.
                        intent.putExtra("study", (new Gson()).toJson(fragment.studyBean, CoachManagerBean.class));
                        Gson gson = new Gson();
                        // The index from the holder is used directly on the fragment's infoBeans,
                        // so the adapter rows and infoBeans must be in the same order.
                        long planId = fragment.infoBeans.get(idx).getId();
                        // Find the plan with the done item's id, or null
                        Iterator iterator = fragment.planList.iterator();
                        HttpCoachGetStudyPlanListBean.DataBean.ListBean plan;
                        // Linear search that stops at the first plan whose id equals planId, or
                        // leaves plan null once the list runs out. With plan ids 5, 8, 8 and
                        // planId 8, the second element is taken and the third is never checked.
                        do {
                            if (!iterator.hasNext()) {
                                plan = null;
                                break;
                            }
                            plan = (HttpCoachGetStudyPlanListBean.DataBean.ListBean) iterator.next();
                        } while (plan.getId() != planId);
                        // When no id matched, the null plan is what gets serialized into the
                        // "plan" extra.
                        intent.putExtra("plan", gson.toJson(plan, HttpCoachGetStudyPlanListBean.DataBean.ListBean.class));
                        fragment.startActivity(intent);
                    }
                }
                break;
            default:
                int idx2 = holder.getAdapterPosition();
                // Same -1 guard as the done branch, taken before the adapter's data list is
                // touched.
                if (idx2 != -1) {
                    MultiTypeAdapter adapter2 = this.adapter;
                    // hasEva is read from the adapter's data list, but the id comes from
                    // fragment.infoBeans, so both lists must share the same order.
                    if ((HasPlanDoneSelectListener) adapter2.dateFormat != null
                            && ((CoachMyStudyHasPlanDoneBean) ((ArrayList) adapter2.data).get(idx2)).isHasEva()) {
                        // Reached only when both checks above pass; the listener is tested first,
                        // so without one the data list is never read.
                        HasPlanDoneSelectListener listener = (HasPlanDoneSelectListener) adapter2.dateFormat;
                        listener.getClass();
                        CoachMyStudyHasPlanFragment5 fragment = listener.fragment;
                        // Unlike the done branch, no "study" extra is added; the evaluation screen
                        // receives only "plan".
                        Intent intent = new Intent(fragment.context, CoachMyStudyHasPlanEvaActivity.class);
                        Gson gson = new Gson();
                        long planId = fragment.infoBeans.get(idx2).getId();
                        // Find the plan with the done item's id, or null
                        Iterator iterator = fragment.planList.iterator();
                        HttpCoachGetStudyPlanListBean.DataBean.ListBean plan;
                        // Same first-match search as above; plan stays null if no id matches.
                        do {
                            if (!iterator.hasNext()) {
                                plan = null;
                                break;
                            }
                            plan = (HttpCoachGetStudyPlanListBean.DataBean.ListBean) iterator.next();
                        } while (plan.getId() != planId);
                        intent.putExtra("plan", gson.toJson(plan, HttpCoachGetStudyPlanListBean.DataBean.ListBean.class));
                        fragment.startActivity(intent);
                    }
                }
                break;
        }
    }
}
