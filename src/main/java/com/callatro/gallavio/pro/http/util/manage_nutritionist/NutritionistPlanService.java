/*
 * Requests nutritionist plans and their details through HttpApiClient, building parameters in
 * CoachPlanQueryParams. loadPlans sends one list query for a user. loadPage begins a paged detail
 * chain: each response goes to a NutritionistPlanDetailCallback, which adds its items to
 * resultList and calls loadPage again until every page is in, so a chain must start at page 1.
 */
package com.callatro.gallavio.pro.http.util.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.HttpApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanQueryParams;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class NutritionistPlanService extends HttpRequestBase {

    public NutritionistPlanService() {
    }

    /**
     * Shared across the pages of one chain and replaced whenever page 1 is requested.
     */
    public ArrayList<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> resultList;

    public final void loadPlans(long uid, TaggedResponseListener callback) {
        AbstractMap<String, Object> params = new CoachPlanQueryParams();
        // Only the first 100 plans are requested, sorted by id descending.
        params.put("start", 1);
        params.put("pageSize", 100);
        params.put("accountUserId", uid);
        params.put("sortColumns", "id desc");
        enqueue(callback, HttpNutritionistGetStudyPlanListBean.class, HttpApiClient.u().postGetNutritionistStudyPlanList(params));
    }

    public final void loadPage(int page, long mainId, TaggedResponseListener callback) {
        if (page == 1) {
            resultList = new ArrayList<>();
        }

        AbstractMap<String, Object> params = new CoachPlanQueryParams();
        params.put("start", page);
        params.put("pageSize", 100);
        params.put("accountRDPlanMainId", mainId);
        enqueue(new NutritionistPlanDetailCallback(this, page, mainId, callback), HttpNutritionistGetStudyPlanDetailListBean.class, HttpApiClient.u().postGetNutritionistStudyPlanDetailList(params));
    }
}
