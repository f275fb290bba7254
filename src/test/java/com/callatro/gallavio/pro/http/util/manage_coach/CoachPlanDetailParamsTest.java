/*
 * Builds CoachPlanDetailParams from one pending plan day and checks that the request body holds
 * the plan id and, under sysAccountCoachPlanDetails, a map for that day with its id, date, type
 * and punch-card content under the same field names.
 */
package com.callatro.gallavio.pro.http.util.manage_coach;

import static org.junit.Assert.assertEquals;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The body of "save plan days" carries each day's values (it used to read and drop them).
 */
public class CoachPlanDetailParamsTest {

    @Test
    public void pendingDaysAreSentWithTheirValues() {
        HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean day = new HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean();
        day.setId(7L);
        day.setCoachPlanDate("2026-12-18");
        day.setCoachPlanType(1);
        day.setPunchCardContent("[]");
        ArrayList<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> pending = new ArrayList<>();
        pending.add(day);

        // Only the plan id and the pending list matter here; the two middle arguments are null.
        CoachPlanDetailParams params = new CoachPlanDetailParams(3L, null, null, pending);

        assertEquals(3L, params.get("id"));
        // The body holds a list with one map per pending day; the first map is the day added
        // above.
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) params.get("sysAccountCoachPlanDetails")).get(0);
        assertEquals(7L, sent.get("id"));
        assertEquals("2026-12-18", sent.get("coachPlanDate"));
        assertEquals(1, sent.get("coachPlanType"));
        assertEquals("[]", sent.get("punchCardContent"));
    }
}
