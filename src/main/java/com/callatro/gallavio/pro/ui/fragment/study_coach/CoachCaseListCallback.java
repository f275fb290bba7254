/*
 * Handles a case-list response for StudyCoachCaseFragment. Each returned case is mapped to a
 * CoachCaseBean, the fragment's caseList is replaced in place and its adapter is notified. The
 * list or the empty view is then shown, depending on whether any cases came back. The override of
 * a also falls back to the empty view after calling super.a.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachCaseBean;

public final class CoachCaseListCallback extends TaggedResponseListener {
    public final StudyCoachCaseFragment fragment;

    public CoachCaseListCallback(StudyCoachCaseFragment fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpGetCaseListBean body = (HttpGetCaseListBean) data;
        // An empty result leaves caseList untouched and only swaps to the empty view. A null
        // caseList skips both the update and the visibility change.
        if (body.getData().getList().size() > 0) {
            if (fragment.caseList != null) {
                fragment.caseList.clear();
                for (HttpGetCaseListBean.DataBean.ListBean listBean : body.getData().getList()) {
                    CoachCaseBean bean = new CoachCaseBean();
                    if (listBean.getCaseImg() != null) {
                        // Only the first comma-separated entry is kept as the image, e.g.
                        // "a.jpg,b.jpg" gives "a.jpg".
                        String[] split = listBean.getCaseImg().split(",");
                        if (split.length > 0) {
                            bean.setImg(split[0]);
                        }
                    }
                    bean.setId(listBean.getId());
                    bean.setTitle(listBean.getCaseTitle());
                    bean.setEva(listBean.getCommentNum());
                    bean.setLike(listBean.getLikeNum());
                    bean.setReleaseMills(listBean.getCreateTime());
                    fragment.caseList.add(bean);
                }
                fragment.caseAdapter.notifyDataSetChanged();
                // Views are touched only when listView exists, so a response arriving without it
                // still refreshes the data but skips visibility.
                if (fragment.listView != null) {
                    fragment.listView.setVisibility(View.VISIBLE);
                    fragment.emptyView.setVisibility(View.GONE);
                }
            }
        } else if (fragment.listView != null) {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void a(Object data) {
        super.a(data);
        if (fragment.listView != null) {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
