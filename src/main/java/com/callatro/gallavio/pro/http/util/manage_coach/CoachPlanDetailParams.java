/*
 * Builds the save request body for a coach plan: the plan id under id, plus a
 * sysAccountCoachPlanDetails list merged from three input lists in a fixed order. Items of the
 * first list are sent without an id, items of the second as an id alone, and items of the third
 * with their id and every field.
 */
package com.callatro.gallavio.pro.http.util.manage_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CoachPlanDetailParams extends HashMap<String, Object> {
    
    /**
     * These keep the same list objects the caller passed in.
     */
    public final List<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> planItems;
    public final List<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> extraItems;
    public final ArrayList<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> pendingItems;
    
    public CoachPlanDetailParams(long fragmentId, List<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> planItems, List<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> extraItems, ArrayList<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> pendingItems) {
        super();
        this.planItems = planItems;
        this.extraItems = extraItems;
        this.pendingItems = pendingItems;
        put("id", fragmentId);
        List<CoachPlanDetailItem> items = new ArrayList<>();
        // A null first or second list adds nothing, but pendingItems is iterated without a check
        // and must be non-null.
        if (planItems != null) {
            for (HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean item : planItems) {
                CoachPlanDetailItem detailItem = new CoachPlanDetailItem();
                detailItem.put("punchCardContent", item.getPunchCardContent());
                detailItem.put("pushCardStatus", item.getPushCardStatus());
                detailItem.put("coachPlanType", item.getCoachPlanType());
                detailItem.put("coachPlanDate", item.getCoachPlanDate());
                detailItem.put("coachPlanFinishDate", item.getCoachPlanFinishDate());
                items.add(detailItem);
            }
        }
        if (extraItems != null) {
            for (HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean item : extraItems) {
                CoachPlanDetailItem detailItem = new CoachPlanDetailItem();
                // Only the id is put, so the entry carries no content, type or dates.
                detailItem.put("id", item.getId());
                items.add(detailItem);
            }
        }
        // With two plan items, one extra item and one pending item, the list holds four entries in
        // that order.
        for (HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean item : pendingItems) {
            CoachPlanDetailItem detailItem = new CoachPlanDetailItem();
            detailItem.put("id", item.getId());
            detailItem.put("punchCardContent", item.getPunchCardContent());
            detailItem.put("pushCardStatus", item.getPushCardStatus());
            detailItem.put("coachPlanType", item.getCoachPlanType());
            detailItem.put("coachPlanDate", item.getCoachPlanDate());
            detailItem.put("coachPlanFinishDate", item.getCoachPlanFinishDate());
            items.add(detailItem);
        }
        put("sysAccountCoachPlanDetails", items);
    }
}
