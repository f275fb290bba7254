package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries List<NutritionistPlanInfo> at runtime so Gson can read a plan day's punch card content.
 */
class StudyNutritionistPlanFragment$7$1$1 extends TypeToken<List<NutritionistPlanInfo>> {
    public StudyNutritionistPlanFragment$7$1$1() {
    }
}
