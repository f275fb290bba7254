package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries ArrayList<String> at runtime so Gson can (de)serialize the image list.
 */
class CoachAddCaseActivity$1$1 extends TypeToken<ArrayList<String>> {
    public CoachAddCaseActivity$1$1() {
    }
}
