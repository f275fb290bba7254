/*
 * Handles clicks on a plan row. The listener reads the row's current adapter position and reaches
 * the StudyMyPlanActivity through the adapter. It then opens, evaluates or deletes the plan at
 * that index in the activity's planList. Each branch checks the same two guards first, so a click
 * on an unbound row or with no activity link does nothing.
 */
package app.study.list;

import android.content.Intent;
import android.view.View;

import adapter.MultiTypeAdapter;

import auth.AuthHelper;

import com.bumptech.glide.load.data.m_2;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.activity.study.CoachPlanOpenCallback;
import com.callatro.gallavio.pro.ui.activity.study.StudyMyPlanActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyPlanListCallback;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachReleaseEvaActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistReleaseEvaActivity;
import com.callatro.gallavio.pro.ui.bean.study.StudyMyPlanBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

/**
 * One listener class serves several buttons, and action picks the behaviour. 0 opens the plan
 * through a service request, and 2 starts an evaluation screen. 1, 3 and any other value pass the
 * position to the my-plans screen, which deletes that plan.
 */
public final class StudyPlanClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button needs its own listener instance.
     */
    public final int action;
    public final MultiTypeAdapter adapter;
    public final ProgramViewHolder holder;

    public StudyPlanClickListener(MultiTypeAdapter adapter, ProgramViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0: {
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not
                // bound or an update is pending, and the click is dropped then.
                int position = holder.getAdapterPosition();
                if(position == -1) {
                    return;
                }

                // The activity is reached by casting the b field of the adapter's dateFormat
                // object. If that object is absent, the click is ignored.
                m_2 callback2 = (m_2)this.adapter.dateFormat;
                if(callback2 == null) {
                    return;
                }

                StudyMyPlanActivity activity = (StudyMyPlanActivity)callback2.b;
                // The position is used as a direct index into planList, so the list must be in the
                // same order as the adapter's rows.
                StudyMyPlanBean planBean = (StudyMyPlanBean)activity.planList.get(position);
                // Coach and nutritionist plans go to different services and callbacks. Both
                // receive the plan id so the callback can act on that plan once the list arrives.
                if(planBean.isCoach()) {
                    long planId = planBean.getId();
                    // The loading dialog is shown before the asynchronous request starts. The
                    // callback is then the only place left to respond to the result.
                    CommonDialogs.showLoading(activity.activityInstance);
                    // The request is authorised with the token read from the user repository.
                    new CoachPlanService().loadPlans(AuthHelper.getToken(Repositories.userRepository), new CoachPlanOpenCallback(activity, planId));
                }
                else {
                    long planId = planBean.getId();
                    CommonDialogs.showLoading(activity.activityInstance);
                    new NutritionistPlanService().loadPlans(AuthHelper.getToken(Repositories.userRepository), new StudyPlanListCallback(activity, planId));
                }
                break;
            }
            case 1: {
                int position = holder.getAdapterPosition();
                if(position == -1) {
                    return;
                }

                m_2 callback2 = (m_2)this.adapter.dateFormat;
                if(callback2 == null) {
                    return;
                }

                ((StudyMyPlanActivity) callback2.b).deletePlan(position);
                break;
            }
            case 2: {
                int position = holder.getAdapterPosition();
                if(position == -1) {
                    return;
                }

                m_2 callback2 = (m_2)this.adapter.dateFormat;
                if(callback2 == null) {
                    return;
                }

                StudyMyPlanActivity activity = (StudyMyPlanActivity)callback2.b;
                StudyMyPlanBean planBean = (StudyMyPlanBean)activity.planList.get(position);
                if(planBean.isCoach()) {
                    long accountId = planBean.getAccountId();
                    long rateId = planBean.getId();
                    // The extra keys differ by branch: coachId in one and nutritionistId in the
                    // other, with planId in both. Both carry the plan's account id and plan id.
                    Intent intent = new Intent(activity.contextActivity, StudyCoachReleaseEvaActivity.class);
                    intent.putExtra("coachId", accountId);
                    intent.putExtra("planId", rateId);
                    activity.startActivity(intent);
                }
                else {
                    long accountId2 = planBean.getAccountId();
                    long rateId = planBean.getId();
                    Intent intent2 = new Intent(activity.contextActivity, StudyNutritionistReleaseEvaActivity.class);
                    intent2.putExtra("nutritionistId", accountId2);
                    intent2.putExtra("planId", rateId);
                    activity.startActivity(intent2);
                }

                break;
            }
            case 3: {
                int position = holder.getAdapterPosition();
                if(position == -1) {
                    return;
                }

                m_2 callback2 = (m_2)this.adapter.dateFormat;
                if(callback2 == null) {
                    return;
                }

                ((StudyMyPlanActivity) callback2.b).deletePlan(position);
                break;
            }
            default: {
                // Any action value other than 0, 1, 2 and 3 also ends up here, so an unexpected
                // value deletes rather than being ignored.
                int position = holder.getAdapterPosition();
                if(position == -1) {
                    return;
                }

                m_2 callback2 = (m_2)this.adapter.dateFormat;
                if(callback2 == null) {
                    return;
                }

                ((StudyMyPlanActivity) callback2.b).deletePlan(position);
                break;
            }
        }
    }
}
