/*
 * Captures the generic type List<CoachPlanInfo>, so Gson parses punch-card JSON into typed
 * elements.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class StudyMyPlanActivity$3$1$1 extends TypeToken<List<CoachPlanInfo>> {
    public StudyMyPlanActivity$3$1$1() {
    }
}
