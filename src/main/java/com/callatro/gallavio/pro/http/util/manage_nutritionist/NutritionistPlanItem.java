package com.callatro.gallavio.pro.http.util.manage_nutritionist;

import java.util.HashMap;

/**
 * One day of a nutritionist plan as sent in sysAccountRDPlanDetails.
 */
public final class NutritionistPlanItem extends HashMap<String, Object> {
}
