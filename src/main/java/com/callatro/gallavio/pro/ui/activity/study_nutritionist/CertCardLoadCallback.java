/*
 * Loads certificate cards from a reply whose authenticationContent holds a JSON array string. The
 * array is parsed with Gson and replaces the contents of certList. photoList is then rebuilt from
 * each entry's photo in the same order, and the adapter is told to redraw.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistCertBean;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class CertCardLoadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyNutritionistCertCardActivity activity;

    public CertCardLoadCallback(StudyNutritionistCertCardActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object ev) {
        HttpNutritionistGetCertInfoBean resultBean = (HttpNutritionistGetCertInfoBean) ev;
        String content = resultBean.getData().getAuthenticationContent();
        Type type = new TypeToken<List<HttpNutritionistCertBean>>() {
        }.getType();
        List<HttpNutritionistCertBean> contentList = new Gson().fromJson(content, type);
        // Gson returns null for null or empty content, so this falls back to an empty list and the
        // screen's cards are cleared.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        activity.certList.clear();
        activity.certList.addAll(contentList);
        activity.photoList.clear();
        for (HttpNutritionistCertBean itemBean : contentList) {
            activity.photoList.add(itemBean.getPhoto());
        }
        activity.adapter.notifyDataSetChanged();
    }
}
