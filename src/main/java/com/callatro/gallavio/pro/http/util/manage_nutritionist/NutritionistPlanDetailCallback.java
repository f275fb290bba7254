/*
 * Handles one page of nutritionist plan details. It adds the page's items to the service's shared
 * resultList, then either requests the next page from the service or passes the merged list to the
 * wrapped callback.
 */
package com.callatro.gallavio.pro.http.util.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanDetailListBean;

public final class NutritionistPlanDetailCallback extends TaggedResponseListener {

    public final NutritionistPlanService service;
    public final int page;

    public final long mainId;
    public final TaggedResponseListener callback;

    public NutritionistPlanDetailCallback(NutritionistPlanService service, int page, long mainId, TaggedResponseListener callback) {
        super(25);
        this.service = service;
        this.page = page;
        this.mainId = mainId;
        this.callback = callback;
    }

    @Override
    public final void a(Object bean) {
        callback.a(bean);
    }

    @Override
    public final void onSuccess(Object bean) {
        HttpNutritionistGetStudyPlanDetailListBean _bean = (HttpNutritionistGetStudyPlanDetailListBean) bean;
        service.resultList.addAll(_bean.getData().getList());
        int totalCount = _bean.getData().getTotal();
        // Pages hold 100 items. A total of 100 ends at page 1, since 1 == 1 with no remainder; a
        // total of 101 requests page 2, which then ends the chain.
        if (totalCount / 100 > page || (totalCount / 100 == page && totalCount % 100 != 0)) {
            service.loadPage(page + 1, mainId, callback);
        } else {
            _bean.getData().setList(service.resultList);
            callback.onSuccess(_bean);
        }
    }
}
