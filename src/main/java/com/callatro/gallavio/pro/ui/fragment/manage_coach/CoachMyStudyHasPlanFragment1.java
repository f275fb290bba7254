/*
 * Shows one student's plan as a horizontal strip of plan days and, for the selected day, either
 * its sign-in items or a rest-day layout. loadPlanDetail chooses between the no-plan and plan
 * layouts and asks CoachPlanService for the first page of the plan's details, handing the callback
 * today's day index. refreshPlanDays then rebuilds the day beans from planBean and planDetail,
 * selects a day and calls selectDay. selectDay fills the sign-in list either from the day's stored
 * list or on a worker thread.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.NumberFormatter;
import app.coach.adapter.StudyPlanAdapter;
import app.coach.adapter.StudyPlanDayAdapter;
import app.view.listeners.SpacingDecoration;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.databinding.FragmentCoachMyStudyHasPlan1Binding;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanDayBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 计划情况
 */
public class CoachMyStudyHasPlanFragment1 extends BaseLazyFragment implements View.OnClickListener {

    public FragmentCoachMyStudyHasPlan1Binding binding;

    /**
     * Null means the student has no plan, and loadPlanDetail then shows only the no-plan layout.
     */
    public HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean;
    public HttpCoachGetStudyPlanDetailListBean planDetail;

    public String nick;
    public String headPicUrl;
    /**
     * Compared with "done" in refreshPlanDays, where, together with plan status 1, it decides
     * whether the day beans get real dates.
     */
    public String planState;

    public ArrayList<CoachMyStudyHasPlanDayBean> dayBeans;
    public StudyPlanDayAdapter dayAdapter;

    public ArrayList<CoachMyStudyHasPlanSignInBean> signInBeans;
    public List<CoachPlanInfo> tempList;
    public StudyPlanAdapter signInAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_coach_my_study_has_plan_1;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentCoachMyStudyHasPlan1Binding.bind(view);
    }

    @Override
    public final void initData() {
        binding.tvMakePlan.setOnClickListener(this);

        dayBeans = new ArrayList<>();
        dayAdapter = new StudyPlanDayAdapter(0);
        // -1 means no day is selected until the detail load picks one.
        dayAdapter.selectedPosition = -1;
        dayAdapter.context = context;
        dayAdapter.items = dayBeans;
        // Day labels show only month and day, with digits fixed by Locale.US.
        dayAdapter.dateFormat = new SimpleDateFormat("MM-dd", Locale.US);
        NumberFormatter.setLinearLayout(binding.rvDay, LinearLayoutManager.HORIZONTAL);
        binding.rvDay.setAdapter(dayAdapter);
        binding.rvDay.addItemDecoration(new SpacingDecoration(context, 5.0F, 0.0F, 5.0F, 0.0F));

        signInBeans = new ArrayList<>();
        tempList = new ArrayList<>();
        signInAdapter = new StudyPlanAdapter(0);
        signInAdapter.context = context;
        signInAdapter.items = signInBeans;
        NumberFormatter.setLinearLayout(binding.rvSignIn, LinearLayoutManager.VERTICAL);
        binding.rvSignIn.setAdapter(signInAdapter);
        signInAdapter.tag = new CoachStudyMediaListener(this);

        // Runs last so that both adapters exist by the time the reply arrives.
        loadPlanDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1020 triggers a reload, and it reloads whatever resultCode is.
        if (requestCode == 1020) {
            loadPlanDetail();
        }
    }

    /**
     * Without a plan, the no-plan layout is shown and no request is made. Before initData has
     * run nothing happens; initData loads then.
     */
    public final void loadPlanDetail() {
        if (binding == null || dayAdapter == null) return;
        if (planBean == null) {
            binding.consNoData.setVisibility(View.VISIBLE);
            binding.consHasData.setVisibility(View.GONE);
            return;
        }
        binding.consNoData.setVisibility(View.GONE);
        binding.consHasData.setVisibility(View.VISIBLE);

        // Days are counted from the start of the day after the plan start time and rounded to
        // whole days. With a start time on day D and today on D+3, the result is (D+3 − (D+1)) /
        // one day = 2, the index of the third plan day. Before that first day the index is
        // negative.
        int curDayIndex = (int) Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(planBean.getPlanStartTime() + 86400000L)) / 86400000.0);
        // Requests page 1 of the plan's detail list; the callback keeps curDayIndex so it can pick
        // the day to select.
        new CoachPlanService().loadPage(1, planBean.getId(), new CoachPlanDetailCallback(this, curDayIndex));
    }

    /**
     * Builds one bean per plan day; days beyond the returned detail list get progress -1.
     */
    public static void refreshPlanDays(CoachMyStudyHasPlanFragment1 fragment, int selectedIndex) {
        // Returns without any change until both the plan and its detail are present, so dayBeans
        // keeps its previous contents.
        if (fragment.planBean == null || fragment.planDetail == null) return;

        // Uses the same base as curDayIndex in loadPlanDetail, so index i here refers to the same
        // day as that index there.
        long startStamp = AppUtils.startOfDay(fragment.planBean.getPlanStartTime() + 86400000L);
        List<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> details = fragment.planDetail.getData().getList();
        // Cleared and refilled in place, because dayAdapter holds this same list.
        fragment.dayBeans.clear();
        for (int i = 0; i < fragment.planBean.getPlanDays(); i++) {
            CoachMyStudyHasPlanDayBean bean = new CoachMyStudyHasPlanDayBean();
            // Days get real dates only when planStatus is 1 or planState is "done"; otherwise
            // every stamp is -1, so no day can equal today's start in selectDay.
            if (fragment.planBean.getPlanStatus() == 1 || "done".equals(fragment.planState)) {
                bean.setStamp(startStamp + i * 86400000L);
            } else {
                bean.setStamp(-1);
            }
            bean.setDay(i + 1);
            bean.setProgress(-1);
            // A day gets a progress only when the detail list has an entry for it with a nonzero
            // plan type and a non-null punch-card JSON; any other day stays at -1 and shows as a
            // rest day.
            if (i < details.size() && details.get(i).getCoachPlanType() != 0 && details.get(i).getPunchCardContent() != null) {
                List<CoachPlanInfo> planList = new Gson().fromJson(details.get(i).getPunchCardContent(), new TypeToken<List<CoachPlanInfo>>() {
                }.getType());
                // If Gson yields null, as it does for a JSON null, an empty list is used instead.
                if (planList == null) planList = new ArrayList<>();
                int complete = 0;
                for (CoachPlanInfo planInfo : planList) {
                    // An item counts as done when its typeCode is nonzero.
                    if (planInfo.typeCode != 0) {
                        complete++;
                    }
                }
                // For example, 3 done of 4 gives 75, and 1 of 3 gives 33. An empty list gives 0/0,
                // which is NaN in float arithmetic, and Math.round of NaN is 0, so such a day
                // shows 0 instead of failing.
                bean.setProgress(Math.round(complete * 1.0f / planList.size() * 100));
            }
            fragment.dayBeans.add(bean);
        }

        // An index at or past the end falls back to the first day. A negative index is kept as it
        // is, and selectDay then returns without touching the sign-in area.
        if (selectedIndex >= fragment.dayBeans.size()) {
            selectedIndex = 0;
        }
        fragment.dayAdapter.selectedPosition = selectedIndex;
        fragment.dayAdapter.notifyDataSetChanged();
        fragment.selectDay(selectedIndex);
    }

    /**
     * A day with progress -1 shows the rest layout. A stored sign-in list is reused; otherwise it
     * is built on a new thread.
     */
    public final void selectDay(int index) {
        // The bound is the size of the detail list, not the number of day beans, so days beyond
        // the returned details are never opened here.
        if (index < 0 || index >= planDetail.getData().getList().size()) return;

        if (dayBeans.get(index).getProgress() != -1) {
            // readOnly is set exactly when the day's stamp equals today's start of day; a stamp of
            // -1 never matches.
            signInAdapter.readOnly = dayBeans.get(index).getStamp() == AppUtils.startOfDay(System.currentTimeMillis());
            if (dayBeans.get(index).getSignInList() != null) {
                signInBeans.clear();
                // A stored list is copied into signInBeans rather than assigned, because the
                // adapter holds signInBeans itself.
                signInBeans.addAll(dayBeans.get(index).getSignInList());
                signInAdapter.notifyDataSetChanged();
            } else {
                // As the plan detail can load twice, two workers may fill signInBeans for the same day:
                // they take turns.
                CoachSignInRecordRunnable updater = new CoachSignInRecordRunnable(this, index);
                new Thread(() -> {
                    synchronized (signInBeans) {
                        updater.run();
                    }
                }).start();
            }
            binding.rvSignIn.setVisibility(View.VISIBLE);
            binding.consRestDay.setVisibility(View.GONE);
        } else {
            binding.rvSignIn.setVisibility(View.GONE);
            binding.consRestDay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.tv_make_plan) {
            // Posts broadcast 1023 with an empty list; this fragment does not open any screen
            // itself.
            postEvent(new BroadcastIntent(1023, new ArrayList<>()));
        }
    }
}
