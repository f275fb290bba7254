/*
 * String-keyed map that CoachPlanService fills with request parameters.
 */
package com.callatro.gallavio.pro.http.util.manage_coach;

import java.util.HashMap;

public final class CoachPlanParams extends HashMap<String, Object> {
}
