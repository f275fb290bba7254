/*
 * Second page of the plan detail screen: a row of plan days and the sign-in records for the
 * selected day. The day list is taken from AppUtils.deviceSessionList, day 0 is shown at once, and
 * then the day adapter is set up with a DeviceSelectClickListener as its tag. refreshDetail sorts
 * the days and counts how many leading entries form a run numbered 1 to N. A selected position
 * past that run is wrapped by modulo, so the run repeats.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import app.auth.NumberFormatter;
import app.callback.DeviceSelectClickListener;
import app.coach.adapter.DateNumberAdapter;
import app.coach.adapter.SignInRecordAdapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudyMyNutritionistPlanFragment2 extends BaseFragment {
    public RecyclerView planRecycler;
    public RecyclerView signInRecycler;
    public ConstraintLayout emptyLayout;

    public DateNumberAdapter planAdapter;
    public SignInRecordAdapter detailAdapter;

    /**
     * The same list object as AppUtils.deviceSessionList, so the in-place sort in refreshDetail
     * also reorders the shared list.
     */
    public List programList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_study_my_nutritionist_plan_2;
    }

    @Override
    public final void initView(View view) {
        this.planRecycler = view.findViewById(R.id.rcv_program);
        this.signInRecycler = view.findViewById(R.id.rcv_sign_in);
        this.emptyLayout = view.findViewById(R.id.layout_empty);

        this.programList = AppUtils.deviceSessionList;

        // Called before the adapters exist; it only touches signInRecycler and emptyLayout, which
        // are already found.
        this.refreshDetail(0);

        // The adapter gets the plan's day count from deviceSessionType.
        this.planAdapter = new DateNumberAdapter(this.context, AppUtils.deviceSessionType, 1);
        NumberFormatter.w(this.planRecycler, 0);
        this.planRecycler.setAdapter(this.planAdapter);

        this.planAdapter.tag = new DeviceSelectClickListener(28, this);
    }

    /**
     * 刷新详情内容
     * @param pos 位置
     */
    public final void refreshDetail(int pos) {
        // With no day list, the page keeps its initial layout.
        if (this.programList != null) {
            // 先对数据排序
            Collections.sort(this.programList, new SortComparator(22));
            // 此处的检查用于筛选真正需要显示的数据
            int checkedN = 0;
            // 统计连续的天数，遇到不连续的数据时停止
            for (int i = 0; i < this.programList.size(); i++) {
                NutritionistProgramDetailBean programDetailBean = (NutritionistProgramDetailBean) this.programList.get(i);
                int n;
                // A type 0 day always counts if its dateStr continues the run.
                if (programDetailBean.getType() == 0) {
                    n = Integer.parseInt(programDetailBean.getDateStr());
                    if (n != checkedN + 1) {
                        break;
                    }
                } else {
                    // Other types with no records are skipped, except the first entry, and
                    // checkedN stays the same. So with days 1 (records), 2 (empty), 3, day 2 is
                    // skipped, then 3 != 2 ends the run at checkedN = 1.
                    if ((programDetailBean.getSignInList() == null || programDetailBean.getSignInList().size() <= 0) && i != 0) {
                        continue;
                    }
                    if (programDetailBean.getSignInList() == null) {
                        // Only the first entry can reach here with a null list, and it gets an
                        // empty one.
                        programDetailBean.setSignInList(new ArrayList());
                    }
                    // parseInt needs a numeric dateStr, which PlanDetailCallback writes as
                    // position + 1.
                    n = Integer.parseInt(programDetailBean.getDateStr());
                    if (n != checkedN + 1) {
                        break;
                    }
                }
                checkedN = n;
            }
            // No run found leaves both views unchanged.
            if (checkedN == 0) {
                return;
            }

            NutritionistProgramDetailBean realDetail = null;
            if (pos < checkedN) {
                realDetail = (NutritionistProgramDetailBean) this.programList.get(pos);
            } else {
                // 使用重复的逻辑来表现重复周期的内容
                pos = pos % checkedN;
                // Positions past the run wrap, e.g. checkedN 7 and pos 9 give 2; the bounds check
                // keeps the index within the list.
                if (pos >= 0 && pos < this.programList.size()) {
                    realDetail = (NutritionistProgramDetailBean) this.programList.get(pos);
                }
            }

            // Only a type 1 day shows its sign-in records; any other type, or no detail found,
            // shows the empty layout instead.
            if (realDetail != null && realDetail.getType() == 1) {
                this.detailAdapter = new SignInRecordAdapter(this.context, realDetail, 1);
                NumberFormatter.w(this.signInRecycler, 1);
                this.signInRecycler.setAdapter(this.detailAdapter);
                this.signInRecycler.setVisibility(View.VISIBLE);
                this.emptyLayout.setVisibility(View.GONE);
            } else {
                this.signInRecycler.setVisibility(View.GONE);
                this.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
