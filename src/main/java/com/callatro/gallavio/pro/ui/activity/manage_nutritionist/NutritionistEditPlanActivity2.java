/*
 * Lets a nutritionist edit a student's plan day by day. The plan arrives as JSON in the intent;
 * loadPlanDetail fetches its days through NutritionistPlanService, with PlanDetailLoadCallback
 * receiving them, selectDay points both adapters at one day and refreshSignInList shows that day's
 * sign-in items. Each changed day is uploaded alone through updateDetail, while save sends only
 * the plan's header fields and publishes title, days, introduction, image and day list in the
 * static AppUtils.deviceSession* fields. Changing the day count is a round trip: request 1020 to
 * NutritionistAddProgramActivity2, then updatePlanDays with the count left in
 * AppUtils.deviceSessionType.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.ProgramDayAdapter;
import app.ui.adapter.MultiTypeAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistEditPlan2Binding;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanDetailParams;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 2 of editing a student's plan (extra "plan", the plan ListBean JSON): the day strip, the
 * sign-in items of the selected day and the day picker used to copy a day. Saving hands the days
 * back through AppUtils.deviceSession*, broadcasts 1044 and ends with result 1.
 */
public class NutritionistEditPlanActivity2 extends BaseActivity {
    public ActivityNutritionistEditPlan2Binding binding;
    public HttpNutritionistGetStudyPlanListBean.DataBean.ListBean planBean;
    /**
     * Day i of the plan sits at index i (0-based); getDetail and updateDetail check bounds against
     * this list's size, not against dayCount.
     */
    public List<NutritionistProgramDetailBean> detailList = new ArrayList<>();
    /**
     * The range selectDay accepts; it is read again from planBean each time loadPlanDetail runs.
     */
    public int dayCount;
    public int todayPosition;
    /**
     * The 0-based day whose items are shown, the target of a copy, and the day re-uploaded when
     * request 1019 returns.
     */
    public int selectedDay;
    public ProgramDayAdapter dayAdapter;
    public RecyclerView dayListView;
    /**
     * Its current position is the source day when a copy is confirmed.
     */
    public TextScrollView textScrollView;
    public View pickerLayout;
    public View pickerBackground;
    public Animation showAnimation;
    public MultiTypeAdapter signInAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistEditPlan2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Without a parseable plan the screen closes at once, so the rest of the class can rely on
        // planBean being non-null.
        planBean = NumberFormatter.fromJson(HttpNutritionistGetStudyPlanListBean.DataBean.ListBean.class, getIntent().getStringExtra("plan"));
        if (planBean == null) {
            finish();
            return;
        }
        dayCount = planBean.getPlanDays();
        dayListView = binding.rvDay;
        textScrollView = binding.textScrollViewDay;
        pickerLayout = binding.consDaySelect;
        pickerBackground = binding.viewMask;
        showAnimation = AnimationUtils.loadAnimation(contextActivity, android.R.anim.fade_in);
        binding.tvTitle.setText(planBean.getPlanTitle());
        binding.ivBack.setOnClickListener(v -> finish());

        // Built with no data; refreshSignInList later sets its data to one day's detail bean.
        signInAdapter = new MultiTypeAdapter(activityInstance, null, 1, 3);
        // Row clicks reach SignInItemClickListener through the adapter's extraData field.
        signInAdapter.extraData = new SignInItemClickListener(this);
        NumberFormatter.setLinearLayout(binding.rvSignIn, RecyclerView.VERTICAL);
        binding.rvSignIn.setAdapter(signInAdapter);

        // The day count is picked in NutritionistAddProgramActivity2, which hands it back in AppUtils.deviceSessionType.
        binding.consEditCircle.setOnClickListener(v -> {
            // The current day count is placed in the shared field before launching; result 1 of
            // request 1020 is handled in onActivityResult.
            AppUtils.deviceSessionType = planBean.getPlanDays();
            startActivityForResult(new Intent(contextActivity, NutritionistAddProgramActivity2.class).putExtra("from", "study"), 1020);
        });
        binding.tvDayCancel.setOnClickListener(v -> hidePicker());
        binding.viewMask.setOnClickListener(v -> hidePicker());
        // The picked position is the source and the selected day the target: picking day 0 while
        // day 2 is selected copies day 0 into day 2.
        binding.tvDayConfirm.setOnClickListener(v -> {
            hidePicker();
            copyDayContent(textScrollView.getCurPos(), selectedDay);
        });
        binding.tvNextStep.setOnClickListener(v -> save());

        // -1 asks for today to be selected once the days arrive.
        loadPlanDetail(-1);
    }

    /**
     * Loads the plan's days; -1 selects today once they arrive, any other value that day.
     */
    public final void loadPlanDetail(int position) {
        // Reread so that each load uses planBean's current day count.
        dayCount = planBean.getPlanDays();
        CommonDialogs.showProgressDialog(activityInstance);
        // Requests page 1 of this plan's days; the callback is given the position to select.
        new NutritionistPlanService().loadPage(1, planBean.getId(), new PlanDetailLoadCallback(this, position));
    }

    public final void selectDay(int index) {
        // Indices outside 0..dayCount-1 are ignored and leave the current selection unchanged.
        if (index < 0 || index >= dayCount) {
            return;
        }
        selectedDay = index;
        signInAdapter.selectedPosition = index; // footer rows by day: add; then same as the previous day; from day 3 clear and choose a day
        // dayAdapter is not created in this class; while it is null only the sign-in list follows
        // the selection.
        if (dayAdapter != null) {
            dayAdapter.selectedPosition = index;
            dayAdapter.notifyDataSetChanged();
            dayListView.scrollToPosition(index);
        }
        refreshSignInList();
    }

    /**
     * The detail of day index (0-based), or null when the plan has no such day.
     */
    public final NutritionistProgramDetailBean getDetail(int index) {
        if (index < 0 || index >= detailList.size()) {
            return null;
        }
        return detailList.get(index);
    }

    /**
     * Stores bean as day `day` (0-based) of the plan being edited, and on the server.
     */
    public static void updateDetail(NutritionistEditPlanActivity2 activity, NutritionistProgramDetailBean bean, int day) {
        // An out-of-range day is not stored locally but is still sent to the server below.
        if (day >= 0 && day < activity.detailList.size()) {
            activity.detailList.set(day, bean);
        }
        // The shared field is pointed at detailList itself, the same list object, not a copy.
        AppUtils.deviceSessionList = activity.detailList;
        // Only this one day is sent, as an item built from the bean with the plan's id as its
        // parent.
        HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean item = new HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean();
        item.setId(bean.getId());
        item.setAccountRDPlanMainId(activity.planBean.getId());
        item.setRDPlanDate(bean.getDateStr2());
        item.setRDPlanType(bean.getType());
        item.setPushCardStatus(bean.getCardStatus());
        // The day's sign-in items are turned into a single content value by
        // HttpNutritionistUtil.punchCardContent.
        item.setPunchCardContent(HttpNutritionistUtil.punchCardContent(bean.getSignInList()));
        ArrayList<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> updated = new ArrayList<>();
        updated.add(item);
        HttpNutritionistUtil.savePlanDetails(new NutritionistPlanDetailParams(activity.planBean.getId(), null, null, updated), new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object response) {
                // A day the server had not got yet (id -1) is read back with its new id, so its next save updates it.
                if (bean.getId() == -1) {
                    activity.loadPlanDetail(day);
                }
            }
        });
    }

    public final void refreshSignInList() {
        // When selectedDay has no detail, the adapter is given null data.
        NutritionistProgramDetailBean bean = getDetail(selectedDay);
        signInAdapter.data = bean;
        signInAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the sign-in items of day `from` into day `to` (both 0-based).
     */
    public final void copyDayContent(int from, int to) {
        NutritionistProgramDetailBean source = getDetail(from);
        NutritionistProgramDetailBean target = getDetail(to);
        // Nothing happens when either day is missing or both are the same day.
        if (source == null || target == null || from == to) {
            return;
        }
        ArrayList<NutritionistProgramSignInBean> copy = new ArrayList<>();
        if (source.getSignInList() != null) {
            for (NutritionistProgramSignInBean item : source.getSignInList()) {
                // Each item is cloned so the two days share no sign-in objects; later edits to the
                // target leave the source unchanged.
                copy.add((NutritionistProgramSignInBean) item.clone());
            }
        }
        target.setSignInList(copy);
        // The type follows the content: 0 for no items, 1 otherwise, so copying an empty day
        // clears the target.
        target.setType(copy.isEmpty() ? 0 : 1);
        updateDetail(this, target, to);
        // Redrawn because the copy's target is the selected day whose items are on screen.
        refreshSignInList();
    }

    public final void hidePicker() {
        pickerLayout.setVisibility(View.GONE);
        pickerBackground.setVisibility(View.GONE);
    }

    public final void save() {
        // The shared fields are set before the request and whatever its outcome.
        AppUtils.deviceSessionList = detailList;
        AppUtils.deviceSessionName = planBean.getPlanTitle();
        AppUtils.deviceSessionType = planBean.getPlanDays();
        AppUtils.deviceSessionToken = planBean.getPlanIntroduction();
        AppUtils.deviceSessionMac = planBean.getPlanImg();
        // An empty day list: this request carries only the header fields put below.
        NutritionistPlanDetailParams params = new NutritionistPlanDetailParams(planBean.getId(), null, null, new ArrayList<>());
        params.put("planTitle", planBean.getPlanTitle());
        params.put("planIntroduction", planBean.getPlanIntroduction());
        params.put("planImg", planBean.getPlanImg());
        params.put("planDays", planBean.getPlanDays());
        // The response is not waited for; the broadcast, result and finish follow at once.
        HttpNutritionistUtil.savePlanDetails(params, new TaggedResponseListener(25));
        startIntent(new BroadcastIntent(1044, new ArrayList<>()));
        setResult(1);
        finish();
    }

    /** Sends the plan's new day count; PlanDaysUpdateCallback reloads the days. */
    public final void updatePlanDays(int days) {
        // Only planDays is put, so only the day count changes on the server.
        NutritionistPlanDetailParams params = new NutritionistPlanDetailParams(planBean.getId(), null, null, new ArrayList<>());
        params.put("planDays", days);
        HttpNutritionistUtil.savePlanDetails(params, new PlanDaysUpdateCallback(new PlanEditParent(this), days));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1019 returns with the selected day edited in place; its bean is uploaded again
        // and redrawn, skipped when the selection has no detail.
        if (requestCode == 1019 && resultCode == 1 && getDetail(selectedDay) != null) {
            updateDetail(this, getDetail(selectedDay), selectedDay);
            refreshSignInList();
        } else if (requestCode == 1020 && resultCode == 1) {
            // The new count is read from AppUtils.deviceSessionType, the field set before request
            // 1020 was launched.
            updatePlanDays(AppUtils.deviceSessionType);
        }
    }
}
