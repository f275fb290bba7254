/*
 * Lists the plans from planList that belong to the current account, or shows an empty layout.
 * planList must be assigned before initData. initData builds the adapter over doneBeans, then
 * turns each matching plan row into a done bean. Each bean gets a title, image, day count, date
 * range, weight and fat changes, a fat ratio and a percent read from the remark. Only plan
 * statuses 2 and 4 are kept, and the latter has hasEva set.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;
import freemarker.ext.beans.Repositories;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanDoneBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NutritionistMyStudyHasPlanFragment5 extends BaseLazyFragment {

    /**
     * A raw list cast to plan list-bean rows in initData; any other element type fails that cast
     * in the loop.
     */
    public List planList;

    public RecyclerView doneRecycler;
    public ArrayList<NutritionistMyStudyHasPlanDoneBean> doneBeans;

    public MultiTypeAdapter doneAdapter;

    public ConstraintLayout noDataLayout;
    public ConstraintLayout contentLayout;

    public NutritionistManagerBean managerBean;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_nutritionist_my_study_has_plan_5;
    }

    @Override
    public final void initView(View view) {
        noDataLayout = view.findViewById(R.id.id_empty_layout);
        contentLayout = view.findViewById(R.id.id_content_layout);

        doneRecycler = view.findViewById(R.id.id_rv_done);
    }

    @Override
    public final void initData() {
        doneBeans = new ArrayList<>();
        doneAdapter = new MultiTypeAdapter(11);
        doneAdapter.context = context;
        doneAdapter.data = doneBeans;
        NumberFormatter.setLinearLayout(doneRecycler, LinearLayoutManager.VERTICAL);
        doneRecycler.setAdapter(doneAdapter);
        doneAdapter.dateFormat = new HasPlanDoneSelectListener(this);

        if (planList != null && planList.size() > 0) {
            doneBeans.clear();
            // One formatter serves every row; Locale.US keeps digits ASCII whatever the device
            // locale.
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            for (HttpNutritionistGetStudyPlanListBean.DataBean.ListBean bean : (List<HttpNutritionistGetStudyPlanListBean.DataBean.ListBean>) planList) {
                NutritionistMyStudyHasPlanDoneBean obj = new NutritionistMyStudyHasPlanDoneBean();

                // Rows whose accountRDId differs from the current account id are skipped.
                if (bean.getAccountRDId() != NumberFormatter.getAccountId(Repositories.userRepository)) continue;

                // Status 2 gives hasEva false and status 4 gives true; any other status drops the
                // row.
                switch (bean.getPlanStatus()) {
                    case 2:
                        obj.setHasEva(false);
                        break;
                    case 4:
                        obj.setHasEva(true);
                        break;
                    default:
                        continue;
                }

                obj.setId(bean.getId());
                obj.setTitle(bean.getPlanTitle());
                obj.setImgUrl(bean.getPlanImg());
                obj.setCircle(bean.getPlanDays());
                // The end date is the start plus planDays whole days. E.g. 30 days adds
                // 2,592,000,000 ms, and the long literal makes the product long, so it does not
                // overflow int.
                obj.setDateStr(format.format(new Date(bean.getPlanStartTime())) + "-" + format.format(new Date(bean.getPlanStartTime() + bean.getPlanDays() * 86400000L)));
                obj.setWeightLoss(bean.getWeightChange());
                obj.setFatLoss(bean.getFatWeightChange());

                // Ratio of the fat change to fatWeight plus that change. The check avoids dividing
                // by zero, e.g. for fatWeight 500 with change -500, and gives 0 instead.
                if (bean.getFatWeight() + bean.getFatWeightChange() != 0) {
                    obj.setBfrLoss(bean.getFatWeightChange() / (bean.getFatWeight() + bean.getFatWeightChange()));
                } else {
                    obj.setBfrLoss(0);
                }

                // remark is read as an integer percent. Null or non-integer text gives 0.
                obj.setPercent(parsePercent(bean.getRemark()));

                doneBeans.add(obj);
            }

            // 更新数据(加载完数据)
            doneAdapter.notifyDataSetChanged();

            // Filtering by account and status can leave doneBeans empty even when planList is not,
            // so the layouts follow doneBeans.
            if (doneBeans != null && doneBeans.size() > 0) {
                contentLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

        } else {
            contentLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * E.g. "85" gives 85, while "85%" or "8.5" gives 0.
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
