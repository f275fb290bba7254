/*
 * Captures the generic type List<NutritionistPlanInfo>, which Gson needs at runtime to build typed
 * list elements.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class StudyMyPlanActivity$6$1$1 extends TypeToken<List<NutritionistPlanInfo>> {
    public StudyMyPlanActivity$6$1$1() {
    }
}
