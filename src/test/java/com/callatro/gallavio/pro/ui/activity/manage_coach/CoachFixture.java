package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.testutil.TestBackend;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of the coaching tests, made through the backend stand-in's requests: a certified coach, a student who
 * studies with him and weighed twice, and (planStatus >= 0) a 3-day plan the coach made for the student.
 * The account signed in last is the app's current user.
 */
public final class CoachFixture {
    public Map<String, Object> plan;
    public String coachToken, studentToken;
    public long coachId, studentId, planId;

    /** studentLast: the student is the current user, else the coach. planStatus -1: no plan. */
    public static CoachFixture make(boolean studentLast, int planStatus) {
        CoachFixture f = new CoachFixture();
        if (studentLast) {
            f.coach();
            f.student();
        } else {
            f.student();
            f.coach();
        }
        TestBackend.call(f.studentToken, "postCoachStudy", "accountCoachId", f.coachId);
        for (int w : new int[]{70000, 68500}) {
            TestBackend.call(f.studentToken, "postScaleData", "weight", w, "fatWeight", 15000, "romWeight", 30000, "bfr", 21.0, "bfrResult", 2, "fatLevel", "1");
        }
        if (planStatus >= 0) {
            long start = System.currentTimeMillis() - (planStatus == 1 ? 0 : 10 * 86400000L);
            f.plan = TestBackend.data(TestBackend.call(f.coachToken, "postCoachStudyPlanDetail",
                    "accountUserId", f.studentId, "planTitle", "Run week", "planIntroduction", "Jog daily", "planImg", "http://img/p.png",
                    "planDays", 3, "planStatus", planStatus, "planStartTime", start,
                    "sysAccountCoachPlanDetails", Arrays.asList(day(start), day(start + 86400000L), day(start + 2 * 86400000L))));
            f.planId = ((Number) f.plan.get("id")).longValue();
        }
        return f;
    }

    private static Map<String, Object> day(long date) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("coachPlanDate", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(date)));
        d.put("coachPlanType", 1);
        d.put("punchCardContent", "[{\"sequence\":2,\"title\":\"08:00\",\"content\":\"Jog 3 km\",\"typeCode\":0,\"status\":1}]");
        return d;
    }

    private void coach() {
        Map<String, Object> a = TestBackend.signIn("Carl");
        coachToken = (String) a.get("token");
        coachId = ((Number) a.get("id")).longValue();
        Map<String, Object> cert = TestBackend.data(TestBackend.call(coachToken, "postCoachCert", "authenticationType", 1,
                "nickName", "Carl", "provinceName", "Zhejiang", "cityName", "Hangzhou", "selfIntroduction", "Marathon coach",
                "authenticationContent", "[{\"name\":\"Level 1\",\"photo\":\"http://img/c.png\"}]"));
        TestBackend.server().reviewCert("coach", ((Number) cert.get("id")).longValue(), true);
    }

    private void student() {
        Map<String, Object> a = TestBackend.signIn("Sam");
        studentToken = (String) a.get("token");
        studentId = ((Number) a.get("id")).longValue();
    }

    /** The stored row of table with this id (the server lives as long as the JVM: rows of earlier tests stay). */
    public static Map<String, Object> row(String table, long id) {
        for (Map<String, Object> r : TestBackend.server().rows(table)) {
            if (((Number) r.get("id")).longValue() == id) {
                return r;
            }
        }
        return null;
    }

    /** The newest stored row of table. */
    public static Map<String, Object> last(String table) {
        java.util.List<Map<String, Object>> rows = TestBackend.server().rows(table);
        return rows.get(rows.size() - 1);
    }

    /** Row i of a list laid out as on a phone screen. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }
}
