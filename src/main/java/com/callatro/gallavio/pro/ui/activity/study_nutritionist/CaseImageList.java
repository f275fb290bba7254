/*
 * Builds pager items from the case's comma-separated image string, one CardImgPagerBean with an
 * empty second value per entry. Each URL is also appended to the caller-supplied list, so both
 * lists keep the same order.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.callatro.gallavio.pro.ui.bean.main.CardImgPagerBean;

import java.util.ArrayList;

public final class CaseImageList extends ArrayList<CardImgPagerBean> {
    public final ArrayList urls;

    public CaseImageList(StudyNutritionistCaseDetailActivity activity, ArrayList imageUrls) {
        urls = imageUrls;
        String imgUrl = activity.caseBean.getData().getCaseImg();
        String[] urls = imgUrl.split(",");
        if (urls.length > 0) {
            for (String url : urls) {
                this.add(new CardImgPagerBean(url, ""));
                this.urls.add(url);
            }
        }
    }
}
