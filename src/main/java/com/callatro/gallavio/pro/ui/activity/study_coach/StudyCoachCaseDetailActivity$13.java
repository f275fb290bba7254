package com.callatro.gallavio.pro.ui.activity.study_coach;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries ArrayList<String> at runtime so Gson can (de)serialize the image list.
 */
class StudyCoachCaseDetailActivity$13 extends TypeToken<ArrayList<String>> {
    public StudyCoachCaseDetailActivity$13() {
    }
}
