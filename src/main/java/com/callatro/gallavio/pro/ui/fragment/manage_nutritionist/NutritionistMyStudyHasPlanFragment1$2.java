/*
 * Gson type token for List<NutritionistPlanInfo>; its getType() lets Gson build typed plan-info
 * lists from JSON arrays.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NutritionistMyStudyHasPlanFragment1$2 extends TypeToken<List<NutritionistPlanInfo>> {
        public NutritionistMyStudyHasPlanFragment1$2() {
        }
    }
