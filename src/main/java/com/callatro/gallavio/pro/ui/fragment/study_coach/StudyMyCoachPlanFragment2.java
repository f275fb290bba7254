/*
 * Shows a plan's daily sign-in records from the day list PlanDetailCallback stored in
 * AppUtils.userIdList. A horizontal DateNumberAdapter is built with AppUtils.userAge, the plan day
 * count, as its count argument. showDetail(day) finds the record for a day index and lists its
 * sign-in entries, or shows the empty layout when that record is not of type 1.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import app.coach.adapter.DateNumberAdapter;
import app.coach.adapter.SignInRecordAdapter;
import app.callback.DeviceSelectClickListener;
import app.auth.NumberFormatter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudyMyCoachPlanFragment2 extends BaseFragment {
    public DateNumberAdapter detailAdapter;
    public RecyclerView rvDetail;
    public List<CoachProgramDetailBean> detailList;
    public SignInRecordAdapter signInRecordAdapter;
    public RecyclerView rvList;
    public ConstraintLayout emptyLayout;

    @Override
    public final void initView(View view) {
        rvDetail = view.findViewById(R.id.rv_detail);
        rvList = view.findViewById(R.id.rv_list);
        emptyLayout = view.findViewById(R.id.empty_layout);

        // This shares the list object with AppUtils, so the sort in showDetail also reorders
        // AppUtils.userIdList.
        detailList = AppUtils.userIdList;

        // The first day is shown before the date strip exists. showDetail never uses
        // detailAdapter, so this order works.
        showDetail(0);

        detailAdapter = new DateNumberAdapter(context, AppUtils.userAge, 0);
        NumberFormatter.setupLayoutManager(rvDetail, LinearLayoutManager.HORIZONTAL);
        rvDetail.setAdapter(detailAdapter);
        detailAdapter.tag = new DeviceSelectClickListener(26, this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_study_my_coach_plan2;
    }

    public final void showDetail(int day) {
        if (detailList != null) {
            // The sort comes first because the run count below depends on the records being in day
            // order.
            Collections.sort(detailList, new SortComparator(21));

            //统计从第一天开始连续的有效天数
            int validSize = 0;
            for (int i = 0; i < detailList.size(); i++) {
                CoachProgramDetailBean bean = detailList.get(i);

                //type为0的记录，检查天数是否连续
                if (bean.getType() == 0) {
                    // For example, day numbers 1, 2, 3, 5 give validSize 3, because the run stops
                    // at 5 where 4 was expected.
                    int tempDate = Integer.parseInt(bean.getDateStr());
                    if (tempDate == validSize + 1) {
                        validSize = tempDate;
                    } else {
                        break;
                    }
                } else {
                    //刷卡记录，没有刷卡内容时跳过，除了第一条
                    if ((bean.getSignInList() == null || bean.getSignInList().size() <= 0) && i != 0) {
                        // A skipped record neither extends nor breaks the run.
                        continue;
                    }
                    //补充刷卡内容为null的情况
                    if (bean.getSignInList() == null) {
                        bean.setSignInList(new ArrayList<>());
                    }
                    int tempDate = Integer.parseInt(bean.getDateStr());
                    if (tempDate == validSize + 1) {
                        validSize = tempDate;
                    } else {
                        break;
                    }
                }
            }
            // With no consecutive run starting at day 1, both views are left as they were.
            if (validSize == 0) {
                return;
            }

            CoachProgramDetailBean bean = null;
            if (day < validSize) {
                //选定的日期小于有效天数，直接获取对应日期的记录
                bean = detailList.get(day);
            } else {
                //选定的日期不小于有效天数，对有效天数取余
                int index = day % validSize;
                // The index wraps: with validSize 3, day 7 maps to index 1. The index points into
                // the full sorted list, which can also contain skipped records.
                if (index >= 0 && index < detailList.size()) {
                    bean = detailList.get(index);
                }
            }

            // Only a type 1 record gets a new SignInRecordAdapter. A type 0 record, or no record,
            // shows the empty layout.
            if (bean != null && bean.getType() == 1) {
                signInRecordAdapter = new SignInRecordAdapter(context, bean, 0);
                NumberFormatter.setupLayoutManager(rvList, LinearLayoutManager.VERTICAL);
                rvList.setAdapter(signInRecordAdapter);

                rvList.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
