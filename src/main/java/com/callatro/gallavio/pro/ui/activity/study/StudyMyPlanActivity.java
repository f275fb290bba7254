/*
 * Shows the user's coach and nutritionist plans together in one swipe-to-delete list. loadPlanList
 * clears the shared planList, resets two flags and starts both list requests. Each callback
 * appends its plans and sets its flag, and refreshListState sorts the rows and shows either the
 * list or the empty view only once both flags are set. Broadcasts 1025 and 1043 (1043 is sent
 * after a delete) start a fresh load. deletePlan sends a row to the coach or the nutritionist
 * delete call, according to the bean's coach flag.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.bumptech.glide.load.data.m_2;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.study.StudyMyPlanBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.Collections;

public class StudyMyPlanActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX;

    public ImageView backButton;
    public DeleteRecyclerView recyclerView;
    public ConstraintLayout contentLayout;
    public ConstraintLayout emptyLayout;

    /**
     * Shared with the adapter and with both list callbacks, and holds StudyMyPlanBean rows from
     * both sources.
     */
    public ArrayList planList;
    public MultiTypeAdapter adapter;

    /**
     * Each flag stays false while its request is pending; both must be true before the list is
     * shown.
     */
    public boolean coachLoaded = false;
    public boolean nutritionistLoaded = false;

    static {
        DEFAULT_INDEX = 0;
    }

    public static void refreshListState(StudyMyPlanActivity activity) {
        // Each callback calls this: the first to finish does nothing and the second does the work.
        // With 3 coach and 2 nutritionist plans, all 5 rows appear after the later callback.
        if (activity.coachLoaded && activity.nutritionistLoaded) {
            if (activity.planList.size() > 0) {
                // Sorted with comparator mode 16 only after both sources are in, so rows from the
                // two sources are ordered together.
                Collections.sort(activity.planList, new SortComparator(16));
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
            } else {
                activity.contentLayout.setVisibility(View.GONE);
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBroadcastReceived(Intent intent, int type) {
        switch (type) {
            case 1025:
            case 1043:
                loadPlanList();
                break;
        }
    }

    public final void loadPlanList() {
        // The callbacks only append, so without this clear a reload would show the old rows plus
        // the new ones. The adapter is told at once so it stops showing the removed rows.
        planList.clear();
        adapter.notifyDataSetChanged();
        // Resetting before each request keeps refreshListState from showing a half-filled list
        // while the requests run.
        coachLoaded = false;
        new CoachPlanService().loadPlans(NumberFormatter.getAccountId(Repositories.userRepository),
                new CoachPlanListCallback(this));
        nutritionistLoaded = false;
        new NutritionistPlanService().loadPlans(NumberFormatter.getAccountId(Repositories.userRepository),
                new NutritionistPlanListCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_my_plan);
        backButton = findViewById(R.id.ivLeft);
        recyclerView = findViewById(R.id.rvStudyMyPlan);
        contentLayout = findViewById(R.id.clContent);
        emptyLayout = findViewById(R.id.clEmpty);
        backButton.setOnClickListener(this);

        planList = new ArrayList();
        MultiTypeAdapter planAdapter = new MultiTypeAdapter(19);
        planAdapter.context = this.contextActivity;
        planAdapter.data = planList;
        adapter = planAdapter;

        recyclerView.setLayoutManager(new LinearLayoutManager(this.contextActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.dateFormat = new m_2(10, this);

        // The first load runs once the adapter and views exist, because the callbacks touch both.
        loadPlanList();
    }

    /** Deletes the finished plan of the row at position (the row's swipe-menu delete button). */
    public final void deletePlan(int position) {
        // position indexes planList, which the adapter shows in the same order.
        StudyMyPlanBean plan = (StudyMyPlanBean) planList.get(position);
        // PlanDeleteCallback closes this dialog after either of its overridden methods runs.
        CommonDialogs.showProgressDialog(activityInstance);
        if (plan.isCoach()) {
            // Type 0 selects the coach branch of PlanDeleteCallback and type 1 the nutritionist
            // branch.
            HttpCoachUtil.deletePlan(plan.getId(), new PlanDeleteCallback(this, plan.getId(), 0));
        } else {
            HttpNutritionistUtil.deletePlan(plan.getId(), new PlanDeleteCallback(this, plan.getId(), 1));
        }
    }
}
