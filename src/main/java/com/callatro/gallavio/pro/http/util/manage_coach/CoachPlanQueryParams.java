/*
 * String-keyed map that NutritionistPlanService fills with query parameters.
 */
package com.callatro.gallavio.pro.http.util.manage_coach;

import java.util.HashMap;

public final class CoachPlanQueryParams extends HashMap<String, Object> {
    public CoachPlanQueryParams() {
    }
}
