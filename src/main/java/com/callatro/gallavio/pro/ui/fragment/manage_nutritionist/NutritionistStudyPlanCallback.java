/*
 * Picks which screen to open for the student at position in the NutritionistManagerFragment held
 * by the owner listener, once that student's plan list arrives. A plan with status 0 or 1 opens
 * NutritionistMyStudyHasPlanActivity with that plan. Failing that, a plan with status 2 or 4 opens
 * the same activity without a chosen plan. With neither, NutritionistMyStudyNoPlanActivity opens.
 * Every path sends the student as Gson JSON, and both onSuccess and the a override dismiss the
 * common dialog.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean.DataBean.ListBean;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyHasPlanActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyNoPlanActivity;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

import java.util.List;

public final class NutritionistStudyPlanCallback extends TaggedResponseListener {
    /**
     * The fragment of this listener must be a NutritionistManagerFragment, because onSuccess casts
     * it to that type.
     */
    public final NutritionistImageListListener owner;
    /**
     * Read only when the response arrives, so it indexes the fragment's beans as they stand at
     * that moment.
     */
    public final int position;

    public NutritionistStudyPlanCallback(NutritionistImageListListener nutritionistImageListListener, int i) {
        super(25);
        this.owner = nutritionistImageListListener;
        this.position = i;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        NutritionistManagerFragment nutritionistManagerFragment = (NutritionistManagerFragment) this.owner.fragment;
        // The dialog is dismissed before branching, so it is closed on all three paths.
        CommonDialogs.dismissDialog();
        HttpNutritionistGetStudyPlanListBean httpNutritionistGetStudyPlanListBean = (HttpNutritionistGetStudyPlanListBean) obj;
        List<ListBean> list = httpNutritionistGetStudyPlanListBean.getData().getList();
        ListBean listBean = null;
        ListBean listBean2 = null;
        // A null list skips the scan and leads to the no-plan screen.
        if (list != null) {
            for (ListBean listBean3 : httpNutritionistGetStudyPlanListBean.getData().getList()) {
                // When several plans fall in the same group, the last one wins. For example,
                // statuses [1, 0] keep the plan with status 0. A status such as 3 is ignored.
                switch (listBean3.getPlanStatus()) {
                    case 0:
                    case 1:
                        listBean2 = listBean3;
                        break;
                    case 2:
                    case 4:
                        listBean = listBean3;
                        break;
                    default:
                        break;
                }
            }
        }
        // A plan with status 0 or 1 takes precedence over a plan with status 2 or 4, even when
        // both exist.
        if (listBean2 != null) {
            Intent intent = new Intent(nutritionistManagerFragment.context, NutritionistMyStudyHasPlanActivity.class);
            intent.putExtra("study", new Gson().toJson(nutritionistManagerFragment.beans.get(this.position), NutritionistManagerBean.class));
            // Only this path sends the chosen plan. Both has-plan paths send the whole response as
            // planList.
            intent.putExtra("plan", new Gson().toJson(listBean2, ListBean.class));
            intent.putExtra("planList", new Gson().toJson(httpNutritionistGetStudyPlanListBean, HttpNutritionistGetStudyPlanListBean.class));
            nutritionistManagerFragment.startActivity(intent);
        } else if (listBean != null) {
            Intent intent2 = new Intent(nutritionistManagerFragment.context, NutritionistMyStudyHasPlanActivity.class);
            intent2.putExtra("study", new Gson().toJson(nutritionistManagerFragment.beans.get(this.position), NutritionistManagerBean.class));
            intent2.putExtra("planList", new Gson().toJson(httpNutritionistGetStudyPlanListBean, HttpNutritionistGetStudyPlanListBean.class));
            nutritionistManagerFragment.startActivity(intent2);
        } else {
            Intent intent3 = new Intent(nutritionistManagerFragment.context, NutritionistMyStudyNoPlanActivity.class);
            intent3.putExtra("study", new Gson().toJson(nutritionistManagerFragment.beans.get(this.position), NutritionistManagerBean.class));
            nutritionistManagerFragment.startActivity(intent3);
        }
    }
}
