/*
 * Gson type token for List<NutritionistPlanInfo>; refreshDayList uses its getType() to parse each
 * day's punch-card JSON into plan items.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NutritionistMyStudyHasPlanFragment1$7 extends TypeToken<List<NutritionistPlanInfo>> {
            public NutritionistMyStudyHasPlanFragment1$7() {
            }
        }
