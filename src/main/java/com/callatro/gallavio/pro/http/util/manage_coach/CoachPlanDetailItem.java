package com.callatro.gallavio.pro.http.util.manage_coach;

import com.callatro.gallavio.pro.http.util.HttpApiClient;

public final class CoachPlanDetailItem extends HttpApiClient {
}
