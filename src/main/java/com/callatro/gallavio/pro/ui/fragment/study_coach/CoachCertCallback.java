/*
 * Applies a coach certification response to the fragment reached through MyCoachInfoCallback: the
 * self-introduction is stored on coachInfo and shown in introText.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertInfoBean;

public final class CoachCertCallback extends TaggedResponseListener {
    public final MyCoachInfoCallback fragment;

    public CoachCertCallback(MyCoachInfoCallback fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpCoachGetCertInfoBean body = (HttpCoachGetCertInfoBean) data;
        // A null data block leaves both the stored introduction and the displayed text unchanged.
        if (body.getData() != null) {
            fragment.fragment.coachInfo.setCoachIntroduction(body.getData().getSelfIntroduction());
            fragment.fragment.introText.setText(body.getData().getSelfIntroduction());
        }
    }
}
