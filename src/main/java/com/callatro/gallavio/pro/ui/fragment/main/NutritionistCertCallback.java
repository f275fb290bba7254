/*
 * Handles the nutritionist certificate reply for MainFriendFragmentOld, matching CoachCertCallback
 * but with the nutritionist flags. Each path marks the request loaded, settles
 * nutritionistCertified and calls onCertResult, where it can be combined with the coach result.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertBean;

public final class NutritionistCertCallback extends TaggedResponseListener {
    public final MainFriendFragmentOld fragment;

    public NutritionistCertCallback(MainFriendFragmentOld fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // Flags are reset first, so an empty list leaves the fragment uncertified. Any entry with
        // edit status 2 certifies it; for example, statuses [1, 2, 0] stop at the second entry.
        fragment.nutritionistCertLoaded = true;
        fragment.nutritionistCertified = false;
        HttpNutritionistGetCertBean httpNutritionistGetCertBean = (HttpNutritionistGetCertBean) o;
        if (httpNutritionistGetCertBean.getData().getList().size() > 0) {
            for (HttpNutritionistGetCertBean.DataBean.ListBean listBean : httpNutritionistGetCertBean.getData().getList()) {
                if (listBean.getEditStatus() == 2) {
                    fragment.nutritionistCertified = true;
                    break;
                }
            }
        }
        MainFriendFragmentOld.onCertResult(fragment);
    }

    @Override
    public final void a(Object o) {
        // a also marks the request as loaded, with nutritionistCertified false, so onCertResult is
        // reached on either path.
        fragment.nutritionistCertLoaded = true;
        fragment.nutritionistCertified = false;
        MainFriendFragmentOld.onCertResult(fragment);
    }
}
