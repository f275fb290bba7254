/*
 * Captures the full generic type List<CoachPlanInfo> in a subclass, so Gson can read it despite
 * erasure.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CoachPlanListToken extends TypeToken<List<CoachPlanInfo>> {
    public CoachPlanListToken() {}
}
