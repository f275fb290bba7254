/*
 * Requests coach plans and their details through HttpApiClient. loadPlans sends one list query for
 * a user. loadPage starts a detail chain: each response reaches a CoachPlanDetailCallback, which
 * adds its items to resultList and calls loadPage for the next page until every page is fetched,
 * so a chain must begin at page 1.
 */
package com.callatro.gallavio.pro.http.util.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.HttpApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class CoachPlanService extends HttpRequestBase {
    
    public CoachPlanService() {
    }
    
    /**
     * Shared by every page of a chain; null until loadPage(1) runs.
     */
    public ArrayList<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> resultList;
    
    public final void loadPlans(long uid, TaggedResponseListener callback) {
        AbstractMap<String, Object> params = new CoachPlanParams();
        // Asks only for the first 100 plans, newest id first.
        params.put("start", 1);
        params.put("pageSize", 100);
        params.put("accountUserId", uid);
        params.put("sortColumns", "id desc");
        enqueue(callback, HttpCoachGetStudyPlanListBean.class, HttpApiClient.u().postGetCoachStudyPlanList(params));
    }
    
    public final void loadPage(int page, long mainId, TaggedResponseListener callback) {
        if (page == 1) {
            resultList = new ArrayList<>();
        }
        
        AbstractMap<String, Object> params = new CoachPlanParams();
        params.put("start", page);
        params.put("pageSize", 100);
        params.put("accountCoachPlanMainId", mainId);
        enqueue(new CoachPlanDetailCallback(this, page, mainId, callback), HttpCoachGetStudyPlanDetailListBean.class, HttpApiClient.u().postGetCoachStudyPlanDetailList(params));
    }
}
