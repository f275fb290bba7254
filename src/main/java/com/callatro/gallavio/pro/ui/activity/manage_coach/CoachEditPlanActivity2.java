package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.ProgramDayAdapter;
import app.ui.adapter.MultiTypeAdapter;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.databinding.ActivityCoachEditPlan2Binding;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanDetailParams;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of editing a student's plan (extra "plan", the plan list bean as JSON): the days of
 * the plan and the sign-in items of the selected day. Every change of a day is sent at once; saving
 * sends step 1's title, introduction and cover, broadcasts 1044 and ends with result 1, which closes
 * CoachEditPlanActivity1 too.
 */
public class CoachEditPlanActivity2 extends BaseActivity {
    public ActivityCoachEditPlan2Binding binding;
    public HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean;
    public int dayCount;
    public int currentDay;
    public List<CoachProgramDetailBean> detailList = new ArrayList<>();
    public ProgramDayAdapter dayAdapter;
    public RecyclerView dayRecyclerView;
    public TextScrollView dayScrollView;
    public View pickerLayout;
    public View pickerMask;
    public Animation showAnimation;
    public MultiTypeAdapter signInAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachEditPlan2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();

        String json = getIntent().getStringExtra("plan");
        if (json != null) {
            planBean = NumberFormatter.fromJson(HttpCoachGetStudyPlanListBean.DataBean.ListBean.class, json);
        }
        if (planBean == null) {
            finish();
            return;
        }
        dayCount = planBean.getPlanDays();
        dayRecyclerView = binding.rvDay;
        dayScrollView = binding.textScrollViewDay;
        pickerLayout = binding.consDaySelect;
        pickerMask = binding.viewMask;
        binding.tvTitle.setText(planBean.getPlanTitle());
        showAnimation = AnimationUtils.loadAnimation(contextActivity, android.R.anim.fade_in);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvNextStep.setOnClickListener(v -> save());
        // The day count is picked in CoachAddProgramActivity2, which hands it back in AppUtils.userAge.
        binding.consEditCircle.setOnClickListener(v -> {
            AppUtils.userAge = planBean.getPlanDays();
            startActivityForResult(new Intent(contextActivity, CoachAddProgramActivity2.class).putExtra("from", "study"), 1020);
        });
        binding.tvDayCancel.setOnClickListener(v -> hideDayPicker());
        binding.viewMask.setOnClickListener(v -> hideDayPicker());
        binding.tvDayConfirm.setOnClickListener(v -> {
            hideDayPicker();
            selectDay(dayScrollView.getCurPos());
        });

        signInAdapter = new MultiTypeAdapter(activityInstance, null, 1, 2);
        signInAdapter.extraData = new CoachEditPlanSignInListener(this);
        NumberFormatter.setLinearLayout(binding.rvSignIn, RecyclerView.VERTICAL);
        binding.rvSignIn.setAdapter(signInAdapter);

        loadPlanDetail(-1);
    }

    public final void hideDayPicker() {
        pickerLayout.setVisibility(View.GONE);
        pickerMask.setVisibility(View.GONE);
    }

    /** Reloads the plan's days; selectedDay -1 selects today's day of the plan. */
    public final void loadPlanDetail(int selectedDay) {
        dayCount = planBean.getPlanDays();
        CommonDialogs.showProgressDialog(activityInstance);
        new CoachPlanService().loadPage(1, planBean.getId(), new StudyPlanDetailCallback(this, selectedDay));
    }

    public final void selectDay(int index) {
        if (index < 0 || index >= detailList.size()) {
            return;
        }
        currentDay = index;
        signInAdapter.selectedPosition = index; // footer rows by day: add; then same as the previous day; from day 3 clear and choose a day
        if (dayAdapter != null) {
            dayAdapter.selectedPosition = index;
            dayAdapter.notifyDataSetChanged();
        }
        refreshSignInList();
    }

    public final CoachProgramDetailBean getDetailBean(int day) {
        if (day < 0 || day >= detailList.size()) {
            return null;
        }
        return detailList.get(day);
    }

    public final void refreshSignInList() {
        signInAdapter.data = getDetailBean(currentDay);
        signInAdapter.notifyDataSetChanged();
    }

    /** The day from takes over the sign-in items of the day before it. */
    public final void copyDayContent(int from, int to) {
        CoachProgramDetailBean source = getDetailBean(from);
        CoachProgramDetailBean target = getDetailBean(to);
        if (source == null || target == null) {
            return;
        }
        List<CoachProgramSignInBean> copy = new ArrayList<>();
        if (source.getSignInList() != null) {
            for (CoachProgramSignInBean signInBean : source.getSignInList()) {
                copy.add((CoachProgramSignInBean) signInBean.clone());
            }
        }
        target.setSignInList(copy);
        target.setType(source.getType());
        saveDetailBean(this, target, to);
        refreshSignInList();
    }

    /**
     * Stores the day and sends it: a day the server has not got yet (id -1) is added and the days
     * reloaded, any other is updated.
     */
    public static void saveDetailBean(CoachEditPlanActivity2 activity, CoachProgramDetailBean bean, int day) {
        if (day < 0 || day >= activity.detailList.size()) {
            return;
        }
        activity.detailList.set(day, bean);
        HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean item = new HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean();
        item.setId(bean.getId());
        item.setAccountCoachPlanMainId(activity.planBean.getId());
        item.setCoachPlanDate(bean.getDateStr2());
        item.setCoachPlanType(bean.getType());
        item.setPunchCardContent(HttpCoachUtil.punchCardContent(bean.getSignInList()));
        List<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> added = new ArrayList<>();
        ArrayList<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> updated = new ArrayList<>();
        if (bean.getId() == -1) {
            added.add(item);
        } else {
            updated.add(item);
        }
        HttpCoachUtil.savePlanDetails(new CoachPlanDetailParams(activity.planBean.getId(), added, null, updated), new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object response) {
                // An added day is read back with the id the server gave it, so its next save updates it.
                if (bean.getId() == -1) {
                    activity.loadPlanDetail(day);
                }
            }
        });
    }

    /** Sends the title, introduction and cover of step 1; the plan screen takes them from AppUtils on broadcast 1044. */
    public final void save() {
        AppUtils.userAge = planBean.getPlanDays();
        AppUtils.userName = planBean.getPlanTitle();
        AppUtils.userLocationName = planBean.getPlanIntroduction();
        AppUtils.userAvatarKey = planBean.getPlanImg();
        CoachPlanDetailParams params = new CoachPlanDetailParams(planBean.getId(), null, null, new ArrayList<>());
        params.put("planTitle", planBean.getPlanTitle());
        params.put("planIntroduction", planBean.getPlanIntroduction());
        params.put("planImg", planBean.getPlanImg());
        params.put("planDays", planBean.getPlanDays());
        HttpCoachUtil.savePlanDetails(params, new TaggedResponseListener(25));
        startIntent(new BroadcastIntent(1044, new ArrayList<>()));
        setResult(1);
        finish();
    }

    /** Sends the plan's new day count; PlanDaysCallback reloads the days. */
    public final void updatePlanDays(int days) {
        CoachPlanDetailParams params = new CoachPlanDetailParams(planBean.getId(), null, null, new ArrayList<>());
        params.put("planDays", days);
        HttpCoachUtil.savePlanDetails(params, new PlanDaysCallback(new EditPlanContext(this), days));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The item editor changed the day in AppUtils.userIdList, which is detailList.
        if (requestCode == 1019 && resultCode == 1 && getDetailBean(currentDay) != null) {
            saveDetailBean(this, getDetailBean(currentDay), currentDay);
            refreshSignInList();
        } else if (requestCode == 1020 && resultCode == 1) {
            updatePlanDays(AppUtils.userAge);
        }
    }
}
