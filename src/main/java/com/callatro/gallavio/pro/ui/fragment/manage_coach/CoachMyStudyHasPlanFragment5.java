/*
 * Lazy-loaded fragment that lists a student's finished plans belonging to the logged-in coach.
 * initData builds one card bean for each plan in planList whose coach id matches the current
 * account and whose status is 2 or 4. Each card gets a date range, the weight and fat changes, a
 * body-fat-rate change and a percent, and then the adapter is refreshed and either the content or
 * the empty layout is shown. planList must be assigned before initData runs, and a null or empty
 * list shows the empty layout.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanDoneBean;

import app.auth.NumberFormatter;
import adapter.MultiTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CoachMyStudyHasPlanFragment5 extends BaseLazyFragment {

    public RecyclerView recyclerView;
    public ConstraintLayout emptyLayout, contentLayout;
    public MultiTypeAdapter myAdapter;

    public CoachManagerBean studyBean;

    public ArrayList<CoachMyStudyHasPlanDoneBean> infoBeans;
    public List<HttpCoachGetStudyPlanListBean.DataBean.ListBean> planList;

    @Override
    public final int getLayoutId() {
        return R.layout.coach_my_study_has_plan_fragment5;
    }

    @Override
    public final void initView(View view) {
        emptyLayout = (ConstraintLayout) view.findViewById(R.id.layout_empty);
        contentLayout = (ConstraintLayout) view.findViewById(R.id.layout_content);
        recyclerView = view.findViewById(R.id.recycler);
    }

    @Override
    public final void initData() {

        infoBeans = new ArrayList<>();

        myAdapter = new MultiTypeAdapter(10);
        myAdapter.context = context;
        myAdapter.data = infoBeans;
        NumberFormatter.setLinearLayout(recyclerView, RecyclerView.VERTICAL);
        recyclerView.setAdapter(myAdapter);

        myAdapter.dateFormat = new HasPlanDoneSelectListener(this);
        if (planList != null && planList.size() > 0) {
            infoBeans.clear();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            for (HttpCoachGetStudyPlanListBean.DataBean.ListBean listBean : planList) {
                CoachMyStudyHasPlanDoneBean bean = new CoachMyStudyHasPlanDoneBean();
                // Plans owned by a different coach account are dropped before their status is
                // looked at.
                if (listBean.getAccountCoachId() != NumberFormatter.getAccountId(freemarker.ext.beans.Repositories.userRepository))
                    continue;
                // Status 2 becomes a card without evaluation and status 4 a card with one. Any
                // other status skips the plan, so it gets no card.
                switch (listBean.getPlanStatus()) {
                    case 2:
                        bean.setHasEva(false);
                        break;

                    case 4:
                        bean.setHasEva(true);
                        break;

                    default:
                        continue;
                }
                bean.setId(listBean.getId());
                bean.setTitle(listBean.getPlanTitle());
                bean.setImgUrl(listBean.getPlanImg());
                bean.setCircle(listBean.getPlanDays());
                String start = simpleDateFormat.format(new Date(listBean.getPlanStartTime()));
                // The end date is the start time plus planDays whole days of 86,400,000 ms each,
                // so a 30-day plan shows its start date and the date 30 days later.
                String end = simpleDateFormat.format(new Date(listBean.getPlanStartTime() + listBean.getPlanDays() * 86400000L));
                bean.setDateStr(start + "-" + end);
                bean.setWeightLoss(listBean.getWeightChange());
                bean.setFatLoss(listBean.getFatWeightChange());
                // Body-fat-rate loss is the fat change divided by fatWeight plus fatWeightChange.
                // A zero sum gives 0 instead of dividing.
                if (listBean.getFatWeight() + listBean.getFatWeightChange() != 0) {
                    bean.setBfrLoss(listBean.getFatWeightChange() / (listBean.getFatWeight() + listBean.getFatWeightChange()));
                } else {
                    bean.setBfrLoss(0);
                }

                // The remark holds the percent as an integer string. Null or non-integer text gives 0.
                bean.setPercent(parsePercent(listBean.getRemark()));

                infoBeans.add(bean);
            }
            myAdapter.notifyDataSetChanged();
            // A non-empty planList can still yield no cards after filtering, and in that case the
            // empty layout is shown.
            if (infoBeans != null && infoBeans.size() > 0) {
                contentLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: "75" gives 75, while "75%" or "7.5" give 0.
     */
    private static int parsePercent(String remark) {
        if (remark == null) return 0;
        try {
            return Integer.parseInt(remark);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
