/*
 * Fills a case list fragment from a case list response. Each entry becomes a NutritionistCaseBean
 * in the fragment's caseList, the adapter is notified, and the content view is shown in place of
 * the empty view. An empty response and the a(Object) override both hide the content view and show
 * the empty view. The fragment's fields are written directly, and contentView is null-checked, so
 * a response that finds no content view changes no visibility.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseListBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistCaseBean;

public final class CaseListCallback extends TaggedResponseListener
{
    public final StudyNutritionistCaseFragment fragment;

    public CaseListCallback(final StudyNutritionistCaseFragment fragment) {
        super(25);
        this.fragment = fragment;
    }

    /**
     * Runs the superclass handling first, then switches the fragment to its empty state.
     */
    @Override
    public void a(final Object o) {
        super.a(o);
        if (this.fragment.contentView != null) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the list is hidden and the empty view
            // shown.
            this.fragment.contentView.setVisibility(8);
            this.fragment.emptyView.setVisibility(0);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final HttpGetCaseListBean httpGetCaseListBean = (HttpGetCaseListBean)o;
        // A non-empty response replaces caseList as a whole; if caseList is null nothing is added
        // and the views stay as they were.
        if (httpGetCaseListBean.getData().getList().size() > 0) {
            if (this.fragment.caseList != null) {
                // Clearing before refilling keeps a repeated response from stacking duplicate
                // rows.
                this.fragment.caseList.clear();
                for (final HttpGetCaseListBean.DataBean.ListBean listBean : httpGetCaseListBean.getData().getList()) {
                    final NutritionistCaseBean nutritionistCaseBean = new NutritionistCaseBean();
                    if (listBean.getCaseImg() != null) {
                        // caseImg holds comma-separated URLs and only the first is kept as the
                        // cover, e.g. "a.jpg,b.jpg" gives "a.jpg"; "," splits to an empty array,
                        // so the length check leaves img unset.
                        final String[] split = listBean.getCaseImg().split(",");
                        if (split.length > 0) {
                            nutritionistCaseBean.setImg(split[0]);
                        }
                    }
                    nutritionistCaseBean.setId(listBean.getId());
                    nutritionistCaseBean.setTitle(listBean.getCaseTitle());
                    nutritionistCaseBean.setEva(listBean.getCommentNum());
                    nutritionistCaseBean.setLike(listBean.getLikeNum());
                    // createTime is passed on unchanged as the release time in milliseconds.
                    nutritionistCaseBean.setReleaseMills(listBean.getCreateTime());
                    this.fragment.caseList.add(nutritionistCaseBean);
                }
                this.fragment.adapter.notifyDataSetChanged();
                if (this.fragment.contentView != null) {
                    this.fragment.contentView.setVisibility(0);
                    this.fragment.emptyView.setVisibility(8);
                }
            }
        }
        else if (this.fragment.contentView != null) {
            this.fragment.contentView.setVisibility(8);
            this.fragment.emptyView.setVisibility(0);
        }
    }
}
