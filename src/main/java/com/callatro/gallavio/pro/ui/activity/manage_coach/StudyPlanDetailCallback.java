/*
 * Rebuilds the edit-plan activity's day list from a student plan detail response, with one entry
 * per day up to dayCount. Days the server returned carry their id, date, type and parsed
 * punch-card items, and any missing later days get placeholder entries with id -1, dated from day
 * 1. The finished list is shared through AppUtils.userIdList, today's index in the plan is worked
 * out, and a new ProgramDayAdapter is installed before a day is selected. The other override
 * dismisses the dialog and also finishes the activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.auth.NumberFormatter;
import app.coach.adapter.ProgramDayAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 学员计划详情列表的网络回调，补齐未返回的天数并刷新日期列表
 */
public final class StudyPlanDetailCallback extends TaggedResponseListener {
    public final CoachEditPlanActivity2 activity;
    /**
     * The day to select after loading; -1 means select the computed current day.
     */
    public final int selectedDay;

    public StudyPlanDetailCallback(CoachEditPlanActivity2 activity, int selectedDay) {
        super(25);
        this.activity = activity;
        this.selectedDay = selectedDay;
    }

    @Override
    public void a(Object t) {
        super.a(t);
        CommonDialogs.dismissDialog();
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object response) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Both stay 0 unless the first returned entry gives them values, and placeholders fall
        // back to them. Example: if day 1 has no dashed date, placeholder dates count from time 0.
        long firstSignInTime = 0;
        long firstId = 0;
        // Cleared first so that a reload replaces the previous days instead of adding to them.
        activity.detailList.clear();
        HttpCoachGetStudyPlanDetailListBean bean = (HttpCoachGetStudyPlanDetailListBean) response;
        // Loops dayCount times rather than over the response size, so entries beyond dayCount are
        // ignored and any shortfall is filled by the else branch.
        for (int i = 0; i < activity.dayCount; i++) {
            if (i < bean.getData().getList().size()) {
                HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean info = bean.getData().getList().get(i);
                CoachProgramDetailBean detailBean = new CoachProgramDetailBean();
                detailBean.setId(info.getId());
                // dateStr holds the 1-based day number as text, while dateStr2 holds the server
                // date.
                detailBean.setDateStr(i + 1 + "");
                detailBean.setDateStr2(info.getCoachPlanDate());
                detailBean.setType(info.getCoachPlanType());
                detailBean.setProgramId(info.getAccountCoachPlanMainId());
                if (i == 0) {
                    firstId = info.getAccountCoachPlanMainId();
                    // Only day 1 sets the base for placeholder dates. The date is split as
                    // year-month-day, and the month is reduced by one because Calendar months
                    // start at 0.
                    if (info.getCoachPlanDate() != null && info.getCoachPlanDate().contains("-")) {
                        int year2 = Integer.parseInt(info.getCoachPlanDate().split("-")[0]);
                        int month2 = Integer.parseInt(info.getCoachPlanDate().split("-")[1]) - 1;
                        int day = Integer.parseInt(info.getCoachPlanDate().split("-")[2]);
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.set leaves the hour, minute and second of the current time in
                        // place, so firstSignInTime carries the current clock time.
                        calendar.set(year2, month2, day);
                        firstSignInTime = calendar.getTimeInMillis();
                    }
                }
                List<CoachProgramSignInBean> signInBeanList = new ArrayList<>();
                Type type = new TypeToken<ArrayList<CoachPlanInfo>>() {
                }.getType();
                // A null punch-card string leaves signInList unset on the bean, while JSON that
                // parses to null gives an empty list.
                if (info.getPunchCardContent() != null) {
                    List<CoachPlanInfo> infos = new Gson().fromJson(info.getPunchCardContent(), type);
                    if (infos == null) {
                        infos = new ArrayList<>();
                    }
                    for (CoachPlanInfo info1 : infos) {
                        CoachProgramSignInBean signInBean = new CoachProgramSignInBean();
                        signInBean.setId(0);
                        // Example: sequence 0 with totalCount 2 gives typeNo 2, and sequence 4
                        // gives 4 whatever totalCount is.
                        int typeNo = info1.sequence == 0 ? info1.totalCount : info1.sequence;
                        signInBean.setTypeNo(typeNo);
                        signInBean.setTypeName(SurveyOptions.getSignInTypeName(typeNo));
                        // Fields cross over by name here: title goes into card time, content into
                        // remark, typeCode into status and status into sort.
                        signInBean.setCardTime(info1.title);
                        signInBean.setCardRemark(info1.content);
                        signInBean.setCardStatus(info1.typeCode);
                        signInBean.setSort(info1.status);
                        signInBeanList.add(signInBean);
                    }
                    detailBean.setSignInList(signInBeanList);
                }
                activity.detailList.add(detailBean);
            } else {
                CoachProgramDetailBean detailBean = new CoachProgramDetailBean();
                detailBean.setId(-1);
                detailBean.setDateStr((i + 1) + "");
                // Example: with 3 entries returned and dayCount 5, indexes 3 and 4 are dated 3 and
                // 4 days after day 1, counted in fixed steps of 86,400,000 ms.
                detailBean.setDateStr2(sdf.format(firstSignInTime + 86400000L * i));
                detailBean.setType(0);
                detailBean.setProgramId(firstId);
                activity.detailList.add(detailBean);
            }
        }

        CommonDialogs.dismissDialog();
        // Assigns the same list object, so later changes to detailList also show through
        // AppUtils.userIdList.
        AppUtils.userIdList = activity.detailList;
        // Division by 86,400,000, rounded, turns the elapsed span into a whole-day index (a day
        // the clocks change on is an hour short or long).
        activity.currentDay = (int) Math.round((AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(activity.planBean.getPlanStartTime())) / 86400000.0);
        // Example: with planDays 7, a today 9 days after the start gives 9, which is outside 0..6,
        // so day 0 is used; a start in the future gives a negative value and also falls back to 0.
        if (activity.currentDay < 0 || activity.currentDay >= activity.planBean.getPlanDays()) {
            activity.currentDay = 0;
        }

        // A new adapter is built on every load, and its tag is set to an EditPlanListener right
        // after setAdapter.
        activity.dayAdapter = new ProgramDayAdapter(activity.dayCount, 0, activity.contextActivity);
        NumberFormatter.setupList(activity.dayRecyclerView, 1);
        activity.dayRecyclerView.setAdapter(activity.dayAdapter);
        activity.dayAdapter.tag = new EditPlanListener(activity);
        if (selectedDay == -1) {
            activity.selectDay(activity.currentDay);
        } else {
            activity.selectDay(selectedDay);
        }

        // Set after selectDay, so it keeps the computed current day even when selectedDay chose
        // another one.
        activity.dayAdapter.lastSignedPosition = activity.currentDay;
    }
}
