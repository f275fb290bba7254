/*
 * Shows one plan's days as a horizontal strip and the selected day's sign-in items in a vertical
 * list, or a no-plan layout when plan is null. initData builds both adapters and calls
 * loadPlanDetail. That method computes today's day index and asks NutritionistPlanService for the
 * plan's detail, passing a callback that carries this fragment and that index. refreshDayList
 * turns plan and planDetail into one day bean per plan day, marks the chosen day and calls
 * selectDay. selectDay fills the sign-in list from the day's cached items or from a background
 * SignInListUpdater. Request code 1044 loads the detail again.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.callback.DeviceSelectClickListener;
import app.coach.adapter.StudyPlanAdapter;
import app.coach.adapter.StudyPlanDayAdapter;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import app.view.listeners.SpacingDecoration;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanDayBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 计划情况
 */
public class NutritionistMyStudyHasPlanFragment1 extends BaseLazyFragment implements View.OnClickListener {

    public ConstraintLayout noPlanLayout;
    public ConstraintLayout planLayout;

    public TextView actionText;
    public RecyclerView dayRecycler;
    public RecyclerView signInRecycler;
    public ConstraintLayout emptyLayout;

    public String nick;

    /**
     * One bean per plan day, shared with dayAdapter as its items; refreshDayList clears and
     * refills it in place.
     */
    public ArrayList<NutritionistMyStudyHasPlanDayBean> dayBeans;
    public StudyPlanDayAdapter dayAdapter;

    /**
     * Shared with signInAdapter as its items, and used as the lock for background fills in
     * selectDay.
     */
    public ArrayList signInList;
    public StudyPlanAdapter signInAdapter;

    /**
     * The plan being shown; when null, loadPlanDetail switches to the no-plan layout and
     * refreshDayList does nothing.
     */
    public HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan;
    public HttpNutritionistGetStudyPlanDetailListBean planDetail;

    public List dayList;

    public String headPicUrl;

    /**
     * Only the value "done" matters: it gives day beans real dates for plans whose status is not
     * 1.
     */
    public String status;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_nutritionist_my_study_has_plan_1;
    }

    @Override
    public final void initView(View view) {
        dayRecycler = view.findViewById(R.id.id_rv_day);
        signInRecycler = view.findViewById(R.id.id_rv_sign_in);
        emptyLayout = view.findViewById(R.id.id_empty_layout_1);
        noPlanLayout = view.findViewById(R.id.id_empty_layout);
        planLayout = view.findViewById(R.id.id_content_layout);

        actionText = view.findViewById(R.id.id_tv_action);
    }

    @Override
    public final void onActivityResult(Intent intent, int requestCode) {
        // Code 1044 requests the plan detail again; other codes are ignored.
        switch (requestCode) {
            case 1044:
                loadPlanDetail();
                break;
        }
    }

    @Override
    public final void initData() {
        {
            actionText.setOnClickListener(this);
        }

        {
            dayList = new ArrayList();
            dayBeans = new ArrayList<>();
            dayAdapter = new StudyPlanDayAdapter(1);
            // -1 marks no day selected until refreshDayList picks one.
            dayAdapter.selectedPosition = -1;
            dayAdapter.context = context;
            dayAdapter.items = dayBeans;
            dayAdapter.dateFormat = new SimpleDateFormat("MM-dd", Locale.US);
            NumberFormatter.setLinearLayout(dayRecycler, LinearLayoutManager.HORIZONTAL);
            dayRecycler.setAdapter(dayAdapter);
            dayRecycler.addItemDecoration(new SpacingDecoration(context, 5.0F, 0.0F, 5.0F, 0.0F));
            dayAdapter.tag = new DeviceSelectClickListener(23, this);
        }

        {
            signInList = new ArrayList<>();
            signInAdapter = new StudyPlanAdapter(1);
            signInAdapter.context = context;
            signInAdapter.items = signInList;
            NumberFormatter.setLinearLayout(signInRecycler, LinearLayoutManager.VERTICAL);
            signInRecycler.setAdapter(signInAdapter);
            signInAdapter.tag = new NutritionistImageListListener(this);
        }

        loadPlanDetail();
    }

    public final void loadPlanDetail() {
        if (plan == null) {
            if (noPlanLayout != null) {
                noPlanLayout.setVisibility(View.VISIBLE);
                planLayout.setVisibility(View.GONE);
            }

            return;
        } else {
            if (noPlanLayout != null) {
                noPlanLayout.setVisibility(View.GONE);
                planLayout.setVisibility(View.VISIBLE);
            }
        }

        // Counts days from the day after the plan start to today, with each side cut to its start
        // of day. For a plan starting Monday this gives 0 on Tuesday, 2 on Thursday, and a
        // negative number before Tuesday. Rounding keeps a whole count when the two day starts are
        // not an exact multiple of 86400000 ms apart.
        int curDayIndex = (int) Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(plan.getPlanStartTime() + 86400000L)) / 86400000.0);

        NutritionistPlanService planService = new NutritionistPlanService();
        planService.loadPage(1, plan.getId(), new NutritionistPlanDetailCallback(this, curDayIndex));
    }

    /**
     * Needs both plan and planDetail; when either is null, the day strip and its selection are
     * left as they were.
     */
    public static void refreshDayList(NutritionistMyStudyHasPlanFragment1 fragment, int selectedIndex) {
        if (fragment.plan == null) return;
        if (fragment.planDetail == null) return;

        // Day 1 starts the day after planStartTime, the same base used for curDayIndex.
        long startStamp = AppUtils.startOfDay(fragment.plan.getPlanStartTime() + 86400000L);
        fragment.dayBeans.clear();
        for (int i = 0; i < fragment.plan.getPlanDays(); i++) {
            HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean data;
            // Detail rows are matched to days by position. Days beyond the rows get a placeholder
            // with empty content and plan type 0, which ends with progress -1.
            if (i < fragment.planDetail.getData().getList().size()) {
                data = fragment.planDetail.getData().getList().get(i);
            } else {
                data = new HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean();
                data.setPunchCardContent("");
                data.setRDPlanType(0);
            }

            NutritionistMyStudyHasPlanDayBean bean = new NutritionistMyStudyHasPlanDayBean();
            // Days get real dates when the plan status is 1 or status is "done"; otherwise the
            // stamp is -1.
            if (fragment.plan.getPlanStatus() != 1) {
                if (fragment.status != null && fragment.status.equals("done")) {
                    bean.setStamp(startStamp + i * 86400000L);
                } else {
                    bean.setStamp(-1);
                }
            } else
                bean.setStamp(startStamp + i * 86400000L);
            bean.setDay(i + 1);

            Type listType = new NutritionistMyStudyHasPlanFragment1$7().getType();
            String json = data.getPunchCardContent();
            // Null content leaves progress at the bean's default. The placeholder's "" parses to
            // null in Gson, which becomes an empty list.
            if (json != null) {
                List<NutritionistPlanInfo> planList = new Gson().fromJson(json, listType);
                if (planList == null) planList = new ArrayList<>();

                if (data.getRDPlanType() == 0) {
                    //未设置 规定是-1
                    bean.setProgress(-1);
                } else {
                    int complete = 0;
                    int total = planList.size();
                    for (NutritionistPlanInfo planInfo : planList) {
                        if (planInfo.typeCode != 0) {
                            complete++;
                        }
                    }

                    // Percent of items whose typeCode is not 0: e.g. 2 of 3 gives round(66.67) =
                    // 67. An empty list gives 0/0 = NaN, which Math.round turns into 0.
                    bean.setProgress(Math.round(complete * 1.0f / total * 100));
                }


            }
            fragment.dayBeans.add(bean);
        }

        // An index past the last day falls back to the first. A negative one, as before the plan's
        // first day, passes through and selectDay ignores it.
        if (selectedIndex >= fragment.dayBeans.size()) {
            selectedIndex = 0;
        }
        fragment.dayAdapter.selectedPosition = selectedIndex;
        fragment.dayAdapter.notifyDataSetChanged();
        fragment.selectDay(selectedIndex);
    }

    public final void selectDay(int index) {
        if (index < 0) return;
        // A day past the detail rows is refreshDayList's unset placeholder (progress -1): it shows the empty layout.
        if (index >= dayBeans.size()) return;

        //还有计划
        if (dayBeans.get(index).getProgress() != -1) {
            // readOnly is true only for the day whose stamp equals the start of today.
            signInAdapter.readOnly = dayBeans.get(index).getStamp() == AppUtils.startOfDay(System.currentTimeMillis());

            // A day bean's own sign-in list, when present, is copied in directly without starting
            // a worker.
            if (dayBeans.get(index).getSignInList() != null) {
                signInList.clear();
                signInList.addAll(dayBeans.get(index).getSignInList());
                signInAdapter.notifyDataSetChanged();
            } else {
                //加载详情
                // The plan detail is loaded twice on opening (initData and the activity's tab set-up), so two
                // workers can fill signInList for the same day: they take turns.
                SignInListUpdater updater = new SignInListUpdater(this, index);
                Thread thread = new Thread(() -> {
                    synchronized (signInList) {
                        updater.run();
                    }
                });
                thread.start();
            }
            signInRecycler.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            signInRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.id_tv_action) {
            postEvent(new BroadcastIntent(1023, new ArrayList<>()));
        }
    }

}
