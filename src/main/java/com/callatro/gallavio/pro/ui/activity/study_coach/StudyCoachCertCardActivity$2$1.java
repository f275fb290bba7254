package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachCertBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries List<HttpCoachCertBean> at runtime so Gson can parse the certificate list.
 */
class StudyCoachCertCardActivity$2$1 extends TypeToken<List<HttpCoachCertBean>> {
    public StudyCoachCertCardActivity$2$1() {
    }
}
