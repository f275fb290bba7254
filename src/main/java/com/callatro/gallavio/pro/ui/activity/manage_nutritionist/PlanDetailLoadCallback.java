/*
 * Rebuilds the day-by-day detail list of a plan from the server response. It fills one entry per
 * day up to activity.dayCount, parses each day's check-in JSON into NutritionistProgramSignInBean
 * items, and adds placeholder days for any index past the response. It then shares the list
 * through AppUtils.deviceSessionList and works out today's position. Finally it creates a fresh
 * ProgramDayAdapter and selects either today or the requested position. The override of `a` closes
 * the dialog and finishes the activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.text.format.DateUtils;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.coach.adapter.ProgramDayAdapter;
import app.auth.NumberFormatter;

public final class PlanDetailLoadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final NutritionistEditPlanActivity2 activity;
    public final int position;

    public PlanDetailLoadCallback(NutritionistEditPlanActivity2 activity, int position) {
        super(25);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(Object msg) {
        super.a(msg);
        CommonDialogs.dismissDialog();
        activity.finish();
    }

    @Override
    public void onSuccess(Object response) {
        // Both values are set only from response entry 0. If that entry is missing, or its date
        // has no "-", they stay 0, and the placeholder days use those zeros.
        long programMainId = 0;
        long startTime = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Build program data
        activity.detailList.clear();
        HttpNutritionistGetStudyPlanDetailListBean getStudyPlanDetailListBean = (HttpNutritionistGetStudyPlanDetailListBean) response;
        // Loops over activity.dayCount rather than the response size. Example: with dayCount 7 and
        // 3 returned entries, indexes 0 to 2 come from the server and indexes 3 to 6 are
        // placeholders.
        for (int i = 0; i < activity.dayCount; i++) {
            if (i < getStudyPlanDetailListBean.getData().getList().size()) {
                HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean datatListBean =
                        getStudyPlanDetailListBean.getData().getList().get(i);
                NutritionistProgramDetailBean programDetailBean = new NutritionistProgramDetailBean();
                programDetailBean.setId(datatListBean.getId());
                programDetailBean.setDateStr((i + 1) + "");
                programDetailBean.setDateStr2(datatListBean.getRDPlanDate());
                programDetailBean.setType(datatListBean.getRDPlanType());
                programDetailBean.setProgramId(datatListBean.getAccountRDPlanMainId());

                // The first record supplies the program id and the start date that all placeholder
                // days count from.
                if (i == 0) {
                    // This is the first day record
                    programMainId = datatListBean.getAccountRDPlanMainId();
                    String dateS = datatListBean.getRDPlanDate();
                    if (dateS != null && dateS.contains("-")) {
                        int year = Integer.parseInt(dateS.split("-")[0]);
                        // Calendar months are zero-based, so the month part of the "yyyy-MM-dd"
                        // string is reduced by one.
                        int month = Integer.parseInt(dateS.split("-")[1]) - 1;
                        int day = Integer.parseInt(dateS.split("-")[2]);
                        Calendar calendar = Calendar.getInstance();
                        // calendar.set changes only year, month and day. The current time of day
                        // stays in startTime.
                        calendar.set(year, month, day);
                        startTime = calendar.getTimeInMillis();
                    }
                }
                ArrayList<NutritionistProgramSignInBean> checkInList = new ArrayList<>();
                Type type = new TypeToken<ArrayList<NutritionistPlanInfo>>() {
                }.getType();
                String signInStr = datatListBean.getPunchCardContent();
                if (signInStr != null) {
                    Gson gson = new Gson();
                    List<NutritionistPlanInfo> servicesCheckInArr = gson.fromJson(signInStr, type);
                    // A null parse result is treated as a day with no check-ins. When
                    // getPunchCardContent() is null, setSignInList is skipped entirely.
                    if (servicesCheckInArr == null)
                        servicesCheckInArr = new ArrayList<>();
                    for (NutritionistPlanInfo checkInBeanS : servicesCheckInArr) {
                        NutritionistProgramSignInBean checkInBean = new NutritionistProgramSignInBean();
                        checkInBean.setId(0);
                        // A sequence of 0 falls back to totalCount. Example: sequence 0 with
                        // totalCount 4 gives type 4, while sequence 2 gives type 2.
                        int checkInType = checkInBeanS.sequence == 0 ? checkInBeanS.totalCount : checkInBeanS.sequence;
                        checkInBean.setTypeNo(checkInType);
                        checkInBean.setTypeName(SurveyOptions.getSignInTypeName(checkInType));
                        checkInBean.setCardTime(checkInBeanS.title);
                        checkInBean.setCardRemark(checkInBeanS.content);
                        checkInBean.setCardStatus(checkInBeanS.typeCode);
                        checkInBean.setSort(checkInBeanS.status);
                        checkInList.add(checkInBean);
                    }
                    programDetailBean.setSignInList(checkInList);
                }
                activity.detailList.add(programDetailBean);
            } else {
                // Placeholder day: id -1 and type 0, with dateStr as the one-based day number,
                // like the server entries.
                NutritionistProgramDetailBean programDetailBean = new NutritionistProgramDetailBean();
                programDetailBean.setId(-1L);
                programDetailBean.setDateStr((i + 1) + "");
                // i is widened to long before the multiplication, so the product cannot overflow
                // int. Example: index 3 gives startTime plus three days, formatted as yyyy-MM-dd.
                programDetailBean.setDateStr2(df.format(startTime + i * DateUtils.DAY_IN_MILLIS));
                programDetailBean.setType(0);
                programDetailBean.setProgramId(programMainId);
                activity.detailList.add(programDetailBean);
            }
        }
        CommonDialogs.dismissDialog();
        // This assigns the same list object, not a copy, so later edits to activity.detailList
        // show up through AppUtils.deviceSessionList.
        AppUtils.deviceSessionList = activity.detailList;
        // Use today to auto scroll
        long countDays = Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / (double) DateUtils.DAY_IN_MILLIS);
        // The whole-day difference is rounded. Example: a plan that started 3 days ago gives 3.
        activity.todayPosition = (int) countDays;
        // A position before the start or at or past planDays is reset to 0, so the day strip never
        // starts outside the plan.
        if (activity.todayPosition < 0 || activity.todayPosition >= activity.planBean.getPlanDays())
            activity.todayPosition = 0;
        // Create adapter
        activity.dayAdapter = new ProgramDayAdapter(activity.dayCount, 1, activity.contextActivity);
        NumberFormatter.applyLayout(activity.dayListView, 1);
        activity.dayListView.setAdapter(activity.dayAdapter);
        // The DayPageListener forwards day taps from this adapter to activity.selectDay.
        activity.dayAdapter.tag = new DayPageListener(activity);
        // A position of -1 means "select today". Any other value selects that day directly.
        if (position == -1) {
            activity.selectDay(activity.todayPosition);
        } else {
            activity.selectDay(position);
        }
        // Set after selectDay, so the adapter marks today's position.
        activity.dayAdapter.lastSignedPosition = activity.todayPosition;
    }

}
