package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries ArrayList<String> at runtime so Gson can (de)serialize the image list.
 */
class StudyNutritionistEvaFragment$1$1 extends TypeToken<ArrayList<String>> {
    public StudyNutritionistEvaFragment$1$1() {
    }
}
