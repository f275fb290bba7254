/*
 * Builds the save request body for a nutritionist plan: the plan id under id, plus a
 * sysAccountRDPlanDetails list merged from three lists in order. First-list items go without an
 * id, second-list items as an id alone, and third-list items with their id and all fields.
 */
package com.callatro.gallavio.pro.http.util.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NutritionistPlanDetailParams extends HashMap<String, Object> {

    /**
     * These hold the same list objects passed to the constructor.
     */
    public final List<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> planItems;
    public final List<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> extraItems;
    public final ArrayList<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> pendingItems;

    public NutritionistPlanDetailParams(long main_fragment, List<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> list, List<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> list1, ArrayList<HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean> list2) {
        super();
        this.planItems = list;
        this.extraItems = list1;
        this.pendingItems = list2;
        put("id", main_fragment);
        List<NutritionistPlanItem> items = new ArrayList<>();
        // A null first or second list is skipped; the third list is iterated unchecked and must be
        // non-null.
        if (list != null) {
            for (HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean item : list) {
                NutritionistPlanItem detailItem = new NutritionistPlanItem();
                detailItem.put("punchCardContent", item.getPunchCardContent());
                detailItem.put("pushCardStatus", item.getPushCardStatus());
                detailItem.put("rDPlanType", item.getRDPlanType());
                detailItem.put("rDPlanDate", item.getRDPlanDate());
                detailItem.put("rDPlanFinishDate", item.getRDPlanFinishDate());
                items.add(detailItem);
            }
        }
        // extraItems is the field just set from list1, so this checks the same list.
        if (extraItems != null) {
            for (HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean item : extraItems) {
                NutritionistPlanItem detailItem = new NutritionistPlanItem();
                // An id-only entry carries no content, type or dates.
                detailItem.put("id", item.getId());
                items.add(detailItem);
            }
        }
        // Entries follow list order, so one item in each list gives three entries: one without an
        // id, one id-only, then one full entry.
        for (HttpNutritionistGetStudyPlanDetailListBean.DataBean.ListBean item : pendingItems) {
            NutritionistPlanItem detailItem = new NutritionistPlanItem();
            detailItem.put("id", item.getId());
            detailItem.put("punchCardContent", item.getPunchCardContent());
            detailItem.put("pushCardStatus", item.getPushCardStatus());
            detailItem.put("rDPlanType", item.getRDPlanType());
            detailItem.put("rDPlanDate", item.getRDPlanDate());
            detailItem.put("rDPlanFinishDate", item.getRDPlanFinishDate());
            items.add(detailItem);
        }
        put("sysAccountRDPlanDetails", items);
    }
}
