package com.callatro.gallavio.pro.http.util.manage_coach;

import java.util.HashMap;

/**
 * One day of a coach plan as sent in sysAccountCoachPlanDetails.
 */
public final class CoachPlanDetailItem extends HashMap<String, Object> {
}
