package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries ArrayList<String> at runtime so Gson can (de)serialize the image list.
 */
class StudyCoachCertCardActivity$1 extends TypeToken<ArrayList<String>> {
    public StudyCoachCertCardActivity$1() {
    }
}
