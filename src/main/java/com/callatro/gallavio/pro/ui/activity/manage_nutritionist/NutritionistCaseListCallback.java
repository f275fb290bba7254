/*
 * Fills the nutritionist case list page from a case-list response and switches between the list
 * and the empty view. The other override shows the empty view and hides the list after the
 * superclass handling.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistCaseBean;

/**
 * 营养师案例列表的网络回调
 */
public final class NutritionistCaseListCallback extends TaggedResponseListener {
    public final NutritionistMyCaseActivity activity;

    public NutritionistCaseListCallback(NutritionistMyCaseActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public void a(Object t) {
        super.a(t);
        activity.caseListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object data) {
        HttpGetCaseListBean httpGetCaseListBean = (HttpGetCaseListBean) data;
        // On an empty response caseList is left as it was and the adapter is not notified; only
        // the visibility changes.
        if (httpGetCaseListBean.getData().getList().size() > 0) {
            // Cleared only once there is data to replace it.
            activity.caseList.clear();
            for (HttpGetCaseListBean.DataBean.ListBean info : httpGetCaseListBean.getData().getList()) {
                NutritionistCaseBean b = new NutritionistCaseBean();
                if (info.getCaseImg() != null) {
                    // caseImg is a comma-separated string, and only the first part becomes the
                    // cover image: "a.jpg,b.jpg" gives "a.jpg".
                    String[] imgs = info.getCaseImg().split(",");
                    if (imgs.length > 0) {
                        b.setImg(imgs[0]);
                    }
                }
                b.setId(info.getId());
                b.setTitle(info.getCaseTitle());
                b.setEva(info.getCommentNum());
                b.setLike(info.getLikeNum());
                b.setReleaseMills(info.getCreateTime());
                activity.caseList.add(b);
            }

            // Notified once per response, after every entry has been added.
            activity.caseAdapter.notifyDataSetChanged();
            activity.caseListView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
        } else {
            activity.caseListView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
