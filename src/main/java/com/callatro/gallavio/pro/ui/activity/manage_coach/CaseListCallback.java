/*
 * Fills the coach's case list from a case-list response. A non-empty response replaces
 * CoachMyCaseActivity's caseList with one CoachCaseBean per item and shows the list. An empty
 * response, or a call to a, hides the list and shows the empty layout. The activity's caseList,
 * caseAdapter, caseListView and emptyLayout must be set before any response arrives.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachCaseBean;

public final class CaseListCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final CoachMyCaseActivity caseActivity;

    public CaseListCallback(CoachMyCaseActivity caseActivity) {
        super(25);
        this.caseActivity = caseActivity;
    }
    @Override
    public final void a(Object t) {
        super.a(t);
        // After the superclass's a runs, the list is hidden and the empty layout shown, but
        // caseList itself is not cleared.
        caseActivity.caseListView.setVisibility(View.GONE);
        caseActivity.emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 网络请求成功
     */
    @Override
    public final void onSuccess(Object r) {
        HttpGetCaseListBean caseListBean = (HttpGetCaseListBean) r;
        if (caseListBean.getData().getList().size() > 0) {
            // Clearing first makes the response replace the earlier items instead of adding to
            // them; on an empty response the old items stay in caseList, only hidden.
            caseActivity.caseList.clear();
            for (HttpGetCaseListBean.DataBean.ListBean cListBean : caseListBean.getData().getList()) {
                CoachCaseBean bean = new CoachCaseBean();
                if (cListBean.getCaseImg() != null) {
                    // Only the first comma-separated part becomes the image, e.g. "a.jpg,b.jpg"
                    // gives "a.jpg"; a null caseImg leaves img unset, and a value made only of
                    // commas splits to zero parts, which the length check skips.
                    String[] imgUrls = cListBean.getCaseImg().split(",");
                    if (imgUrls.length > 0) {
                        bean.setImg(imgUrls[0]);
                    }
                }
                bean.setId(cListBean.getId());
                bean.setTitle(cListBean.getCaseTitle());
                bean.setEva(cListBean.getCommentNum());
                bean.setLike(cListBean.getLikeNum());
                bean.setReleaseMills(cListBean.getCreateTime());
                caseActivity.caseList.add(bean);
            }
            caseActivity.caseAdapter.notifyDataSetChanged();
            caseActivity.caseListView.setVisibility(View.VISIBLE);
            caseActivity.emptyLayout.setVisibility(View.GONE);
        } else {
            caseActivity.caseListView.setVisibility(View.GONE);
            caseActivity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
