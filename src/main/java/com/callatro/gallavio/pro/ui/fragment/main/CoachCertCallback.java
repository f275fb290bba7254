/*
 * Handles the coach certificate reply for MainFriendFragmentOld. Each path sets coachCertLoaded,
 * settles coachCertified and then calls MainFriendFragmentOld.onCertResult, where the coach result
 * can be combined with the nutritionist one.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertBean;

public final class CoachCertCallback extends TaggedResponseListener {
    public final MainFriendFragmentOld fragment;

    public CoachCertCallback(MainFriendFragmentOld fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // Both flags are set before the list is read, so an empty list leaves coachCertified
        // false. The first entry with edit status 2 sets it true and ends the loop.
        fragment.coachCertLoaded = true;
        fragment.coachCertified = false;
        HttpCoachGetCertBean httpCoachGetCertBean = (HttpCoachGetCertBean) o;
        if (httpCoachGetCertBean.getData().getList().size() > 0) {
            for (HttpCoachGetCertBean.DataBean.ListBean listBean : httpCoachGetCertBean.getData().getList()) {
                if (listBean.getEditStatus() == 2) {
                    fragment.coachCertified = true;
                    break;
                }
            }
        }
        MainFriendFragmentOld.onCertResult(fragment);
    }

    @Override
    public final void a(Object o) {
        // a also marks the request as loaded, with coachCertified false, so onCertResult is
        // reached on this path as well.
        fragment.coachCertLoaded = true;
        fragment.coachCertified = false;
        MainFriendFragmentOld.onCertResult(fragment);
    }
}
